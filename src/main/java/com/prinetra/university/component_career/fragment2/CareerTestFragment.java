/*
 * Shows a career-test entry screen with three tappable images, each opening a different assessment
 * flow through CareerJumpUtils.jump with its own JumpType. The presenter is asked once, when
 * fragment data is initialised, to load career-home data, with this fragment passed as the view
 * callback. The binding field is set in setDataBinding and read in initListener, so the base class
 * must call setDataBinding before initListener. Each listener owns its own ClickDebouncer, so
 * rapid taps are filtered per image rather than across all three.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.FragmentTestBinding;
import com.prinetra.university.component_career.present.CareerHomePresenter;
import com.prinetra.university.component_career.mvp.view.CareerReportView;
import com.prinetra.university.component_career.utils.CareerJumpUtils;

public class CareerTestFragment extends BaseFragmentWithDrawHook<CareerReportView, CareerHomePresenter> implements CareerReportView {
    private FragmentTestBinding binding;

    @Override
    protected CareerHomePresenter initPresenter()
    {
        return new CareerHomePresenter();
    }

    @Override
    public int getCreateViewLayoutId()
    {
        return R.layout.career_fragment_test;
    }

    @Override
    protected void initFragmentData()
    {
        // Passes this fragment as the CareerReportView that receives the home data result.
        presenter.loadCareerHome(this);
    }

    @Override
    protected void lazyLoad()
    {

    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {

    }

    @Override
    protected void initListener()
    {
        binding.ivTestBySubject.setOnClickListener(new View.OnClickListener() {
            // Created once per listener instance, so its state carries across taps on this image
            // only.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view)
            {
                // Only a click the debouncer accepts navigates; rejected clicks are dropped
                // silently.
                if (debouncer.isValidClick(view)) {
                    CareerJumpUtils.Companion.jump(CareerJumpUtils.JumpType.科目选择测评, getThisActivity());
                }
            }
        });
        binding.ivTestByMajor.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view)
            {
                if (debouncer.isValidClick(view)) {
                    CareerJumpUtils.Companion.jump(CareerJumpUtils.JumpType.专业选择测评, getThisActivity());

                }
            }
        });
        binding.ivTestByJob.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view)
            {
                if (debouncer.isValidClick(view)) {
                    CareerJumpUtils.Companion.jump(CareerJumpUtils.JumpType.职业定位测评, getThisActivity());
                }
            }
        });
    }

    @Override
    protected void setDataBinding(View view)
    {
        // Casts the base class's binding object to this layout's binding type; initListener
        // dereferences this field, so it must be set first.
        binding = (FragmentTestBinding) getContentViewByBinding(view);
    }
}
