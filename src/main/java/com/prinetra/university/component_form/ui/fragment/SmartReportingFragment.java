/*
 * Shows a recommendation report: a score and subject line, a three-part arc of the bao, chong and
 * wen shares, their percentage labels and the total count. initViews reads pici, the start source
 * and an optional ReportBean from the arguments. initFragmentData then loads the score line and
 * asks FormRecommendPresenter for the report, which the presenter signals through onReport and
 * keeps for getRecommendReport. Tapping an arc index from 0 to 2 swaps the left bar for a blurred
 * snapshot and shows that segment's count; any other index restores the bar.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.binding.SmartReportingBinding;
import com.prinetra.university.component_form.ui.presenter2.FormRecommendPresenter;
import com.prinetra.university.component_form.ui.view.ReportSimpleView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartReportingFragment extends BaseFragmentWithDrawHook<ReportSimpleView, FormRecommendPresenter> implements ReportSimpleView {
    private SmartReportingBinding binding;
    private String pici;
    /**
     * Start source 2 together with a non-null reportBean makes loadGradeInfo show the saved
     * report's values instead of the current user's.
     */
    private int startSource;
    private ReportBean reportBean;

    /**
     * The keys written here must match those read back in initViews; reportBean may be null.
     */
    public static Bundle buildArguments(String pici, Integer startSource, ReportBean reportBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", pici);
        bundle.putInt("Start_the_source", startSource);
        bundle.putSerializable("BEAN", reportBean);
        return bundle;
    }

    private void loadGradeInfo() {
        UserInstance.getInstance().getGradeListByWork(SmartReportingFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> data) {
                // The delivered list isn't read; the score comes from the report when startSource
                // is 2 and a report exists, otherwise from getKFShow.
                String kf = (startSource == 2 && reportBean != null) ? reportBean.getGrade() : UserInstance.getInstance().getKFShow();

                // There are three cases for the subject text. Start source 2 with a report uses
                // getSubjectTips2. Otherwise a non-COMMON subject type uses the saved subject
                // preference, default 未选科. Otherwise getThValue of the WL value is used.
                String thValue = (startSource == 2 && reportBean != null) ? reportBean.getSubjectTips2() : UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? SPUtils.getInstance().getString("subject", "未选科") :
                        CommonUtils.getThValue((startSource == 2 && reportBean != null) ? reportBean.getWl() : UserInstance.getInstance().getWL());
                binding.tvFourth.setText(String.format("%s分 %s", kf, thValue));
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_smart_reporting;
    }


    @Override
    protected FormRecommendPresenter initPresenter() {
        return new FormRecommendPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {
        loadGradeInfo();
        // Uses the fields set in initViews, so initViews must have run first; without arguments
        // pici is null and startSource is 0.
        presenter.report(SmartReportingFragment.this, pici, startSource, reportBean);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    @Override
    protected void initListener() {
        binding.arcView.setClickBack(index -> {
            // Indices 0 to 2 follow the same bao, chong, wen order that onReport uses for the arc
            // data; any other index takes the else branch.
            if (index >= 0 && index < 3) {
                binding.leftBar.setBackgroundResource(R.color.color_26304b);
                // The left bar is given a solid background before it is captured and blurred, and
                // it is captured while still visible, since it is set GONE a few lines down.
                Bitmap bitmap = ImageUtils.fastBlur(CommonUtils2.captureViewBitmap(binding.leftBar), 1, 25);
                binding.iconView.setImageBitmap(bitmap);
                binding.divider.setVisibility(View.VISIBLE);
                binding.leftBar.setVisibility(View.GONE);
                binding.iconView.setVisibility(View.VISIBLE);
                binding.tvFifth.setVisibility(View.VISIBLE);
                // This local report shadows the reportBean field; the icon and count text are
                // filled only once the presenter holds a report.
                FormRecommendReportBean reportBean = presenter.getRecommendReport();
                if (reportBean != null) {
                    ProbClassify classify = ProbClassify.BAO;
                    int res = 0;
                    int count = 0;
                    switch (index) {
                        case 0:
                            classify = ProbClassify.BAO;
                            res = R.drawable.shape_oval_solid_15f93d_to_09bf6c_size_20;
                            count = reportBean.getBao_count();
                            break;
                        case 1:
                            classify = ProbClassify.CHONG;
                            res = R.drawable.shape_oval_solid_c0ff22_to_ff710f_size_20;
                            count = reportBean.getChong_count();
                            break;
                        case 2:
                            classify = ProbClassify.WEN;
                            res = R.drawable.shape_oval_solid_00edff_to_0077ff_size_20;
                            count = reportBean.getWen_count();
                            break;
                    }
                    binding.tvFifth.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
                    // For example, index 1 with a chong count of 12 sets the chong drawable and a
                    // text made of CHONG's getDesc, a colon and 12.
                    binding.tvFifth.setText(String.format("%s: %s", classify.getDesc(), count));
                }
            } else {
                binding.divider.setVisibility(View.GONE);
                binding.leftBar.setBackgroundResource(R.color.transparent);
                binding.leftBar.setVisibility(View.VISIBLE);
                binding.iconView.setVisibility(View.GONE);
                binding.tvFifth.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final Bundle getparams = getArguments();
        if (getparams != null) {
            pici = getparams.getString("pici", "");
            startSource = getparams.getInt("Start_the_source");
            reportBean = (ReportBean) getparams.getSerializable("BEAN");
            binding.setSubtitle(pici);
        }
    }

    public void showFlagTwo() {
        binding.setFlagTwo(true);
    }

    public void hideFlagTwo() {
        binding.setFlagTwo(false);
    }

    @Override
    public void onReport() {
        FormRecommendReportBean reportBean = presenter.getRecommendReport();
        if (reportBean != null) {
            // Nothing changes when no report is held; tvSixth gets the total in both branches
            // below.
            int total = reportBean.getTotal_count();
            // A total of 0 or less takes the else branch, which also keeps the divisions below
            // from dividing by zero.
            if (total > 0) {
                float chongPer = reportBean.getChong_count() * 1.0f / total;
                float wenPer = reportBean.getWen_count() * 1.0f / total;
                float baoPer = reportBean.getBao_count() * 1.0f / total;
                // The float shares and colours are passed in bao, chong, wen order, matching the
                // index cases in initListener.
                binding.arcView.setData(new float[]{baoPer, chongPer, wenPer}, new int[]{ColorUtils.getColor(R.color.color_19eb79), ColorUtils.getColor(R.color.color_f78312), ColorUtils.getColor(R.color.color_0077ff)});
                List<Pair<ProbClassify, Float>> list = new ArrayList<>();
                list.add(new Pair<>(ProbClassify.CHONG, chongPer));
                list.add(new Pair<>(ProbClassify.WEN, wenPer));
                list.add(new Pair<>(ProbClassify.BAO, baoPer));
                // The ascending sort puts the largest share last. Collections.sort is stable, so
                // equal shares keep the chong, wen, bao order they were added in.
                Collections.sort(list, (o1, o2) -> Float.compare(o1.second, o2.second));
                // The largest share takes the remainder so the percentages add up to 100
                Map<ProbClassify, Integer> mapSize = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    Pair<ProbClassify, Float> value = list.get(i);
                    int size;
                    // Example: counts of 1, 1 and 1 out of 3 give 0.333 each. Chong and wen round
                    // to 33, and bao, last after the stable sort, gets 100 - 66 = 34.
                    if (i < list.size() - 1) {
                        size = Math.round(value.second * 100);
                    } else {
                        size = 100;
                        for (Map.Entry<ProbClassify, Integer> entry : mapSize.entrySet()) {
                            size -= entry.getValue();
                        }
                    }
                    mapSize.put(value.first, size);
                }
                binding.tvThird.setText(String.format("冲: %s%%", mapSize.get(ProbClassify.CHONG)));
                binding.tvSeventh.setText(String.format("稳: %s%%", mapSize.get(ProbClassify.WEN)));
                binding.tvFirst.setText(String.format("保: %s%%", mapSize.get(ProbClassify.BAO)));
            } else {
                // Empty arrays clear the arc, and all three labels fall back to 0%.
                binding.arcView.setData(new float[]{}, new int[]{});
                binding.tvThird.setText("冲: 0%");
                binding.tvSeventh.setText("稳: 0%");
                binding.tvFirst.setText("保: 0%");
            }
            binding.tvSixth.setText(String.valueOf(total));
        }
    }
}
