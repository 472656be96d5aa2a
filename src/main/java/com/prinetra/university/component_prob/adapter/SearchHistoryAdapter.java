/*
 * Lists saved search records, each row showing the record's code and a delete icon.
 * setupSearchHistoryList builds the adapter, its binder and a divider decoration. The host
 * registers item and delete callbacks through the setters and fills rows with setHistories. Row
 * clicks and delete clicks are debounced separately and forwarded to whichever listener is set at
 * the moment of the click.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.greendao.dao.DetailRecord;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbItemSearchHistoryBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchHistoryAdapter extends MultiTypeAdapter {
    public static void setupSearchHistoryList(RecyclerView searchHistoryList) {
        SearchHistoryAdapter adapter = new SearchHistoryAdapter();
        adapter.setLayoutId(R.layout.prob_item_search_history);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    ProbItemSearchHistoryBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ProbItemSearchHistoryBinding) binding;
                        // Listeners are attached once per binding and read item and the adapter's
                        // callbacks at click time. They therefore follow a rebound row and pick up
                        // setters called after setup.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {
                                    // When no listener is set, the click is dropped; tracking
                                    // below still runs.
                                    DetailRecord record = (DetailRecord) item.getData();
                                    if (((SearchHistoryAdapter) adapter).onItemClickListener != null) {
                                        ((SearchHistoryAdapter) adapter).onItemClickListener.onClick(record);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        // The delete icon has its own debouncer, so a recent row tap does not
                        // block a delete tap.
                        this.binding.deleteImage.setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {

                                if (clickGuard.isValidClick(v)) {
                                    DetailRecord record = (DetailRecord) item.getData();
                                    if (((SearchHistoryAdapter) adapter).onDeleteClickListener != null) {
                                        ((SearchHistoryAdapter) adapter).onDeleteClickListener.onClick(record);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        DetailRecord data = (DetailRecord) item.getData();
                        // Only the record's code is shown, placed in schoolNameText.
                        binding.schoolNameText.setText(data.getCode());
                    }
                };
            }
        });

        // A dimen_1 top and bottom spacing drawn in color_f7f8f9 serves as the separator between
        // rows.
        int dimen_1 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        ColorSideDrawer colorSideDrawer = new ColorSideDrawer(ColorUtils.getColor(R.color.color_f7f8f9));
        searchHistoryList.addItemDecoration(new SpacingItemDecoration(0, dimen_1, 0, dimen_1, colorSideDrawer));
        searchHistoryList.setLayoutManager(new LinearLayoutManager(searchHistoryList.getContext()));
        searchHistoryList.setAdapter(adapter);
    }


    /**
     * Both listeners are null until set, and clicks before then are ignored.
     */
    private OnItemClickListener<DetailRecord> onItemClickListener;
    private OnItemClickListener<DetailRecord> onDeleteClickListener;

    public void setOnItemClickListener(OnItemClickListener<DetailRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnItemClickListener<DetailRecord> onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Replaces all rows. Items are wrapped without a type, so the default binder handles them.
     */
    public void setHistories(List<DetailRecord> data){
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
