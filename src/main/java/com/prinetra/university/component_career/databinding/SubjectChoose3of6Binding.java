/*
 * Exposes the single RecyclerView of the career_layout_subject_choose_3of6 layout and builds that
 * binding by inflating the layout or by binding a view that already exists. The short overloads
 * add DataBindingUtil's default component. They then delegate to deprecated overloads that name
 * the layout resource and cast what ViewDataBinding returns.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Abstract, so instances come only from the static inflate and bind factories.
 */
public abstract class SubjectChoose3of6Binding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The RecyclerView is stored once, so the binding stays tied to the hierarchy it was created
     * with.
     */
    protected SubjectChoose3of6Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    @androidx.annotation.NonNull
    public static SubjectChoose3of6Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets the caller add the view itself, while root still supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SubjectChoose3of6Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SubjectChoose3of6Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast matches because career_layout_subject_choose_3of6 is the layout this type
        // describes.
        return (SubjectChoose3of6Binding)ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_subject_choose_3of6, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SubjectChoose3of6Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SubjectChoose3of6Binding)ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_subject_choose_3of6, null, false, component);
    }
    public static SubjectChoose3of6Binding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of career_layout_subject_choose_3of6.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubjectChoose3of6Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SubjectChoose3of6Binding)ViewDataBinding.bind(component, view, R.layout.career_layout_subject_choose_3of6);
    }
}
