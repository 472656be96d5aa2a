/*
 * Fills a RecyclerView with one vertical row per MatchLuqvScore, each inflated from
 * match_item_luqv_score. setupList builds a fresh adapter, attaches it, sets the row layout and a
 * binder provider whose binders push each row's score into the data binding, then replaces the
 * item list and refreshes the view.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;
import com.prinetra.university.component_match.databinding.MatchItemLuqvScoreBinding;

import java.util.List;

public class LuqvScoreAdapter extends MultiTypeAdapter {

    /**
     * Each call builds a new adapter and replaces whatever adapter and layout manager the view
     * had, so calling it again with another list discards the previous one.
     */
    public static void setupList(RecyclerView view, List<MatchLuqvScore> list) {

        LuqvScoreAdapter adapter = new LuqvScoreAdapter();
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_luqv_score);

        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public ItemBinder createBinder() {

                return new ItemBinder() {

                    private MatchItemLuqvScoreBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);

                        // This relies on setBinding having stored the binding first, and the cast
                        // assumes every wrapped item holds a MatchLuqvScore.
                        binding.setScore((MatchLuqvScore) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {

                        this.binding = (MatchItemLuqvScoreBinding) binding;
                    }
                };
            }
        });

        // Clearing before addAll makes the rows exactly the given list; an empty list leaves no
        // rows.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }
}
