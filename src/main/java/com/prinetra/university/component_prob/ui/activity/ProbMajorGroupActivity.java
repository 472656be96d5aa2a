/*
 * Shows one college's admission-probability screen: its logo, name, level tags and a list of major
 * groups, with a scrolling danmaku of ranking strings above them. Entry goes through the static
 * enterMajorGroup. It asks the server for a dynamic mark and, only on success, starts the activity
 * with intent extras, saves a record and posts an event. initViews reads those extras and builds
 * the title bar, the search box and the list. initData asks the presenter to load, and onData
 * fills the views. The danmaku loop is a self-reposting Runnable on the activity's Handler, gated
 * by isDanmakuRunning; onPause clears the flag and onResume restarts the loop through
 * setupDanmaku.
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
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding2;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.db.record.ProbUnivRecordManager;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.ProbMajorGroupAdapter;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.databinding.ProbGroupActivityMajorBinding;
import com.prinetra.university.component_prob.presenter.ProbGdPresenter;
import com.prinetra.university.component_prob.view2.ProbGdView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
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

public class ProbMajorGroupActivity extends BaseMvpActivity<ProbGdView, ProbGdPresenter> implements ProbGdView {

    private ProbGroupActivityMajorBinding binding;

    private String collegeId;
    private String typeId;
    private String pici;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, and the danmaku runnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * Starts as an empty list rather than null, so onResume and the runnable can use it before any
     * data arrives; setupDanmaku replaces it with a fresh copy on each call.
     */
    private List<String> paimingList = new ArrayList<>();
    /**
     * Checked by danmakuRunnable before each send; once it is cleared, the pending post runs one
     * last time and does not reschedule.
     */
    private boolean isDanmakuRunning;
    private DanmakuManager danmakuManager;

    private String schoolTypeName = "";
    private String collegeName = "";

    /**
     * Picks a random entry from paimingList; it is only called after danmakuRunnable has checked
     * that the list is non-empty, since an empty list would give the range 0 to -1.
     */
    private Danmaku createDanmaku() {
        Danmaku danmaku = new Danmaku();
        danmaku.text = paimingList.get(RandomUtil.randomIntInRange(0, paimingList.size() - 1));
        danmaku.size = 35;
        danmaku.color = getString(R.string.mj_text_1);

        return danmaku;
    }

    /**
     * Public entry point. A null or empty type id becomes "0" here, so entries made through this
     * method never pass an empty type to the request, the intent or the saved record.
     */
    public static void goHere(final Context context, final String cid, final String collegeName, final String type_Id, String pici, final String schoolName) {
        String typeId = TextUtils.isEmpty(type_Id) ? "0" : type_Id;
        if (!VipCategoryCondition.hasOperate("004")) {
            SPUtils.getInstance("keep").getBoolean("pro_can_free");
        }
        enterMajorGroup(context, cid, collegeName, typeId, pici, schoolName);

    }

    /**
     * Fetches the VIP conditions for category "3" and shows the price of the bean chosen by
     * findMin in a dialog; if the user picks the open button, the callback runs through a
     * SingleCall chain.
     */
    private static void showVipDialog(final Context context, final Callback goHereDialogCallback) {
        ApiRequests.getVipConditionByCategory(context, "3", new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
                View view = LayoutInflater.from(context).inflate(R.layout.prob_vip_shengxue_dialog, null);
                TextView t1 = view.findViewById(R.id.tv_min_money);
                t1.setText(bean.getMoney());
                view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Each listener owns its own debouncer; tracking sits outside the check,
                        // so every tap is reported to Sensors while only a valid click records the
                        // Umeng event and dismisses.
                        if (debouncer.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_lqglyvipqx", "录取概率页-VIP开通弹窗-我再想想");
                            dialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                view.findViewById(R.id.btn_start_open).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_lqglyviptc", "录取概率页-VIP开通弹窗-立即开通");
                            // The dialog is dismissed before the chain starts; the callback is
                            // registered first, and the login condition is appended before the
                            // VIP-category condition.
                            dialog.dismiss();
                            SingleCall.getDefault()
                                    .addCallbackFirst(goHereDialogCallback)
                                    .appendCondition(new LoginCheck(context))
                                    .appendCondition(new VipCategoryCondition(context, "004", "录取概率"))
                                    .proceed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }
        });
    }

    /**
     * Package-private so GoHereCallback can reach it. The activity is started only from
     * onSimpleSuccess, so a failed dynamic-mark request leaves the caller where it is and shows a
     * message dialog instead.
     */
    static void enterMajorGroup(final Context context, final String cid, final String collegeName, final String typeId, final String pici, final String schoolName) {
        ApiRequests.getDynamicMark(context, cid, pici, typeId, new SimpleCallback<BaseBean<Void>>(context) {

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }

            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                // Falls back to the hp_pro_tip_2 string when the exception's message is null or
                // empty.
                String resultMsg = response.getException().getMessage();
                String msg  = TextUtils.isEmpty(resultMsg) ?  context.getResources().getString(R.string.hp_pro_tip_2) : resultMsg;
                DialogUtils.showDialogFull(context, "提示", msg,
                        17, null, null, null, "确定", new ActionWithResult() {
                        @Override
                        public boolean action() {
                            // The dialog's single confirm action does nothing but return true.
                            return true;
                        }}, null, false, 0, 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);

                // These extra keys must match the ones initViews reads; a mismatched key leaves
                // that field null in the new activity.
                Intent intent = new Intent(context, ProbMajorGroupActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("type_id", typeId);
                intent.putExtra("pici", pici);
                intent.putExtra("SCHOOL_TYPE_NAME", schoolName);
                intent.putExtra("college_name", collegeName);
                context.startActivity(intent);

                // Saved and announced only after the request succeeds, so a failed entry leaves no
                // record and posts no ProbUnivCheckEvent.
                ProbUnivRecordManager.getInstance().saveRecord(cid, collegeName, typeId);
                EventBus.getDefault().post(new ProbUnivCheckEvent());
            }
        });
    }

    /**
     * Copies the argument before reassigning paimingList, which is why onResume can pass
     * paimingList itself: the parameter still points at the old list while the new one is filled.
     * The shared DanmakuManager is re-initialised and reconfigured on every call.
     */
    private void setupDanmaku(List<String> paiming) {
        paimingList = new ArrayList<>();
        paimingList.addAll(paiming);
        danmakuManager = DanmakuManager.getInstance();
        danmakuManager.init(this, binding.frameContainer);
        danmakuManager.setMaxDanmakuSize(30);
        DanmakuManager.DanmakuBuilder builder = danmakuManager.getBuilder();
        builder.setMinDuration(5000);
        builder.setMaxDuration(8000);
        builder.setLineCount(2);
        builder.setLineHeight(R.dimen.dimen_30);
        if (!paimingList.isEmpty()) {
            isDanmakuRunning = true;
            // Removing before posting keeps a single chain of the runnable; without it, a call
            // from onResume followed by one from onData would run two chains and send two items
            // per second.
            handler.removeCallbacks(danmakuRunnable);
            handler.post(danmakuRunnable);
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            isDanmakuRunning = false;
            handler.removeCallbacks(danmakuRunnable);
            binding.frameContainer.setVisibility(View.GONE);

        }
    }

    // Sends one random ranking entry per second while the activity is active
    private Runnable danmakuRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDanmakuRunning && !paimingList.isEmpty()) {
                danmakuManager.send(createDanmaku());
                // Reschedules only while both conditions hold, so the loop ends on its own one
                // tick after the flag is cleared or the list empties.
                handler.postDelayed(this, 1000);

            }
        }
    };

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent with dark text; initTitleAndSearch adds the status bar
        // height as a top margin so the toolbar is not drawn under it.
        ImmersionBar.with(activity).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
    }

    private void initTitleAndSearch() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleBar.toolbar.getLayoutParams();
        // Zero when the system dimension is not found, which leaves the toolbar at the top.
        int offset = getStatusBarHeight();
        params.topMargin = offset;
        binding.titleBar.toolbar.setLayoutParams(params);
        binding.titleBar.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.titleBar.appBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setShowBottom(true).setBackArrow(R.drawable.ic_back_light).build());

        // Inflated without a parent, then added to the title bar's action frame at full width and
        // centred vertically; the frame's left margin is then set to zero.
        View view = LayoutInflater.from(this).inflate(R.layout.common_searcher_bind_view, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        binding.titleBar.actionFrame.addView(view, lp);

        ViewGroup.MarginLayoutParams margin
                = (ViewGroup.MarginLayoutParams) binding.titleBar.actionFrame.getLayoutParams();
        margin.leftMargin = 0;
        binding.titleBar.actionFrame.setLayoutParams(margin);

        CommonSearcherBinding2 searchBinding = DataBindingUtil.bind(view);
        // DataBindingUtil.bind returns null when the view is not a data-binding layout; in that
        // case the search box gets no keyword, background or click handler.
        if (searchBinding != null) {
            searchBinding.setKeyword("更改学校");
            searchBinding.container.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f2f4f7_corner_max));
            searchBinding.setPresenter(new ClickCallback() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (debouncer.isValidClick(view)) {
                        // Opens the college search component and passes the current pici into the
                        // search fragment's arguments through ProbUnivSearchFragment.createArgs.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                                SearchType.ProbColleges,
                                null,
                                "请输入要查询的学校名称",
                                "COMPONENT_PROB",
                                "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                                ProbUnivSearchFragment.createArgs(pici),
                                null,
                                null,
                                true,
                                false,
                                "COMPONENT_PROB",
                                "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY",
                                null
                        ));
                    }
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
    protected void initData() {
        // Uses the collegeId, pici and typeId that initViews reads from the intent, so those reads
        // must already have happened.
        presenter.loadGd(this, collegeId, pici, typeId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        collegeId = getIntent().getStringExtra("cid");
        typeId = getIntent().getStringExtra("type_id");
        pici = getIntent().getStringExtra("pici");
        schoolTypeName = getIntent().getStringExtra("SCHOOL_TYPE_NAME");

        collegeName = getIntent().getStringExtra("college_name");
        initTitleAndSearch();

        // The list is set up before any data arrives; onData later casts its adapter to
        // ProbMajorGroupAdapter to hand it the majors.
        ProbMajorGroupAdapter.setupMajorGroupList(binding.majorList, typeId, pici, 1);
        // Stays hidden until onData has content to show.
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        binding.schoolContent.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // gdData is null until the presenter has loaded, so taps before then do nothing.
                // The intent's cid is written onto the college info, so the detail screen opens
                // the college this screen was entered with.
                if (debouncer.isValidClick(view) && presenter.gdData != null) {
                    presenter.gdData.getCollege_info().setCid(collegeId);
                    Univ univ = presenter.gdData.getCollege_info();
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("院校大全-大学列表", null, univ.getCid(), null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.frameContainer.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Shows the full ranking list in a dialog, rather than the random samples sent
                    // as danmaku.
                    DialogUtils.showMajorListDialog(ProbMajorGroupActivity.this, paimingList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onData(ProbGdBean probGdBean) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Starts or stops the danmaku depending on whether the response has any ranking strings.
        setupDanmaku(probGdBean.getPaiming());
        Univ univ = probGdBean.getCollege_info();
        ImageLoaderUtil.getInstance().loadCircleImage(univ.getImgUrl(), univ.getImgPlace2(), binding.schoolLogo);
        String realCollegeName;
        // The name from the intent takes priority over the server name, and a non-empty school
        // type is appended in parentheses. For example, name "A" with type "B" gives "A(B)"; an
        // empty intent name with type "B" gives the server name followed by "(B)".
        if (TextUtils.isEmpty(collegeName)) {
            realCollegeName = univ.getName();
        } else {
            realCollegeName = collegeName;
        }
        if (!TextUtils.isEmpty(schoolTypeName)) {
            realCollegeName = realCollegeName + "(" + schoolTypeName + ")";
        }

        binding.tvName.setText(realCollegeName);
        // Caps the name at 60% of the screen width, for example 648 px on a screen 1080 px wide.
        binding.tvName.setMaxWidth((int) (ScreenUtil.getScreenWidth() * 0.6));
        // Each tag and its separator share one flag, so a separator is never shown without its
        // tag.
        binding.tv985.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
        binding.sep985.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
        binding.tv211.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
        binding.sep211.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
        binding.tvSyl.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
        binding.sepSyl.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
        binding.tvType.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
        binding.tvBz.setText(CommonUtils.getBgValue(univ.getLevel()));

        ((ProbMajorGroupAdapter) binding.majorList.getAdapter()).setMajors(probGdBean.getInfo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops the danmaku loop at its next tick.
        isDanmakuRunning = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop while paused; onResume restarts it from the stored list.
        isDanmakuRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the loop with the current list; if no data has arrived yet, this is the empty
        // initial list, so the container is hidden.
        setupDanmaku(paimingList);
    }

    @Override
    protected void setContentViewByBinding(int id) {
        // Every view access in this class goes through the binding assigned here.
        binding = (ProbGroupActivityMajorBinding) getContentViewByBinding(id);
    }

    @Override
    public ProbGdPresenter initPresenter() {
        return new ProbGdPresenter();
    }

    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when the
        // resource is absent, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
