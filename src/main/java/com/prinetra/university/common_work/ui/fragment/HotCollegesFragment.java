/*
 * Shows a list of popular universities. initViews sets up the list and its HotUnivAdapter, turns
 * on bold names and applies the CAN_SCROLL argument to nested scrolling. initFragmentData asks
 * UnivListPresenter to load, and onLoadUnivs passes the result to the adapter.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.HotUnivAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.CommonFragmentHotCollegesBinding;
import com.prinetra.university.common_work.mvp.view.UnivView;
import com.prinetra.university.common_work.ui.presenter.UnivListPresenter;

import java.util.List;

public class HotCollegesFragment extends BaseFragmentWithDrawHook<UnivView, UnivListPresenter> implements UnivView {
    private CommonFragmentHotCollegesBinding binding;

    /**
     * CAN_SCROLL is read in initViews and counts as true when absent; with no arguments at all,
     * nested scrolling is left unchanged.
     */
    public static Bundle createScrollArgs(boolean canScrollable) {
        Bundle args = new Bundle();
        args.putBoolean("CAN_SCROLL", canScrollable);
        return args;
    }

    @Override
    protected UnivListPresenter initPresenter() {
        return new UnivListPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_hot_colleges;
    }

    @Override
    protected void initFragmentData() {
        presenter.loadUnivList(this);
    }

    @Override
    public void onLoadUnivs(List<Univ> list) {
        // Relies on the adapter that setupHotUnivList installed in initViews.
        HotUnivAdapter adapter = (HotUnivAdapter) binding.hotCollegesList.getAdapter();
        adapter.setUnivData(null, list, true);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (CommonFragmentHotCollegesBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before the adapter is fetched and cast on the next line.
        HotUnivAdapter.setupHotUnivList(binding.hotCollegesList, false);
        HotUnivAdapter adapter = (HotUnivAdapter) binding.hotCollegesList.getAdapter();
        adapter.setBoldName(true);
        Bundle args = getArguments();
        if (args != null) {
            boolean scrollable = args.getBoolean("CAN_SCROLL", true);
            binding.hotCollegesList.setNestedScrollingEnabled(scrollable);
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
