/*
 * Builds a vertical list of subject review rows that uses the univ_item_judge_inner layout. Each
 * row puts the subject name in rightText and the score level in leftText. setupRecycler wires the
 * layout, a fresh binder per row, a linear layout manager and a spacing decoration. replaceAll
 * either resets the list or extends it, depending on its flag.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.SubjectReviewBean;
import com.prinetra.university.component_univ.binding.JudgeInnerItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class JudgeInnerAdapter extends MultiTypeAdapter {

    /**
     * The adapter exists only inside the RecyclerView after this call, so callers must read it
     * back with getAdapter() and cast it to JudgeInnerAdapter.
     */
    public static void setupRecycler(RecyclerView recyclerView) {

        MultiTypeAdapter adapter = new JudgeInnerAdapter();
        adapter.setLayoutId(R.layout.univ_item_judge_inner);
        adapter.setDefaultBinderProvider(
                new BinderProvider() {
                    @Override
                    public ItemBinder createBinder() {
                        return new ItemBinder() {
                            private JudgeInnerItemBinding binding;

                            @Override
                            public void prepare(List<ItemModel> list, ItemModel model, int position) {
                                super.prepare(list, model, position);
                                // A cast failure here means an item whose data is not a
                                // SubjectReviewBean reached this adapter.
                                SubjectReviewBean bean = (SubjectReviewBean) model.getData();
                                binding.rightText.setText(bean.getSubject_name());
                                binding.leftText.setText(bean.getScore_level());
                            }

                            @Override
                            public void setBinding(ViewDataBinding binding) {
                                this.binding = (JudgeInnerItemBinding) binding;
                            }
                        };
                    }
                }
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The decoration matches JudgeAdapter's. Its two dimen_1 arguments are nonzero, its drawer
        // is given color_eeeeee, and all its other spacing arguments are zero.
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        0,
                        0,
                        0, 0, 0, 0,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                        new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))

                )
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * When isAdd is true, the old items are dropped first. When it is false, the new ones are
     * appended. For example, with 3 rows shown and a list of 2, true leaves 2 rows and false
     * leaves 5.
     */
    public void replaceAll(List<SubjectReviewBean> list, boolean isAdd) {
        if (isAdd) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }


}
