/*
 * Lists HomePageBean.UnivRank entries as a vertical list of titles and opens the rank detail page
 * for the tapped entry. setupRecyclerView creates the adapter with one layout and a binder
 * factory, then attaches a LinearLayoutManager and the adapter; no item decoration is added.
 * replaceItems either replaces or appends the data and redraws all rows.
 */
package com.prinetra.university.component_univ_rank.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.databinding.UnivRankItemHotBinding;
import com.prinetra.university.component_univ_rank.navigation.RankNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class HotRankAdapter extends MultiTypeAdapter {
    public static void setupRecyclerView(RecyclerView recyclerview) {
        MultiTypeAdapter multiTypeAdapter = new HotRankAdapter();
        multiTypeAdapter.setLayoutId(R.layout.univ_rank_item_hot);
        multiTypeAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private UnivRankItemHotBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        // Requires setBinding first, because it writes through itemBinding; only
                        // the entry's name is shown.
                        super.prepare(items, item, position);
                        HomePageBean.UnivRank univRank = (HomePageBean.UnivRank) item.getData();
                        itemBinding.tvTitle.setText(univRank.getName());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.itemBinding = (UnivRankItemHotBinding) binding;
                        this.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // The debouncer lives on the listener, so each binder filters its own
                            // rapid taps.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Only accepted clicks navigate. The item is read at click time,
                                // so it is whatever the binder holds then.
                                if (debouncer.isValidClick(v)) {
                                    HomePageBean.UnivRank univRank = (HomePageBean.UnivRank) item.getData();
                                    RankNavigator.openRankDetail(v.getContext(), univRank);
                                }
                                // Runs for every click, including those the debouncer rejected.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(recyclerview.getContext()));
        recyclerview.setAdapter(multiTypeAdapter);
    }

    /**
     * When refresh is true the list is cleared first. When it is false, rows are appended, so
     * calling twice with the same list shows each entry twice.
     */
    public void replaceItems(List<HomePageBean.UnivRank> newItems, boolean refresh) {
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(newItems));
        notifyDataSetChanged();
    }
}
