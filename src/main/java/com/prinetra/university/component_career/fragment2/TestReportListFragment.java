/*
 * Sets up a screen with a report list and a test list, fills each with three null placeholder
 * items, and styles the refresh layout's empty state with its own background, icon, text colour
 * and message. The test type is read from the arguments that createArgs writes. Everything happens
 * in initViews, after setDataBinding has set the binding.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CareerTestType;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerTestAdapter;
import com.prinetra.university.component_career.adapter.CareerTestReportAdapter;
import com.prinetra.university.component_career.databinding.FragmentTestReportListBinding;
import com.prinetra.university.component_career.present.CareerRecordPresenter;
import com.prinetra.university.component_career.mvp.view.CareerRecordView;

import java.util.Arrays;

public class TestReportListFragment extends BaseFragmentWithDrawHook<CareerRecordView, CareerRecordPresenter> implements CareerRecordView {

    private FragmentTestReportListBinding binding;
    private CareerTestType testType;

    public static Bundle createArgs(CareerTestType type)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("testType", type);
        return bundle;
    }

    @Override
    protected CareerRecordPresenter initPresenter()
    {
        return new CareerRecordPresenter();
    }

    @Override
    public int getCreateViewLayoutId()
    {
        return R.layout.career_fragment_test_report_list;
    }

    @Override
    protected void initFragmentData()
    {

    }

    @Override
    protected void lazyLoad()
    {

    }

    @Override
    protected void initListener()
    {

    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        // Requires the Bundle from createArgs; without that key testType is left null.
        testType = (CareerTestType) getArguments().getSerializable("testType");
        // Sets how the empty state looks: tip bar background, no-data icon, text colour and the
        // message shown when there are no reports.
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_voluntary);
        binding.refreshLayout.getTipTv_empty().setTextColor(ColorUtils.getColor(R.color.color_666666));
        binding.refreshLayout.setLoad_nodata("您还没有测评报告噢~");
        // both lists start with three empty placeholder items
        CareerTestReportAdapter.setUpReportList(binding.reportRecyclerView);
        // setUpReportList must attach the adapter before this cast, or getAdapter would not return
        // a CareerTestReportAdapter.
        CareerTestReportAdapter reportAdapter = (CareerTestReportAdapter) binding.reportRecyclerView.getAdapter();
        // updateReports takes a list of Void, so null entries are the only values that fit here.
        reportAdapter.updateReports(Arrays.asList(new Void[]{null, null, null}), true);
        CareerTestAdapter.setUpTestList(binding.testRecyclerView);
        CareerTestAdapter adapter = (CareerTestAdapter) binding.testRecyclerView.getAdapter();
        // Reuses the same adapter setup as the career test list, given three null beans instead of
        // loaded tests.
        adapter.updateTests(Arrays.asList(new com.prinetra.university.common_work.bean.CareerTestBean[]{null, null, null}), true);

    }

    @Override
    protected void setDataBinding(View view)
    {
        binding = (FragmentTestReportListBinding) getContentViewByBinding(view);
    }

}
