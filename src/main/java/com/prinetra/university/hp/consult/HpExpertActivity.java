package com.prinetra.university.hp.consult;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.consult.adapter.ExpertAdapter;
import com.prinetra.university.hp.consult.bean.AutoChat;
import com.prinetra.university.hp.consult.bean.Expert;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.BadgeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expert consultation screen. In "is_new" mode it shows experts passed in the intent; otherwise it
 * loads them from the server.
 */
public class HpExpertActivity extends MyActivity {

    @Bind(R.id.tvTitle)
    TextView mTitleTv;

    @Bind(R.id.consultIv)
    ImageView consultIv;
    @Bind(R.id.consultTitleLayout)
    View consultTitleLayout;
    @Bind(R.id.consultLine)
    View consultLine;
    @Bind(R.id.consultNameTv)
    TextView consultCountTv;
    @Bind(R.id.consultMsgTv)
    TextView consultMsgTv;
    @Bind(R.id.consultExpertGv)
    GridView consultExpertGv;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipIv)
    ImageView tipIv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    @Bind(R.id.consultBusyTv)
    TextView consultBusyTv;
    @Bind(R.id.consultBusyLayout)
    View consultBusyLayout;
    private BadgeView badgeView;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    private boolean isNew;
    private String name;

    private ExpertAdapter adapter;
    /**
     * Static, so these are shared by every instance and outlive the activity; setupViews replaces
     * experts on each launch.
     */
    private static ArrayList<Expert> experts;
    private static List<AutoChat> autoChats;
    private static Map<String, Expert> expertMap;

    /**
     * Built once, on first call, from the experts list present then, and cached from that point
     * on. Later changes to experts or a new experts list do not rebuild it. Keys are expert user
     * ids.
     */
    public static Map<String, Expert> getExpertMap() {
        if (expertMap == null) {
            expertMap = new HashMap<String, Expert>();
            for (Expert expert : experts) {
                expertMap.put(expert.getUserId(), expert);
            }
        }
        return expertMap;
    }

    /**
     * Never returns null; gives an empty list until loadAutoChats has parsed a server reply.
     */
    public static List<AutoChat> getAutoChats() {
        if (autoChats == null)
            autoChats = new ArrayList<AutoChat>();
        DialogUtils.logDebug("HpExpertActivity", "autoChats size:" + autoChats.size());
        return autoChats;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hp_expert;
    }

    @Override
    public void initViews() {
        // setupViews reads isNew and creates the adapter, so it must run before the branch below.
        setupViews();
        loadAutoChats();
        if (isNew) {
            mTitleTv.setText(R.string.hp_consult_tip);
            consultBusyLayout.setVisibility(View.VISIBLE);
            loadExperts();
        } else {
            mTitleTv.setText(R.string.hp_consult);
            loadExpertList();
        }
        afterInit();
    }

    public void showMessage(String message) {
        consultMsgTv.setText(message);
        consultMsgTv.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the badge if setupViews has not already done so.
     */
    public void showUnreadCount(int size) {
        consultMsgTv.setVisibility(View.VISIBLE);
        consultCountTv.setText(getString(R.string.hp_consult_msg_count, size));
        if (badgeView == null) {
            badgeView = new BadgeView(this, consultIv);
            badgeView.setBackgroundResource(R.drawable.red_circle);
        }
        badgeView.setText(String.valueOf(size));
        badgeView.show();
    }

    private void loadAutoChats() {
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {
            @Override
            public Boolean doWork() throws JSONException {
                DialogUtils.logDebug("HpExpertActivity", "initAutoData url:" + "http://www.exam-portal.example/yd/v3wenda/wt");
                String str = HttpClient.getInstance(getContext()).get("http://www.exam-portal.example/yd/v3wenda/wt");
                // A leading byte-order mark would make JSONObject fail to parse the reply, so it
                // is stripped first.
                if (str != null && str.startsWith("\uFEFF")) {
                    str = str.substring(1);
                }
                DialogUtils.logDebug("HpExpertActivity", "initAutoData result:" + str);
                JSONObject jObj = new JSONObject(str);
                String code = jObj.getString("code");
                // The code arrives as a string: "200" is success, "9001" goes to handleErrorCode,
                // anything else shows the server's message. Returning false makes onSuccess ignore
                // the result.
                if ("200".equals(code)) {
                    String extraData = jObj.getString("extraData");
                    autoChats = new Gson().fromJson(extraData, new TypeToken<List<AutoChat>>() {
                    }.getType());
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String message = jObj.getString("message");
                    DialogUtils.showToastText(getContext(), message);
                    return false;
                }
                return true;
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Boolean result) {
                // 加载完毕
                if (result) {
                }
            }
        };

        task.setShowProgress(false);
        task.start();
    }

    /**
     * Appends the intent's "experts" list to the list created in setupViews; the "experts" extra
     * must be present.
     */
    private void loadExperts(){
        name = getIntent().getStringExtra("name");
        consultBusyTv.setText(getString(R.string.hp_consult_busy, name));
        experts.addAll((ArrayList<Expert>) getIntent().getSerializableExtra("experts"));
        DialogUtils.logDebug("HpExpertActivity", "loadData size:" + experts.size() + ",toString:" + experts.toString());
        adapter.notifyDataSetChanged();
        // Posted so the scroll runs after the grid has laid out its new items; scrolling straight
        // away could be undone by that layout.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    private void setupViews() {
        ButterKnife.bind(this);
        if (badgeView == null) {
            badgeView = new BadgeView(this, consultIv);
            badgeView.setBackgroundResource(R.drawable.red_circle);
        }
        experts = new ArrayList<>();
        adapter = new ExpertAdapter(this, experts);
        adapter.setExpertMode(true);
        tipTv.setText(R.string.hp_expert_empty);
        // The tip text and icon stay hidden until the first data change, so the empty view shows
        // no "empty" message while loading is still under way.
        tipTv.setVisibility(View.GONE);
        tipIv.setVisibility(View.GONE);
        consultExpertGv.setEmptyView(tipBar);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                DialogUtils.logDebug("HpExpertActivity", "mAdapter onChanged");
                tipTv.setVisibility(View.VISIBLE);
                tipIv.setVisibility(View.VISIBLE);
            }
        });
        consultExpertGv.setAdapter(adapter);
        isNew = getIntent().getBooleanExtra("is_new", false);
    }

    private void loadExpertList() {
        new BackgroundTask<Boolean>(this){

            private Vector<Expert> loadedExperts;

            @Override
            public Boolean doWork() throws JSONException {
                String url = "http://www.exam-portal.example/yd/v3zhuanjia/show";
                DialogUtils.logDebug("HpExpertActivity", "url:" + url.toString());
                String str = HttpClient.getInstance(getContext()).get(url);
                if (str != null && str.startsWith("\uFEFF")) {
                    str = str.substring(1);
                }
                DialogUtils.logDebug("HpExpertActivity", "str:" + str);
                JSONObject jObj = new JSONObject(str);
                String code = jObj.getString("code");
                if ("200".equals(code)) {
                    Object object = jObj.getJSONObject("extraData").get("info");
                    String info = object.toString();
                    // An empty array leaves loadedExperts null: the consult title and line stay
                    // hidden, but the adapter is still notified so the empty tip appears.
                    if ("[]".equals(info)) {
                    } else {
                        Type type = new TypeToken<Vector<Expert>>() {
                        }.getType();
                        loadedExperts = new Gson().fromJson(info, type);
                    }
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String message = jObj.getString("message");
                    DialogUtils.showToastText(getContext(), message);
                    return false;
                }
                return true;
            }


            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    if(loadedExperts != null){
                        consultTitleLayout.setVisibility(View.VISIBLE);
                        consultLine.setVisibility(View.VISIBLE);
                        experts.addAll(loadedExperts);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();

    }

    private void afterInit() {
    }

    @OnClick({R.id.tvBack, R.id.consultTitleLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultTitleLayout:
                Intent intent = new Intent(HpExpertActivity.this, HpConsultListActivity.class);
                startActivityForResult(intent, 4005);
                break;
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code, so returning from any child screen clears the unread badge
        // and message.
        if (badgeView != null && badgeView.isShown()) {
            badgeView.hide();
        }
        consultMsgTv.setVisibility(View.GONE);
        consultCountTv.setText(R.string.hp_consult_list);
    }
}
