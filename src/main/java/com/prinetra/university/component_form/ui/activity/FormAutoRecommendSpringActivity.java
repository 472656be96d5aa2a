/*
 * Shows the spring-grade recommendation report. initData fills the score and rank from the user's
 * spring grade data and asks the presenter for the report; when the user lacks operation "018", it
 * also loads the category "12" VIP price into the promotion texts. onReport draws the arc chart,
 * three percentage labels and two school-type rows, then tells refreshLayout whether the total is
 * zero. Tapping an arc segment replaces contentLayout with a blurred snapshot and a count for that
 * category. iconView opens the spring smart-fill screen, and the empty-state button opens the
 * one-to-one VIP flow.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.binding.AutoRecommendSpringBinding;
import com.prinetra.university.component_form.binding.FormItemRateSpringBinding;
import com.prinetra.university.component_form.ui.presenter2.SpringRecommendPresenter;
import com.prinetra.university.component_form.ui.view.RecommendReportView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FormAutoRecommendSpringActivity extends BaseMvpActivity<RecommendReportView, SpringRecommendPresenter> implements RecommendReportView {
    /**
     * Assigned in setContentViewByBinding; all other methods reach views through it.
     */
    private AutoRecommendSpringBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_auto_recommend_spring;
    }

    @Override
    protected void initData() {
        // The title shows the current region rather than a fixed text.
        binding.titleText.setText(CommonUtils.getCurrentRegion());
        UserInstance.getInstance().getSpringGradeListByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<SpringGradeBean>() {

            @Override
            public void data(SpringGradeBean springGradeBean) {
                // Score and rank fall back to "--" through nonZeroOrDefault; a rank replaced this
                // way is still hidden below when getPm() is empty.
                String kf = CommonUtils2.nonZeroOrDefault(springGradeBean.getInfo().getGrade(), "--");
                String rank = CommonUtils2.nonZeroOrDefault(springGradeBean.getInfo().getPm(), "--");
                binding.scoreText.setText(kf);
                binding.rankText.setText(rank);
                // Visibility follows the raw getPm() value, not the displayed text, so the rank
                // and its hint hide together when it is empty.
                if (TextUtils.isEmpty(springGradeBean.getInfo().getPm())) {
                    binding.rankText.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.GONE);
                } else {
                    binding.rankText.setVisibility(View.VISIBLE);
                    binding.hintText.setVisibility(View.VISIBLE);
                }


            }

            // Errors are ignored; the score and rank texts keep their previous content.
            @Override
            public void error(String msg, Object errorData) {

            }
        });
        // Issued without waiting for the grade callback above.
        presenter.loadReportForSpringGrade(this);
        // Price texts are filled only for users without operation "018"; other users keep the
        // layout's text.
        if (!UserUtils.hasOperate("018")) {
            ApiRequests.loadVipPriceList(this, "12", null, priceBeans -> {
                // An empty list leaves the price texts unchanged; otherwise only the first entry
                // is used.
                if (!priceBeans.isEmpty()) {
                    VipChooseCondition3Bean priceBean = priceBeans.get(0).getBean().getPriceBean();
                    binding.actionText.setText(String.format("¥%s", priceBean.getMoney()));
                    binding.linkText.setText(String.format("¥%s", priceBean.getOriginal_money()));
                    // ORs in the strike-through flag while keeping the paint's other flags, so the
                    // original price appears crossed out.
                    binding.linkText.getPaint().setFlags(binding.linkText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                return null;
            });
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.arcView.setCanClick(false);
        // Indexes 0 to 2 follow the order wen, bao, chong passed to arcView.setData in onReport,
        // which differs from the order in FormAutoRecommendActivity.
        binding.arcView.setClickBack(index -> {
            if (index >= 0 && index < 3) {
                // The white background is set before capture so it becomes part of the blurred
                // snapshot; the else branch resets it to transparent.
                binding.contentLayout.setBackgroundResource(R.color.white);
                // Blurs a snapshot of contentLayout (scale 1.0, radius 25); contentLayout is then
                // hidden while iconView shows the blur.
                Bitmap bitmap = ImageUtils.fastBlur(CommonUtils2.captureViewBitmap(binding.contentLayout), 1.0F, 25.0F);
                binding.iconView.setImageBitmap(bitmap);
                binding.contentLayout.setVisibility(View.GONE);
                binding.iconView.setVisibility(View.VISIBLE);
                binding.countText.setVisibility(View.VISIBLE);
                FormRecommendReportBean report = presenter.getReport();
                // Without a report, the blurred view still appears but countText keeps its earlier
                // icon and text.
                if (null != report) {
                    // These defaults are never used, as the index is already limited to 0, 1 or 2.
                    ProbClassify probClassify = ProbClassify.BAO;
                    int count = 0;
                    @DrawableRes int drawableId = 0;
                    switch (index) {
                        case 0:
                            probClassify = ProbClassify.WEN;
                            count = report.getWen_count();
                            drawableId = R.drawable.shape_oval_solid_primary_size_24;
                            break;
                        case 1:
                            probClassify = ProbClassify.BAO;
                            count = report.getBao_count();
                            drawableId = R.drawable.shape_oval_solid_25dd89_size_24;
                            break;
                        case 2:
                            probClassify = ProbClassify.CHONG;
                            count = report.getChong_count();
                            drawableId = R.drawable.shape_oval_solid_ff8200_size_24;
                            break;
                        default:
                            break;
                    }
                    binding.countText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
                    binding.countText.setText(String.format("%s: %s", probClassify.getDesc(), count));
                }
            } else {
                binding.contentLayout.setBackgroundResource(R.color.transparent);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.iconView.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
            }
        });
        binding.buttonText.setOnClickListener(new View.OnClickListener() {
            // A per-listener debouncer drops rapid repeat taps; the tracking call after it runs on
            // every tap.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Records an analytics event, then opens the VIP purchase for category "12",
                    // the same category whose price initData shows.
                    UmengHelper.recordEvent(view.getContext(), "1DC21_zntbktyd00", "智能填报-开通引导");
                    VipOpenHelper.openVipWithCategory(view.getContext(), "12", "", null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_zntbkstb00", "智能填报-开始填报");
                    UserUtils.hasOperate("018");
                    // Starts the spring smart-fill screen with no extras.
                    Intent fillIntent = new Intent(view.getContext(), FormSmartSpringActivity.class);
                    startActivity(fillIntent);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("智能填报推荐报告")
                .setCommonClick(v -> {
                    onBackPressed();
                })
                .setShowBottom(true)
                .build());
        binding.arcView.setDrawLastPoint(false);

        // Sets up what refreshLayout shows for an empty result: message, icon, button text and
        // width, button background, and a button that leads to the one-to-one VIP flow.
        String btnStr = getResources().getString(R.string.match_str_no_data_tip2);
        // The message uses a <br/> tag as its line break.
        binding.refreshLayout.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务");
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata_btn(btnStr);
        binding.refreshLayout.setLoad_nodata_btn_width(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_270));
        binding.refreshLayout.setTipBtnEmptysetBackgroundResource(R.drawable.smart_btn_empty_ffff710f);
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // The result callback is empty, so nothing on this screen changes after the
                    // VIP flow finishes.
                    VipOpenHelper.openOneToOneVip(FormAutoRecommendSpringActivity.this, "智能填报", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult ccResult) {

                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void setContentViewByBinding(int contentView) {
        // All other methods dereference binding, so this must run before them.
        binding = (AutoRecommendSpringBinding) getContentViewByBinding(contentView);
    }

    @Override
    public SpringRecommendPresenter initPresenter() {
        return new SpringRecommendPresenter();
    }

    /**
     * Applies the same ratio and percentage rules as FormAutoRecommendActivity, but with a
     * different arc order and colours and only two school-type rows (public and private); it ends
     * by telling refreshLayout whether the total is zero.
     */
    @Override
    public void onReport(@NotNull FormRecommendReportBean report) {
        int baoCount = report.getBao_count();
        int chongCount = report.getChong_count();
        int wenCount = report.getWen_count();
        int total = report.getTotal_count();
        // A zero total would divide by zero, so that case clears the arc and shows 0% for each
        // label instead.
        if (total > 0) {
            float chongRatio = chongCount * 1f / total;
            float wenRatio = wenCount * 1f / total;
            float baoRatio = baoCount * 1f / total;

            // The order wen, bao, chong must match the index mapping in the arc click handler.
            binding.arcView.setData(new float[]{wenRatio, baoRatio, chongRatio}
                    , new int[]{ColorUtils.getColor(R.color.colorPrimary), ColorUtils.getColor(R.color.color_25dd89), ColorUtils.getColor(R.color.color_ff8200)});
            List<Pair<ProbClassify, Float>> pros = new ArrayList<>();
            pros.add(new Pair<>(ProbClassify.CHONG, chongRatio));
            pros.add(new Pair<>(ProbClassify.WEN, wenRatio));
            pros.add(new Pair<>(ProbClassify.BAO, baoRatio));
            // Ascending sort; Collections.sort is stable, so equal ratios keep the order chong,
            // wen, bao, and bao gets the remainder on a three-way tie.
            Collections.sort(pros, (left, right) -> Float.compare(left.second, right.second));
            Map<ProbClassify, Integer> percents = new HashMap<>();
            for (int i = 0; i < pros.size(); i++) {
                Pair<ProbClassify, Float> pair = pros.get(i);
                int percent;
                // Example: chong 2, wen 2, bao 3 of 7 give ratios 0.2857, 0.2857, 0.4286; chong
                // and wen round to 29 each, and bao gets 100 - 58 = 42 rather than its own rounded
                // 43.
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
            binding.tipText.setText(String.format("冲: %s%%", percents.get(ProbClassify.CHONG)));
            binding.noteText.setText(String.format("稳: %s%%", percents.get(ProbClassify.WEN)));
            binding.footerText.setText(String.format("保: %s%%", percents.get(ProbClassify.BAO)));
        } else {
            binding.arcView.setData(new float[0], new int[0]);
            binding.tipText.setText("冲: 0%");
            binding.noteText.setText("稳: 0%");
            binding.footerText.setText("保: 0%");
        }
        // Set in both branches, so an empty report shows 0.
        binding.subtitleText.setText(String.valueOf(total));

        bindRecommendRow(binding.itemLeft, "公办院校", report.getSchool_type_ret().getPublic_num(), report.getAllnum_ret().getPublic_num());
        bindRecommendRow(binding.itemRight, "民办院校", report.getSchool_type_ret().getPrivate_num(), report.getAllnum_ret().getPrivate_num());

        // The second argument is true exactly when the report total is zero; the first is always
        // true.
        binding.refreshLayout.noMoreDataDelay(true, total == 0);

    }

    /**
     * Same rules as the row binder in FormAutoRecommendActivity. For example, 2 of 7 with max 100
     * gives ceil(28.6) = 29, and a zero total sets 0 instead of dividing by zero.
     */
    private void bindRecommendRow(FormItemRateSpringBinding row, String label, int reported, int total) {
        row.textFirst.setText(label);
        row.textSecond.setText(String.format("%s/%s", reported, total));
        if (total > 0) {
            row.progressBar.setProgress((int) Math.ceil(row.progressBar.getMax() * 1f * reported / total));
        } else {
            row.progressBar.setProgress(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserUtils.hasOperate("018");
        // Hides buttonText on every resume, including the first one after creation.
        binding.buttonText.setVisibility(View.GONE);
    }
}
