/*
 * Shows MatchLuqvScore entries in a vertical RecyclerView, one
 * match_item_luqv_score_major_group_kq row each. setupList creates the adapter, attaches it, sets
 * the layout and a binder provider whose binders hand each entry to the binding's luqvScore
 * variable, then loads the list and refreshes.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;
import com.prinetra.university.component_match.databinding.MatchItemLuqvScoreMajorGroupKqBinding;

import java.util.List;

public class MajorGroupKqAdapter extends MultiTypeAdapter {

    public static void setupList(RecyclerView view, List<MatchLuqvScore> list) {

        MajorGroupKqAdapter adapter = new MajorGroupKqAdapter();
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // With nested scrolling off, this list does not take part in nested scroll gestures,
        // leaving scrolling to an enclosing scroll container.
        view.setNestedScrollingEnabled(false);
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_luqv_score_major_group_kq);

        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {

                return new MultiTypeAdapter.ItemBinder() {

                    private MatchItemLuqvScoreMajorGroupKqBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The binding must already be stored by setBinding, and the item data is
                        // cast back to MatchLuqvScore, so the list must hold only that type.
                        binding.setLuqvScore((MatchLuqvScore) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {

                        this.binding = (MatchItemLuqvScoreMajorGroupKqBinding) binding;
                    }
                };
            }
        });

        // The adapter is new, so clearing is only a reset before the whole list is added and every
        // row is redrawn.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }
}
