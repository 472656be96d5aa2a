/*
 * Fills a second variant of the intro tab from a UnivDetailBean argument: major ranking,
 * popularity, founding year, student count, school type, landline and address, plus a two-line
 * intro linking to the full text. Numeric fields go through CommonUtils2.nonZeroOrDefault with
 * "--" as the fallback. The landline and address rows are hidden when their text is empty.
 * initListener wires the VIP probability tile to the spring probability component, and its click
 * reads univDetail, which initViews fills.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.FragmentDetailIntroSpringBinding;
import com.prinetra.university.component_univ.mvp.presenter.UnivIntroPresenter;
import com.prinetra.university.component_univ.ui.view.TypeIdView;
import com.prinetra.university.component_univ.mvp.view.UnivIntroView;
import com.prinetra.university.component_univ.newui.activity.UnivIntroDetailActivity;
import com.prinetra.university.plugwidget.decoration.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivIntroSpringFragment extends BaseFragmentWithDrawHook<UnivIntroView, UnivIntroPresenter> implements UnivIntroView {

    private FragmentDetailIntroSpringBinding binding;
    private UnivDetailBean univDetail;
    /**
     * Host activity cast in onAttach. The cast throws ClassCastException if the activity does not
     * implement TypeIdView.
     */
    private TypeIdView callback;

    /**
     * Builds the bundle that initViews reads back under univ_detail.
     */
    public static Bundle newArguments(UnivDetailBean univDetail) {
        Bundle data = new Bundle();
        data.putSerializable("univ_detail", univDetail);
        return data;
    }

    @Override
    protected UnivIntroPresenter initPresenter() {
        return new UnivIntroPresenter();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_intro_spring;
    }

    @Override
    protected void initListener() {

        binding.univEnrollVipProLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    // Launches the spring probability component for this university's cid and name
                    // without passing a Context. The tap is tracked whether or not the debouncer
                    // accepts it.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.ProbSpring()
                            .setUniv(univDetail.getCid(), univDetail.getName()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        univDetail = (UnivDetailBean) getArguments().getSerializable("univ_detail");
        binding.tvMajorRank.setText(CommonUtils2.nonZeroOrDefault(univDetail.getZk_ranking(), "--"));
        binding.tvCollegeHot.setText(CommonUtils2.nonZeroOrDefault(univDetail.getHeat(), "--"));
        // Unlike UnivIntroFragment, an empty founding year here shows "--" instead of "-".
        binding.tvBuildYear.setText(ObjectUtils.isEmpty(univDetail.getCjsj()) ? "--" : univDetail.getCjsj());
        binding.tvStuNum.setText(CommonUtils2.nonZeroOrDefault(univDetail.getStudents(), "--"));
        binding.tvUnivType.setText(ObjectUtils.isEmpty(univDetail.getSchooltype()) ? "--" : univDetail.getSchooltype());
        // The text is set even when empty, and the row below is hidden in that case.
        binding.tvLandline.setText(univDetail.getLandline());
        binding.layoutLandline.setVisibility(TextUtils.isEmpty(univDetail.getLandline()) ? View.GONE : View.VISIBLE);
        binding.tvZaddr.setText(univDetail.getZaddr());
        binding.layoutZaddr.setVisibility(TextUtils.isEmpty(univDetail.getZaddr()) ? View.GONE : View.VISIBLE);
        // The intro is built in the first pre-draw pass, once tvIntro has a measured width to fit
        // two lines to.
        binding.tvIntro.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                String strIntro = "\u3000\u3000" + univDetail.getIntr();
                // Indents every paragraph with two ideographic spaces and collapses repeated
                // newlines, so "A\n\nB" becomes two indented lines with a single break.
                strIntro = strIntro.replaceAll("\\n+", "\n\u3000\u3000").replaceAll("\\u3000+", "\u3000\u3000");
                TextViewUtils.setEllipsizedText(binding.tvIntro, binding.tvIntro.getWidth(), 2, strIntro, "全部", ColorUtils.getColor(R.color.colorPrimary), new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            // Opens the full intro with true as the last argument, where
                            // UnivIntroFragment passes false.
                            UnivIntroDetailActivity.goHere(v.getContext(), univDetail, true);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                binding.tvIntro.getViewTreeObserver().removeOnPreDrawListener(this);
                // Removing the listener keeps the text from being rebuilt on every frame.
                // Returning false skips this frame so the next draw shows the new text.
                return false;
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (TypeIdView) getActivity();
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FragmentDetailIntroSpringBinding) getContentViewByBinding(view);
    }

}
