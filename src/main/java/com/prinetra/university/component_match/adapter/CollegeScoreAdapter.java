/*
 * Shows a vertical list of college score rows. setupCollegeScore attaches a new adapter with a
 * linear layout and installs a binder that hands each item's MatchCollegeScore object straight to
 * the row binding. It then swaps in the given list and refreshes.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCollegeScore;
import com.prinetra.university.component_match.databinding.MatchCollegeScoreBinding;

import java.util.List;

public class CollegeScoreAdapter extends MultiTypeAdapter {
    public static void setupCollegeScore(RecyclerView recyclerView, List<MatchCollegeScore> list) {
        final CollegeScoreAdapter adapter = new CollegeScoreAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_college_score);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private MatchCollegeScoreBinding collegeScoreBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // The cast relies on the layout set on the adapter being
                        // match_item_college_score, whose generated binding class is
                        // MatchCollegeScoreBinding.
                        collegeScoreBinding = (MatchCollegeScoreBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);
                        // Every item must wrap a MatchCollegeScore; any other data type fails this
                        // cast at bind time.
                        collegeScoreBinding.setCollegeScore((MatchCollegeScore) itemModel.getData());
                    }
                };
            }
        });

        // Existing items are discarded, so the view shows exactly the passed list.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }
}
