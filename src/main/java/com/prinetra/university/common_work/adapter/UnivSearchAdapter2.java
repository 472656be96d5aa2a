/*
 * Vertical list of Univ names drawn from item_search_3. On every bind the row gets the typeface
 * from CommonUtils.getEmptyTypeface applied to all its views, and then the title is set. Taps go
 * through a per-row ClickDebouncer, and the Univ and its position then reach an
 * OnItemPositionClickListener. setData replaces all items and rebinds the list.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.SearchItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivSearchAdapter2 extends MultiTypeAdapter {
    /**
     * Gets both the tapped Univ and its position; when null, taps are dropped.
     */
    private OnItemPositionClickListener<Univ> clickListener;

    public static void setup(RecyclerView mRecyclerView) {
        final Context context = mRecyclerView.getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        UnivSearchAdapter2 adapter = new UnivSearchAdapter2();
        adapter.setLayoutId(R.layout.item_search_3);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private SearchItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ data = (Univ) item.getData();
                        // Applied on each bind, before the title is set, to every view under the
                        // row root.
                        CommonUtils.applyTypefaceRecursive((ViewGroup) itemBinding.getRoot(), CommonUtils.getEmptyTypeface(context));
                        itemBinding.titleText.setText(data.getName());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (SearchItemBinding) binding;
                        // Made once per binder, so each row keeps one listener and one debouncer.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // Only taps that debouncer.isValidClick lets through reach the
                                // listener. A null clickListener drops the tap.
                                if (debouncer.isValidClick(view)) {
                                    if (((UnivSearchAdapter2) adapter).clickListener != null) {
                                        ((UnivSearchAdapter2) adapter).clickListener.onItemClick((Univ) item.getData(), position);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                };
            }
        });
        mRecyclerView.setAdapter(adapter);

    }

    public void setClickListener(OnItemPositionClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * setItems swaps in a new list instead of clearing the old one; a full refresh follows.
     */
    public void setData(List<Univ> data) {
        setItems(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
