/*
 * Vertical list of Univ search results whose names are dark, with keyword matches drawn in
 * colorPrimary. The work is split across named classes. ItemFactory holds the adapter and
 * hideKeyword and creates a UnivViewHolder for each row. The holder binds the name and highlight
 * and installs an ItemClickListener. That listener passes debounced taps to the adapter's
 * clickListener. With hideKeyword true, an empty string goes to setSomeTextColor in place of
 * keyword.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.binding.UnivItemSearchBinding;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivHighlightAdapter extends MultiTypeAdapter {
    /**
     * Package-private so the nested classes read it directly; it is read at bind time.
     */
    String keyword;
    OnItemClickListener<Univ> clickListener;

    public static void setup(RecyclerView mRecyclerView) {
        // Same as setupWithHighlight with hideKeyword false, so the adapter's keyword is passed
        // on.
        setupWithHighlight(mRecyclerView, false);
    }

    public static void setupWithHighlight(RecyclerView mRecyclerView, boolean hideKeyword) {
        UnivHighlightAdapter adapter = new UnivHighlightAdapter();
        adapter.setLayoutId(R.layout.univ_item_search);
        adapter.setDefaultBinderProvider(new ItemFactory(adapter, hideKeyword));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(adapter);

    }

    public void setClickListener(OnItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * isRefresh true replaces the list and false appends, then all rows are rebound.
     */
    public void setData(List<Univ> data, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

    /**
     * Made once per adapter; every row binder it creates shares the same adapter and hideKeyword.
     */
    static final class ItemFactory extends MultiTypeAdapter.BinderProvider {
        final UnivHighlightAdapter adapter;
        final boolean hideKeyword;

        ItemFactory(UnivHighlightAdapter adapter, boolean hideKeyword) {
            this.adapter = adapter;
            this.hideKeyword = hideKeyword;
        }

        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new UnivViewHolder(this);
        }

    }

    /**
     * itemBinding is set in setBinding and read in prepare, so setBinding has to come first.
     */
    static class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
        final ItemFactory itemFactory;
        UnivItemSearchBinding itemBinding;

        UnivViewHolder(ItemFactory itemFactory) {
            this.itemFactory = itemFactory;
        }


        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            Univ data = (Univ) item.getData();
            // The base color is reset before highlighting because rows are recycled.
            itemBinding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
            // hideKeyword true passes an empty string, false passes the adapter's current keyword.
            TextSpansKt.setSomeTextColor(itemBinding.titleText, data.getName(), itemFactory.hideKeyword ? "" : itemFactory.adapter.keyword, ColorUtils.getColor(R.color.colorPrimary));
            itemBinding.leftIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            itemBinding = (UnivItemSearchBinding) binding;
            // Made once per binder, so each row has one listener and one debouncer.
            itemBinding.getRoot().setOnClickListener(new ItemClickListener(this));
        }


    }

    static class ItemClickListener implements View.OnClickListener {

        private ClickDebouncer debouncer;
        final UnivViewHolder viewHolder;

        ItemClickListener(UnivViewHolder viewHolder) {
            debouncer = new ClickDebouncer();
            this.viewHolder = viewHolder;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (debouncer.isValidClick(view)) {
                // Reads the holder's item at tap time, so the listener gets the item the row shows
                // now.
                Univ data = (Univ) viewHolder.item.getData();
                if (viewHolder.itemFactory.adapter.clickListener != null) {
                    viewHolder.itemFactory.adapter.clickListener.onClick(data);
                }
            }
            // Tracking runs for every tap, including ones the debouncer dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
