/*
 * Shows a detail page for one university's admission-probability result: a banner and percentage,
 * a score-distribution chart, written analysis and advice, the user's grade against last year's,
 * and the major-group list. The static goHere entry point runs two async steps before the activity
 * exists: it loads the user's spring grade, then requests the probability detail for that grade
 * and the university's cid. On success it starts the activity with the university and the result
 * as serializable extras, and initViews reads them back. If the request fails with server code
 * 2401, goHere shows a dialog instead and reports the user's choice through the caller's callback.
 * Every view is filled in one pass by bindData, which branches on the ProbClassify value parsed
 * from the result's gl_type.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.ProbMajorSpringAdapter;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbSpringDetailBean;
import com.prinetra.university.component_prob.databinding.ProbActivitySpringDetailBinding;
import com.prinetra.university.component_prob.presenter.ProbEmptyPresenter;
import com.prinetra.university.component_prob.view2.ProbBlankView;
import com.prinetra.university.component_prob.view.SpringScorePosView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;


/**
 * The MVP wiring uses the no-op ProbEmptyPresenter, so the activity loads nothing itself; all its
 * data arrives through the launch intent built in goHere, apart from the user's own grade and
 * rank.
 */
public class ProbSpringDetailActivity extends BaseMvpActivity<ProbBlankView, ProbEmptyPresenter> implements ProbBlankView {
    /**
     * Assigned in setContentViewByBinding; every other method reaches the views through it.
     */
    private ProbActivitySpringDetailBinding binding;

    /**
     * Read from the "univ" extra; bindData reads its name, so it must be set before initData runs.
     */
    private Univ univ;
    /**
     * Read from the "DATA" extra; it is the getExtraData() payload of the successful detail
     * request in goHere.
     */
    private ProbSpringDetailBean detailBean;

