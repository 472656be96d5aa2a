/*
 * Screen listing the teachers the user follows, shown in a paged, pull-to-refresh RecyclerView.
 * Loads run through LiveAttentionPresenter with a reset flag: a refresh or an event-bus
 * LiveAttentionEvent reloads from scratch, and load-more appends. Results return through the
 * LiveMyAttentionView callbacks, which edit the adapter's item list in place. Rows get their
 * binders from AttentionItemFactory. Their listeners call back into cancelFollow, and the removal
 * happens once onCancelFollowSuccess reports the guid.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.component_live.bean.eventbus.LiveAttentionEvent;
import com.prinetra.university.component_live.databinding.LiveActivityAttentionBinding;
import com.prinetra.university.component_live.presenter.LiveAttentionPresenter;
import com.prinetra.university.component_live.view.LiveMyAttentionView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveAttentionActivity extends BaseMvpActivity<LiveMyAttentionView, LiveAttentionPresenter> implements LiveMyAttentionView {

    private static final String TAG = "LiveAttentionActivity";

    private LiveActivityAttentionBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_attention;
    }

    @Override
    public LiveAttentionPresenter initPresenter() {
        return new LiveAttentionPresenter();
    }

    /**
     * Returning true opts this activity into the base class's event-bus handling, which the
     * subscriber below depends on.
     */
    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Any LiveAttentionEvent reloads the list from the start on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LiveAttentionEvent event) {
        initData();
    }

    @Override
    public void initData() {
        requestList(true);
    }

    /**
     * A reset of true makes onListSuccess replace the items, and false makes it append them.
     */
    private void requestList(boolean reset) {
        presenter.loadAttention(this, reset);
    }

    @Override
    protected void initListener() {
        // This page-level callback only consults the debouncer and records the click; it performs
        // no action.
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                debouncer.isValidClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Pull-to-refresh resets the list, and load-more requests the next batch to append.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestList(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The back button closes the screen only for debounced taps.
                        if (debouncer.isValidClick(view)) {
                            finishPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setTitle("我的关注")
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The menu tap performs no action beyond the debounce check and analytics.
                        debouncer.isValidClick(view);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setShowBottom(false)
                .build());

        // The adapter takes its single row layout and default binder provider here, so every row
        // is bound by AttentionViewHolder.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.live_item_attention);
        adapter.setDefaultBinderProvider(new AttentionItemFactory(this));
        binding.rvAttention.setLayoutManager(new LinearLayoutManager(this));
        // Of the four size arguments, only the fourth is nonzero (dimen_20); that side is painted
        // color_f2f4f7.
        RecyclerView.ItemDecoration itemDecoration = new BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_f2f4f7)));
        binding.rvAttention.addItemDecoration(itemDecoration);
        binding.rvAttention.setAdapter(adapter);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding is assigned here, and initViews and initListener dereference it, so they depend
        // on this having run first.
        binding = (LiveActivityAttentionBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void onListSuccess(boolean reset, List<LiveMyAttentionBean> beanList) {
        // The two flags trace as follows: a reset load with an empty list gives (false, true), a
        // load-more with an empty list gives (true, false), and any non-empty list gives (false,
        // false).
        binding.refreshLayout.noMoreDataDelay(!reset && ObjectUtils.isEmpty(beanList), reset && ObjectUtils.isEmpty(beanList));
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvAttention.getAdapter();
        // Clearing before the addAll turns a reset load into a replacement, not an append.
        if (reset) {
            adapter.getItems().clear();
        }
        adapter.getItems().addAll(ItemModel.wrapList(beanList));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListFail(boolean reset) {
        // The flag is true only when the adapter has no rows, so a failure after earlier pages
        // leaves the shown rows in place.
        binding.refreshLayout.noWebDataDelay(binding.rvAttention.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onCancelFollowSuccess(String teacher_guid) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvAttention.getAdapter();
        List<ItemModel> list = adapter.getItems();
        // Scans every row for the guid, so duplicate rows for one teacher are all removed.
        for (int i = 0; i < list.size(); i++) {
            if (teacher_guid.equals(((LiveMyAttentionBean) list.get(i).getData()).getTeacher_guid())) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                // After a removal, size() - i is the number of rows that moved up. For example,
                // with 5 rows and a removal at index 1, it refreshes rows 1 to 3.
                adapter.notifyItemRangeChanged(i, adapter.getItems().size() - i);
                // Stepping back keeps the row that slid into index i from being skipped. For
                // example, [A, B, A] for guid A removes index 0, rechecks B at 0, then removes A
                // at 1.
                i--;
                // Emptying the list this way sets the same state as a reset load that returned
                // nothing.
                if (list.size() == 0) {
                    binding.refreshLayout.noMoreDataDelay(true, true);
                }
            }
        }
    }

    /**
     * Called by CancelFollowAction; the list changes only once the presenter reports back through
     * onCancelFollowSuccess.
     */
    final void cancelFollow(String teacher_guid) {
        presenter.cancelAttention(this, teacher_guid);
    }
}
