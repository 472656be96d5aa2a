/*
 * Shows the hosting activity's video playlist in a RecyclerView inside a pull-to-refresh layout.
 * It forwards item clicks, refresh, load-more and error-retry taps to that activity. The host is
 * one of two activity types, checked with instanceof at each call. The host pushes results back
 * through onListLoaded, selectItem and updateEmptyState. The root view is inflated and set up once
 * and reused when the view is recreated, so the adapter and bound views last as long as the
 * fragment.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.ui.activity.VideoActivity;
import com.prinetra.university.component_paper.ui.activity.VideoPolyvActivity;
import com.prinetra.university.component_paper.ui.adapter.VideoMenuRecycleAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoMenuFragment extends BaseOldFragment {

    private VideoMenuRecycleAdapter adapter;
    private List<VideoDetailListBean> videoList;
    @BindView(R2.id.rv_menu)
    RecyclerView mRvMenu;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    private int currentPosition;

    private boolean inflated;
    private View rootView;
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity or this cast throws. It is kept for listener callbacks that
        // run later.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is recreated
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_menu, container, false);
            inflated = true;
            initView();
            initListener();
        }
        // A reused root may still be attached to the previous container. Detaching it avoids
        // Android's "child already has a parent" error when the framework adds it again.
        ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(rootView);
        }
        return rootView;
    }

    private void initListener() {

    }



    private void initView() {

        // Binding must come first because the rest of the setup uses the bound fields.
        ButterKnife.bind(this, rootView);
        mRvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tapped item is passed with its position to the host's changeVideo. Any other kind of
        // host ignores the tap.
        adapter = new VideoMenuRecycleAdapter(getActivity(), new OnItemPositionClickListener<VideoDetailListBean>() {
            @Override
            public void onItemClick(VideoDetailListBean item, int position) {
                if (getActivity() != null) {
                    if (getActivity() instanceof VideoActivity) {
                        ((VideoActivity) getActivity()).changeVideo(item, position);
                    } else if (getActivity() instanceof VideoPolyvActivity) {
                        ((VideoPolyvActivity) getActivity()).changeVideo(item, position);
                    }
                }
            }
        });
        // This is only the initial list. Loaded data reaches the adapter later through
        // onListLoaded.
        adapter.setVideoList(videoList);
        mRvMenu.setAdapter(adapter);
        // Pull-down asks the host for a fresh first page with loadList(true). Load-more asks for
        // the next page with loadList(false).
        layout_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (activity instanceof VideoActivity) {
                    ((VideoActivity) activity).loadList(true);
                } else if (getActivity() instanceof VideoPolyvActivity) {
                    ((VideoPolyvActivity) activity).loadList(true);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (activity instanceof VideoActivity) {
                    ((VideoActivity) activity).loadList(false);
                } else if (getActivity() instanceof VideoPolyvActivity) {
                    ((VideoPolyvActivity) activity).loadList(false);
                }
            }
        });
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // There is one debouncer per listener, so rapid repeat taps on the error tip trigger
            // at most the reloads that isValidClick accepts.
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v))
                    if (activity instanceof VideoActivity) {
                        ((VideoActivity) activity).loadList(true);
                    } else if (getActivity() instanceof VideoPolyvActivity) {
                        ((VideoPolyvActivity) activity).loadList(true);
                    }
                // Tracking runs for every click, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Data loading is requested only after the list, adapter and listeners are ready to
        // receive results.
        if (activity instanceof VideoActivity) {
            ((VideoActivity) activity).initDataDelay();

        } else if (getActivity() instanceof VideoPolyvActivity) {
            ((VideoPolyvActivity) activity).initDataDelay();
        }
    }

    public void updateEmptyState() {
        // The empty state is on when the adapter list is null or holds zero items.
        layout_refreshLayout.noWebDataDelay(adapter.getVideoList() == null || adapter.getVideoList().size() == 0);
    }

    /**
     * Needs a prior onCreateView because the adapter is used directly. A position past the end,
     * such as 5 on a 5-item list, does nothing.
     */
    public void selectItem(int position) {
        if (adapter.getVideoList() != null && adapter.getVideoList().size() > position) {
            // Clearing first leaves exactly one item checked.
            adapter.clearChecked();
            adapter.getVideoList().get(position).setChecked(true);
            // The scroll runs 1000 ms later on the main thread. Any error is swallowed by the
            // empty handler.
            Observable.just(1).delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    mRvMenu.smoothScrollToPosition(position);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
            // Redraws the checked marks right away, before the delayed scroll.
            adapter.notifyDataSetChanged();
        }
    }
    public void onListLoaded(List<VideoDetailListBean> data, boolean isRefresh, boolean noMoreData) {
        // On a refresh that returns data, the first video is marked checked, so a new list opens
        // with item 0 highlighted.
        if (!ObjectUtils.isEmpty(data) ) {
            if(isRefresh)
                data.get(0).setChecked(true);
        }
        // Only a refresh replaces the adapter's list. On load-more the data argument is not added
        // here, and the adapter is only redrawn.
        if (isRefresh)
            adapter.setVideoList(data);
        layout_refreshLayout.setSofaNoDataHint();
        // The second argument is true when the adapter ends up with no items, for example after a
        // refresh that returned an empty list.
        layout_refreshLayout.noMoreDataDelay(noMoreData, mRvMenu.getAdapter().getItemCount() == 0);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