    @Override
    protected void setContentViewByBinding(int layoutID) {
        // The cast assumes the inflated layout is prob_activity_spring_detail, the id returned by
        // getLayoutId.
        binding = (ProbActivitySpringDetailBinding) getContentViewByBinding(layoutID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_activity_spring_detail;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Pads the custom title bar under a transparent status bar with dark icons, so the banner
        // image can extend behind the status bar.
        immersionBar = ImmersionBar.with(activity)
                .titleBar(binding.titleBar.getRoot())
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The centered title hides once the page scrolls more than dimen_50 pixels and
                // shows again when scrolled back above that point.
                binding.titleBar.titleText.setVisibility(scrollY > CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50) ? View.GONE : View.VISIBLE);
            }
        });

        binding.tvForm.setOnClickListener(new View.OnClickListener() {
            // Each listener instance has its own debouncer, so only clicks it accepts record the
            // event and open the spring flow.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Records an analytics event with a fixed id and label before navigating.
                    UmengHelper.recordEvent(v.getContext(), "1DC21_lqglfxzntb", "录取概率分析页面-智能填报");
                    ComponentNavigator.openSpring(ProbSpringDetailActivity.this);
                }
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The title bar's background is set to transparent right after binding so the banner shows
        // through; the back arrow calls onBackPressed.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle("录取概率分析")
                .setTitleTextColor(R.color.white)
                .setBackArrow(R.drawable.nav_icon_back)
                .setCommonClick(v -> onBackPressed()).setShowBottom(false).build());
        binding.titleBar.getRoot().setBackgroundResource(R.color.transparent);

        // Both extra keys must match the ones goHere puts on the intent ("univ" and "DATA"); a key
        // mismatch leaves the field null and bindData then fails.
        univ = (Univ) getIntent().getSerializableExtra("univ");
        detailBean = (ProbSpringDetailBean) getIntent().getSerializableExtra("DATA");

        // Prepares rvMajor here so that bindData can later cast its adapter to
        // ProbMajorSpringAdapter and hand it the major list.
        ProbMajorSpringAdapter.setupSpringList(binding.rvMajor);
    }

    @Override
    protected void initData() {
        // Binds the whole page once from the detail passed in the intent; nothing here reloads it.
        bindData(detailBean);
    }

    private void bindData(ProbSpringDetailBean detailBean) {

        // The classification drives every styled section below: banner image, chart colors,
        // analysis text, comparison color and advice. Any value other than the four named cases
        // takes the grey fallback branches.
        ProbClassify probClassify = ProbClassify.getClassify(detailBean.getGl_type());

        if (probClassify == ProbClassify.CHONG) {
            binding.ivBanner.setImageResource(R.drawable.prob_img_majorgroup_bg_chong);
        } else if (probClassify == ProbClassify.WEN) {
            binding.ivBanner.setImageResource(R.drawable.prob_img_majorgroup_bg_wen);
        } else if (probClassify == ProbClassify.BAO) {
            binding.ivBanner.setImageResource(R.drawable.prob_img_majorgroup_bg_bao);
        } else if (probClassify == ProbClassify.DANGER) {
            binding.ivBanner.setImageResource(R.drawable.prob_img_majorgroup_bg_wei);
        } else {
            binding.ivBanner.setImageResource(R.drawable.prob_img_majorgroup_bg_wu);
        }


        // gl is the probability string from the server; a trailing percent sign is removed so the
        // number and "%" can be drawn at different sizes.
        String gl = detailBean.getGl();

        if (gl != null && gl.endsWith("%")) {
            // Example: "85%" becomes "85", shown at font_48 with a separate "%" at font_24.
            gl = gl.substring(0, gl.length() - 1);
        }

        // With NONE no "%" is added, so gl is shown as received, minus any trailing percent sign.
        if (probClassify != ProbClassify.NONE) {
            binding.tvProbValue.setText(CommonUtils2.buildStyledText(gl, ColorUtils.getColor(R.color.white), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_48))
                    .append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(R.color.white), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))));
        } else {
            binding.tvProbValue.setText(CommonUtils2.buildStyledText(gl, ColorUtils.getColor(R.color.white), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_48)));
        }

        binding.tvUnivName.setText(univ.getName());


        // Both scores come as strings and are converted with DataUtils.str2Int; they feed the
        // chart markers here and the point difference further down.
        int majorMinScore = DataUtils.str2Int(detailBean.getMajor_group_min_score());
        int lastScore = DataUtils.str2Int(detailBean.getLast_year_score());
        // One ScorePoint per ranking bin, holding its min score, max score and person count, in
        // the server's order.
        List<SpringScorePosView.ScorePoint> bins = new ArrayList<>();
        int minPosValue = majorMinScore;
        int lastPosValue = lastScore;
        // Snap each score to the lower bound of the ranking bin that contains it
        for (ProbSpringDetailBean.RankData rankData : detailBean.getRanking_data()) {
            // Example: bins 500–509 and 510–519 with a last-year score of 515 and a major-group
            // minimum of 503 give marker positions 510 and 500. A score that falls in no bin keeps
            // its raw value.
            bins.add(new SpringScorePosView.ScorePoint(rankData.getMin_score(), rankData.getMax_score(), rankData.getPerson_num()));
            if (lastPosValue >= rankData.getMin_score() && lastPosValue <= rankData.getMax_score()) {
                lastPosValue = rankData.getMin_score();
            }
            if (minPosValue >= rankData.getMin_score() && minPosValue <= rankData.getMax_score()) {
                minPosValue = rankData.getMin_score();
            }
        }


        // Without a classification both chart markers are drawn at the last-year position.
        if (probClassify == ProbClassify.NONE) {
            minPosValue = lastPosValue;
        }

        // The chart uses one hue per class: full color for bg1, the 0x33 alpha variant for bg2 and
        // the 0xe0 variant for the dashed line.
        if (probClassify == ProbClassify.CHONG) {
            binding.scoreView.setBg1Color(ColorUtils.getColor(R.color.color_ff8200));
            binding.scoreView.setBg2Color(ColorUtils.getColor(R.color.color_33ff8200));
            binding.scoreView.setDashColor(ColorUtils.getColor(R.color.color_e0ff8200));
        } else if (probClassify == ProbClassify.WEN) {
            binding.scoreView.setBg1Color(ColorUtils.getColor(R.color.color_0077ff));
            binding.scoreView.setBg2Color(ColorUtils.getColor(R.color.color_330077ff));
            binding.scoreView.setDashColor(ColorUtils.getColor(R.color.color_e00077ff));
        } else if (probClassify == ProbClassify.BAO) {
            binding.scoreView.setBg1Color(ColorUtils.getColor(R.color.color_17ce5c));
            binding.scoreView.setBg2Color(ColorUtils.getColor(R.color.color_3317ce5c));
            binding.scoreView.setDashColor(ColorUtils.getColor(R.color.color_e017ce5c));
        } else if (probClassify == ProbClassify.DANGER) {
            binding.scoreView.setBg1Color(ColorUtils.getColor(R.color.color_ff5228));
            binding.scoreView.setBg2Color(ColorUtils.getColor(R.color.color_33ff5228));
            binding.scoreView.setDashColor(ColorUtils.getColor(R.color.color_e0ff5228));
        } else {
            binding.scoreView.setBg1Color(ColorUtils.getColor(R.color.color_999999));
            binding.scoreView.setBg2Color(ColorUtils.getColor(R.color.color_33999999));
            binding.scoreView.setDashColor(ColorUtils.getColor(R.color.color_e0999999));
        }

        // Hands the view the bins plus the two snapped marker positions, not the raw scores.
        binding.scoreView.updatePoints(bins, minPosValue, lastPosValue);

        // The text depends on the sign and the number is the absolute gap. Example: 520 against
        // 503 gives the "higher than minimum" text and 17; 495 against 503 gives the "below
        // minimum" text and 8.
        String diffDesc = lastScore >= majorMinScore ? "比最低分高出" : "少于最低分";
        int diff = Math.abs(lastScore - majorMinScore);
        // The NONE class keeps this plain placeholder; each of the four named classes replaces it
        // with a styled sentence.
        CharSequence analysis = "暂无分析结果";
        // Each branch builds the same sentence: grey connecting text, then the point gap, the full
        // gl string (with its percent sign) and the range label in the class's color, all at
        // font_24.
        if (probClassify == ProbClassify.CHONG) {
            analysis = CommonUtils2.buildStyledText(diffDesc, ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                    .append(CommonUtils2.buildStyledText(String.format("%s分", diff), ColorUtils.getColor(R.color.color_ff8200), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                            .append(CommonUtils2.buildStyledText("，录取概率为", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText(detailBean.getGl(), ColorUtils.getColor(R.color.color_ff8200), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("，属于", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("冲击范围", ColorUtils.getColor(R.color.color_ff8200), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                    );
        } else if (probClassify == ProbClassify.WEN) {
            analysis = CommonUtils2.buildStyledText(diffDesc, ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                    .append(CommonUtils2.buildStyledText(String.format("%s分", diff), ColorUtils.getColor(R.color.color_0077ff), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                            .append(CommonUtils2.buildStyledText("，录取概率为", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText(detailBean.getGl(), ColorUtils.getColor(R.color.color_0077ff), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("，属于", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("稳定范围", ColorUtils.getColor(R.color.color_0077ff), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                    );
        } else if (probClassify == ProbClassify.BAO) {
            analysis = CommonUtils2.buildStyledText(diffDesc, ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                    .append(CommonUtils2.buildStyledText(String.format("%s分", diff), ColorUtils.getColor(R.color.color_17ce5c), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                            .append(CommonUtils2.buildStyledText("，录取概率为", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText(detailBean.getGl(), ColorUtils.getColor(R.color.color_17ce5c), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("，属于", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("保底范围", ColorUtils.getColor(R.color.color_17ce5c), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                    );
        } else if (probClassify == ProbClassify.DANGER) {
            analysis = CommonUtils2.buildStyledText(diffDesc, ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                    .append(CommonUtils2.buildStyledText(String.format("%s分", diff), ColorUtils.getColor(R.color.color_ff5228), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                            .append(CommonUtils2.buildStyledText("，录取概率为", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText(detailBean.getGl(), ColorUtils.getColor(R.color.color_ff5228), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("，属于", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                            .append(CommonUtils2.buildStyledText("危险范围", ColorUtils.getColor(R.color.color_ff5228), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)))
                    );
        }

        // Sets either the styled analysis or the placeholder.
        binding.tvResult.setText(analysis);

        // This async request fills only tvGrade, whenever the data arrives; the rest of the page
        // does not wait for it.
        UserInstance.getInstance().getSpringGradeListByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean data) {
                // Grade and rank pass through nonZeroOrDefault with "--" as the fallback and are
                // shown as "grade分/rank名".
                String grade = CommonUtils2.nonZeroOrDefault(data.getInfo().getGrade(), "--");
                String rank = CommonUtils2.nonZeroOrDefault(data.getInfo().getPm(), "--");
                binding.tvGrade.setText(String.format("%s分/%s名", grade, rank));
            }

            // A failed grade lookup leaves tvGrade unchanged.
            @Override
            public void error(String msg, Object extra) {
            }
        });

        // Last year's score and total use the same "--" fallback and format as the user's own
        // grade line above.
        String lastGrade = CommonUtils2.nonZeroOrDefault(detailBean.getLast_year_score(), "--");
        String lastRank = CommonUtils2.nonZeroOrDefault(detailBean.getLast_year_total(), "--");
        binding.tvGradeCompare.setText(String.format("%s分/%s名", lastGrade, lastRank));

        // Colors the last-year comparison with the class hue and writes advice at font_28, with a
        // highlighted phrase in the same hue for the four named classes.
        if (probClassify == ProbClassify.CHONG) {
            binding.tvGradeCompare.setTextColor(ColorUtils.getColor(R.color.color_ff8200));
            CharSequence charSequence = CommonUtils2.buildStyledText("被录取的概率", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                    .append(CommonUtils2.buildStyledText("较小", ColorUtils.getColor(R.color.color_ff8200), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)))
                    .append(CommonUtils2.buildStyledText("，建议将该志愿填于志愿表靠前位置，优先考虑冷门专业或选择服从调剂。", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
            binding.tvAdvise.setText(charSequence);
        } else if (probClassify == ProbClassify.WEN) {
            binding.tvGradeCompare.setTextColor(ColorUtils.getColor(R.color.color_0077ff));
            CharSequence charSequence = CommonUtils2.buildStyledText("被录取的概率", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                    .append(CommonUtils2.buildStyledText("较大", ColorUtils.getColor(R.color.color_0077ff), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)))
                    .append(CommonUtils2.buildStyledText("，建议将该志愿填于志愿表靠中间后位置，并避开热门专业或者服从调剂。", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
            binding.tvAdvise.setText(charSequence);
        } else if (probClassify == ProbClassify.BAO) {
            binding.tvGradeCompare.setTextColor(ColorUtils.getColor(R.color.color_17ce5c));
            CharSequence charSequence = CommonUtils2.buildStyledText("被录取的概率", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                    .append(CommonUtils2.buildStyledText("极大", ColorUtils.getColor(R.color.color_17ce5c), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)))
                    .append(CommonUtils2.buildStyledText("，基本可以选择任何专业，建议将该志愿填于志愿表靠后位置，自由选择专业和是否服从调剂。", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
            binding.tvAdvise.setText(charSequence);
        } else if (probClassify == ProbClassify.DANGER) {
            binding.tvGradeCompare.setTextColor(ColorUtils.getColor(R.color.color_ff5228));
            CharSequence charSequence = CommonUtils2.buildStyledText("被录取的概率", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                    .append(CommonUtils2.buildStyledText("基本没有", ColorUtils.getColor(R.color.color_ff5228), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)))
                    .append(CommonUtils2.buildStyledText("，建议换个院校试试，如实在要报考将该志愿填于志愿表靠前位置，并选择服从调剂。", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
            binding.tvAdvise.setText(charSequence);
        } else {
            // The fallback branch uses grey and one plain advice sentence that has no highlighted
            // part.
            binding.tvGradeCompare.setTextColor(ColorUtils.getColor(R.color.color_666666));
            CharSequence charSequence = CommonUtils2.buildStyledText("该院校/专业（组）没有最新一年的录取数据，或属于新增院校/专业（组），请谨慎填报并选择服从调剂。", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
            binding.tvAdvise.setText(charSequence);
        }

        // Labels the year from getMajor_score_year and shows the major group's minimum score and
        // minimum rank in bold, each with the "--" fallback; the major list is then handed to the
        // adapter set up in initViews.
        binding.tvUnivScoreAndRank.setText(CommonUtils2.buildStyledText(String.format("%s年院校专业组最低分/最低位次   ", detailBean.getMajor_score_year()), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22))
                .append(CommonUtils2.buildStyledText(String.format("%s分/%s名", CommonUtils2.nonZeroOrDefault(detailBean.getMajor_group_min_score(), "--"), CommonUtils2.nonZeroOrDefault(detailBean.getMajor_group_min_zdwc(), "--")), ColorUtils.getColor(R.color.color_444444), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)))
        );

        ((ProbMajorSpringAdapter) binding.rvMajor.getAdapter()).setMajors(detailBean.getMajor_group_list());
    }

    /**
     * The presenter does no work for this page; it only satisfies the BaseMvpActivity type
     * parameters.
     */
    @Override
    public ProbEmptyPresenter initPresenter() {
        return new ProbEmptyPresenter();
    }


    /**
     * Entry point for other screens. The callback receives true when the user taps the contact
     * link in the 2401 dialog and false when they confirm the dialog's other button; it is not
     * called on success or on any other error.
     */
    public static void goHere(FragmentActivity activity, Univ univ, OnItemClickListener<Boolean> callback) {
        // The grade must be loaded first because the detail request is made with it.
        UserInstance.getInstance().getSpringGradeListByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean data) {
                // The detail request sends the user's grade and the university's cid.
                ProbApi.getProbSpringDetail(activity, data.getInfo().getGrade(), univ.getCid(), new SimpleCallback<BaseBean<ProbSpringDetailBean>>(activity) {
                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ProbSpringDetailBean>> response) {
                        // The base handling runs first; the dialog below is added only when the
                        // exception is a BaseException.
                        super.onSimpleError(response);
                        if (response.getException() instanceof BaseException) {
                            // Only the code "2401" opens the dialog; every other failure ends
                            // after the base handling.
                            if (TextUtils.equals(((BaseException) response.getException()).getCode(), "2401")) {
                                DialogUtils.SimpleDialogBuilder simpleDialogBuilder = new DialogUtils.SimpleDialogBuilder(activity);
                                simpleDialogBuilder.setTitle("请换一所试试吧");
                                simpleDialogBuilder.setShowClose(true);
                                // The message mixes plain grey text with a clickable link in the
                                // primary color, built with CommonUtils2.buildClickableText.
                                CharSequence messageText = CommonUtils2.buildStyledText("该学校暂未公布招生计划，如有\n疑问，请点击 ", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                                        .append(CommonUtils2.buildClickableText("联系客服 >", ColorUtils.getColor(R.color.colorPrimary), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28), new OnItemClickListener<Void>() {
                                            @Override
                                            public void onClick(Void data) {
                                                // Tapping the link records an analytics event,
                                                // reports true to the caller and then closes the
                                                // dialog.
                                                UmengHelper.recordEvent(activity, "1DC21_lqglmclxkf", "录取概率-学校名称不正确-联系客服");
                                                callback.onClick(true);
                                                simpleDialogBuilder.dismiss();
                                            }
                                        }));
                                // Sets the message, gravity 0, a bottom margin of dimen_26, two
                                // button texts and their colors, and then the confirm action.
                                simpleDialogBuilder.setMessage(messageText);
                                simpleDialogBuilder.setMessageGravity(0);
                                simpleDialogBuilder.setGroupMarginBottom(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_26));
                                simpleDialogBuilder.setCancelText("取消");
                                simpleDialogBuilder.setConfirmText("重新输入");
                                simpleDialogBuilder.setCancelColor(R.color.color_999999);
                                simpleDialogBuilder.setConfirmColor(R.color.colorPrimary);
                                simpleDialogBuilder.setConfirmListener(new ActionWithResult() {
                                    @Override
                                    public boolean action() {
                                        UmengHelper.recordEvent(activity, "1DC21_lqglmccxsr", "录取概率-学校名称不正确-重新输入");
                                        // Confirming records an analytics event and reports false
                                        // to the caller; the dialog builder receives the true
                                        // return value.
                                        callback.onClick(false);
                                        return true;
                                    }
                                });
                                // The dialog is shown only after every setter has been applied.
                                simpleDialogBuilder.build();
                            }
                        }
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ProbSpringDetailBean>> response) {
                        super.onSimpleSuccess(response);
                        // The activity is started from the caller's activity.
                        Intent intent = new Intent(activity, ProbSpringDetailActivity.class);
                        intent.putExtra("univ", univ);
                        // These extras are what initViews reads; the body must carry its extra
                        // data, because bindData uses the detail without a null check.
                        intent.putExtra("DATA", response.body().getExtraData());
                        activity.startActivity(intent);
                    }
                });
            }

            // A failed grade lookup ends the flow here: no detail request is made and the callback
            // is not called.
            @Override
            public void error(String msg, Object extra) {

            }
        });
    }
}
