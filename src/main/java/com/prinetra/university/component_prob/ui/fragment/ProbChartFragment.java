/*
 * Draws a vertical score chart that places the user's equivalent score against a college's
 * last-year high, average and low scores. initViews reads the college id and province arguments
 * and settles proCode. initFragmentData asks the presenter to load with the user's profile values.
 * onChartData copies the scores into fields and calls updateScoreLayout. The refresh button
 * re-reads the high, average and own scores from text fields and runs the same layout.
 * updateScoreLayout decides which rows show, where they sit, and the top padding that places the
 * score marker.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.bean.ProbChartBean;
import com.prinetra.university.component_prob.databinding.ProbFragmentChartBinding;
import com.prinetra.university.component_prob.presenter.ProbChartPresenter;
import com.prinetra.university.component_prob.view2.ProbChartView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ProbChartFragment extends BaseFragmentWithDrawHook<ProbChartView, ProbChartPresenter>
        implements ProbChartView {
    private static final String TAG = "ProbChartFragment";

    private ProbFragmentChartBinding binding;

    private String collegeId;
    private String examCategory;
    private String proCode;         // 选中的省份Code
    private ArrayList<IdAndName> proList;    // 可选省份列表

    /**
     * Starts at 400 and is replaced only by onChartData. The refresh button never changes it, so
     * manual recalculation keeps the loaded or default low score.
     */
    private int lowScore = 400;
    private int highScore;
    private int averageScore;
    private int equitScore;
    /**
     * Holds the upper reference the marker is compared with: the high score when one exists,
     * otherwise the average.
     */
    private int currentScore = 0;   // 当前参与比较的分数（最高分或平均分）
    /**
     * A gap larger than this many points puts the marker at a fixed far position; a gap of this
     * size or less puts it at a nearer fixed position.
     */
    private int scoreThreshold = 10;  // 分数差阈值，用于判定是否靠近

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_chart;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (ProbFragmentChartBinding) getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    CommonUtils.hideKeyboard(mActivity, view);
                    // Reads three edit fields and reuses the same layout routine as loaded data.
                    // The values are not checked here, so any ordering of high, average and own
                    // score goes straight into updateScoreLayout.
                    highScore = DataUtils.str2Int(binding.etHscore.getText().toString());
                    averageScore = DataUtils.str2Int(binding.etAscore.getText().toString());
                    equitScore = DataUtils.str2Int(binding.etMyscore.getText().toString());
                    updateScoreLayout();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        presenter.loadChart(mActivity, collegeId, examCategory, UserInstance.getInstance().getKF(),
                UserInstance.getInstance().getWL(), proCode);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments leave collegeId, proCode and proList null, and the fallbacks below
        // handle the list and code.
        if (getArguments() != null) {
            collegeId = getArguments().getString("cid");
            proCode = getArguments().getString("PC_PRO");
            proList = (ArrayList<IdAndName>) getArguments().getSerializable("PC_LIST_PRO");
        }
        // With no list supplied, a one-entry list is built from proCode, using it as both id and
        // name, even if proCode is null.
        if (ObjectUtils.isEmpty(proList)) {
            proList = new ArrayList<>();
            proList.add(new IdAndName(proCode, proCode));
        }
        // An empty proCode takes the first entry's id. When the list was built just above, this is
        // the same empty value again.
        if (TextUtils.isEmpty(proCode) && proList.size() > 0) {
            proCode = proList.get(0).getId();
        }
        examCategory = UserInstance.getInstance().getKQ();

        // layoutTest is visible only when Constants.BASE_URL equals this exact literal; every
        // other value hides it.
        if ("http://203.0.113.10:52080".equals(Constants.BASE_URL)) {
            binding.layoutTest.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTest.setVisibility(View.GONE);
        }
    }

    @Override
    public ProbChartPresenter initPresenter() {
        return new ProbChartPresenter();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onChartData(ProbChartBean item) {
        // Incomplete data returns without touching the score fields or the chart. The whole root
        // is hidden only when BASE_URL equals the second literal; otherwise the previous state
        // stays.
        if (ObjectUtils.isEmpty(item)
                || ObjectUtils.isEmpty(item.getEquit_score())
                || ObjectUtils.isEmpty(item.getLast_year_college_score())
                || ObjectUtils.isEmpty(item.getLast_year_college_score().getYear())) {
            if ("https://www.app-server.example:3380".equals(Constants.BASE_URL)) {
                binding.layoutRoot.setVisibility(View.GONE);
            }
            return;
        }

        highScore = DataUtils.str2Int(item.getLast_year_college_score().getHscore());
        averageScore = DataUtils.str2Int(item.getLast_year_college_score().getAscore());
        lowScore = DataUtils.str2Int(item.getLast_year_college_score().getLscore());
        equitScore = DataUtils.str2Int(item.getEquit_score());

        // The title shows last year's year from the bean. This runs only after the null checks
        // above guarantee the year is present.
        binding.tvChartDesc.setText(getString(R.string.univ_prob_chart_title,
                item.getLast_year_college_score().getYear()));

        updateScoreLayout();
    }

    private void updateScoreLayout() {
        RelativeLayout.LayoutParams layoutParamsHigh = (RelativeLayout.LayoutParams) binding.layoutHigh.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsAvg = (RelativeLayout.LayoutParams) binding.layoutAvg.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsLow = (RelativeLayout.LayoutParams) binding.layoutLow.getLayoutParams();

        // Under the first literal, currentScore resets and a bottom padding is set. The branches
        // below overwrite the padding again in every case.
        if ("http://203.0.113.10:52080".equals(Constants.BASE_URL)) {
            currentScore = 0;
            binding.layoutChart.setPadding(0, 0, 0, SizeUtils.dp2px(8));
        }

        binding.tvHigh.setText(getString(R.string.univ_high) + highScore);
        binding.tvAvg.setText(getString(R.string.univ_average) + averageScore);
        binding.tvLow.setText(getString(R.string.univ_low) + lowScore);

        // The low row shows only for a positive low score. The marker math below still uses
        // lowScore even when its row is hidden.
        if (lowScore > 0) {
            binding.layoutLow.setVisibility(View.VISIBLE);
        } else {
            binding.layoutLow.setVisibility(View.GONE);
        }

        // With both high and average present, rows sit at 0, 39 and 78 dp, and the marker anchors
        // are 24 dp (high), 63 dp (average) and 102 dp (low), each 39 dp apart.
        if (averageScore > 0 && highScore > 0) {
            currentScore = highScore;
            binding.layoutHigh.setVisibility(View.VISIBLE);
            layoutParamsHigh.topMargin = 0;

            binding.layoutAvg.setVisibility(View.VISIBLE);
            layoutParamsAvg.topMargin = SizeUtils.dp2px(39);

            layoutParamsLow.topMargin = SizeUtils.dp2px(78);

            // Above the high score, the marker sits at 6 dp when the gap exceeds the threshold and
            // at 16 dp when it is within it. For example, high 600 and own 605 give 16 dp.
            if (equitScore > highScore) {
                if ((float) (equitScore - highScore) > scoreThreshold) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(8));
                } else {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(8));
                }
            } else if (equitScore == highScore) {
                binding.layoutChart.setPadding(0, SizeUtils.dp2px(24), 0, SizeUtils.dp2px(8));
            } else {
                if (equitScore > averageScore) {
                    // This branch needs equitScore below high and above average, so high is
                    // greater than average and the divisor is positive. With high 600, average 560
                    // and own 580 the fraction is 0.5, giving 24 dp plus half of 39 dp in pixels.
                    float pricePercent = (float) (highScore - equitScore) /
                            (highScore - averageScore);
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(24) +
                            Math.round(pricePercent * SizeUtils.dp2px(39)), 0, SizeUtils.dp2px(8));
                } else if (equitScore == averageScore) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(63), 0, SizeUtils.dp2px(8));
                } else {
                    if (equitScore > lowScore) {

                        // The same reasoning keeps average minus low positive here. With average
                        // 560, low 520 and own 530 the fraction is 0.75, giving 63 dp plus three
                        // quarters of 39 dp.
                        float pricePercent = (float) (averageScore - equitScore) /
                                (averageScore - lowScore);
                        binding.layoutChart.setPadding(0, SizeUtils.dp2px(63) +
                                Math.round(pricePercent * SizeUtils.dp2px(39)), 0, SizeUtils.dp2px(8));
                    } else if (equitScore == lowScore) {
                        binding.layoutChart.setPadding(0, SizeUtils.dp2px(102), 0, SizeUtils.dp2px(8));
                    } else if ((float) (lowScore - equitScore) > scoreThreshold) {
                        binding.layoutChart.setPadding(0, SizeUtils.dp2px(118), 0, SizeUtils.dp2px(8));
                    } else {
                        binding.layoutChart.setPadding(0, SizeUtils.dp2px(113), 0, SizeUtils.dp2px(8));
                    }
                }
            }
        } else if (averageScore > 0 || highScore > 0) {
            if (highScore > 0) {
                currentScore = highScore;
                binding.layoutHigh.setVisibility(View.VISIBLE);
                layoutParamsHigh.topMargin = SizeUtils.dp2px(21);

                binding.layoutAvg.setVisibility(View.GONE);

            } else {
                currentScore = averageScore;
                binding.layoutHigh.setVisibility(View.GONE);

                binding.layoutAvg.setVisibility(View.VISIBLE);
                layoutParamsAvg.topMargin = SizeUtils.dp2px(21);
            }

            layoutParamsLow.topMargin = SizeUtils.dp2px(57);

            if (equitScore > currentScore) {
                if ((float) (equitScore - currentScore) > scoreThreshold) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(20), 0, SizeUtils.dp2px(8));
                } else {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(30), 0, SizeUtils.dp2px(8));
                }
            } else if (equitScore == currentScore) {
                binding.layoutChart.setPadding(0, SizeUtils.dp2px(45), 0, SizeUtils.dp2px(8));
            } else {
                if (equitScore > lowScore) {
                    // equitScore lies strictly between low and currentScore here, so the divisor
                    // is positive. With current 600, low 540 and own 570 the fraction is 0.5,
                    // giving 45 dp plus half of 36 dp.
                    float pricePercent = (float) (currentScore - equitScore) /
                            (currentScore - lowScore);
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(45) +
                            Math.round(pricePercent * SizeUtils.dp2px(36)), 0, SizeUtils.dp2px(8));
                } else if (equitScore == lowScore) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(81), 0, SizeUtils.dp2px(8));
                } else if ((float) (lowScore - equitScore) > scoreThreshold) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(101), 0, SizeUtils.dp2px(8));
                } else {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(91), 0, SizeUtils.dp2px(8));
                }
            }
        } else {
            // Neither high nor average is positive, so only the low row remains, at 39 dp. The
            // marker anchors at 63 dp with fixed offsets above and below.
            binding.layoutHigh.setVisibility(View.GONE);
            binding.layoutAvg.setVisibility(View.GONE);
            layoutParamsLow.topMargin = SizeUtils.dp2px(39);

            if (equitScore > lowScore) {
                if ((float) (equitScore - lowScore) > scoreThreshold) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(20), 0, SizeUtils.dp2px(8));
                } else {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(43), 0, SizeUtils.dp2px(8));
                }
            } else if (equitScore == lowScore) {
                binding.layoutChart.setPadding(0, SizeUtils.dp2px(63), 0, SizeUtils.dp2px(8));
            } else {
                if ((float) (lowScore - equitScore) > scoreThreshold) {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(88), 0, SizeUtils.dp2px(8));
                } else {
                    binding.layoutChart.setPadding(0, SizeUtils.dp2px(78), 0, SizeUtils.dp2px(8));
                }
            }
        }
        // The chart turns visible only here, so it stays as the layout file sets it until the
        // first complete data or the first refresh.
        binding.tvScore.setText(equitScore + "");
        binding.layoutChart.setVisibility(View.VISIBLE);
    }

}
