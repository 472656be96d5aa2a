/*
 * Shows the user's collected items in one pull-to-refresh list that switches among five kinds, "1"
 * to "5" in collectType: universities, majors, updates, topics and subjects. Each kind has its own
 * Vector and adapter, made once in setupViews. selectTab highlights a tab, puts that kind's
 * adapter on the list, sets the empty text and loads page 1. loadData fetches one page in a
 * BackgroundTask, appends it on return, advances page and turns pull-up off once the list holds
 * count items. Pull-down refresh, the refresh click, later resumes and result code 2006 each
 * restart from page 1.
 */
package com.prinetra.university.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.find.adapter.TopicAdapter;
import com.prinetra.university.find.adapter.UpdateAdapter;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.hp.major.MajorDetailActivity;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.hp.subject.HpSubjectDetailActivity;
import com.prinetra.university.hp.subject.adapter.SubjectAdapter;
import com.prinetra.university.hp.subject.bean.Subject;
import com.prinetra.university.hp.univ.adapter.UnivAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.hp.univ.detail.UnivActivity;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.mine.adapter.MajorAdapter;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏页
 */
public class MineCollectActivity extends MyActivity implements BooleanCallback, PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.collectUnivTv)
    TextView collectUnivTv;
    @Bind(R.id.collectMajorTv)
    TextView collectMajorTv;
    @Bind(R.id.collectUpdateTv)
    TextView collectUpdateTv;
    @Bind(R.id.collectTopicTv)
    TextView collectTopicTv;
    @Bind(R.id.collectSubjectTv)
    TextView collectSubjectTv;

    /**
     * Only the selected tab's underline is visible; resetTabs makes all five INVISIBLE first.
     */
    @Bind(R.id.collectUnivLine)
    ImageView collectUnivLine;//线
    @Bind(R.id.collectMajorLine)
    ImageView collectMajorLine;//线
    @Bind(R.id.collectUpdateLine)
    ImageView collectUpdateLine;//线
    @Bind(R.id.collectTopicLine)
    ImageView collectTopicLine;//线
    @Bind(R.id.collectSubjectLine)
    ImageView collectSubjectLine;//线

    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.resultList)
    PullToRefreshListView mList;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    @Bind(R.id.tipTv)
    TextView tipTv;

    /**
     * Text for the tip bar when the server reports a count of 0; selectTab sets it for each kind.
     */
    private String emptyText;

    /**
     * Each list is handed to its adapter in setupViews, so appending to the list and calling
     * notifyDataSetChanged updates the list view.
     */
    private Vector<Univ> univList;
    private UnivAdapter univAdapter;

    private Vector<MajorName> majorList;
    private MajorAdapter majorAdapter;

    private List<Update> updateList;
    private UpdateAdapter updateAdapter;

    private Vector<Topic> topicList;
    private TopicAdapter topicAdapter;

    private Vector<Subject> subjectList;
    private SubjectAdapter subjectAdapter;

    /**
     * 当前收藏类型（1-5）
     */
    private String collectType;

    /**
     * Next page number to request, starting at 1. Every reload sets it back to 1, and each
     * successful page that has items adds 1.
     */
    private int page = 1;
    /**
     * The first onResume only clears this flag. Every later resume reloads page 1, so the lists
     * are fetched again after returning to this screen.
     */
    private boolean firstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.mine_collect;
    }

    @Override
    public void initViews() {
        // setupViews must run first: it binds mLayout and mList, which setListeners uses, and its
        // selectTab call already starts the first load.
        setupViews();
        setListeners();
    }

    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the refresh target reloads the current kind from page 1.
                reloadData(true);
            }
        });
        mLayout.setAutoLoadMore(mList);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // collectType must be a numeric string. Only kinds 1, 2 and 5 open a detail
                // screen; clicks on updates or topics do nothing here.
                switch (Integer.valueOf(collectType)) {
                    case 1://点击了大学
                        // position indexes the current kind's list directly, matching the adapter
                        // that selectTab put on mList.
                        Univ univ = univList.get(position);
                        DialogUtils.logDebug("UserCollectActivity", "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                        Intent intent = new Intent(MineCollectActivity.this, UnivActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("univ", univ);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 2://专业
                        intent = new Intent(MineCollectActivity.this, MajorDetailActivity.class);
                        // MajorName is cast to Serializable so it can travel as the "major" extra.
                        intent.putExtra("major", (Serializable) majorList.get(position));
                        startActivity(intent);
                        break;
                    case 5:
                        Intent in = new Intent(MineCollectActivity.this, HpSubjectDetailActivity.class);
                        // Only the subject's id is passed, under the "id" key.
                        in.putExtra("id", subjectList.get(position).getId());
                        startActivity(in);
                        break;
                }
            }
        });
    }

    private void loadData() {
        // The raw BackgroundTask hands onResult a plain Object, so the Boolean returned by
        // doInBackground is cast back there.
        BackgroundTask<Boolean> task = new BackgroundTask(this) {
            // Items of the fetched page, written in fetchData and read in handleResult. It stays
            // null on any non-200 code.
            private Vector<Object> items;
            // Total number of collected items of this kind reported by the server, compared with
            // the list size to stop paging.
            private int count;
            // Kind captured when the task is created, so handleResult can tell whether the user
            // switched tabs while the request ran.
            private final String type = collectType;


            @Override
            public void onResult(Object object) {
                handleResult((Boolean) object);
            }

            @Override
            public Object doInBackground() throws JSONException {

                return fetchData();
            }

            public Boolean fetchData() throws JSONException {
                // page and type go into the query; for example, the second page of topics asks for
                // page=2&type=4.
                String url = "http://www.campus-guide.example/yd/v3wode/wdsc?page=" + page + "&type=" + type;
                DialogUtils.logDebug("UserCollectActivity", "url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("UserCollectActivity", "result:" + result);
                boolean success;
                // A leading byte-order mark U+FEFF is removed so the JSON parser finds the object
                // at the start of the text.
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                // Code "200" means success and "9001" goes to onErrorCode; any other code shows
                // the server's message. Only code 200 returns true.
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    count = extraData.getInt("count");
                    // info is read back as JSON text so Gson can parse it into a typed Vector
                    // below.
                    String info = extraData.get("info").toString();
                    Gson gson = new Gson();
                    // Each anonymous TypeToken keeps the element type that erasure would drop, so
                    // Gson builds Univ, MajorName and the other beans. A type outside 1 to 5
                    // leaves items null.
                    switch (Integer.valueOf(type)) {
                        case 1:
                            items = gson.fromJson(info, new TypeToken<Vector<Univ>>() {
                            }.getType());
                            break;
                        case 2:
                            items = gson.fromJson(info, new TypeToken<Vector<MajorName>>() {
                            }.getType());
                            break;
                        case 3:
                            items = gson.fromJson(info, new TypeToken<Vector<Update>>() {
                            }.getType());
                            break;
                        case 4:
                            items = gson.fromJson(info,new TypeToken<Vector<Topic>>() {
                            }.getType());
                            break;
                        case 5:
                            items = gson.fromJson(info,new TypeToken<Vector<Subject>>() {
                            }.getType());
                            break;
                    }
                    success = true;
                } else if ("9001".equals(code)) {
                    onErrorCode("9001", null);
                    success = false;
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    success = false;
                }
                return success;
            }

            public void handleResult(Boolean result) {
                // The result is dropped if the tab changed since the task was created, so one
                // kind's items never land in another kind's list.
                if (!type.equals(collectType)) {
                    return;
                }
                if (result) {
                    // When items is null, nothing is appended and page stays where it was.
                    if (items != null) {
                        for (Object obj : items) {
                            switch (Integer.valueOf(collectType)) {
                                case 1:
                                    univList.add((Univ) obj);
                                    univAdapter.notifyDataSetChanged();
                                    break;
                                case 2:
                                    majorList.add((MajorName) obj);
                                    majorAdapter.notifyDataSetChanged();
                                    break;
                                case 3:
                                    updateList.add((Update) obj);
                                    updateAdapter.notifyDataSetChanged();
                                    break;
                                case 4:
                                    topicList.add((Topic) obj);
                                    topicAdapter.notifyDataSetChanged();
                                    break;
                                case 5:
                                    subjectList.add((Subject) obj);
                                    subjectAdapter.notifyDataSetChanged();
                                    break;

                            }
                        }
                        // page advances only after a successful page, so a failed load retries the
                        // same page on the next pull-up.
                        page++;
                        mLayout.finishLoading(0);
                        //判断是否已经加载完毕
                        switch (Integer.valueOf(collectType)) {
                            case 1:
                                // Pull-up turns off once the list size equals count. For example,
                                // with a count of 25 and pages of 10, 10 and 5 items, the size
                                // reaches 25 after the third page. Paging stops only on exact
                                // equality.
                                if (count == univList.size()) {
                                    mList.setCanPullUp(false);
                                }
                                break;
                            case 2:
                                if (count == majorList.size()) {
                                    mList.setCanPullUp(false);
                                }
                                break;
                            case 3:
                                if (count == updateList.size()) {
                                    mList.setCanPullUp(false);
                                }
                                break;
                            case 4:
                                if (count == topicList.size()) {
                                    mList.setCanPullUp(false);
                                }
                                break;
                            case 5:
                                if (count == subjectList.size()) {
                                    mList.setCanPullUp(false);
                                }
                                break;
                        }

                        // A count of 0 swaps the list for the tip bar showing emptyText; any other
                        // count shows the list again.
                        if (count == 0) {
                            tipBar.setVisibility(View.VISIBLE);
                            tipTv.setText(emptyText);
                            mList.setVisibility(View.GONE);
                        } else {
                            mList.setVisibility(View.VISIBLE);
                            tipBar.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // finishLoading gets 0 after a successful page, 1 when the server returned a
                    // non-200 code, and 2 when the task raised an exception.
                    mLayout.finishLoading(1);
                }
            }

            @Override
            public void onError(Exception error) {
                mLayout.finishLoading(2);
                super.onError(error);
            }
        };
        // A page-1 load clears all five lists, not only the current one, and turns pull-up back on
        // before the request starts. The list therefore stays empty until the new page arrives.
        if (page == 1) {
            mList.setCanPullUp(true);
            univList.clear();
            univAdapter.notifyDataSetChanged();
            majorList.clear();
            majorAdapter.notifyDataSetChanged();
            updateList.clear();
            updateAdapter.notifyDataSetChanged();
            topicList.clear();
            topicAdapter.notifyDataSetChanged();
            subjectList.clear();
            subjectAdapter.notifyDataSetChanged();
        }
        task.execute();
    }

    @Override
    public void reloadData(boolean keepPage) {
        page = 1;
        loadData();
    }


    /**
     * Views are bound before anything touches them. Every list and adapter is created before
     * selectTab runs, because loadData clears all five lists.
     */
    private void setupViews() {
        ButterKnife.bind(this);
        tvTitle.setText(R.string.mine_collect);
        univList = new Vector<Univ>();
        univAdapter = new UnivAdapter(this, univList);
        univAdapter.setShowCollect(true);

        majorList = new Vector<MajorName>();
        majorAdapter = new MajorAdapter(this, majorList);


        updateList = new Vector<Update>();
        updateAdapter = new UpdateAdapter(this, updateList);
        updateAdapter.setCollectMode(true);
        updateAdapter.setShowFollow(false);


        topicList = new Vector<Topic>();
        topicAdapter = new TopicAdapter(this, topicList);
        topicAdapter.setCollectMode(true);


        subjectList = new Vector<Subject>();
        subjectAdapter = new SubjectAdapter(this, subjectList);
        subjectAdapter.setCollectMode(true);

        // The "type" extra picks the starting tab and must be "1" to "5". A missing extra makes
        // Integer.valueOf throw NumberFormatException.
        selectTab(getIntent().getStringExtra("type"));
    }

    private void selectTab(String type) {
        collectType = type;
        // resetTabs clears every tab first, so only the chosen one ends up highlighted.
        resetTabs();
        switch (Integer.valueOf(collectType)) {
            case 1://大学
                collectUnivTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                collectUnivLine.setVisibility(View.VISIBLE);
                mList.setAdapter(univAdapter);
                // empty_2 is a format string filled with the kind's name and the collect label.
                emptyText = getString(R.string.empty_2, getString(R.string.univ), getString(R.string.find_collect));
                break;
            case 2://专业
                collectMajorTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                collectMajorLine.setVisibility(View.VISIBLE);
                mList.setAdapter(majorAdapter);
                emptyText = getString(R.string.empty_2, getString(R.string.major), getString(R.string.find_collect));
                break;
            case 3: //动态
                collectUpdateTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                collectUpdateLine.setVisibility(View.VISIBLE);
                mList.setAdapter(updateAdapter);
                emptyText = getString(R.string.empty_2, getString(R.string.find_update), getString(R.string.find_collect));
                break;
            case 4: //话题
                collectTopicTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                collectTopicLine.setVisibility(View.VISIBLE);
                mList.setAdapter(topicAdapter);
                emptyText = getString(R.string.empty_2, getString(R.string.find_topic), getString(R.string.find_collect));
                break;
            case 5:
                collectSubjectTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                collectSubjectLine.setVisibility(View.VISIBLE);
                mList.setAdapter(subjectAdapter);
                emptyText = getString(R.string.empty_2, getString(R.string.user_subject), getString(R.string.find_collect));
                break;
        }
        // Selecting a tab, even the one already shown, reloads that kind from page 1.
        page = 1;
        loadData();


    }

    /**
     * Each tab layout maps to its kind string; tvBack closes the screen.
     */
    @OnClick({R.id.tvBack, R.id.collectUnivLayout, R.id.collectMajorLayout, R.id.collectUpdateLayout, R.id.collectTopicLayout, R.id.collectSubjectLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.collectUnivLayout:
                selectTab("1");
                break;
            case R.id.collectMajorLayout:
                selectTab("2");
                break;
            case R.id.collectUpdateLayout:
                selectTab("3");
                break;
            case R.id.collectTopicLayout:
                selectTab("4");
                break;
            case R.id.collectSubjectLayout:
                selectTab("5");
                break;

        }
    }

    /**
     * INVISIBLE hides an underline but keeps its space, unlike GONE; the text colours go back to
     * x_text.
     */
    private void resetTabs() {
        collectUnivLine.setVisibility(View.INVISIBLE);
        collectMajorLine.setVisibility(View.INVISIBLE);
        collectUpdateLine.setVisibility(View.INVISIBLE);
        collectTopicLine.setVisibility(View.INVISIBLE);
        collectSubjectLine.setVisibility(View.INVISIBLE);

        collectUnivTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        collectMajorTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        collectUpdateTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        collectTopicTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        collectSubjectTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
    }

    @Override
    public void onRefresh(PullToRefreshLayout hfv) {
        // Pull-down refresh restarts at page 1.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout hfv) {
        // Pull-up loads whatever page number the last successful load left behind.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            page = 1;
            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug("UserCollectActivity", "resultCode:" + resultCode + ",requestCode:" + requestCode);
        // Only RESULT_OK with request code 2006 triggers a reload; any other result does nothing
        // here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 2006:
                    reloadData(true);
                    break;
            }

        }
    }


}
