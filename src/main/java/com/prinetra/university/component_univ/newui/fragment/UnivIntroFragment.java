/*
 * Fills the university intro tab from a UnivDetailBean passed in the arguments: founding year,
 * master and doctoral point counts, a two-line intro with a link to the full text, four ranking
 * values, and entry tiles for admission probability and the employment report. All setup happens
 * in initViews, while lazyLoad, initListener and initFragmentData are empty. The probability tile
 * checks login and then two more conditions in turn, prompting at the first that fails. Only when
 * all three pass does it ask UnivDetail2Activity to open the probability view.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.FragmentDetailIntroBinding;
import com.prinetra.university.component_univ.mvp.presenter.UnivIntroPresenter;
import com.prinetra.university.component_univ.ui.view.TypeIdView;
import com.prinetra.university.component_univ.mvp.view.UnivIntroView;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivIntroDetailActivity;
import com.prinetra.university.component_univ.ui.activity.EmploymentReportActivity;
import com.prinetra.university.plugwidget.decoration.TextViewUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivIntroFragment extends BaseFragmentWithDrawHook<UnivIntroView, UnivIntroPresenter> implements UnivIntroView {

    private FragmentDetailIntroBinding binding;
    private UnivDetailBean univDetail;
    /**
     * Host activity cast in onAttach. The cast throws ClassCastException if the activity does not
     * implement TypeIdView.
     */
    private TypeIdView callback;
    /**
     * One debouncer shared by the three lambda listeners below; each anonymous listener class
     * holds its own.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * Builds the bundle that initViews reads back under univ_detail.
     */
    public static Bundle newArguments(UnivDetailBean univDetail) {
        Bundle data = new Bundle();
        data.putSerializable("univ_detail", univDetail);
        return data;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_intro;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        univDetail = (UnivDetailBean) getArguments().getSerializable("univ_detail");

        // An empty founding year shows a single dash.
        binding.tvBuildYear.setText(ObjectUtils.isEmpty(univDetail.getCjsj()) ? "-" : univDetail.getCjsj());

        // A value of "0" or an empty value shows "--". For example, "0" gives "--" while "45"
        // stays "45".
        binding.tvMasterPoint.setText("0".equals(univDetail.getSsd()) || ObjectUtils.isEmpty(univDetail.getSsd()) ? "--" : univDetail.getSsd());
        binding.tvDoctorPoint.setText("0".equals(univDetail.getBsd()) || ObjectUtils.isEmpty(univDetail.getBsd()) ? "--" : univDetail.getBsd());

        Drawable drawableArrowDown = ContextCompat.getDrawable(getActivity(), R.drawable.introduce_arrow_down_black);

        // The arrow and the click handler appear only when there is remark text to show in the
        // dialog; otherwise both are cleared.
        if (!ObjectUtils.isEmpty(univDetail.getSsd_remark())) {
            binding.tvMasterPoint.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowDown, null);
            binding.tvMasterPoint.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    UmengHelper.recordEvent(mActivity, "1DC21_dxxqyssd00", "大学详情页-硕士点");
                    DialogUtils.showMessageConfirm(getActivity(), "硕士点", univDetail.getSsd_remark(), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            binding.tvMasterPoint.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvMasterPoint.setOnClickListener(null);
        }

        if (!ObjectUtils.isEmpty(univDetail.getBsd_remark())) {
            binding.tvDoctorPoint.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowDown, null);
            binding.tvDoctorPoint.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    UmengHelper.recordEvent(mActivity, "1DC21_dxxqybsd00", "大学详情页-博士点");
                    DialogUtils.showMessageConfirm(getActivity(), "博士点", univDetail.getBsd_remark(), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            binding.tvDoctorPoint.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvDoctorPoint.setOnClickListener(null);
        }

        // The text is set in a pre-draw pass because fitting it to two lines needs tvIntro's
        // measured width, which is only known after layout.
        binding.tvIntro.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                String strIntro = "\u3000\u3000" + univDetail.getIntr();

                strIntro = strIntro.replaceAll("\\n+", "\n\u3000\u3000").replaceAll("\\u3000+", "\u3000\u3000");
                // Cuts the intro to 2 lines at the view's width and adds a "全部" link in the
                // primary colour. The link opens the full intro with false as its last argument,
                // where UnivIntroSpringFragment passes true.
                TextViewUtils.setEllipsizedText(binding.tvIntro, binding.tvIntro.getWidth(),2, strIntro, "全部", ColorUtils.getColor(R.color.colorPrimary), new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            UnivIntroDetailActivity.goHere(v.getContext(), univDetail, false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Removed after the first pass so the text is built only once. Returning false
                // cancels this frame, so the next draw shows the new text.
                binding.tvIntro.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });


        String xyh_paiming = univDetail.getXyh_paiming();
        String ylzy_paiming = univDetail.getYlzy_paiming();
        String rk_paiming = univDetail.getRk_paiming();
        String qs_paiming = univDetail.getQs_paiming();

        // The rank block appears if at least one of the four ranks is neither empty nor "0".
        // Inside the block, each missing or zero rank shows "-".
        if ((!TextUtils.equals(xyh_paiming, "0") && !TextUtils.isEmpty(xyh_paiming)) ||
                (!TextUtils.equals(ylzy_paiming, "0") && !TextUtils.isEmpty(ylzy_paiming)) ||
                (!TextUtils.equals(rk_paiming, "0") && !TextUtils.isEmpty(rk_paiming)) ||
                (!TextUtils.equals(qs_paiming, "0") && !TextUtils.isEmpty(qs_paiming))) {

            binding.layoutRank.setVisibility(View.VISIBLE);

            binding.tvCollegeRank.setText(TextUtils.equals(xyh_paiming, "0") || TextUtils.isEmpty(xyh_paiming) ? "-" : xyh_paiming);
            binding.tvSpecialtyRank.setText(TextUtils.equals(ylzy_paiming, "0") || TextUtils.isEmpty(ylzy_paiming) ? "-" : ylzy_paiming);
            binding.tvDisciplineRank.setText(TextUtils.equals(rk_paiming, "0") || TextUtils.isEmpty(rk_paiming) ? "-" : rk_paiming);
            binding.tvWorldRank.setText(TextUtils.equals(qs_paiming, "0") || TextUtils.isEmpty(qs_paiming) ? "-" : qs_paiming);

        } else {
            binding.layoutRank.setVisibility(View.GONE);
        }

        binding.tvRankMore.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                UmengHelper.recordEvent(mActivity, "1DC21_dxxqypmgd0", "大学详情页-院校排名更多");
                // Opens the rank list component, whose result goes to ComponentResultCallback.
                // Inside a lambda, this is the fragment itself.
                ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.UnivRankListActivity(),new ComponentResultCallback(this));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only the exact string "0" hides the report tile; null or empty still shows it. With the
        // report hidden, the probability tile takes the long background; otherwise it takes the
        // short one.
        if ("0".equals(univDetail.getEmployment_report_count())) {
            binding.layoutEmploymentReport.setVisibility(View.GONE);
            binding.layoutProbability.setBackgroundResource(R.drawable.tile_img_probability_long_2);
        } else {
            binding.layoutEmploymentReport.setVisibility(View.VISIBLE);
            binding.layoutProbability.setBackgroundResource(R.drawable.tile_img_probability_short_2);
        }

        binding.layoutProbability.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_dxxqyclqgl", "大学详情页-测录取概率");
                    LoginCheck loginCheck = new LoginCheck(getActivity());
                    KqCondition kqCondition = new KqCondition(getActivity());
                    KfCondition kfCondition = new KfCondition(getActivity());

                    // Checks run in order and stop at the first unmet one, whose perform() runs in
                    // place of opening the view.
                    if (!loginCheck.isSatisfied()) {
                        loginCheck.perform();
                    } else if (!kqCondition.isSatisfied()) {
                        kqCondition.perform();
                    } else if (!kfCondition.isSatisfied()) {
                        kfCondition.perform();
                    } else if (mActivity instanceof UnivDetail2Activity) {
                        ((UnivDetail2Activity) mActivity).toProbabilityAdmission();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.layoutEmploymentReport.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_dxxqyjybg0", "大学详情页-就业报告");
                    // Opens the employment report with the university's cid and name.
                    EmploymentReportActivity.goHere(getActivity(), univDetail.getCid(), univDetail.getName());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected UnivIntroPresenter initPresenter() {
        return new UnivIntroPresenter();
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FragmentDetailIntroBinding) getContentViewByBinding(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so getActivity() returns the host here.
        callback = (TypeIdView) getActivity();
    }
}
