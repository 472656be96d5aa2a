/*
 * Shows recent search strings as a vertical list with two tap targets per row: the row itself and
 * its icon. Each target passes the row's string and position to its own listener:
 * historyClickListener for the row and fallbackClickListener for the icon. When a listener is
 * unset, a tap only records analytics. updateHistory swaps in a new item list and redraws it.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemSearchHistoryBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FormSearchHistoryAdapter extends MultiTypeAdapter {

    private static final String TAG = "UnivAdapter";

    /**
     * Receives taps on the whole row. It may be set or changed at any time, because it is read
     * only when a tap happens.
     */
    private OnItemPositionClickListener<String> historyClickListener;
    /**
     * Receives taps on the row's icon view, independently of the row listener.
     */
    private OnItemPositionClickListener<String> fallbackClickListener;

    public static void setUpRecycler(RecyclerView recycler) {
        Context context = recycler.getContext();
        recycler.setLayoutManager(new LinearLayoutManager(context));

        FormSearchHistoryAdapter adapter = new FormSearchHistoryAdapter();
        adapter.setLayoutId(R.layout.form_item_search_history);

        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemSearchHistoryBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> checkedPositions, ItemModel item, final int position) {
                        super.prepare(checkedPositions, item, position);
                        // Each item's data must be a String, as updateHistory wraps it; any other
                        // type fails this cast.
                        String history = (String) item.getData();
                        itemBinding.text.setText(history);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemSearchHistoryBinding) binding;
                        // item and position here are the binder's current item and position
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {

                            // Each listener has its own debouncer, so the row and its icon are
                            // throttled separately.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // The null check happens at tap time, so a listener set after
                                    // setUpRecycler still takes effect.
                                    if (((FormSearchHistoryAdapter) adapter).historyClickListener != null) {
                                        ((FormSearchHistoryAdapter) adapter).historyClickListener.onItemClick((String) item.getData(), position);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        itemBinding.icon.setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    if (((FormSearchHistoryAdapter) adapter).fallbackClickListener != null) {
                                        ((FormSearchHistoryAdapter) adapter).fallbackClickListener.onItemClick((String) item.getData(), position);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recycler.setAdapter(adapter);
    }

    public void setHistoryClickListener(OnItemPositionClickListener<String> clickListener) {
        this.historyClickListener = clickListener;
    }

    public void setFallbackClickListener(OnItemPositionClickListener<String> clickListener) {
        this.fallbackClickListener = clickListener;
    }

    /**
     * Unlike the clear-and-addAll pattern used in the other adapters, this hands the base class a
     * newly wrapped list.
     */
    public void updateHistory(List<String> searches) {
        setItems(ItemModel.wrapList(searches));

        notifyDataSetChanged();
    }
}
