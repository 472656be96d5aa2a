/*
 * Builds a vertical list of scholarship rows from SsBean items using the univ_item_scholarship
 * layout. prepare gives alternate rows a tinted background and fills the source, name and amount
 * texts. The amount is wrapped in the ss_condition string. setupRecycler wires the layout, a
 * binder per row and a linear layout manager, with no item decoration. replaceAll sets a new list
 * and redraws it.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.UnivItemScholarshipBinding;

import java.util.List;

public class ScholarshipAdapter extends MultiTypeAdapter {

    public static void setupRecycler(RecyclerView recyclerView) {

        MultiTypeAdapter adapter = new ScholarshipAdapter();
        adapter.setLayoutId(R.layout.univ_item_scholarship);
        adapter.setDefaultBinderProvider(
                new BinderProvider() {
                    @Override
                    public ItemBinder createBinder() {
                        return new ItemBinder() {
                            private UnivItemScholarshipBinding binding;

                            @Override
                            public void prepare(List<ItemModel> list, ItemModel model, int position) {
                                super.prepare(list, model, position);
                                // Even positions are transparent and odd positions get
                                // color_f2f9ff. For example, positions 0, 1 and 2 give
                                // transparent, tinted and transparent.
                                binding.getRoot().setBackgroundResource(position % 2 == 0 ? android.R.color.transparent : R.color.color_f2f9ff);
                                // Each item must wrap an SsBean, or this cast throws
                                // ClassCastException.
                                SsBean bean = (SsBean) model.getData();
                                binding.sourceText.setText(bean.getMing());
                                binding.nameText.setText(bean.getEdu());
                                // Falls back to "--" when ObjectUtils.isEmpty returns true for the amount, so the
                                // ss_condition text always has a value to fill in.
                                String amount = ObjectUtils.isEmpty(bean.getBiaozhun()) ? "--" : bean.getBiaozhun();
                                // The amount, or "--", is passed as the format argument of the
                                // ss_condition string resource.
                                String condition = binding.getRoot().getContext().getString(R.string.ss_condition, amount);
                                binding.amountText.setText(condition);

                            }

                            @Override
                            public void setBinding(ViewDataBinding binding) {
                                this.binding = (UnivItemScholarshipBinding) binding;
                            }
                        };
                    }
                }
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void replaceAll(List<SsBean> list) {
        // Unlike the other adapters here, this one does not call getItems().clear() first. It
        // relies on setItems alone and then redraws every row.
        setItems(ItemModel.wrapList(list));

        notifyDataSetChanged();
    }
}
