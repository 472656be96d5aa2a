/*
 * Shows the admission outlook for the entry identified by the cid extra, using the user's stored
 * score, category and track: the follow state, an admission probability, recommended universities
 * and past admission scores. initViews binds the views and reads intent extras and preferences,
 * then asks the server for the follow state. Only when that call succeeds are the probability and
 * recommendation requests started, plus the score request when the screen was opened with from_hp.
 * All of them share one parameter map built from cid, category, track and batch. Each request runs
 * in a BackgroundTask: request() returns a Boolean, onResult hands it to handleResult, and
 * handleResult updates the shared vectors, adapters and text views. Follow toggles are counted in
 * changeCount, so leaving the screen reports RESULT_OK only when the net follow state changed.
 */
package com.prinetra.university.hp.univ.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.network.HttpClient;
import com.prinetra.university.network.FollowManager;
import com.prinetra.university.hp.univ.adapter.EnrollScoreAdapter;
import com.prinetra.university.hp.univ.adapter.RecommendAdapter;
import com.prinetra.university.hp.univ.bean.Score;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivProActivity extends MyActivity {
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.ivMenu)
    ImageView mMenuIv;
    @Bind(R.id.univEnrollProTv)
    TextView univEnrollProTv;
    @Bind(R.id.univEnrollProInfoTv)
    TextView univEnrollProInfoTv;
    @Bind(R.id.univEnrollProvTv)
    TextView univEnrollProvTv;

    /**
     * univId comes from the cid extra and keys the follow-state, follow and unfollow calls as well
     * as the cid query parameter; univName only fills the title.
     */
    private String univId, univName;
    /**
     * fromHp (the from_hp extra, default false) decides whether past scores are requested.
     * concerned mirrors the server's follow state and picks which of follow or unfollow the menu
     * icon sends.
     */
    private boolean fromHp, concerned;
    /**
     * score, category and track come from preferences, and batch from the pc extra. They are sent
     * as kf, kq, wl and pici respectively. probability keeps the last probability text with its
     * percent sign removed.
     */
    private String score, track, category, batch, probability;

    /**
     * Built in loadConcernStatus's success handler and passed to all three loaders; HashMap
     * iteration order decides the order of the key=value pairs in each URL.
     */
    private Map<String, String> queryParams;

    /**
     * Net count of successful follows minus unfollows on this screen. Following and then
     * unfollowing brings it back to 0, so leaving the screen afterwards sets no result.
     */
    private int changeCount = 0;

    @Bind(R.id.wlTv)
    TextView wlTv;
    @Bind(R.id.univEnrollRecommendList)
    ListView univEnrollRecommendList;
    @Bind(R.id.univEnrollScoreList)
    ListView univEnrollScoreList;
    @Bind(R.id.univEnrollLayout)
    LinearLayout univEnrollLayout;
    @Bind(R.id.userGradeProTv)
    TextView userGradeProTv;
    @Bind(R.id.userGradeWlTv)
    TextView userGradeWlTv;
    @Bind(R.id.userGradeScoreTv)
    TextView userGradeScoreTv;

    private Vector<Univ> univs;
    private RecommendAdapter recommendAdapter;
    private Vector<Score> scores;
    private EnrollScoreAdapter enrollScoreAdapter;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipIv)
    ImageView tipIv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    @Bind(R.id.emptyTv)
    TextView emptyTv;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;
    @Bind(R.id.tvMore)
    TextView tvMore;
    /**
     * Placeholder texts for an empty probability, an empty score list and an empty recommendation
     * list, each formatted from a string resource.
     */
    private String emptyProMessage, emptyScoreMessage, emptyRecommendMessage;

    @Override
    public int getLayoutId() {
        return R.layout.univ_probability;
    }

    @Override
    public void initViews() {
        // setupViews must run first. It binds the views, reads univId, score, category, track and
        // batch, and creates the vectors and adapters that the loaders started from
        // loadConcernStatus later clear and fill.
        setupViews();
        loadConcernStatus();//查询关注状态，然后判断是否重新获取录取概率以及推荐院校、历年录取分数
        initRecommendListener();
    }

    private void initRecommendListener() {
        // Tapping a recommendation opens UnivActivity with the tapped Univ taken from the adapter,
        // serialized under "univ", and the current batch under "pici".
        univEnrollRecommendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Univ univ = (Univ) parent.getAdapter().getItem(position);
                DialogUtils.logDebug("UnivProActivity", "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                Intent intent = new Intent(UnivProActivity.this, UnivActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("univ", univ);
                bundle.putString("pici", batch);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Same rule as the back label: RESULT_OK is set only when changeCount is nonzero; otherwise
     * the default result is left.
     */
    @Override
    public void onBackPressed() {
        if (changeCount != 0) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.ivMenu, R.id.tvBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMenu:
                // concerned picks the call. It is flipped only inside onSuccess, so a failed
                // request leaves the icon, the flag and the counter unchanged, and the next tap
                // retries the same action.
                if (concerned) {
                    FollowManager.unfollow(this, univId, new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            concerned = false;
                            mMenuIv.setImageResource(R.drawable.university_not_concerned);
                            // Decrementing rather than resetting keeps the net value. Starting
                            // followed, an unfollow gives -1 and a result is sent; following again
                            // brings it back to 0 and no result is sent.
                            changeCount--;
                        }
                    }, mMenuIv);
                } else {
                    FollowManager.follow(this, univId, new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            concerned = true;
                            mMenuIv.setImageResource(R.drawable.university_already_concerned);
                            changeCount++;
                        }
                    }, mMenuIv);
                }
                break;
            case R.id.tvBack:
                if (changeCount != 0) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }

    /**
     * 获取录取概率
     */
    private void loadProbability(final Map<String, String> queryParams) {
        // Requests the probability for the stored score and the shared parameters. request() fills
        // proResult and explain, and handleResult reads them only when request() returned true.
        BackgroundTask probabilityTask = new BackgroundTask(this) {
            private String proResult = "";
            private String explain = "";

            @Override
            public void onResult(Object result) {
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return request();
            }

            /**
             * 方法说明：请求接口并解析返回的json
             */
            public Boolean request() throws JSONException {
                // score leads the query as kf and each map entry is appended as &key=value. For
                // example, score 600 with cid=A and kq=15 gives ?kf=600&cid=A&kq=15, followed by
                // the remaining pairs in map order.
                String url = "http://www.univ-service.example/yd/v3college/lqgl?kf=" + score;
                String params = "";
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    params += "&" + entry.getKey() + "=" + entry.getValue();
                }
                url += params;
                DialogUtils.logDebug("UnivProActivity", "pro url:" + url);

                String result = HttpClient.getInstance(getContext()).get(url);
                // A null or empty response counts as failure, so handleResult leaves the previous
                // texts in place.
                if (TextUtils.isEmpty(result)) {
                    return false;
                } else {
                    DialogUtils.logDebug("UnivProActivity", "pro json:" + result);
                    JSONObject jsStudentObj = new JSONObject(result);
                    // code is compared as a string. 200 reads extraData, 9001 goes to
                    // handleErrorCode, and any other value shows the response's message field and
                    // reports failure; the other loaders below branch the same way.
                    String code = jsStudentObj.getString("code");
                    if ("200".equals(code)) {
                        // 查询成功返回
                        JSONObject extra = jsStudentObj.getJSONObject("extraData");
                        proResult = extra.getString("result");
                        explain = extra.getString("explain");
                        return true;
                    } else if ("9001".equals(code)) {
                        handleErrorCode("9001", null);
                        return false;
                    } else {
                        String msg = jsStudentObj.getString("message");
                        // 查询失败
                        DialogUtils.showMessage(getContext(), msg);
                        return false;
                    }
                }
            }

            /**
             * 方法说明：获取数据成功后处理
             */
            public void handleResult(Boolean isRefresh) {
                if (isRefresh) {
                    // The stored probability drops the percent sign while the label keeps it, so a
                    // result of 85% is stored as 85 and shown as 85%.
                    probability = proResult.replace("%", "");
                    univEnrollProInfoTv.setText(explain);
                    univEnrollProTv.setText(proResult);
                    // explain is set first and is replaced by the placeholder only when both parts
                    // are empty, so an explain or a result that arrives alone is still shown as
                    // sent.
                    if (TextUtils.isEmpty(proResult) && TextUtils.isEmpty(explain)) {
                        //都为空时，显示没有录取概率数据
                        univEnrollProInfoTv.setText(emptyProMessage);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        };
        probabilityTask.start();
    }

    /**
     * 获取推荐院校列表
     */
    private void loadRecommendUnivs(final Map<String, String> queryParams) {
        // The list is cleared and the adapter invalidated before the request, so rows from an
        // earlier load never stay on screen while the new one is pending.
        univs.clear();
        recommendAdapter.notifyDataSetInvalidated();

        BackgroundTask univRecommendTask = new BackgroundTask(this) {
            private Vector<Univ> univList;

            @Override
            public void onResult(Object result) {
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return request();
            }

            /**
             * 方法说明：请求接口并解析返回的json
             */
            public Boolean request() throws JSONException {
                String url = "http://www.univ-service.example/yd/v3college/tjcoll?kf=" + score;
                String params = "";
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    params += "&" + entry.getKey() + "=" + entry.getValue();
                }
                url += params;
                DialogUtils.logDebug("UnivProActivity", "univ url:" + url);

                String result = HttpClient.getInstance(getContext()).get(url);
                if (TextUtils.isEmpty(result)) {
                    return false;
                } else {
                    DialogUtils.logDebug("UnivProActivity", "univ json:" + result);
                    JSONObject jsStudentObj = new JSONObject(result);
                    String code = jsStudentObj.getString("code");
                    if ("200".equals(code)) {
                        // 查询成功返回
                        String extra = jsStudentObj.getString("extraData");
                        // An empty array leaves univList null but still reports success, so
                        // handleResult adds nothing and the list shows tipBar as its empty view.
                        if ("[]".equals(extra)) {
                            return true;
                        }
                        Gson gson = new Gson();
                        // The TypeToken subclass carries the Vector<Univ> element type to Gson,
                        // which cannot get it from a plain class literal.
                        univList = gson.fromJson(extra, new TypeToken<Vector<Univ>>() {
                        }.getType());
                        return true;
                    } else if ("9001".equals(code)) {
                        handleErrorCode("9001", null);
                        return false;
                    } else {
                        String msg = jsStudentObj.getString("message");
                        // 查询失败
                        DialogUtils.showMessage(getContext(), msg);
                        return false;
                    }
                }
            }

            /**
             * 方法说明：获取数据成功后处理
             */
            public void handleResult(Boolean isRefresh) {
                // Success appends the parsed entries to univs, which backs recommendAdapter;
                // failure clears it. Either way the adapter is notified, so the list or its empty
                // view is redrawn.
                if (isRefresh) {
                    if (univList != null) {
                        univs.addAll(univList);
                    }
                } else {
                    univs.clear();
                }
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        };
        univRecommendTask.start();
    }

    /**
     * 获取历年录取分数列表
     */
    private void loadEnrollScores(final Map<String, String> queryParams) {
        // Same reset as for the recommendations, so old score rows disappear before the new
        // request.
        scores.clear();
        enrollScoreAdapter.notifyDataSetChanged();

        BackgroundTask enrollScoreTask = new BackgroundTask(this) {

            private Vector<Score> scoreList;

            @Override
            public void onResult(Object result) {
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return request();
            }

            /**
             * 方法说明：请求接口并解析返回的json
             */
            public Boolean request() throws JSONException {
                String params = "";
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    params += "&" + entry.getKey() + "=" + entry.getValue();
                }
                // This URL has no leading kf, so the first & is turned into ?; for example,
                // &cid=A&kq=15 becomes ?cid=A&kq=15. score is not sent to this endpoint.
                String url = "http://www.univ-service.example/yd/v3college/yxf" + params.replaceFirst("&", "?");
                DialogUtils.logDebug("UnivProActivity", "enroll score url:" + url);

                String result = HttpClient.getInstance(getContext()).get(url);
                if (TextUtils.isEmpty(result)) {
                    return false;
                } else {
                    DialogUtils.logDebug("UnivProActivity", "enroll score json:" + result);
                    JSONObject jsStudentObj = new JSONObject(result);
                    String code = jsStudentObj.getString("code");
                    if ("200".equals(code)) {
                        // 查询成功返回
                        String extra = jsStudentObj.getString("extraData");
                        DialogUtils.logDebug("UnivProActivity", "extra:" + extra);
                        // As with the recommendations, an empty array leaves scoreList null, so
                        // handleResult adds nothing and emptyView is shown.
                        if ("[]".equals(extra)) {
                            return true;
                        }
                        Gson gson = new Gson();
                        scoreList = gson.fromJson(extra, new TypeToken<Vector<Score>>() {
                        }.getType());
                        return true;
                    } else if ("9001".equals(code)) {
                        handleErrorCode("9001", null);
                        return false;
                    } else {
                        String msg = jsStudentObj.getString("message");
                        // 查询失败
                        DialogUtils.showMessage(getContext(), msg);
                        return false;
                    }
                }
            }

            /**
             * 方法说明：获取数据成功后处理
             */
            public void handleResult(Boolean isSuccess) {
                if (isSuccess) {
                    if (scoreList != null && !scoreList.isEmpty()) {
                        for (Score score : scoreList) {
                            // Only entries whose year equals one fixed year string are kept;
                            // entries for every other year in the response are dropped.
                            if ("2016".equals(score.getYear())) {
                                scores.add(score);
                            }
                        }
                    }
                } else {
                    scores.clear();
                }
                enrollScoreAdapter.notifyDataSetChanged();
                // The score section is made visible after every result, success or failure. Since
                // loadEnrollScores runs only when fromHp is set, other starts never reach this
                // line.
                univEnrollLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        };
        enrollScoreTask.start();
    }

    /**
     * Asks whether univId is followed. Its success gates all other loading, so a failed response
     * leaves the menu icon untouched and starts none of the three loaders.
     */
    private void loadConcernStatus() {

        BackgroundTask univTask = new BackgroundTask(this) {
            List<IdAndName> idAndNames = new ArrayList<IdAndName>();

            @Override
            public void onResult(Object result) {
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return request();
            }

            public Boolean request() throws JSONException {
                String url = "http://www.univ-service.example/yd/v3wode/isgz?cid=" + univId;
                DialogUtils.logDebug("UnivProActivity", "univ sc url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                // 去掉开头的BOM
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                DialogUtils.logDebug("UnivProActivity", "univ sc result:" + result);

                JSONObject jsStudentObj = new JSONObject(result);
                String code = jsStudentObj.getString("code");
                if ("200".equals(code)) {
                    // 查询成功返回
                    String extra = jsStudentObj.getString("extraData");
                    // Only the exact extraData text 1 counts as followed; any other value,
                    // including an empty one, means not followed.
                    if ("1".equals(extra)) {
                        concerned = true;
                    } else {
                        concerned = false;
                    }
                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String msg = jsStudentObj.getString("message");
                    // 查询失败
                    DialogUtils.showMessage(getContext(), msg);
                    return false;
                }
            }

            /**
             * 方法说明：获取数据成功后处理
             */
            public void handleResult(Boolean isRefresh) {
                if (isRefresh) {

                    // The icon is shown here, once concerned holds the server's answer, with the
                    // image that matches that state.
                    mMenuIv.setVisibility(View.VISIBLE);
                    if (concerned) {
                        mMenuIv.setImageResource(R.drawable.university_already_concerned);
                    } else {
                        mMenuIv.setImageResource(R.drawable.university_not_concerned);
                    }
                    // A fresh map is built on each success, and the three loaders below all read
                    // this same instance.
                    queryParams = new HashMap<>();
                    //参数共4个：cid，kq，wl，pici
                    queryParams.put("cid", univId);
                    queryParams.put("kq", category);
                    queryParams.put("wl", track);
                    queryParams.put("pici", batch);
                    loadProbability(queryParams);
                    // Past scores are requested only when the screen was opened with from_hp set
                    // to true.
                    if (fromHp) {
                        loadEnrollScores(queryParams);
                    }

                    loadRecommendUnivs(queryParams);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

        };
        univTask.start();
    }

    private void setupViews() {
        // Binding must come first, because every view used below is a bound field filled by this
        // call.
        ButterKnife.bind(this);

        // Without an intent, the id, the name and fromHp keep their field defaults: null, null and
        // false.
        if (getIntent() != null) {
            univId = getIntent().getStringExtra("cid");
            univName = getIntent().getStringExtra("dx_name");
            fromHp = getIntent().getBooleanExtra("from_hp", false);
            mTitleTv.setText(univName);
        }
        tvMore.setVisibility(View.GONE);
        emptyProMessage = getString(R.string.empty, getString(R.string.univ_pro));
        emptyScoreMessage = getString(R.string.empty, getString(R.string.univ_enroll_score_2016));
        emptyRecommendMessage = getString(R.string.empty_3, getString(R.string.univ_enroll_recommend_title));
        batch = getIntent().getStringExtra("pc");
        // Stored values take precedence; the literals are used only when nothing is saved under
        // kf, kq or wl.
        score = PreferenceHelper.getInstance(this).getString("kf", "600");
        category = PreferenceHelper.getInstance(this).getString("kq", "15");
        track = PreferenceHelper.getInstance(this).getString("wl", "1");
        // category and track are shown through ViewUtils lookups in both the user summary and the
        // section headers; the raw score appears in the summary.
        userGradeProTv.setText(ViewUtils.getProvinceName(category));
        univEnrollProvTv.setText("（" + ViewUtils.getProvinceName(category) + "）");
        userGradeWlTv.setText(ViewUtils.getTrackName(track));
        wlTv.setText(ViewUtils.getTrackName(track));
        userGradeScoreTv.setText(score);



        //历年录取分数
        scores = new Vector<Score>();
        // The adapters wrap the same vectors the loaders change, so each load edits these lists in
        // place and then notifies the adapter instead of replacing it.
        enrollScoreAdapter = new EnrollScoreAdapter(this, scores);
        univEnrollScoreList.setAdapter(enrollScoreAdapter);
        emptyTv.setText(emptyScoreMessage);
        // A ListView shows its empty view while its adapter has no items, so emptyView with the
        // score placeholder appears whenever scores is empty.
        univEnrollScoreList.setEmptyView(emptyView);

        //推荐院校
        univs = new Vector<Univ>();
        recommendAdapter = new RecommendAdapter(this, univs);
        univEnrollRecommendList.setAdapter(recommendAdapter);
        tipTv.setText(emptyRecommendMessage);
        // tipBar, whose tipTv carries the recommendation placeholder, serves as the recommendation
        // list's empty view in the same way.
        univEnrollRecommendList.setEmptyView(tipBar);
    }
}
