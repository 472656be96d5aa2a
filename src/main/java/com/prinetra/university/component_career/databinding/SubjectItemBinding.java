/*
 * Exposes the description, intro and name TextViews of the career_item_subject layout and builds
 * that binding by inflating the layout or by binding a view that already exists. The short inflate
 * and bind overloads add DataBindingUtil's default component. They delegate to deprecated
 * overloads that name the layout resource and cast what ViewDataBinding returns.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class SubjectItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView descText;
    @androidx.annotation.NonNull
    public final TextView introText;
    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * The three views are stored in argument order, desc, intro, name, so callers must pass them
     * in that order.
     */
    protected SubjectItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView descText
        , TextView introText
        , TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
        this.introText = introText;
        this.nameText = nameText;
    }
    @androidx.annotation.NonNull
    public static SubjectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets the caller add the view later, while root still supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SubjectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SubjectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast matches because career_item_subject is the layout this type describes.
        return (SubjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_subject, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SubjectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SubjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_subject, null, false, component);
    }
    public static SubjectItemBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of career_item_subject for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubjectItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SubjectItemBinding)ViewDataBinding.bind(component, view, R.layout.career_item_subject);
    }
}
