/*
 * Renders MatchLuqvScore entries as vertical rows inflated from
 * match_item_luqv_score_special_and_univ_kq. setupList attaches a fresh adapter, sets that layout
 * and a binder provider whose binders store the ItemLuqvScoreBinding and set its data variable for
 * each row, then loads the list.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;
import com.prinetra.university.component_match.databinding.ItemLuqvScoreBinding;

import java.util.List;

public class SpecialUnivKqAdapter extends MultiTypeAdapter {

    /**
     * Calling again replaces the view's adapter and layout manager with new ones.
     */
    public static void setupList(RecyclerView view, List<MatchLuqvScore> list) {

        SpecialUnivKqAdapter adapter = new SpecialUnivKqAdapter();
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_luqv_score_special_and_univ_kq);

        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public ItemBinder createBinder() {

                return new ItemBinder() {

                    private ItemLuqvScoreBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);

                        // The binding must already be stored by setBinding, and the cast expects
                        // every item's data to be a MatchLuqvScore.
                        binding.setData((MatchLuqvScore) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {

                        // The cast requires the inflated row layout to produce an
                        // ItemLuqvScoreBinding.
                        this.binding = (ItemLuqvScoreBinding) binding;
                    }
                };
            }
        });

        // Clearing first makes the rows exactly the given list before the full refresh.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }
}
