/*
 * Shows one college's admission-probability detail: a header with the college's logo, name and
 * tags, a list of its majors, and a strip of ranking strings that scroll across the screen as
 * danmaku. The screen is opened through goHere or submitAndOpen, which first calls getDynamicMark
 * and starts the activity only on success, passing the college and batch values as intent extras.
 * initViews reads those extras, builds the toolbar and the major list, and hides the content. The
 * presenter's data arrives in onData, which shows the content, fills the header and the list, and
 * starts the danmaku. The danmaku runs on shared state: the rankings list, the danmakuRunning flag
 * and a handler ticker, which onResume restarts and onPause and onDestroy stop.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding2;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.db.record.ProbUnivRecordManager;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.SpecialMajorAdapter;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.databinding.ProbGroupActivityMajorBinding;
import com.prinetra.university.component_prob.presenter.ProbGdAltPresenter;
import com.prinetra.university.component_prob.view2.ProbGdListView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.danmaku.Danmaku;
import com.prinetra.university.view.danmaku.DanmakuManager;
import com.prinetra.university.view.danmaku.util.RandomUtil;
import com.prinetra.university.view.danmaku.util.ScreenUtil;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ProbSpecialMajorActivity extends BaseMvpActivity<ProbGdListView, ProbGdAltPresenter> implements ProbGdListView {
    /**
     * Set in setContentViewByBinding; initViews, onResume and onData all reach views through it,
     * so it must be assigned before any of them runs.
     */
    private ProbGroupActivityMajorBinding binding;
    /**
     * Filled from the "cid" extra; onData's header click also writes it into the presenter's
     * college info before opening the detail page.
     */
    private String collegeId;
    private String typeId;
    /**
     * The "pici" extra; it is passed to the major adapter and to the search fragment arguments.
     */
    private String batch;
    private DanmakuManager danmakuController;
    /**
     * The ticker reposts itself only while this is true, so clearing it ends the loop at the next
     * tick without removing pending callbacks.
     */
    private boolean danmakuRunning;
    private Handler handler = new Handler();
    /**
     * Replaced by a fresh copy in every startDanmaku call; the ticker, createDanmaku and the frame
     * click dialog read whichever list is current.
     */
    private List<String> rankings = new ArrayList<>();
    /**
     * The empty default is overwritten in initViews by getStringExtra, which may give null; onData
     * checks it with TextUtils.isEmpty, which accepts null.
     */
    private String schoolTypeName="";
    private String collegeName="";

    // Posts one random ranking danmaku per second while running
    private Runnable danmakuTicker = new Runnable() {
        @Override
        public void run() {
            // Both checks matter: an empty list would make createDanmaku ask for an index between
            // 0 and -1.
            if (danmakuRunning && !rankings.isEmpty()) {
                danmakuController.send(createDanmaku());
                // Reposts itself so one item is sent each second until the condition above fails.
                handler.postDelayed(this, 1 * 1000);
            }
        }
    };

    private Danmaku createDanmaku() {
        Danmaku danmaku = new Danmaku();
        // Picks a random entry, bounded by 0 and the last valid index; with three rankings the
        // bounds are 0 and 2.
        danmaku.text = rankings.get(RandomUtil.randomIntInRange(0, rankings.size() - 1));
        danmaku.size = 35;
        // The color is taken as a string resource value, not a color int.
        danmaku.color = getString(R.string.mj_text_1);
        return danmaku;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the flag; a tick already queued still runs once, sends nothing and does not
        // repost.
        danmakuRunning = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        danmakuRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before onData the list is empty, so this hides the frame. After a pause it restarts the
        // same rankings, because the parameter still refers to the old list while startDanmaku
        // builds its copy.
        startDanmaku(rankings);
    }

    public static void goHere(Context context, String cid,String collegeName, String typeId, String pici,String schoolTypeName) {
        String tId;
        // A null or empty type id is sent as "0".
        if (!TextUtils.isEmpty(typeId))
            tId = typeId;
        else
            tId = "0";
        if (!VipCategoryCondition.hasOperate("004")){
            SPUtils.getInstance("keep").getBoolean("pro_can_free");
        }
        submitAndOpen(context, cid, collegeName,tId, pici,schoolTypeName);
    }

    /**
     * Nothing opens unless getDynamicMark succeeds; on failure the user sees a dialog instead.
     */
    static void submitAndOpen(final Context context, final String college_id,String collegeName, final String type_id, final String pici,final String schoolTypeName) {
        ApiRequests.getDynamicMark(context, college_id, pici, type_id, new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            protected boolean showErrorFromServer() {
                // Tells the base callback not to show the server's error itself, since
                // onSimpleError below shows its own dialog.
                return false;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                Intent intent = new Intent(context, ProbSpecialMajorActivity.class);
                // These extra keys must match the ones initViews reads.
                intent.putExtra("cid", college_id);
                intent.putExtra("type_id", type_id);
                intent.putExtra("pici", pici);
                intent.putExtra("SCHOOL_TYPE_NAME",schoolTypeName);
                intent.putExtra("college_name",collegeName);
                context.startActivity(intent);
                // After starting the screen, the visit is saved as a record and an event is posted
                // for any subscribers.
                ProbUnivRecordManager.getInstance().saveRecord(college_id,collegeName,type_id);
                EventBus.getDefault().post(new ProbUnivCheckEvent());
            }

            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                String msg = response.getException().getMessage();
                // Falls back to a string resource when the exception message is null or empty.
                if (TextUtils.isEmpty(msg))
                    msg = context.getResources().getString(R.string.hp_pro_tip_2);

                    // A single-button, centered dialog; its action returns true.
                    DialogUtils.showDialogFull(context, "提示", msg, Gravity.CENTER, null, null, null, "确定", new ActionWithResult() {
                        @Override
                        public boolean action() {
                            return true;
                        }
                    }, null, false, 0, 0);

            }
        });
    }

    /**
     * Called from onResume and from onData, so it may run several times on one screen.
     */
    private void startDanmaku(List<String> ranks) {
        rankings = new ArrayList<>();
        rankings.addAll(ranks);
        danmakuController = DanmakuManager.getInstance();
        // The manager is a shared instance and is re-initialised against this screen's frame on
        // every call.
        danmakuController.init(this, binding.frameContainer);
        // At most 30 items at once, each crossing in 5 to 8 seconds, on two lines.
        danmakuController.setMaxDanmakuSize(30);
        DanmakuManager.DanmakuBuilder builder = danmakuController.getBuilder();
        builder.setMinDuration(5000);
        builder.setMaxDuration(8000);
        builder.setLineCount(2);
        builder.setLineHeight(R.dimen.dimen_30);
        if (!rankings.isEmpty()) {
            danmakuRunning = true;
            // Removing first keeps a single ticker; without it, onResume followed by onData would
            // leave two loops, sending two items a second.
            handler.removeCallbacks(danmakuTicker);
            handler.post(danmakuTicker);
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            danmakuRunning = false;
            handler.removeCallbacks(danmakuTicker);
            // With no rankings the frame is hidden, so its click-to-list handler cannot be
            // reached.
            binding.frameContainer.setVisibility(View.GONE);
        }
    }



    private void initToolbar() {
        // The cast assumes the title bar root sits in a LinearLayout. The top margin equals the
        // status bar height because initImmersionBar makes the status bar transparent, so the
        // title would otherwise sit under it.
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) binding.titleBar.getRoot().getLayoutParams();
        rootParams.topMargin = getStatusBarHeight();
        binding.titleBar.getRoot().setLayoutParams(rootParams);
        binding.titleBar.getRoot().setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.titleBar.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(view -> onBackPressed()).setShowBottom(true)
                .setBackArrow(R.drawable.ic_back_light).build());

        View searchView = LayoutInflater.from(this).inflate(R.layout.common_searcher_bind_view, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // The inflated search box fills the width of the toolbar action frame and is centered
        // vertically.
        binding.titleBar.actionFrame.addView(searchView, layoutParams);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.titleBar.actionFrame.getLayoutParams();
        // A zero left margin lets the search box start right after the back arrow.
        lp.leftMargin = 0;
        binding.titleBar.actionFrame.setLayoutParams(lp);

        CommonSearcherBinding2 searcherBinding = DataBindingUtil.bind(searchView);
        if (searcherBinding != null) {
            // The searcher only acts as a button showing fixed text; tapping it opens a separate
            // search component.
            searcherBinding.setKeyword("更改学校");
            searcherBinding.container.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f2f4f7_corner_max));
            searcherBinding.setPresenter(new ClickCallback() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (debouncer.isValidClick(view)) {
                        // Launches college search, passing this screen's batch through
                        // ProbUnivSearchFragment.createArgs.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.ProbColleges, null, "请输入要查询的学校名称","COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH", ProbUnivSearchFragment.createArgs(batch), null,null,true,false,"COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null));
                    }
                    // Tracking runs on every click, including ones the debouncer rejects.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_group_activity_major;
    }


    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons over a transparent bar, with a white navigation bar.
        ImmersionBar.with(activity).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        // The presenter loads the data and delivers it through onData.
        presenter.loadGdAlt(ProbSpecialMajorActivity.this, collegeId, batch, typeId);
    }

    @Override
    protected void initListener() {
        binding.schoolContent.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Does nothing until the presenter holds data. The college id from the intent is
                // written into the college info before the detail page is opened.
                if (debouncer.isValidClick(v) && presenter.gdData != null) {
                    presenter.gdData.getCollege_info().setCid(collegeId);
                    Univ information = presenter.gdData.getCollege_info();
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("院校大全-大学列表", null, information.getCid(), null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.frameContainer.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Shows every ranking in a dialog, not just the ones on screen.
                    DialogUtils.showMajorListDialog(ProbSpecialMajorActivity.this, rankings);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The keys match those written by submitAndOpen.
        collegeId = getIntent().getStringExtra("cid");
        typeId = getIntent().getStringExtra("type_id");
        batch = getIntent().getStringExtra("pici");
        schoolTypeName =  getIntent().getStringExtra("SCHOOL_TYPE_NAME");
        collegeName = getIntent().getStringExtra("college_name");
        initToolbar();
        // onData later casts the list's adapter to SpecialMajorAdapter, so this setup must happen
        // first.
        SpecialMajorAdapter.setUp(binding.majorList, batch, 1);
        // Hidden until onData fills it.
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onData(ProbGdBean gdBean) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // An empty ranking list hides the danmaku frame.
        startDanmaku(gdBean.getPaiming());
        Univ school = gdBean.getCollege_info();
        ImageLoaderUtil.getInstance().loadCircleImage(school.getImgUrl(), school.getImgPlace2(), binding.schoolLogo);
        // The intent's college name wins over the server's; with name "A" and type name "B" the
        // title becomes "A(B)".
        String schoolName= TextUtils.isEmpty(collegeName)?school.getName():collegeName;
        if(!TextUtils.isEmpty(schoolTypeName))
            schoolName = schoolName+"("+schoolTypeName+")";
        binding.tvName.setText(schoolName);
        // Capped at 60% of the screen width, so 648 px on a 1080 px screen.
        binding.tvName.setMaxWidth((int) (ScreenUtil.getScreenWidth() * 0.6));
        binding.tv985.setVisibility(school.is985() ? View.VISIBLE : View.GONE);
        binding.sep985.setVisibility(school.is985() ? View.VISIBLE : View.GONE);
        binding.tv211.setVisibility(school.is211() ? View.VISIBLE : View.GONE);
        binding.sep211.setVisibility(school.is211() ? View.VISIBLE : View.GONE);
        binding.tvSyl.setVisibility(school.issyl() ? View.VISIBLE : View.GONE);
        binding.sepSyl.setVisibility(school.issyl() ? View.VISIBLE : View.GONE);
        binding.tvType.setText(CommonUtils.getSchoolTypeLabel(school.getTypeId()));
        binding.tvBz.setText(CommonUtils.getBgValue(school.getLevel()));
        // Each major gets the server's college name, even when the title uses the intent's name.
        for (Major major : gdBean.getInfo()) {
            major.setCollege_name(school.getName());
        }
        SpecialMajorAdapter adapter = (SpecialMajorAdapter) binding.majorList.getAdapter();
        adapter.setMajors(gdBean.getInfo());
    }

    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar dimension and returns 0 if it is not found.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (ProbGroupActivityMajorBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public ProbGdAltPresenter initPresenter() {
        return new ProbGdAltPresenter();
    }

    /**
     * Holds the arguments for submitAndOpen and replays them when call() runs, so opening the
     * screen can be deferred behind checks.
     */
    static final class GoHereCall implements Callback {

        final Context context;
        final String cid;
        final String collegeName;
        final String typeId;
        final String pici;
        final String schoolTypeName;

        GoHereCall(Context context, String cid, String collegeName,String typeId, String pici,String schoolTypeName) {
            this.context = context;
            this.cid = cid;
            this.collegeName = collegeName;
            this.typeId = typeId;
            this.pici = pici;
            this.schoolTypeName = schoolTypeName;
        }

        @Override
        public void call() {
            submitAndOpen(context, cid,collegeName, typeId, pici,schoolTypeName);
        }
    }

    /**
     * Fetches the category "3" VIP options, then shows a dialog with the lowest price; its start
     * button runs the given callback behind login and VIP checks.
     */
    private static void showMinMoneyDialog(Context context, Callback call) {
        ApiRequests.getVipConditionByCategory(context, "3", new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                // The dialog's price text comes from the option that findMin selects.
                final VipChooseCondition3Bean lowest = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
                final View commonView = LayoutInflater.from(context).inflate(R.layout.prob_vip_shengxue_dialog, null);
                final TextView dataView = commonView.findViewById(R.id.tv_min_money);
                dataView.setText(lowest.getMoney());
                final View closeView = commonView.findViewById(R.id.tv_close);
                closeView.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            dialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                final View actionView = commonView.findViewById(R.id.btn_start_open);
                actionView.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            dialog.dismiss();
                            // The dialog is dismissed first. The callback is queued behind a login
                            // check and the VIP category "004" condition, and proceed starts the
                            // chain.
                            SingleCall.getDefault()
                                    .addCallbackFirst(call)
                                    .appendCondition(new LoginCheck(context))
                                    .appendCondition(new VipCategoryCondition(context, "004", "录取概率"))
                                    .proceed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The inflated layout becomes the dialog's content, and the dialog is shown only
                // after both buttons have their listeners.
                dialog.setContentView(commonView);
                dialog.show();

            }
        });
    }
}
