/*
 * Builds the outer list of the plan screen. Each row shows one ArtBatchBean and holds its own
 * nested RecyclerView of colleges, which ArtPlanCollegeAdapter fills in turn with major lists.
 * setupBatchList attaches a new adapter to the view and registers a binder. Once setBinding has
 * stored the row binding, the binder's prepare casts each item's data and binds it. The college
 * click listener is handed down unchanged to every nested list, and updateData feeds the rows.
 */
package com.prinetra.university.component_art.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.binding.ArtItemPlanPiciKsxsBinding;

import java.util.List;

public class ArtBatchAdapter extends MultiTypeAdapter {

    public static void setupBatchList(RecyclerView rv, ArtPlanCollegeAdapter.OnCollegeClickListener listener) {
        ArtBatchAdapter adapter = new ArtBatchAdapter();
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setLayoutId(R.layout.art_item_plan_pici_ksxs);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ArtItemPlanPiciKsxsBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ArtBatchBean data = (ArtBatchBean) item.getData();
                        itemBinding.setBean(data);
                        // A new college adapter is built on every bind, so a reused row shows the
                        // colleges of the batch it now holds.
                        ArtPlanCollegeAdapter.setupCollegeList(itemBinding.recyclerView, data, listener);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ArtItemPlanPiciKsxsBinding) binding;
                    }
                };
            }
        });
    }


    /**
     * With isReload true the rows are replaced; otherwise models are appended. For example, 10
     * shown rows plus 5 new ones with isReload false gives 15 rows, and with isReload true gives
     * 5.
     */
    public void updateData(List<ItemModel> models, boolean isReload) {
        if (isReload) {
            getItems().clear();
        }
        getItems().addAll(models);
        notifyDataSetChanged();
    }
}
