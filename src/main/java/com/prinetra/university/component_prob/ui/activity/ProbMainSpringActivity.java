/*
 * Drives the spring-exam admission-probability screen: the user picks a university through a
 * search component, sees their spring grade summary, and starts an analysis that opens a detail
 * page. The chosen university lives in the `univ` field, which is seeded from the launching
 * intent, replaced by search results, read by `refreshUnivView` to enable or disable the analyse
 * button, and passed on to the detail page. `onResume` reloads the grade text and asks the
 * presenter for counts, whose result returns through `onProCount`. Actions that need a signed-in
 * user go through a `SingleCall` chain with login and, for grade creation, region conditions.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.ui.fragment.UnivDetailSearchHistoryFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.view.e.HomeBannerPresenter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbCountBean;
import com.prinetra.university.component_prob.databinding.ProbActivityMainBinding2;
import com.prinetra.university.component_prob.presenter.ProbSimpleCountPresenter;
import com.prinetra.university.component_prob.view2.ProbCountView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

/**
 * Implements `ProbCountView` so the presenter built in `initPresenter` can deliver its count
 * result back to this screen through `onProCount`.
 */
public class ProbMainSpringActivity extends BaseMvpActivity<ProbCountView, ProbSimpleCountPresenter> implements ProbCountView {
    /**
     * Assigned in `setContentViewByBinding`; every view access in this class reads through it.
     */
    private ProbActivityMainBinding2 binding;
    /**
     * Banner presenter attached to the `titleBar` view; it shows a fixed list of three illustrated
     * items.
     */
    private HomeBannerPresenter introView;
    /**
     * University currently selected for analysis; null means none is chosen, and `refreshUnivView`
     * then disables the analyse button.
     */
    private Univ univ;

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        // The cast assumes the inflated layout produces a `ProbActivityMainBinding2`; any other
        // binding type would throw a `ClassCastException` here.
        binding = (ProbActivityMainBinding2) getContentViewByBinding(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_activity_main_spring;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Uses the banner root as the title bar so it sits below the status bar, which is made
        // transparent and given dark icons.
        immersionBar = ImmersionBar.with(activity).titleBar(binding.commonBanner.getRoot()).statusBarColor(R.color.transparent).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public ProbSimpleCountPresenter initPresenter() {
        return new ProbSimpleCountPresenter();
    }

    @Override
    protected void initData() {
        // Shows the current region text returned by `CommonUtils.getCurrentRegion()`.
        binding.tvUserKq.setText(CommonUtils.getCurrentRegion());
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.layoutUserGrade.setOnClickListener(new View.OnClickListener() {
            // Each listener owns its own debouncer, so rapid taps are filtered per view and a tap
            // on one view does not block another.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only the event log and the action are gated by the debouncer; `trackViewOnClick`
                // below runs for every tap, including rejected ones.
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_lqglxkcj00", "录取概率-学考成绩");
                    openProbPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvService.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_lqgllxkf00", "录取概率-联系客服");
                    openContactService();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.layoutUniv.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_lqglssk000", "录取概率-搜索框");
                    openSearchPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvVipTip.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_lqglktydts", "录取概率-开通引导提示");
                    // Opens the VIP purchase flow with the fixed category argument and no extra
                    // callback.
                    VipOpenHelper.openVipWithCategory(v.getContext(), "12", "", null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvProbAnalyse.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_lqglksfx00", "录取概率-开始分析");
                    // Loads the spring grade list before analysing; only the `data` branch acts,
                    // so a failed load leaves the tap with no visible effect.
                    UserInstance.getInstance().getSpringGradeListByWork(getSupportFragmentManager(), v.getContext(), new UserInstance.MsgCaller<SpringGradeBean>() {
                        @Override
                        public void data(SpringGradeBean bean) {
                            // With no grade on record, a dialog asks the user to create one;
                            // confirming goes through `openProbPage`, so the login and region
                            // conditions still apply.
                            if (!bean.hadGrade()) {
                                DialogUtils.SimpleDialogBuilder builder = new DialogUtils.SimpleDialogBuilder(v.getContext());
                                builder.setTitle("请先创建学考成绩");
                                builder.setTopHeight(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_96));
                                builder.setShowClose(true);
                                builder.setConfirmText("去创建");
                                builder.setCancelText("放弃匹配");
                                builder.setCancelColor(R.color.color_999999);
                                builder.setConfirmColor(R.color.colorPrimary);
                                builder.setConfirmListener(new ActionWithResult() {
                                    @Override
                                    public boolean action() {
                                        UmengHelper.recordEvent(v.getContext(), "1DC21_lqglxkcjcj", "录取概率-请先创建学考成绩-去创建");
                                        openProbPage();
                                        return true;
                                    }
                                });
                                builder.setCancelListener(new ActionWithResult() {
                                    @Override
                                    public boolean action() {
                                        UmengHelper.recordEvent(v.getContext(), "1DC21_lqglxkcjfq", "录取概率-请先创建学考成绩-放弃匹配");
                                        return true;
                                    }
                                });
                                builder.build();
                            } else {
                                // With grades present, counts are requested with the fixed type
                                // argument; any successful response leads to the detail page for
                                // the current `univ`.
                                ProbApi.getProbCountByType(v.getContext(), "", "2", new SimpleCallback<BaseBean<ProbCountBean>>(v.getContext()) {
                                    @Override
                                    public void onSimpleSuccess(Response<BaseBean<ProbCountBean>> response) {
                                        super.onSimpleSuccess(response);
                                        boolean isVip = TextUtils.equals(response.body().getExtraData().getIs_vip(), "1");
                                        openDetailPage();
                                    }
                                });
                            }
                        }

                        // Errors are swallowed here, so the user gets no message when the grade
                        // list cannot be loaded.
                        @Override
                        public void error(String error, Object code) {

                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The back arrow in the shared title bar simply calls `onBackPressed()`.
        binding.setTitleBean(new TitleCommonBean.Builder().setBackArrow(R.drawable.nav_icon_back).setCommonClick(v -> {
            onBackPressed();
        }).setShowBottom(false).build());
        // Keeps the banner transparent so it matches the transparent status bar set in
        // `initImmersionBar`.
        binding.commonBanner.getRoot().setBackgroundResource(R.color.transparent);

        // The "univ" extra is optional; without it `univ` stays null and `refreshUnivView`
        // disables the analyse button.
        univ = (Univ) getIntent().getSerializableExtra("univ");

        introView = new HomeBannerPresenter(binding.titleBar);
        // Three static banner items, each pairing a drawable with its caption.
        introView.showBanners(Arrays.asList(
                new HomeBannerPresenter.BannerItem(R.drawable.prob_analyse_diagram, "录取概率与分析"),
                new HomeBannerPresenter.BannerItem(R.drawable.prob_suggest_diagram, "填报预测与建议"),
                new HomeBannerPresenter.BannerItem(R.drawable.prob_probability_diagram, "各专业组录取概率")
        ));

        refreshUnivView();
    }

    private void openProbPage() {
        // The launch is registered as the callback, login and region conditions are appended in
        // that order, and `proceed()` starts the chain.
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // Starts the add-grade component with the spring flag set, so a grade
                        // created there is a spring grade that `onResume` can read back.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("春季高考-录取概率").setSpring(true));
                    }
                })
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(ProbMainSpringActivity.this))
                .proceed();
    }

    private void openContactService() {
        // Same chain pattern as `openProbPage`, but with only the login condition before the
        // customer-service prompt opens.
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        CommonUtils.openKfWithPrompt(ProbMainSpringActivity.this);
                    }
                })
                .appendCondition(new LoginCheck(this))
                .proceed();
    }

    private void openSearchPage() {
        // Opens the college search component; results return through the prob component's spring
        // search-result action, history comes from the work component's fragment tagged with the
        // spring-probability source, and the hot list is supplied by the prob component.
        ComponentLauncher.launchWithCallbackNoContext(
                new ComponentParameter.SearchBuilder(SearchType.Colleges, null, "试试输入要搜索的院校", "COMPONENT_PROB", "COMPONENT_PROB_ACTION_SEARCH_RESULT_SPRING", null,
                        null, null, true, false, "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY", BundleManage.combine(
                        ComponentParameter.SearchBuilder.buildTitleExtras("历史记录"),
                        ComponentParameter.SearchBuilder.buildDelHistoryExtras(false),
                        ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true),
                        UnivDetailSearchHistoryFragment.Companion.buildSourceExtras(UnivRecord.SOURCE.SPRING_PROB)))
                        .setHotComponent("COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HOT", ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true))
                        .setResourceBg(R.color.color_f7f8f9)
                , new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // Only a successful result replaces `univ`; a cancelled or failed search
                        // keeps the previous selection and its view state.
                        if (result.isSuccess()) {
                            // Expects the picked university as the result's keyless data item,
                            // cast to `Univ`.
                            univ = (Univ) result.getDataItemWithNoKey();
                            refreshUnivView();
                        }
                    }
                });
    }

    private void openDetailPage() {
        // The detail page reports back with a Boolean: true opens customer service, and false
        // reopens the search so another university can be chosen.
        ProbSpringDetailActivity.goHere(this, univ, new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean data) {
                if (data) {
                    openContactService();
                } else {
                    openSearchPage();
                }
            }
        });
    }

    @Override
    public void onProCount(ProbCountBean data) {
        boolean isVip = TextUtils.equals(data.getIs_vip(), "1");
        // Hides the VIP tip on every count result, whatever value `is_vip` holds.
        binding.tvVipTip.setVisibility(View.GONE);
    }

    private void refreshUnivView() {
        // Clearing the name and disabling the button keeps the analyse action from running without
        // a university.
        if (univ == null) {
            binding.tvUnivName.setText(null);
            binding.tvProbAnalyse.setEnabled(false);
        } else {
            binding.tvUnivName.setText(univ.getName());
            binding.tvProbAnalyse.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the grade line reflects a grade created on the add-grade page as
        // soon as the user comes back.
        UserInstance.getInstance().getSpringGradeListByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean bean) {
                if (bean.hadGrade()) {
                    // Grade and rank go through `nonZeroOrDefault` with "--" as the fallback; for
                    // example, a grade of 512 and a rank of 3000 render as "512分 | 3000名".
                    String grade = CommonUtils2.nonZeroOrDefault(bean.getInfo().getGrade(), "--");
                    String pm = CommonUtils2.nonZeroOrDefault(bean.getInfo().getPm(), "--");
                    binding.tvGrade.setText(String.format("%s分 | %s名", grade, pm));
                } else {
                    // When no grade exists, the line prompts the user to create one instead of
                    // showing figures.
                    binding.tvGrade.setText("请创建成绩");
                }
            }

            @Override
            public void error(String error, Object code) {

            }
        });
        // Count data is reloaded on each resume, and the presenter reports the result through
        // `onProCount`.
        presenter.loadTotalCount(ProbMainSpringActivity.this);
    }
}
