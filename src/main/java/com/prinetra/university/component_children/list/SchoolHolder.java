/*
 * Row binder for a school. setBinding makes the whole row clickable through a SchoolClickListener,
 * and prepare shows the school's name.
 */
package com.prinetra.university.component_children.list;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.binding.ChildItemSchoolBinding;

import java.util.List;

class SchoolHolder extends MultiTypeAdapter.ItemBinder {
    final SchoolFactory factory;

    SchoolHolder(SchoolFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> all, ItemModel item, int position) {
        super.prepare(all, item, position);
        ChildSchoolBean bean = (ChildSchoolBean) item.getData();
        // A null name leaves the row text empty.
        binding.schoolText.setText(bean.getName());
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ChildItemSchoolBinding) binding;
        this.binding.getRoot().setOnClickListener(new SchoolClickListener(this));
    }

    /**
     * Null until setBinding runs, so prepare must not run before it.
     */
    private ChildItemSchoolBinding binding;
}
