/*
 * Fills the one-tap form screen: initData shows the user's avatar, nickname and region, then asks
 * UserInstance for the spring grade and fills the grade and pm fields. Each onResume asks
 * EnjoyPresenter to reload intended colleges and majors, and the presenter answers through
 * onLikeUniv and onLikeMajor, which show the counts as badges. The college and major rows open
 * their picker screens only after the presenter holds the loaded data in enjoyCollege or
 * enjoyMajor. The one-tap button calls presenter.loadSpringTb, and onSmartTbSuccess opens the
 * result screen with what it returns.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormSpringResultBean;
import com.prinetra.university.component_form.binding.SmartSpringBinding;
import com.prinetra.university.component_form.ui.presenter2.EnjoyPresenter;
import com.prinetra.university.component_form.ui.view.EnjoyLikeView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


public class FormSmartSpringActivity extends BaseMvpActivity<EnjoyLikeView, EnjoyPresenter> implements EnjoyLikeView {
    /**
     * Assigned only in setContentViewByBinding; every other method here reads it, so that
     * assignment has to happen before any of them runs.
     */
    private SmartSpringBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_smart_spring;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Pads the toolbar below the status bar and tints the status bar with colorPrimary, the
        // same colour initViews sets as the toolbar background.
        ImmersionBar.with(this).titleBar(binding.toolbar.getRoot()).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initData() {
        // Loads the avatar as a circle, passing user_default_icon as the default drawable.
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, binding.ivIcon);
        binding.tvThird.setText(UserInstance.getInstance().getNickName());
        binding.tvSixth.setText(CommonUtils.getCurrentRegion());
        // The callback runs once the grade data arrives, so the grade and pm fields can fill in
        // after the rest of the header.
        UserInstance.getInstance().getSpringGradeListByWork(getSupportFragmentManager(), this,
            new UserInstance.MsgCaller<SpringGradeBean>() {
                @Override
                public void data(SpringGradeBean data) {
                    // Both values fall back to "--" through nonZeroOrDefault; the visibility check
                    // below tests the raw pm value, not the text that is shown.
                    String grade = CommonUtils2.nonZeroOrDefault(data.getInfo().getGrade(), "--");
                    String pm = CommonUtils2.nonZeroOrDefault(data.getInfo().getPm(), "--");
                    binding.tvSeventh.setText(grade);
                    binding.tvFourth.setText(pm);
                    // TextUtils.isEmpty is true for null or "", so a missing pm hides both
                    // tvFourth and its companion tvFifth; any other value shows both.
                    if (TextUtils.isEmpty(data.getInfo().getPm())) {
                        binding.tvFourth.setVisibility(View.GONE);
                        binding.tvFifth.setVisibility(View.GONE);
                    } else {
                        binding.tvFourth.setVisibility(View.VISIBLE);
                        binding.tvFifth.setVisibility(View.VISIBLE);
                    }
                }

                // Errors are ignored, so tvSeventh and tvFourth keep whatever text the layout gave
                // them.
                @Override
                public void error(String msg, Object errorData) {
                }
            });
    }

    @Override
    protected void setContentViewByBinding(int id) {
        binding = (SmartSpringBinding) getContentViewByBinding(id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.layoutSecond.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own ClickDebouncer, so a fast tap on one row does not block a
            // tap on another.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps do nothing until loadEnjoyCollege, started in onResume, has filled
                // presenter.enjoyCollege; the tracking call below still runs for every click,
                // including ignored ones.
                if (debouncer.isValidClick(v) && presenter.enjoyCollege != null) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_zntbyxyx00", "智能填报-意向院校");
                    FormChooseLikeUnivSpringActivity.goHere(v.getContext(), presenter.enjoyCollege);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.layoutFirst.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same guard as the college row: nothing opens until loadEnjoyMajor has filled
                // presenter.enjoyMajor.
                if (debouncer.isValidClick(v) && presenter.enjoyMajor != null) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_zntbyxzy00", "智能填报-意向专业");
                    FormChooseLikeMajorSpringActivity.goHere(v.getContext(), presenter.enjoyMajor);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvFirst.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_zntbwdzyb0", "智能填报-我的志愿表");
                    IntentUtil.startActivityClearTop(v.getContext(), FormSpringListActivity.class);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvEighth.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_zntbyjzntb", "智能填报-一键智能填报");
                    // Passes this activity as the view, so a successful result comes back through
                    // onSmartTbSuccess.
                    presenter.loadSpringTb(FormSmartSpringActivity.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
            .setTitle("智能填报")
            .setCommonClick(v -> onBackPressed())
            .setBackArrow(R.drawable.nav_icon_back)
            .setTitleTextColor(R.color.white)
            .setShowBottom(false)
            .build());
        binding.toolbar.getRoot().setBackgroundResource(R.color.colorPrimary);
    }

    @Override
    public EnjoyPresenter initPresenter() {
        return new EnjoyPresenter();
    }

    @Override
    public void onLikeMajor(@org.jetbrains.annotations.NotNull FormEnjoyMajorResult result) {
        // The badge shows the size of the major list, e.g. three entries show "3"; an empty list
        // hides the badge.
        if (result.getInfo().size() > 0) {
            binding.tvSecond.setVisibility(View.VISIBLE);
            binding.tvSecond.setText(String.valueOf(result.getInfo().size()));
        } else {
            binding.tvSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLikeUniv(@org.jetbrains.annotations.NotNull FormEnjoyCollegeBean bean) {
        // Same rule as onLikeMajor, applied to the intended-college badge tvNinth.
        if (bean.getInfo().size() > 0) {
            binding.tvNinth.setVisibility(View.VISIBLE);
            binding.tvNinth.setText(String.valueOf(bean.getInfo().size()));
        } else {
            binding.tvNinth.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a picker screen reloads both lists and refreshes
        // both badges.
        presenter.loadEnjoyCollege(this);
        presenter.loadEnjoyMajor(this);
    }

    @Override
    public void onSmartTbSuccess(@org.jetbrains.annotations.NotNull FormSpringResultBean result) {
        // Passes no report and true as the last flag, unlike FormSpringListActivity.onDetail,
        // which passes the chosen report and false.
        FormVoluntarySpringActivity.Companion.goHere(this, null, result, true);
    }
}
