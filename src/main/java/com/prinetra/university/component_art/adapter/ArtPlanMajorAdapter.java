/*
 * Fills the innermost list of the plan screen with one row per PlanListBean of a college.
 * setupMajorList attaches a new adapter with a vertical layout manager and registers a binder.
 * Once setBinding has stored the row binding, the binder binds each plan through setPlan. The
 * items are then replaced with the given majors. There is no click handling, and the list changes
 * only when setupMajorList runs again, which ArtPlanCollegeAdapter does on each college bind.
 */
package com.prinetra.university.component_art.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.binding.ArtItemPlanMajorBinding;

import java.util.List;

public class ArtPlanMajorAdapter extends MultiTypeAdapter {

    public static void setupMajorList(RecyclerView rv, List<ArtBatchBean.CollegeListBean.PlanListBean> majors) {
        ArtPlanMajorAdapter adapter = new ArtPlanMajorAdapter();
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setLayoutId(R.layout.art_item_plan_major);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ArtItemPlanMajorBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ArtBatchBean.CollegeListBean.PlanListBean plan = (ArtBatchBean.CollegeListBean.PlanListBean) item.getData();
                        itemBinding.setPlan(plan);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ArtItemPlanMajorBinding) binding;
                    }
                };
            }
        });
        // Clear then add: the list shows exactly the given majors, in the order given.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(majors));
        adapter.notifyDataSetChanged();
    }
}
