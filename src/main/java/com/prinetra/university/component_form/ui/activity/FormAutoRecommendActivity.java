/*
 * Shows the recommendation report for one batch. After the layout is bound, initViews styles the
 * title bar and reads the batch code from the intent extra "pici". initData fills the score line
 * through two chained user-data requests and asks the presenter for the report; onReport then
 * draws the arc chart, the three percentage labels and the school-type rows. Tapping an arc
 * segment swaps item7 for a blurred snapshot of it with a count for that category, and any other
 * index restores it. The close button and onResume share the resumeAfterDialog flag, so a VIP
 * dialog can still lead into the smart-fill screen when the user returns.
 */
package com.prinetra.university.component_form.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.VipOpenDialog;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.binding.FormActivityAutoRecommendBinding;
import com.prinetra.university.component_form.binding.FormItemRateBinding;
import com.prinetra.university.component_form.ui.presenter2.RecommendReportPresenter;
import com.prinetra.university.component_form.ui.view.ReportView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormAutoRecommendActivity extends BaseMvpActivity<ReportView, RecommendReportPresenter> implements ReportView {
    private static final String TAG = FormAutoRecommendActivity.class.getSimpleName();
    /**
     * Assigned in setContentViewByBinding; every other method reaches views through it.
     */
    private FormActivityAutoRecommendBinding binding;
    /**
     * Batch code from the intent extra "pici", passed both to the report request and to the
     * smart-fill screen.
     */
    private String batchCode;
    /**
     * True only while a VIP dialog opened by goToSmartFill(true) has not yet launched the next
     * screen, so onResume knows to recheck the permission once.
     */
    private boolean resumeAfterDialog = false;

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_auto_recommend;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        // The grade list is fetched only after home info arrives, because the subject branch needs
        // bean.getSubjectType(). Failures in either step are ignored and leave firstText
        // unchanged.
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                UserInstance.getInstance().getGradeListByWork(FormAutoRecommendActivity.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {

                    @Override
                    public void data(List<GradeRankBean> gradeRanks) {
                        // With no score stored, a prompt asking for grades replaces the
                        // score-and-subject line.
                        if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                            binding.firstText.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                        } else {
                            String kf = UserInstance.getInstance().getKFShow();
                            String subject;
                            // For non-COMMON subject types the stored "subject" preference is
                            // shown, falling back to a fixed placeholder when unset; COMMON types
                            // derive the subject from getWL().
                            if (bean.getSubjectType() != KqType.SubjectType.COMMON) {
                                subject = SPUtils.getInstance().getString("subject", "未选科");
                            } else {
                                subject = CommonUtils.getThValue(UserInstance.getInstance().getWL());
                            }
                            binding.firstText.setText(String.format("%s分  |  %s", kf, subject));
                        }

                    }

                    @Override
                    public void error(String msg, Object errorData) {

                    }
                });

            }

            @Override
            public void error(String code, Object msg) {

            }
        });
        // Issued without waiting for the callbacks above. batchCode is only assigned in initViews,
        // so null is sent unless that has already run.
        presenter.loadReport(this, batchCode);
    }

    @Override
    protected void initImmersionBar() {
        // Dereferences binding.titleBar, so binding must already be set by
        // setContentViewByBinding.
        immersionBar = ImmersionBar.with(activity).titleBar(binding.titleBar.getRoot()).statusBarColor(R.color.transparent).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Indexes 0 to 2 match the order of ratios passed to arcView.setData in onReport (bao,
        // chong, wen); any other index clears the selection.
        binding.arcView.setClickBack(index -> {
            if (index >= 0 && index < 3) {
                // The background is set before capture so it appears in the blurred snapshot; the
                // else branch resets it to transparent.
                binding.item7.setBackgroundResource(R.color.color_26304b);
                // Blurs a bitmap of item7 (scale 1.0, radius 25) and shows it in backImage while
                // the live item7 is hidden.
                Bitmap bitmap = ImageUtils.fastBlur(CommonUtils2.captureViewBitmap(binding.item7), 1.0F, 25.0F);
                binding.backImage.setImageBitmap(bitmap);
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.item7.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.VISIBLE);
                binding.secondText.setVisibility(View.VISIBLE);
                FormRecommendReportBean report = presenter.getReport();
                // Without a loaded report the blurred panel still appears, but secondText keeps
                // whatever icon and text it had before.
                if (null != report) {
                    // These defaults are never used, because the index was already checked to be
                    // 0, 1 or 2.
                    ProbClassify probClassify = ProbClassify.BAO;
                    int count = 0;
                    @DrawableRes int drawableId = 0;
                    switch (index) {
                        case 0:
                            probClassify = ProbClassify.BAO;
                            count = report.getBao_count();
                            drawableId = R.drawable.shape_oval_solid_15f93d_to_09bf6c_size_30;
                            break;
                        case 1:
                            probClassify = ProbClassify.CHONG;
                            count = report.getChong_count();
                            drawableId = R.drawable.shape_oval_solid_c0ff22_to_ff710f_size_30;
                            break;
                        case 2:
                            probClassify = ProbClassify.WEN;
                            count = report.getWen_count();
                            drawableId = R.drawable.shape_oval_solid_00edff_to_0077ff_size_30;
                            break;
                        default:
                            break;
                    }
                    binding.secondText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
                    binding.secondText.setText(String.format("%s: %s", probClassify.getDesc(), count));
                }
            } else {
                binding.dividerView.setVisibility(View.GONE);
                binding.item7.setBackgroundResource(R.color.transparent);
                binding.item7.setVisibility(View.VISIBLE);
                binding.backImage.setVisibility(View.GONE);
                binding.secondText.setVisibility(View.GONE);
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            // One debouncer per listener, so rapid repeat taps on closeImage are dropped; the
            // tracking call below still runs for every tap.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    goToSmartFill(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Opens the smart-fill screen when the profile holds operation "005". Otherwise, only when
     * dialog is true, it sets resumeAfterDialog and shows the VIP dialog; a successful result
     * clears the flag and launches directly. If the flag survives, onResume calls back here with
     * dialog false, which launches only if the permission now exists and never shows the dialog
     * again.
     */
    private void goToSmartFill(boolean dialog) {
        // Cleared first so that a recheck from onResume happens at most once per dialog.
        resumeAfterDialog = false;
        if (UserInstance.getInstance().getProfile().haveOperate("005")) {
            FormSmartHpActivity.Companion.launch(this, batchCode, 1);
        } else {
            if (dialog) {
                resumeAfterDialog = true;
                IComponentCallback callback = (cc, result) -> {
                    if (result.isSuccess()) {
                        resumeAfterDialog = false;
                        FormSmartHpActivity.Companion.launch(this, batchCode, 1);
                    }
                };
                new VipOpenDialog(this, "4", Constants.OriginType.ORIGIN_FORM, Constants.FunctionType.FUNCTION_FORM_AUTO).setCallback(callback).show();
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle("智能填报推荐报告")
                .setTitleTextColor(R.color.white)
                .setBackArrow(R.drawable.ic_back_light)
                .setCommonClick(v -> {
                    onBackPressed();
                })
                .setShowBottom(false)
                .build());


        binding.titleBar.divider.setVisibility(View.GONE);
        binding.titleBar.rootLayout.setBackgroundResource(R.color.transparent);

        // Stays null when the extra is missing, and that null is then passed on to loadReport and
        // the smart-fill launch.
        batchCode = getIntent().getStringExtra("pici");

    }

    @Override
    protected void setContentViewByBinding(int contentView) {
        // All other methods dereference binding, so this must run before them.
        binding = (FormActivityAutoRecommendBinding) getContentViewByBinding(contentView);
    }

    @Override
    public RecommendReportPresenter initPresenter() {
        return new RecommendReportPresenter();
    }

    /**
     * With a positive total, turns the three counts into ratios for the arc and into whole
     * percentages that sum to 100; with a zero total, clears the arc and shows 0% for each. The
     * total and seven school-type rows are filled either way. Does nothing while the presenter has
     * no report.
     */
    @Override
    public void onReport() {
        FormRecommendReportBean bean = presenter.getReport();
        if (null != bean) {
            int total = bean.getTotal_count();
            if (total > 0) {
                float chongRatio = bean.getChong_count() * 1f / total;
                float wenRatio = bean.getWen_count() * 1f / total;
                float baoRatio = bean.getBao_count() * 1f / total;
                // The order bao, chong, wen matters, because the arc click handler maps segment
                // index 0, 1, 2 to these same categories.
                binding.arcView.setData(new float[]{baoRatio, chongRatio, wenRatio}
                        , new int[]{ColorUtils.getColor(R.color.color_19eb79), ColorUtils.getColor(R.color.color_f78312), ColorUtils.getColor(R.color.color_0077ff)});
                List<Pair<ProbClassify, Float>> pros = new ArrayList<>();
                pros.add(new Pair<>(ProbClassify.CHONG, chongRatio));
                pros.add(new Pair<>(ProbClassify.WEN, wenRatio));
                pros.add(new Pair<>(ProbClassify.BAO, baoRatio));
                // Sorted ascending by ratio; Collections.sort is stable, so equal ratios keep the
                // order chong, wen, bao.
                Collections.sort(pros, (left, right) -> Float.compare(left.second, right.second));
                Map<ProbClassify, Integer> percents = new HashMap<>();
                for (int i = 0; i < pros.size(); i++) {
                    Pair<ProbClassify, Float> pair = pros.get(i);
                    int percent;
                    // Example: counts 1, 1, 1 of 3 give ratios of 0.333 each; chong and wen round
                    // to 33, and bao, last after the stable sort, gets 100 - 66 = 34.
                    if (i < pros.size() - 1) {
                        percent = Math.round(pair.second * 100);
                    } else {
                        // the largest share takes the remainder so the percentages add up to 100
                        percent = 100;
                        for (Map.Entry<ProbClassify, Integer> entry : percents.entrySet()) {
                            percent -= entry.getValue();
                        }
                    }
                    percents.put(pair.first, percent);
                }
                binding.thirdText.setText(String.format("冲: %s%%", percents.get(ProbClassify.CHONG)));
                binding.fourthText.setText(String.format("稳: %s%%", percents.get(ProbClassify.WEN)));
                binding.fifthText.setText(String.format("保: %s%%", percents.get(ProbClassify.BAO)));
            } else {
                binding.arcView.setData(new float[0], new int[0]);
                binding.thirdText.setText("冲: 0%");
                binding.fourthText.setText("稳: 0%");
                binding.fifthText.setText("保: 0%");
            }
            // Written in both branches, so an empty report shows 0.
            binding.sixthText.setText(String.valueOf(total));
            // Each row shows the getSchool_type_ret() count against the getAllnum_ret() count for
            // the same school type.
            bindRecommendRow(binding.item1, "普通本科", bean.getSchool_type_ret().getBen_num(), bean.getAllnum_ret().getBen_num());
            bindRecommendRow(binding.item2, "普通专科", bean.getSchool_type_ret().getZhuan_num(), bean.getAllnum_ret().getZhuan_num());
            bindRecommendRow(binding.item3, "985院校", bean.getSchool_type_ret().get_985_num(), bean.getAllnum_ret().get_985_num());
            bindRecommendRow(binding.item4, "211院校", bean.getSchool_type_ret().get_211_num(), bean.getAllnum_ret().get_211_num());
            bindRecommendRow(binding.item5, "双一流院校", bean.getSchool_type_ret().getDouble_num(), bean.getAllnum_ret().getDouble_num());
            bindRecommendRow(binding.item6, "公办院校", bean.getSchool_type_ret().getPublic_num(), bean.getAllnum_ret().getPublic_num());
            bindRecommendRow(binding.rateItem, "民办院校", bean.getSchool_type_ret().getPrivate_num(), bean.getAllnum_ret().getPrivate_num());
        }
    }

    /**
     * Fills one rate row with its label, a "reported/total" text and a progress value rounded up.
     * With max 100, 1 of 3 gives ceil(33.3) = 34, so any nonzero count shows some progress. A zero
     * total sets progress 0 instead of dividing by zero.
     */
    private void bindRecommendRow(FormItemRateBinding row, String label, int reported, int total) {
        row.percentText.setText(label);
        row.valueText.setText(String.format("%s/%s", reported, total));
        if (total > 0) {
            row.progressBar.setProgress((int) Math.ceil(row.progressBar.getMax() * 1f * reported / total));
        } else {
            row.progressBar.setProgress(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Still set when a VIP dialog was shown and its callback has not launched the screen; this
        // retries the launch once without another dialog.
        if (resumeAfterDialog) {
            goToSmartFill(false);
        }
    }
}
