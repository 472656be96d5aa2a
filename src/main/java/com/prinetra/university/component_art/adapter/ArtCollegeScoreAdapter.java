/*
 * Shows ArtCollegeScore rows in a RecyclerView, using one layout for every row and data binding
 * for the fields. setupScoreList attaches a new adapter and registers a binder. The binder's
 * prepare casts the item data, binds it through setScore and paints the row background by
 * position. setBinding must store the row binding first, because prepare uses it. updateData
 * always replaces the whole list.
 */
package com.prinetra.university.component_art.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.binding.ItemEnrollmentCategoryBinding;
import com.prinetra.university.component_art.presenter.ArtPresenter;

import java.util.List;

public class ArtCollegeScoreAdapter extends MultiTypeAdapter {

    public static void setupScoreList(RecyclerView rv, ArtPresenter presenter) {
        ArtCollegeScoreAdapter adapter = new ArtCollegeScoreAdapter();
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setLayoutId(R.layout.art_item_enrollment_category);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemEnrollmentCategoryBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ArtCollegeScore score = (ArtCollegeScore) item.getData();
                        itemBinding.setScore(score);
                        // alternate row backgrounds
                        int colorRes = position % 2 == 0 ? R.color.white : R.color.color_f5f5f5;
                        itemBinding.getRoot().setBackgroundColor(rv.getContext().getResources().getColor(colorRes));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemEnrollmentCategoryBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * Clears before adding, so an empty list leaves no rows. Each bean is wrapped by
     * ItemModel.wrapList, and the binder reads it back with getData.
     */
    public void updateData(List<ArtCollegeScore> data) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
