package com.prinetra.university.component_career.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds career_item_subject_2: one subject to pick, its name in a cell that shows whether it is
 * selected.
 */
public abstract class CareerSubjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subjectName;

    protected CareerSubjectItemBinding(Object bindingComponent, View root, int localFieldCount, TextView subjectName) {
        super(bindingComponent, root, localFieldCount);
        this.subjectName = subjectName;
    }
}
