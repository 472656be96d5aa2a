/*
 * Declares the abstract data-binding type for the supersys_subject_grade_edit layout, which
 * exposes one bindable SubjectEditBean. The bind overloads attach to a view that is already
 * inflated, and the inflate overloads create the layout. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones, which cast what ViewDataBinding returns.
 * Subclasses must implement setBean.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.SubjectEditBean;
import com.prinetra.university.component_supersys.R;

public abstract class SubjectGradeEditBinding extends ViewDataBinding {
    /**
     * Stays null until setBean is called, and getBean returns it as stored.
     */
    @Bindable
    protected SubjectEditBean bean;

    protected SubjectGradeEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SubjectGradeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubjectGradeEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is given this layout id, so the result is expected to be the
        // binding for supersys_subject_grade_edit.
        return (SubjectGradeEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.supersys_subject_grade_edit);
    }

    @NonNull
    public static SubjectGradeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectGradeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubjectGradeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SubjectGradeEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.supersys_subject_grade_edit, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SubjectGradeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the inflated root is not added to any view
        // group and the caller must add it.
        return (SubjectGradeEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.supersys_subject_grade_edit, null, false, bindingComponent);
    }

    @Nullable
    public SubjectEditBean getBean() {
        return bean;
    }

    public abstract void setBean(@Nullable SubjectEditBean bean);
}
