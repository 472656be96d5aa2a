/*
 * Shows the user's grade summary card in one of two modes chosen by the IS_SPRING argument. Spring
 * mode prints score and rank in rankText. Normal mode shows level, subject and points, or a hint
 * to add grades. initViews reads the arguments, sets which views are visible, installs click
 * handlers and then calls refreshGrade, which dispatches to loadSpringGrade or loadNormalGrade.
 * GradeEvent and GradeSpringEvent both re-run refreshGrade on the main thread. Every click path
 * puts the add-grade screen behind a login check and a KQ condition through SingleCall.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.GradeSpringEvent;
import com.prinetra.university.common_work.binding.ChooserMineBinding;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.mvp.view.PlainView;
import com.prinetra.university.common_work.ui.presenter.SuggestPresenter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeChooserFragment2 extends BaseFragmentWithDrawHook<PlainView, SuggestPresenter> implements PlainView {
    private static final String TAG = "GradeChooserFragment";
    /**
     * Set by setDataBinding. loadNormalGrade checks it for null because its results arrive through
     * callbacks, while initViews and loadSpringGrade use it directly.
     */
    private ChooserMineBinding binding;
    /**
     * Fixed once in initViews from IS_SPRING and read by refreshGrade to pick the loader, so any
     * refreshGrade call before initViews takes the normal path.
     */
    private boolean isSpring;

    /**
     * Builds the arguments read later. ignoreKQ collapses the grade line into majorText. canEdit
     * decides whether the avatar shows and whether any click handler is installed in normal mode.
     */
    public static Bundle createArgs(boolean ignoreKQ, boolean canEdit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ignoreKQ", ignoreKQ);
        bundle.putBoolean("CAN_EDIT", canEdit);
        return bundle;
    }

    /**
     * Writes IS_SPRING into the given bundle and returns that same bundle, so it can wrap
     * createArgs, e.g. putSpringArgs(createArgs(false, true), true).
     */
    public static Bundle putSpringArgs(Bundle args, boolean isSpring){
        args.putBoolean("IS_SPRING", isSpring);
        return args;
    }

    /**
     * Reload entry point used by initViews and by both event handlers.
     */
    public void refreshGrade() {
        if (isSpring) loadSpringGrade();
        else loadNormalGrade();
    }

    /**
     * A logged-out user with a bound view gets the add-grades hint and no request is made.
     * Otherwise home info is fetched first and the grade list second, nested so the inner callback
     * can read the home result's subject type. Both error callbacks are empty, so a failed request
     * leaves the card as it was.
     */
    private void loadNormalGrade() {
        if (!UserUtils.isLogIn() && binding != null) {
            binding.levelText.setText("");
            binding.signText.setText(R.string.grade_add_hint);
            binding.pointsText.setText("");
            binding.infoLayout.setVisibility(View.GONE);
            binding.majorText.setVisibility(View.GONE);
            binding.scoreText.setVisibility(View.VISIBLE);
            binding.scoreText.setText(R.string.grade_add_hint);
            return;
        }
        UserInstance.getInstance().getHomeInfoByWork(GradeChooserFragment2.this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean result) {
                UserInstance.getInstance().getGradeListByWork(GradeChooserFragment2.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                    @Override
                    public void data(List<GradeRankBean> gradeList) {
                        // The callback can arrive after the view has been torn down, hence the
                        // binding check.
                        if (binding != null) {
                            String KQ = UserInstance.getInstance().getKQ();
                            String KF = UserInstance.getInstance().getKF();
                            // An empty KF is treated as no stored grade. Only the hint in
                            // scoreText shows, worded for after gaokao when is_after_gaokao is
                            // set.
                            if (TextUtils.isEmpty(KF)) {
                                binding.infoLayout.setVisibility(View.GONE);
                                binding.majorText.setVisibility(View.GONE);
                                binding.scoreText.setVisibility(View.VISIBLE);
                                binding.levelText.setText("");
                                if (UserInstance.getInstance().is_after_gaokao) {
                                    binding.signText.setText(R.string.grade_add_gaokao_hint);
                                    binding.scoreText.setText(R.string.grade_add_gaokao_hint);
                                } else {
                                    binding.signText.setText(R.string.grade_add_hint);
                                    binding.scoreText.setText(R.string.grade_add_hint);
                                }
                                binding.pointsText.setText("");
                            } else {
                                binding.scoreText.setVisibility(View.GONE);
                                String kfShow = UserInstance.getInstance().getKFShow();
                                String WL;
                                // For non-common subject types, the label is the "subject" that the
                                // grade list's load stores (SPUtils), or a fixed placeholder if none
                                // was saved. The common type converts the WL value instead.
                                if (result.getSubjectType()!= KqType.SubjectType.COMMON) {
                                    WL = SPUtils.getInstance().getString("subject", "未选科");
                                } else {
                                    WL = CommonUtils.getThValue(UserInstance.getInstance().getWL());
                                }
                                // With ignoreKQ the card shows a single line, e.g. kfShow "600"
                                // and WL "X" give "600 X". Otherwise the three info fields are
                                // filled separately, with KQ converted through getZhValue.
                                if (getArguments() != null && getArguments().getBoolean("ignoreKQ", false)) {
                                    binding.infoLayout.setVisibility(View.GONE);
                                    binding.majorText.setVisibility(View.VISIBLE);
                                    binding.majorText.setText(String.format("%s %s", kfShow, WL));
                                } else {
                                    binding.infoLayout.setVisibility(View.VISIBLE);
                                    binding.majorText.setVisibility(View.GONE);
                                    binding.levelText.setText(CommonUtils.getZhValue(KQ));
                                    binding.signText.setText(WL);
                                    binding.pointsText.setText(kfShow);
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String errorMsg, Object errorType) {
                    }
                });
            }

            @Override
            public void error(String errorMsg, Object errorType) {
            }
        });
    }

    /**
     * Requests the spring grade with the child fragment manager and context, and ignores errors.
     * Without a grade, rankText prompts for a score. With one, grade and rank each go through
     * nonZeroOrDefault with "--" as the fallback and are joined as "<grade>分   <rank>名". For
     * example, if both come back unchanged as 550 and 1200, the text reads "550分   1200名".
     */
    private void loadSpringGrade() {
        UserInstance.getInstance().getSpringGradeListByWork(getChildFragmentManager(),getContext(),new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean result) {
                if (!result.hadGrade()) binding.rankText.setText("请输入您的分数");
                else {
                    String grade = CommonUtils2.nonZeroOrDefault(result.getInfo().getGrade(),"--");
                    String pm = CommonUtils2.nonZeroOrDefault(result.getInfo().getPm(),"--");
                    binding.rankText.setText(String.format("%s分   %s名",grade,pm));
                }
            }

            @Override
            public void error(String errorMsg, Object errorType) { }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public SuggestPresenter initPresenter() {
        return new SuggestPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean haveBus() {
        // Returning true asks the base class to handle event-bus registration, which the two
        // @Subscribe methods below need in order to receive events.
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_chooser_mine;
    }

    /**
     * A grade change posted elsewhere triggers a reload on the main thread, where view updates are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        refreshGrade();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeSpringEvent event) {
        refreshGrade();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments mean an editable card in normal mode: isSpring defaults to false and
        // canEdit to true.
        isSpring = getArguments() != null && getArguments().getBoolean("IS_SPRING",false);
        boolean canEdit = getArguments() == null || getArguments().getBoolean("CAN_EDIT", true);
        if (isSpring){
            // In spring layout, rankText and schoolText replace the name, score and info views.
            // The avatar's start margin becomes the dimen_96 size in pixels, and the params are
            // set back on the view so the change takes effect.
            binding.rankText.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.avatarImage.getLayoutParams();
            layoutParams.setMarginStart(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_96));
            binding.avatarImage.setLayoutParams(layoutParams);
            binding.schoolText.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.GONE);
            binding.scoreText.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.majorText.setVisibility(View.GONE);
            binding.setItemModel(new ClickCallback() {
                private ClickDebouncer debouncer = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A debounced click queues the spring add-grade launch behind LoginCheck and
                    // then KqCondition, then proceeds. The tracking call below runs on every
                    // click, debounced or not.
                    if (debouncer.isValidClick(view)){
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("春季高考").setSpring(true));
                            }
                        }).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition(getActivity())).proceed();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }else {
            binding.rankText.setVisibility(View.GONE);
            binding.schoolText.setVisibility(View.GONE);
            // Without canEdit the avatar is hidden and no handler is attached, so the card only
            // displays data.
            binding.avatarImage.setVisibility(canEdit ? View.VISIBLE:View.GONE);
            if (canEdit){
                // Only the first scoreText tap in any two-second window gets through. The
                // Disposable returned by subscribe is not kept, which the CheckResult suppression
                // covers. Each accepted tap records an analytics event before the gated launch.
                RxView.clicks(binding.scoreText).throttleFirst(2, TimeUnit.SECONDS).subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UmengHelper.recordEvent(mActivity, "1DC21_Nb0RRdwirG","我的--成绩管理");
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("个人中心-成绩管理"));
                            }
                        }).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition(getActivity())).proceed();
                    }
                });
                // The card-level click does the same event and gated launch, debounced through its
                // own ClickDebouncer.
                binding.setItemModel(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            UmengHelper.recordEvent(mActivity, "1DC21_Nb0RRdwirG", "我的--成绩管理");

                            SingleCall.getDefault().addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("个人中心-成绩管理"));
                                }
                            }).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition(getActivity())).proceed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
        // Runs after the mode is fixed and the views are configured, so the first load fills the
        // fields that this mode shows.
        refreshGrade();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void setDataBinding(View view) {
        // initViews uses binding with no null check, so this must have run before it.
        binding = (ChooserMineBinding) getContentViewByBinding(view);
    }
}
