/*
 * Sets up a RecyclerView of selectable preference entries and refills it from a list of IdAndName
 * values. setupPreferenceList builds a single-layout adapter whose binder shows each IdAndName and
 * passes a debounced tap to the caller's OnPreferenceSelectListener, then lays rows out with
 * FlowLayoutManager and even spacing. updateData replaces all rows at once. Because
 * setupPreferenceList returns nothing, callers reach updateData through the RecyclerView's
 * adapter.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.NameItemBindingBase;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChoosePersonalPreferenceAdapter extends MultiTypeAdapter {
    /**
     * The listener is captured by every row's click callback, so one listener serves all rows for
     * as long as this adapter is attached.
     */
    public static void setupPreferenceList(RecyclerView rvPerference, OnPreferenceSelectListener listener) {
        MultiTypeAdapter adapter = new ChoosePersonalPreferenceAdapter();
        adapter.setLayoutId(R.layout.form_item_choose_personal_preference);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Assigned in setBinding; prepare dereferences it, so it relies on setBinding
                    // having run first for this binder.
                    private NameItemBindingBase itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Row data must be an IdAndName, which is what updateData wraps; any other
                        // data type fails this cast.
                        IdAndName name = (IdAndName) item.getData();
                        itemBinding.setIdAndName(name);
                        // A new callback with its own debouncer is built on every bind, so the
                        // callback always reports the IdAndName of the row currently shown.
                        itemBinding.setClickListener(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if (debouncer.isValidClick(view)) {
                                    listener.onSelect(name);
                                }
                                // Tracking runs whether or not the debouncer accepted the click.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (NameItemBindingBase) binding;
                    }
                };
            }
        });
        // Vertical scrolling is turned off so the flowed rows do not scroll inside this list.
        rvPerference.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        int dimen = CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        // The same dimen_10 pixel size is passed for all four spacing arguments.
        rvPerference.addItemDecoration(new SpacingItemDecoration(dimen, dimen, dimen, dimen, null));
        rvPerference.setAdapter(adapter);
    }

    public void updateData(List<IdAndName> idAndNameList) {
        // Clearing before adding makes this a full replacement: an empty list leaves no rows, and
        // notifyDataSetChanged rebinds every row instead of animating the differences.
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(idAndNameList));
        notifyDataSetChanged();
    }

    public interface OnPreferenceSelectListener {
        void onSelect(IdAndName data);
    }

}
