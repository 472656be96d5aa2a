/*
 * Lists, page by page, either the users that a given user follows or that user's fans. The "uid"
 * and "is_follow" extras make the choice, and "is_follow" defaults to following. loadFfList builds
 * the request from page and userId and fetches JSON in a BackgroundTask. Gson parses the info
 * array into Ff objects. onResult appends them to ffList, the Vector the adapter also holds, and
 * advances page. Pull-to-refresh, a tap on the refresh view and a successful return from the
 * search screen all reset page to 1 and reload. Pulling up loads the next page, and tapping a row
 * opens that user's page.
 */
package com.prinetra.university.mine.ff;

import android.content.Intent;
import android.text.TextUtils;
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
import com.prinetra.university.bean.User;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.mine.adapter.FfAdapter;
import com.prinetra.university.mine.bean.Ff;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFfActivity extends MyActivity implements BooleanCallback, PullToRefreshLayout.OnRefreshListener {


    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.resultList)
    PullToRefreshListView mList;
    private FfAdapter adapter;
    /**
     * The adapter is built on this exact Vector. It must be changed in place, with addAll, clear
     * or removeAllElements, and not reassigned, or the adapter would stop seeing updates.
     */
    private Vector<Ff> ffList = new Vector<Ff>();
    /**
     * The next page to request. Reset to 1 to start over, and incremented only after a successful
     * load.
     */
    private int page = 1;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    private String userId;
    private boolean isFollow;
    private String nickname;
    private String emptyText;

    @Override
    public void initViews() {
        setupViews();
        setListeners();
        page = 1;
        loadFfList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_ff;
    }

    private void setupViews() {
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        // When the listed user is the signed-in user, the title uses the string for "me" instead
        // of the passed nickname.
        if (User.getUid(this).equals(userId))
            nickname = getString(R.string.me);
        // Without the extra, the screen shows the followed list.
        isFollow = getIntent().getBooleanExtra("is_follow", true);
        if (isFollow) {
            tvTitle.setText(getString(R.string.find_follow_name, nickname));
            emptyText = getString(R.string.empty_3, getString(R.string.find_follow));
        } else {
            emptyText = getString(R.string.empty_3, getString(R.string.find_fans));
            tvTitle.setText(getString(R.string.find_fans_name, nickname));
        }
        ivMenu.setImageResource(R.drawable.major_search);
        ivMenu.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);
        ffList = new Vector<Ff>();
        adapter = new FfAdapter(this, ffList);
        adapter.setFollowMode(isFollow);
        mList.setAdapter(adapter);
    }

    private void loadFfList() {
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {
            // These are per-task results. They are set in the background fetch and read in
            // onResult.
            private Vector<Ff> fetchedFfs;
            // The total number of entries the server reports. onResult compares it with
            // ffList.size() to decide whether more pages exist.
            private int count;

            @Override
            public Object doInBackground() throws JSONException {
                return fetchData();
            }

            public Boolean fetchData() throws JSONException {
                String url = "http://www.college-app.example";
                // The path depends on isFollow. For example, page 2 for uid 42 in follow mode ends
                // in "/yd/v3find/wdgz?page=2&uid=42".
                if (isFollow) {
                    url += "/yd/v3find/wdgz";
                } else {
                    url += "/yd/v3wode/getfs";
                }
                url += "?page=" + page + "&uid=" + userId;
                DialogUtils.logDebug("FindFfActivity", "url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("FindFfActivity", "json:" + json);

                // A null or empty body counts as failure in onResult.
                if (TextUtils.isEmpty(json))
                    return false;

                JSONObject ret = new JSONObject(json);
                String code = ret.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = ret.getJSONObject("extraData");
                    // count is read before info, so an empty page still records the total.
                    count = extraData.getInt("count");
                    String info = extraData.getString("info");
                    // An empty info array still counts as success. fetchedFfs stays null and
                    // nothing is appended.
                    if ("[]".equals(info))
                        return true;
                    Gson gson = new Gson();
                    fetchedFfs = gson.fromJson(info, new TypeToken<Vector<Ff>>() {
                    }.getType());
                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                } else {
                    String messgae = ret.getString("message");
                    DialogUtils.toast(getContext(), messgae);
                }
                return false;
            }

            @Override
            public void onResult(Boolean flag) {
                if (flag) {
                    page++;
                    if (fetchedFfs != null)
                        ffList.addAll(fetchedFfs);
                    // Once the collected rows reach the reported total, pull-up is turned off. For
                    // example, with count 25 and 25 rows held, no further page is requested by
                    // pulling. A count of 0 with an empty list also turns it off.
                    if (count == ffList.size())
                        mList.setCanPullUp(false);
                    mLayout.finishRefresh(0);
                    if (count == 0) {
                        tipBar.setVisibility(View.VISIBLE);
                        tipTv.setText(emptyText);
                        mList.setVisibility(View.GONE);
                    } else {
                        mList.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                    }
                } else {
                    // A failed first page leaves the list empty; pages that loaded earlier are kept.
                    if (1 == page)
                        ffList.clear();
                    mLayout.finishRefresh(1);
                }
                // Runs on both paths, so the list redraws after rows are appended or cleared.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // The pull-to-refresh state is closed before the base error handling runs.
                mLayout.finishRefresh(2);
                super.onError(e);
            }

        };
        // show progress only while the list is still empty
        if (ffList.isEmpty())
            task.setShowProgress(true);
        else
            task.setShowProgress(false);
        // A first-page load re-enables pull-up and empties the list before the request, so a fresh
        // first page replaces the old rows. The progress choice above is made before this clear,
        // so refreshing a filled list shows no progress indicator.
        if (1 == page) {
            mList.setCanPullUp(true);
            ffList.removeAllElements();
            adapter.notifyDataSetChanged();

        }

        task.execute();
    }

    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadFfList();
            }
        });
        mLayout.setAutoLoadMore(mList);

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is cast to Ff, and its uid decides which user's page opens.
                Ff ff = (Ff) adapter.getItem(position);
                Intent intent = new Intent(FindFfActivity.this,
                        UserHpActivity.class);
                intent.putExtra("uid", ff.getUid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshView) {
        page = 1;
        loadFfList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshView) {
        loadFfList();
    }

    @Override
    public void onResultChanged(boolean result) {
        // The result value is ignored. Any change reported by the adapter's callback marks this
        // screen's result as RESULT_OK for the screen that opened it.
        setResult(RESULT_OK);
    }

    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.ivMenu:
                Intent intent = new Intent(this, FindFfSearchActivity.class);
                // All extras of this screen, including uid, nickname and is_follow, are copied to
                // the search screen so it searches the same list.
                intent.putExtras(getIntent());
                // Request code 1007 is the one that onActivityResult checks for.
                startActivityForResult(intent, 1007);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug("FindFfActivity", "resultCode：" + resultCode + ",requestCode:" + requestCode);
        switch (requestCode) {
            case 1007:
                // A RESULT_OK from the search screen reloads the list from the first page. Any
                // other result leaves it as it is.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    loadFfList();
                }
                break;
        }
    }
}
