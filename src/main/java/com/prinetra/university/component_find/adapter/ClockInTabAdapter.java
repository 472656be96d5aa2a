/*
 * Shows a vertical list of IdAndName tabs in a RecyclerView and keeps the highlighted row in step
 * with each item's selected flag. setUp creates the adapter and gives it the tab item layout and
 * one TabItemFactory, which hands a TabItemHolder to every bound row; setTabs then replaces the
 * whole item list. Each holder styles its row from the item's flag. A tap rewrites the flag on
 * every item of the list passed to prepare, redraws all rows and passes the tapped IdAndName to
 * the optional callback.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.ClockInMainPageTabBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ClockInTabAdapter extends MultiTypeAdapter {
    /**
     * Drops every current item, wraps the given items as ItemModel entries and redraws the whole
     * list; the selected flags the caller has already set decide which row starts highlighted.
     */
    public void setTabs(List<IdAndName> items) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }

    /**
     * Installs a vertical tab list on recyclerView. action may be null; a tap then only moves the
     * selection.
     */
    public static void setUp(RecyclerView recyclerView, CallBackAction action) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ClockInTabAdapter adapter = new ClockInTabAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.find_item_clock_in_main_page_tab);
        // All rows are bound through this one factory, so every holder shares the same context,
        // adapter and callback.
        adapter.setDefaultBinderProvider(new ClockInTabAdapter.TabItemFactory(context, adapter, action));
    }

    static final class TabItemFactory extends MultiTypeAdapter.BinderProvider {
        final Context context;
        final ClockInTabAdapter adapter;
        final CallBackAction action;

        TabItemFactory(Context context, ClockInTabAdapter adapter, CallBackAction action) {
            this.context = context;
            this.adapter = adapter;
            this.action = action;
        }

        @Override
        public ItemBinder createBinder() {
            return new ClockInTabAdapter.TabItemFactory.TabItemHolder(this);
        }

        /**
         * Binds one row. setBinding must have run before prepare, because prepare writes straight
         * into the stored binding.
         */
        static class TabItemHolder extends MultiTypeAdapter.ItemBinder {
            final TabItemFactory factory;
            private ClockInMainPageTabBinding binding;
            private ClickDebouncer clickFilter = new ClickDebouncer();

            TabItemHolder(TabItemFactory factory) {
                this.factory = factory;
            }

            @Override
            public void prepare(final List<ItemModel> list, ItemModel item, int index) {
                super.prepare(list, item, index);
                final IdAndName itemInfo = (IdAndName) item.getData();
                binding.setSelected(itemInfo.isSelected());
                // Selected tabs are drawn bold in color_5f51ff, and the rest at normal weight in
                // color_666666.
                binding.name.setTypeface(Typeface.defaultFromStyle(itemInfo.isSelected() ? Typeface.BOLD : Typeface.NORMAL));

                binding.name.setTextColor(ContextCompat.getColor(factory.context, itemInfo.isSelected() ? R.color.color_5f51ff : R.color.color_666666));
                binding.name.setText(itemInfo.getName());
                final ClockInTabAdapter clockInTabAdapter = factory.adapter;
                final CallBackAction callBackAction = factory.action;
                // A tap marks as selected only the items whose id equals the tapped id, so tapping
                // id "3" in [1, 2, 3] leaves only the third selected. notifyDataSetChanged then
                // rebinds every row so the old tab loses its bold style.
                binding.getRoot().setOnClickListener(v -> {
                    // only the clicked tab stays selected
                    for (ItemModel model : list) {
                        ((IdAndName) model.getData()).setSelected(((IdAndName) model.getData()).getId().equals(itemInfo.getId()));
                    }
                    clockInTabAdapter.notifyDataSetChanged();
                    if (callBackAction != null) {
                        callBackAction.action(itemInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (ClockInMainPageTabBinding) binding;
            }
        }
    }

}
