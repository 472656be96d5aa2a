/*
 * Shows a short rank list inside another screen, with a button to the more-rankings activity. The
 * list arrives as a serializable argument under DATA and goes through action, the same entry the
 * CallBackAction interface exposes, so a host can push new data later. When the list is empty, the
 * fragment removes itself from whichever manager holds it, which hides the block.
 */
package com.prinetra.university.component_univ_rank.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.adapter.CollegeRankAdapter;
import com.prinetra.university.component_univ_rank.databinding.UnivRankFragmentHomeBinding;
import com.prinetra.university.component_univ_rank.mvp.presenter.RankPresenter;
import com.prinetra.university.component_univ_rank.mvp.view.RankFragmentView;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankMoreActivity;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RankFragment extends BaseFragmentWithDrawHook<RankFragmentView, RankPresenter> implements RankFragmentView, CallBackAction {
    private UnivRankFragmentHomeBinding binding;
    /**
     * Filters fast repeat taps on the more button.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    @Override

    protected void setDataBinding(View rootView) {
        binding = getContentViewByBinding(rootView);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_rank_fragment_home;
    }

    @Override
    protected RankPresenter initPresenter() {
        return new RankPresenter();
    }

    @Override
    protected void initFragmentData() {
        // Arguments must be set and DATA must hold this list type, or this line throws.
        List<HomePageBean.UnivRank> data = (List<HomePageBean.UnivRank>) getArguments().getSerializable("DATA");
        action(data);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        CollegeRankAdapter.setupRecyclerView(binding.rvCollegeRank);
        // Keeps the list out of nested scrolling so it moves with the page around it.
        binding.rvCollegeRank.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        binding.tvMore.setOnClickListener(view -> {
            if (clickFilter.isValidClick(view)) {
                UmengHelper.recordEvent(view.getContext(), "1DC21_sygkphbgd0", "首页--高考排行榜--更多");
                startActivity(new Intent(view.getContext(), UnivRankMoreActivity.class));
            }
            // Runs on every tap, even those the debouncer drops, so analytics sees each click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void action(Object data) {
        List<HomePageBean.UnivRank> datas = (List<HomePageBean.UnivRank>) data;
        ((CollegeRankAdapter) binding.rvCollegeRank.getAdapter()).replaceItems(datas);
        if (datas.isEmpty()) {
            // 没有数据时隐藏自身
            if (getParentFragment() != null) {
                // A child fragment sits in its parent's child manager, so it must be removed
                // there. commitAllowingStateLoss lets the removal go through even after the host
                // has saved its state.
                getParentFragment().getChildFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
