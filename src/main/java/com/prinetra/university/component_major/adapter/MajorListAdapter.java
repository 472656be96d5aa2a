/*
 * Sets up a flowing list of major tags and fills it. setUp installs an adapter with one row layout
 * and a binder that shows each MajorCategory and opens its collection detail on tap. It adds a
 * FlowLayoutManager, a spacing decoration with two dimen_20 values, and matching negative padding,
 * then sets the adapter. setMajors replaces the items and redraws every row.
 */
package com.prinetra.university.component_major.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.MajorItemMajorBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MajorListAdapter extends MultiTypeAdapter {

    public static void setUp(RecyclerView view) {
        //Adapter
        MajorListAdapter adapter = new MajorListAdapter();

        //LayoutId
        adapter.setLayoutId(R.layout.major_item_major);

        //DefaultBinderProvider
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private MajorItemMajorBinding itemBinding;
                    private ClickDebouncer clickGuard = new ClickDebouncer();
                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);

                        MajorCategory category = (MajorCategory) item.getData();

                        // Data binding fills the row's views from this category.
                        itemBinding.setMajorCategory(category);

                        // The listener is replaced on every bind and captures this category, so a
                        // recycled view opens the major it shows now.
                        itemBinding.getRoot().setOnClickListener(v ->{
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(category));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (MajorItemMajorBinding) binding;
                    }

                };
            }
        });

        //setLayoutManager
        view.setLayoutManager(new FlowLayoutManager());

        //addItemDecoration
        view.addItemDecoration(new SpacingItemDecoration(
                0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));

        // Right and bottom padding of minus dimen_20 matches the decoration's dimen_20 values on
        // those two sides.
        view.setPadding(0, 0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));

        view.setAdapter(adapter);
    }

    /**
     * Empties the current items before handing the wrapped list to setItems, then redraws every
     * row.
     */
    public void setMajors(List<MajorCategory> majors) {
        getItems().clear();
        setItems(ItemModel.wrapList(majors));
        notifyDataSetChanged();
    }

}
