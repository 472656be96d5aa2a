/*
 * Loads MatchLuqvScore entries into a vertical RecyclerView with
 * match_item_luqv_score_special_and_univ_kq_dialog rows. setupList builds a SpecialUnivKqAdapter,
 * gives it the dialog layout and a binder provider whose binders pass each entry to the binding's
 * luqvScore variable, then loads the list and refreshes.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;
import com.prinetra.university.component_match.databinding.MatchLuqvScoreDialogBinding;

import java.util.List;

public class SpecialUnivKqDialogAdapter extends MultiTypeAdapter {

    /**
     * Each call replaces the RecyclerView's adapter and layout manager with new ones.
     */
    public static void setupList(RecyclerView view, List<MatchLuqvScore> list) {

        SpecialUnivKqAdapter adapter = new SpecialUnivKqAdapter();
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_luqv_score_special_and_univ_kq_dialog);

        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public ItemBinder createBinder() {

                return new ItemBinder() {

                    private MatchLuqvScoreDialogBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // prepare assumes setBinding ran first and that every item wraps a
                        // MatchLuqvScore.
                        binding.setLuqvScore((MatchLuqvScore) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {

                        // The cast requires the dialog row layout to produce a
                        // MatchLuqvScoreDialogBinding.
                        this.binding = (MatchLuqvScoreDialogBinding) binding;
                    }
                };
            }
        });

        // Clearing the new adapter's items and adding the wrapped list leaves exactly the given
        // entries.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }
}
