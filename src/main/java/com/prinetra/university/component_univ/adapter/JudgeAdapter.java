/*
 * Builds a vertical list of subject review rows. setupRecycler creates the adapter and gives it
 * the univ_item_judge layout and a binder provider. It then attaches the adapter with a linear
 * layout manager and a spacing decoration. Each binder first receives its row's data binding
 * through setBinding. Later, prepare writes the bean's subject name into valueView and its score
 * level into titleView. replaceAll swaps in a new list of SubjectReviewBean and redraws every row.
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
import com.prinetra.university.component_univ.binding.UnivItemJudgeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class JudgeAdapter extends MultiTypeAdapter {

    /**
     * The adapter is created here and can only be reached afterwards through
     * recyclerView.getAdapter(). A caller that needs replaceAll must cast the result back to
     * JudgeAdapter.
     */
    public static void setupRecycler(RecyclerView recyclerView) {

        MultiTypeAdapter adapter = new JudgeAdapter();
        adapter.setLayoutId(R.layout.univ_item_judge);
        adapter.setDefaultBinderProvider(
                new BinderProvider() {
                    @Override
                    public ItemBinder createBinder() {
                        // Each createBinder call builds a new binder, so each binding field refers
                        // to its own row's views.
                        return new ItemBinder() {
                            private UnivItemJudgeBinding binding;

                            @Override
                            public void prepare(List<ItemModel> list, ItemModel model, int position) {
                                super.prepare(list, model, position);
                                // Every item must wrap a SubjectReviewBean. Any other data type
                                // makes this cast throw ClassCastException.
                                SubjectReviewBean bean = (SubjectReviewBean) model.getData();
                                binding.valueView.setText(bean.getSubject_name());
                                binding.titleView.setText(bean.getScore_level());
                            }

                            @Override
                            public void setBinding(ViewDataBinding binding) {
                                this.binding = (UnivItemJudgeBinding) binding;
                            }
                        };
                    }
                }
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Every spacing argument is zero except the two set to the dimen_1 size. The
        // ColorSideDrawer is given color_eeeeee.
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
     * The existing list is cleared before the wrapped beans are set. notifyDataSetChanged then
     * rebinds every row, since no per-item change is reported.
     */
    public void replaceAll(List<SubjectReviewBean> list) {
        getItems().clear();
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
