/*
 * Row binder for a relation choice. setBinding attaches one RelationClickListener to the whole
 * row, and prepare shows the bean's value.
 */
package com.prinetra.university.component_children.list;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.binding.ChildItemRelationBinding;

import java.util.List;

class RelationHolder extends MultiTypeAdapter.ItemBinder {
    final RelationFactory factory;

    RelationHolder(RelationFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> all, ItemModel item, int position) {
        super.prepare(all, item, position);
        ChildRelationBean bean = (ChildRelationBean) item.getData();
        // A null value leaves the row text empty.
        binding.relationText.setText(bean.getValue());
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ChildItemRelationBinding) binding;
        this.binding.getRoot().setOnClickListener(new RelationClickListener(this));
    }

    /**
     * Null until setBinding runs, so prepare depends on setBinding coming first.
     */
    private ChildItemRelationBinding binding;
}
