/*
 * Shows the signed-in user's courses in a pull-to-refresh list. initViews binds the views, sets up
 * the CourseAdapter and the empty-list tip, starts loadCourses, then attaches listeners.
 * loadCourses runs a BackgroundTask that fetches ApiUrls.MY_COURSES. It fills the shared maps
 * xuewanCounts and xueBeansById and parses the full response into courseBean. onResult then hands
 * the course list, both maps and the expiry date to the adapter, or shows the tip bar instead.
 * Tapping a row opens the course detail screen with the course id and a sort value looked up in
 * xueBeansById.
 */
package com.prinetra.university.mine.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.constants.ApiUrls;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.nceeSprint.NceeSprintCourseDetailAcitivity;
import com.prinetra.university.mine.adapter.CourseAdapter;
import com.prinetra.university.mine.bean.MyCourseBean;
import com.prinetra.university.mine.bean.XueBean;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCourseActivity extends MyActivity {
    @Bind(R.id.tvBack)
    TextView mTvBack;
    @Bind(R.id.tvMore)
    TextView mTvMore;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvSubTitle)
    TextView mTvSubTitle;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.titleBar)
    RelativeLayout mTitleBar;
    @Bind(R.id.ivMenu)
    ImageView mIvMenu;
    @Bind(R.id.pull_icon)
    ImageView mPullIcon;
    @Bind(R.id.state_tv)
    TextView mStateTv;
    @Bind(R.id.loading_icon)
    ImageView mLoadingIcon;
    @Bind(R.id.load_state_iv)
    ImageView mLoadStateIv;
    @Bind(R.id.load_state_tv)
    TextView mLoadStateTv;
    @Bind(R.id.load_updated_tv)
    TextView mLoadUpdatedTv;
    @Bind(R.id.relativeLayout)
    LinearLayout mRelativeLayout;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mRefreshView;
    @Bind(R.id.pull_up_icon)
    ImageView mPullUpIcon;
    @Bind(R.id.resultList)
    PullToRefreshListView mResultList;
    @Bind(R.id.tipIv)
    ImageView mTipIv;
    @Bind(R.id.tipTv)
    TextView mTipTv;
    @Bind(R.id.tipBtn)
    TextView mTipBtn;
    @Bind(R.id.tipBar)
    LinearLayout mTipBar;
    private CourseAdapter adapter;
    /**
     * Course id to XueBean, filled from extraData.xue. It is only rebuilt when that field is not
     * "[]", so otherwise it keeps what an earlier load stored, or stays null.
     */
    private HashMap<String, XueBean> xueBeansById;
    /**
     * Course id to integer count, filled from extraData.xuewan. Like xueBeansById, it is left
     * untouched when that field is "[]".
     */
    private HashMap<String, Integer> xuewanCounts;
    /**
     * Written by the background fetch and read by onResult, which only reads it when the fetch
     * returned true.
     */
    private MyCourseBean courseBean;
    private int page;
    /**
     * The list currently held by the adapter. Row clicks index into it by the clicked position.
     */
    private List<MyCourseBean.ExtraDataBean.InfoBean> courseInfos;

    private String emptyHint;

    @Override
    public int getLayoutId() {
        return R.layout.simple_title_list_layout;
    }

    @Override
    public void initViews() {
        // Binding has to come first, because setupViews and the listeners use the bound fields.
        ButterKnife.bind(this);
        setupViews();
        loadCourses();
        setListeners();
    }

    private void setListeners() {
        mResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent intent = new Intent();
                // The sort value comes from the XueBean stored under the row's course id. For
                // example, if the row's id is "15" and xueBeansById has key "15", both kcid "15"
                // and that bean's sort are sent.
                if (xueBeansById != null && courseInfos != null && courseInfos.get(position) != null && xueBeansById.containsKey(courseInfos.get(position).getId())) {
                    intent.putExtra("kcid", courseInfos.get(position).getId());
                    intent.putExtra("sort", xueBeansById.get(courseInfos.get(position).getId()).getSort());
                } else if (courseInfos != null && courseInfos.get(position) != null) {
                    intent.putExtra("kcid", courseInfos.get(position).getId());
                    intent.putExtra("sort", 0);
                }
                intent.setClass(MyCourseActivity.this, NceeSprintCourseDetailAcitivity.class);
                startActivity(intent);
            }
        });
        mRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout refreshView) {
                // Both a pull-down and a tap on the refresh view reset page and reload the whole
                // list.
                page = 1;
                loadCourses();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout refreshView) {
            }
        });
        mRefreshView.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadCourses();
            }
        });
    }
    private void loadCourses() {
        new BackgroundTask<Boolean>(this) {
            @Override
            public Object doInBackground() throws JSONException {
                // Returning true means courseBean holds a response with code "200". False makes
                // onResult show the tip bar.
                return fetchData();
            }
            public Boolean fetchData() throws JSONException {
                Gson gson = new Gson();
                String json = HttpClient.getInstance(getContext()).get(ApiUrls.MY_COURSES);
                // strip a leading byte order mark
                if (json != null && json.startsWith("\uFEFF")) {
                    json = json.substring(1);
                }
                if(json!=null){
                    JSONObject jsonObject = new JSONObject(json);
                    // The server can send extraData as an empty JSON array instead of an object.
                    // getString returns its text, "[]", which is treated as no data.
                    if(jsonObject.getString("extraData").equals("[]")){
                        return false;
                    }else{
                        JSONObject extraData = jsonObject.getJSONObject("extraData");
                        // xuewan and xue are read as text first, so an empty array ("[]") can be
                        // told apart from an object keyed by course id.
                        String xuewan = extraData.getString("xuewan");
                        String xue = extraData.getString("xue");
                        if(extraData!=null){
                            if(!xuewan.equals("[]")){
                                JSONObject xuewans = extraData.getJSONObject("xuewan");
                                xuewanCounts = new HashMap<>();
                                // Each key of xuewan is a course id and each value must be an int,
                                // or getInt throws JSONException.
                                Iterator<String> keys = (xuewans.keys());
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    int count = xuewans.getInt(next);
                                    xuewanCounts.put(next, count);
                                }
                            }
                            if(!xue.equals("[]")) {
                                JSONObject xues = extraData.getJSONObject("xue");
                                xueBeansById = new HashMap<>();
                                Iterator<String> keys = xues.keys();
                                while (keys.hasNext()) {
                                    String id = keys.next();
                                    // Each value under xue is turned back into JSON text and
                                    // parsed by Gson into a XueBean.
                                    XueBean xbean = gson.fromJson(xues.getString(id), XueBean.class);
                                    xueBeansById.put(id, xbean);
                                }
                            }
                        }
                    }
                }
                DialogUtils.logDebug("MyCourseActivity", json);
                // The response is parsed again here to read code and extraData for the info check
                // below.
                JSONObject jsonRet = new JSONObject(json);
                String code = jsonRet.getString("code");
                JSONObject extraData = jsonRet.getJSONObject("extraData");
                // An empty info array shows the tip bar and reports failure, so onResult also
                // shows the tip bar and passes 3 to finishRefresh.
                // This runs off the UI thread, so the views are changed on it.
                if (extraData.get("info").toString().equals("[]")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mResultList.setVisibility(View.GONE);
                            mTipBar.setVisibility(View.VISIBLE);
                        }
                    });
                    return false;
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mResultList.setVisibility(View.VISIBLE);
                            mTipBar.setVisibility(View.GONE);
                        }
                    });
                    Type type = new TypeToken<MyCourseBean>() {
                    }.getType();
                     // The whole response, not just extraData, is parsed into MyCourseBean.
                     // onResult reads info and edate from it.
                     courseBean = gson.fromJson(json, type);
                    if (courseBean.getCode().equals("200"))
                        return true;
                    else {
                        // code and courseBean.getCode() come from the same JSON field. Code 9001
                        // goes to handleErrorCode, and any other code shows the server's message
                        // as a toast.
                        if ("9001".equals(code)) {
                            handleErrorCode("9001",null);
                        } else {
                            String messgae = jsonRet.getString("message");
                            DialogUtils.toast(getContext(), messgae);
                        }
                        return false;
                    }
                }

            }

            @Override
            public void onResult(Boolean flag) {
                if (flag) {
                    // Even on success, a null extraData or info still falls back to the tip bar.
                    MyCourseBean.ExtraDataBean extraData = courseBean.getExtraData();
                    page++;
                    if (extraData != null && extraData.getInfo() != null) {
                        courseInfos =  extraData.getInfo();
                        // The adapter gets the list and both maps as references, and
                        // notifyDataSetChanged then redraws the rows from them.
                        adapter.setCourses(courseInfos);
                        adapter.setLastLearnMap(xueBeansById);
                        adapter.setProgressMap(xuewanCounts);
                        adapter.setExpDate(extraData.getEdate());
                        adapter.notifyDataSetChanged();
                        mResultList.setVisibility(View.VISIBLE);
                        mTipBar.setVisibility(View.GONE);
                        // 0 is passed to finishRefresh only here, after rows were shown. Every
                        // failure path below passes 3.
                        mRefreshView.finishRefresh(0);
                    } else {
                        mResultList.setVisibility(View.GONE);
                        mTipBar.setVisibility(View.VISIBLE);
                        mRefreshView.finishRefresh(3);
                    }

                } else {
                    mResultList.setVisibility(View.GONE);
                    mTipBar.setVisibility(View.VISIBLE);
                    mRefreshView.finishRefresh(3);
                }
            }

            @Override
            public void onError(Exception e) {
                // The base handling runs first, then the pull-to-refresh state is closed so it
                // does not stay in its loading state.
                super.onError(e);
                mRefreshView.finishRefresh(3);
            }
        }.execute();
    }

    private void setupViews() {
        mTvTitle.setText(R.string.mine_course_head);

        // Only pull-down is enabled, which matches the empty onLoadMore in setListeners.
        mResultList.setCanPullUp(false);
        mResultList.setCanPullDown(true);
        adapter = new CourseAdapter(this);
        mResultList.setAdapter(adapter);
        // R.string.empty_3 is formatted with the screen title to build the text shown when there
        // are no courses.
        emptyHint = getString(R.string.empty_3, getString(R.string.mine_course_head));
        mTipTv.setText(emptyHint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onViewClicked(View view) {
        // ivMenu is bound to this handler but falls to default, so only tvBack does something: it
        // closes the screen.
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }
    }

}
