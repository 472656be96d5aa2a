/*
 * Holds the category name text and the RecyclerView of univ_item_special_major_list, both set by a
 * concrete binding's constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_special_major_list: a category's name and the grid of its majors.
 */
public abstract class MajorListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView majorList;

    @NonNull
    public final android.widget.TextView categoryName;

    /**
     * The concrete binding passes the list first and the name second; swapping them would not
     * compile, since their types differ.
     */
    protected MajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView majorList,
            android.widget.TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorList = majorList;
        this.categoryName = categoryName;
    }
}
