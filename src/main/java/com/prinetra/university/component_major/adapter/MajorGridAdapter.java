/*
 * Sets up a flowing grid of major tags and fills it. setUp installs an adapter with one row layout
 * and a binder that shows each MajorCategory and opens its detail on tap. It also sets a
 * FlowLayoutManager, a spacing decoration with two dimen_20 values, and matching negative padding
 * on the view. setMajors replaces the items and redraws. fromPlan, fixed at setup, picks which
 * detail screen a tap opens.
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
import com.prinetra.university.component_major.databinding.MajorItemMajorListBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MajorGridAdapter extends MultiTypeAdapter {

    public static void setUp(RecyclerView view, boolean fromPlan) {
        //Adapter
        MajorGridAdapter adapter = new MajorGridAdapter();

        //LayoutId
        adapter.setLayoutId(R.layout.major_item_major_list);

        //DefaultBinderProvider
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private MajorItemMajorListBinding itemBinding;
                    private ClickDebouncer clickGuard = new ClickDebouncer();
                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);

                        MajorCategory category = (MajorCategory) item.getData();

                        // The row's views are filled by data binding from this category.
                        itemBinding.setMajorCategory(category);
                        // A new listener is set on every bind and captures this category, so a
                        // recycled view opens the major it currently shows.
                        itemBinding.getRoot().setOnClickListener(v ->{
                            // fromPlan is captured from setUp: true opens the from-plan major
                            // detail, false opens the major collection detail.
                            if(fromPlan){
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorDetailFromPlan(category));

                            }else {
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(category));
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (MajorItemMajorListBinding) binding;
                    }

                };
            }
        });

        //setLayoutManager
        view.setLayoutManager(new FlowLayoutManager());

        //addItemDecoration
        view.addItemDecoration(new SpacingItemDecoration(
                0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));

        // Negative right and bottom padding of dimen_20 matches the decoration's dimen_20 values,
        // pulling the content out by that amount on those two sides.
        view.setPadding(0, 0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));

        view.setAdapter(adapter);
    }

    public void setMajors(List<MajorCategory> majors) {
        getItems().clear();
        setItems(ItemModel.wrapList(majors));
        notifyDataSetChanged();
    }

}
