/*
 * Lists career tests either from a list handed in through arguments (type DATA) or from the
 * presenter, with SmartRefreshLayout driving refresh and load-more. createArgs packs the type and
 * list into a Bundle, initViews reads them back, and setupType stores them and turns refresh and
 * paging on or off to match. Results come back through onTestsLoaded, which updates the adapter
 * and the no-more-data state, and onTestsFinished, which shows the failure state. switchType and
 * switchTypeAndLoad let a host change the type at runtime and reload at once. onResume reloads on
 * every resume, handing DATA reloads to a RefreshCaller host after the first one.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.bean.CareerTestType;
import com.prinetra.university.common_work.interfaces.RefreshCaller;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerTestAdapter;
import com.prinetra.university.component_career.databinding.CareerFragmentTestListBinding;
import com.prinetra.university.component_career.present.CareerTestPresenter;
import com.prinetra.university.component_career.mvp.view.CareerTestView;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CareerTestListFragment extends BaseFragmentWithDrawHook<CareerTestView, CareerTestPresenter> implements CareerTestView {

    private CareerFragmentTestListBinding binding;
    private ArrayList<CareerTestBean> careerTestBeans;
    private CareerTestType testType;
    private RefreshCaller refreshCaller;

    public static Bundle createArgs(CareerTestType type)
    {
        // Defaults to an empty list, so a DATA fragment created this way shows no items.
        return createArgs(type, new ArrayList<>());
    }

    public static Bundle createArgs(CareerTestType type, ArrayList<CareerTestBean> tests)
    {
        // The keys written here must match the ones initViews reads back; both values go in as
        // Serializable extras.
        Bundle bundle = new Bundle();
        bundle.putSerializable("testType", type);
        bundle.putSerializable("careerTestBeans", tests);
        return bundle;
    }

    private void loadCurrent()
    {
        // DATA lists are already in memory, so they go straight to the adapter with refresh true
        // instead of through the presenter.
        if (testType == CareerTestType.DATA) {
            onTestsLoaded(careerTestBeans, true);
        }
        else {
            requestData(true);
        }
    }

    private void setupType(CareerTestType type, ArrayList<CareerTestBean> beans)
    {
        this.testType = type;
        this.careerTestBeans = beans;
        // locally supplied data cannot be refreshed or paged
        if (testType == CareerTestType.DATA) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    private void requestData(boolean refresh)
    {
        // The server id comes from the current type; the refresh flag separates a pull-to-refresh
        // (true) from a load-more request (false).
        presenter.loadCareerTests(this, testType.getHttpID(), refresh);
    }

    @Override
    public void onTestsLoaded(List<CareerTestBean> tests, boolean refresh)
    {
        // Assumes initViews already installed a CareerTestAdapter through setUpTestList; any other
        // adapter type would fail this cast.
        CareerTestAdapter adapter = (CareerTestAdapter) binding.recyclerView.getAdapter();
        adapter.updateTests(tests, refresh);
        // An empty batch ends paging; the second flag is true only when the adapter holds nothing,
        // e.g. a refresh that returns zero items.
        binding.refreshLayout.noMoreDataDelay(tests.isEmpty(), adapter.getItemCount() == 0);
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
    protected void setDataBinding(View view)
    {
        binding = (CareerFragmentTestListBinding) getContentViewByBinding(view);
    }

    @Override
    public void onTestsFinished()
    {
        // Ends the loading state after a failed request, telling the layout whether the list is
        // completely empty.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public int getCreateViewLayoutId()
    {
        return R.layout.career_fragment_test_list;
    }

    @Override
    protected CareerTestPresenter initPresenter()
    {
        return new CareerTestPresenter();
    }

    @Override
    protected void initListener()
    {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                requestData(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(com.prinetra.university.common_work.R.color.color_f7f8f9));
        CareerTestAdapter.setUpTestList(binding.recyclerView);
        // Runs after the adapter is attached and the binding is set, since setupType touches the
        // refresh layout; the arguments must hold both keys from createArgs.
        setupType((CareerTestType) getArguments().getSerializable("testType"), (ArrayList<CareerTestBean>) getArguments().getSerializable("careerTestBeans"));
    }

    public void switchType(CareerTestType type)
    {
        // Switching with an empty list means a switch to DATA shows nothing until
        // switchTypeAndLoad supplies items.
        switchTypeAndLoad(type, new ArrayList<>());
    }

    public void switchTypeAndLoad(CareerTestType type, ArrayList<CareerTestBean> beans)
    {
        setupType(type, beans);
        loadCurrent();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (testType == CareerTestType.DATA) {
            // On the first resume with DATA, the passed list is shown and a RefreshCaller host is
            // looked up, the activity first, then the parent fragment.
            if (refreshCaller == null) {
                onTestsLoaded(careerTestBeans, true);

                if (getActivity() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getActivity();
                }
                else if (getParentFragment() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getParentFragment();
                }
            }
            else {
                // Later resumes leave the local list alone and ask the host to refresh; if neither
                // host implements RefreshCaller the field stays null and each resume re-shows the
                // list.
                refreshCaller.toRefresh();
            }
        }
        else {
            // Remote types fetch from the start again on every resume.
            requestData(true);
        }

    }

}
