/*
 * Shows a paged list of subjects fetched from a server, with pull-to-refresh, automatic load-more,
 * and a tip bar shown in place of the list when the server reports none. initViews binds the
 * views, creates the adapter over the shared subjects vector, starts the first load and then
 * attaches listeners. Each load runs a BackgroundTask that requests the page held in page, parses
 * it in doInBackground and appends it in onSuccess, where page advances. A refresh resets page to
 * 1, which also empties the list before the request goes out. Tapping an item opens the detail
 * screen with that subject's id.
 */
package com.prinetra.university.hp.subject;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.subject.adapter.SubjectAdapter;
import com.prinetra.university.hp.subject.bean.Subject;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpSubjectActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.resultList)
    PullToRefreshListView mSubjectList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;

    private SubjectAdapter adapter;
    private Vector<Subject> subjects;
    /**
     * Next page to request, starting at 1; it is raised only after a successful load.
     */
    private int page = 1;



    /**
     * Text for the tip bar when the server reports a zero count; it is built once in setupViews.
     */
    private String emptyText ;
    @Override
    public int getLayoutId() {
        return R.layout.simple_title_list_layout;
    }
    @Override
    public void initViews() {
        // setupViews must run first, because loadSubjects uses subjects and adapter and
        // setListeners needs the bound views.
        setupViews();
        loadSubjects();
        setListeners();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.hp_subject);
        subjects = new Vector<>();
        adapter = new SubjectAdapter(this, subjects);
        mSubjectList.setAdapter(adapter);
        emptyText = getString(R.string.empty_3,getString(R.string.hp_subject));
    }
    private void loadSubjects() {
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {

            // Both are set in doInBackground and read in onSuccess; count is the value the server
            // reports under extraData.
            private Vector<Subject> pageSubjects;
            private int count;
            @Override
            public Boolean doInBackground() throws JSONException {
                // The current page number is added to the query, so page must hold the wanted page
                // before execute.
                String uri = "http://www.exam-guide.example/yd/v3zhuanti/list?page="+page;
                DialogUtils.logDebug("HpSubjectActivity","subject list url:"+uri);
                String result = HttpClient.getInstance(getContext()).get(uri);
                DialogUtils.logDebug("HpSubjectActivity","subject list result:"+result);
                JSONObject jsonObject = new JSONObject(result);
                String code;
                code = jsonObject.getString("code");
                // Only code "200" fills pageSubjects and returns true. Code "9001" goes to
                // handleErrorCode and any other code shows the server's message, and both of these
                // return false.
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    count = extraData.getInt("count");
                    String info = extraData.getString("info");
                    // The TypeToken keeps the generic Vector<Subject> type, so Gson builds Subject
                    // elements from the JSON text in info.
                    Type type = new TypeToken<Vector<Subject>>() {
                    }.getType();
                    pageSubjects = new Gson().fromJson(info, type);
                    return true;
                } else if("9001".equals(code))
                {
                    handleErrorCode("9001",null);
                }else {
                    String string = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), string);
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                // A false result clears the list and ends loading with state 1.
                if(!result)
                {
                    subjects.clear();
                    adapter.notifyDataSetChanged();
                    mLayout.finishLoading(1);
                }else {
                    // page advances only on success, so a failed or rejected load asks for the
                    // same page again next time.
                    page++;
                    if (pageSubjects != null) {
                        subjects.addAll(pageSubjects);
                    }
                    adapter.notifyDataSetChanged();
                    mLayout.finishLoading(0);
                    // A zero count hides the list and shows the tip bar with emptyText; any other
                    // count shows the list and hides the tip.
                    if(count == 0){
                        tipBar.setVisibility(View.VISIBLE);
                        tipTv.setText(emptyText);
                        mSubjectList.setVisibility(View.GONE);
                    }else {
                        tipBar.setVisibility(View.GONE);
                        mSubjectList.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Loading ends with state 2 after the base handling; page is not advanced on this
                // path.
                super.onError(e);
                mLayout.finishLoading(2);
            }
        };
        // The progress indicator shows only while nothing is listed yet, so loading more does not
        // cover rows already on screen.
        if (subjects.isEmpty()) {
            task.setShowProgress(true);
        } else {
            task.setShowProgress(false);
        }
        // A first-page request empties the list before the task runs, so refreshed results replace
        // the old rows instead of being appended to them.
        if (page == 1) {
            subjects.removeAllElements();
            adapter.notifyDataSetChanged();
        }
        task.execute();
    }

    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting page to 1 makes loadSubjects clear the list and reload from the first
                // page.
                page = 1;
                loadSubjects();
            }
        });
        mLayout.setAutoLoadMore(mSubjectList);
        mLayout.setAutoLoadMore(mSubjectList);
        mSubjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HpSubjectActivity.this,HpSubjectDetailActivity.class);
                // The id comes from the adapter's item at the tapped position and is passed under
                // the extra key "id".
                intent.putExtra("id",((Subject)parent.getAdapter().getItem(position)).getId());
                startActivity(intent);
            }
        });
    }
    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                // The back view closes this screen.
                finish();
                break;
            case R.id.tvMore:
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        page = 1;
        loadSubjects();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        loadSubjects();
    }
}
