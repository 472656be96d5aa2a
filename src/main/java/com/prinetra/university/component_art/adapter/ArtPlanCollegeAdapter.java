/*
 * Fills the nested college list inside one batch row. setupCollegeList attaches a new adapter to
 * the given RecyclerView, registers a binder, then replaces the items with the batch's
 * college_list. Each bound college sets up its own major list through ArtPlanMajorAdapter. It also
 * sets a click handler on clickContainer that reports the college to OnCollegeClickListener.
 * setBinding must run before prepare, since prepare reads the stored binding.
 */
package com.prinetra.university.component_art.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.binding.ItemPlanCollegeBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ArtPlanCollegeAdapter extends MultiTypeAdapter {
    /**
     * Receives the CollegeListBean of the row whose container was clicked.
     */
    public interface OnCollegeClickListener {
        void onCollegeClick(ArtBatchBean.CollegeListBean item);
    }

    public static void setupCollegeList(RecyclerView rv, ArtBatchBean pici, OnCollegeClickListener listener) {
        ArtPlanCollegeAdapter adapter = new ArtPlanCollegeAdapter();
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setLayoutId(R.layout.art_item_plan_college);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemPlanCollegeBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ArtBatchBean.CollegeListBean college = (ArtBatchBean.CollegeListBean) item.getData();
                        itemBinding.setCollegeItem(college);
                        // The major list is rebuilt on every bind from this college's plan_list.
                        ArtPlanMajorAdapter.setupMajorList(itemBinding.planList, college.getPlan_list());
                        // Each bind sets a new listener over the old one, so a reused row reports
                        // the college it shows now, not an earlier one.
                        itemBinding.clickContainer.setOnClickListener(new View.OnClickListener() {
                            // Each listener has its own debouncer, and only clicks it accepts
                            // reach the college listener.
                            private ClickDebouncer clickDebouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickDebouncer.isValidClick(v)) {
                                    listener.onCollegeClick(college);
                                }
                                // This analytics call runs after the check, so it records every
                                // tap, including those the debouncer drops.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemPlanCollegeBinding) binding;
                    }
                };
            }
        });
        // Items are set after the binder is registered. Clearing first makes the list show exactly
        // this batch's colleges, in their order.
        List<ArtBatchBean.CollegeListBean> collegeListBeans = pici.getCollege_list();
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(collegeListBeans));
        adapter.notifyDataSetChanged();
    }
}
