/*
 * Lists career videos in a grid inside a pull-to-refresh layout, with the source chosen by the
 * CareerVideoType in the fragment arguments. For DATA, the beans carried in the arguments become a
 * single fixed page with refresh and load-more disabled. Other types fetch pages through
 * CareerVideoPresenter, whose replies arrive in onLoadSuccess or onLoadFailure. initViews
 * configures state from the arguments, onResume starts loading, and setTypeAndData switches type
 * and data afterwards. Each reply updates CareerVideoAdapter, then reports to the refresh layout
 * whether the reply and the grid are empty.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.CareerVideoAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.VideoListFragmentBinding;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.interfaces.RefreshCaller;
import com.prinetra.university.common_work.mvp.view.CareerVideoView;
import com.prinetra.university.common_work.ui.presenter.CareerVideoPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CareerVideoListFragment extends BaseFragmentWithDrawHook<CareerVideoView, CareerVideoPresenter> implements CareerVideoView {
    private VideoListFragmentBinding binding;

    /**
     * Videos displayed for the DATA type; empty when built through createArguments or
     * setVideoType.
     */
    private ArrayList<CareerVideoBean> videoBeans;

    /**
     * Null until setupState; selects between the stored videoBeans (DATA) and presenter paging
     * (any other value).
     */
    private CareerVideoType videoType;

    /**
     * Found on the first DATA resume from the activity or parent fragment; while null, each DATA
     * resume re-shows videoBeans.
     */
    private RefreshCaller refreshCaller;

    /**
     * Supplies an empty list so both argument keys are always present.
     */
    public static Bundle createArguments(CareerVideoType typeValue) {
        return createArgumentsWithBeans(typeValue, new ArrayList<>());
    }

    /**
     * These keys are the ones initViews reads, so they must stay in sync.
     */
    public static Bundle createArgumentsWithBeans(CareerVideoType typeValue, ArrayList<CareerVideoBean> beans) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoType", typeValue);
        bundle.putSerializable("careerVideoBeans", beans);
        return bundle;
    }

    /**
     * DATA skips the network and shows videoBeans as page one; every other type requests the first
     * page.
     */
    private void loadData() {
        if (videoType == CareerVideoType.DATA) {
            onLoadSuccess(videoBeans, true);
        } else {
            requestData(true);
        }
    }

    /**
     * Needs binding, so it must run after setDataBinding. Fixed DATA content cannot be refreshed
     * or paged, so both gestures are switched off; other types switch them back on in case a
     * previous call disabled them.
     */
    private void setupState(CareerVideoType videoType, ArrayList<CareerVideoBean> beans) {
        this.videoType = videoType;
        this.videoBeans = beans;

        if (videoType == CareerVideoType.DATA) {
            binding.smartRefreshLayout
                    .setEnableRefresh(false);
            binding.smartRefreshLayout
                    .setEnableLoadMore(false);
        } else {
            binding.smartRefreshLayout
                    .setEnableRefresh(true);
            binding.smartRefreshLayout
                    .setEnableLoadMore(true);
        }
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_video_list;
    }

    @Override
    protected CareerVideoPresenter initPresenter() {
        return new CareerVideoPresenter();
    }

    @Override
    protected void initListener() {
        // A pull-down restarts from page one; a pull-up asks the presenter for a following page.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.smartRefreshLayout
                .getTipBar()
                .setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));

        // onLoadSuccess casts the grid's adapter to CareerVideoAdapter, so the grid must already
        // carry one before any reply arrives.
        CareerVideoAdapter.setupGridView(binding.recyclerView);

        // Fails on a null arguments bundle, so the fragment must be created with one from
        // createArguments or createArgumentsWithBeans; the unchecked casts depend on those
        // writers.
        setupState((CareerVideoType) getArguments().getSerializable("videoType"),
                   (ArrayList<CareerVideoBean>) getArguments().getSerializable("careerVideoBeans"));
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected void initFragmentData() {

    }

    public void setVideoType(CareerVideoType videoType) {
        setTypeAndData(videoType,
                       new ArrayList<>());
    }

    /**
     * Reconfigures and loads immediately, unlike initViews, which only configures.
     */
    public void setTypeAndData(CareerVideoType careerVideoType, ArrayList<CareerVideoBean> listData) {
        setupState(careerVideoType,
                   listData);
        loadData();
    }

    /**
     * The fragment is passed as the view, and the presenter's result returns through onLoadSuccess
     * or onLoadFailure.
     */
    private void requestData(boolean isFirstPage) {
        presenter.loadVideos(this,
                             videoType,
                             isFirstPage);
    }

    @Override
    public void onLoadFailure() {
        // True only when the grid shows nothing, letting the layout tell an empty screen from a
        // failed page added to existing videos.
        binding.smartRefreshLayout
                .noWebDataDelay(binding.recyclerView
                            .getAdapter()
                            .getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<CareerVideoBean> listData, boolean isFirstPage) {
        ((CareerVideoAdapter) binding.recyclerView.getAdapter()).setVideoList(listData,
                                                                   isFirstPage);
        // The flags are "this reply was empty" and "the grid is now empty". For example, a first
        // page of 12 videos passes (false, false), and a later empty page over those 12 passes
        // (true, false).
        binding.smartRefreshLayout
                .noMoreDataDelay(listData.isEmpty(),
                    binding.recyclerView
                            .getAdapter()
                            .getItemCount() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first DATA resume, show videoBeans, then adopt the activity as RefreshCaller, or
        // else the parent fragment, if either implements it.
        if (videoType == CareerVideoType.DATA) {
            if (refreshCaller == null) {
                onLoadSuccess(videoBeans, true);
                if (getActivity() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getActivity();
                } else if (getParentFragment() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getParentFragment();
                }
            } else {
                // Once a caller is known, resumes delegate refreshing to it.
                refreshCaller.toRefresh();
            }
        } else {
            // Non-DATA types re-request page one on every resume, because lazyLoad and
            // initFragmentData do not load.
            requestData(true);
        }
    }

    @Override
    protected void setDataBinding(View view) {
        // Until this assigns binding, setupState, the listeners and both callbacks would hit a
        // null reference.
        binding = getContentViewByBinding(view);
    }
}
