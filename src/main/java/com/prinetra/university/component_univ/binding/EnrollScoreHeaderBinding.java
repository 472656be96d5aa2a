/*
 * Exposes the root LinearLayout and header TextView of the univ_item_enroll_score_3_header_spring
 * layout as final fields. Each inflate or bind overload that lacks a component adds
 * DataBindingUtil.getDefaultComponent() and delegates. The two-argument inflate uses no parent and
 * no attachment, while the four-argument form lets the caller choose both. Every path ends in
 * ViewDataBinding with this layout id.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class EnrollScoreHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView headerText;

    /**
     * Both views come from the concrete subclass after it maps the inflated tree, and neither can
     * be replaced afterwards.
     */
    protected EnrollScoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @androidx.annotation.NonNull
    public static EnrollScoreHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as calling the component overload with the default component, which inflates with a
        // null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EnrollScoreHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when the header needs a parent's layout parameters, for example as a list
        // row built with attachToRoot false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EnrollScoreHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id fixed here decides which binding the library creates; a different layout
        // would not yield this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_3_header_spring, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EnrollScoreHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_3_header_spring, null, false, component);
    }

    public static EnrollScoreHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnrollScoreHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view instead of inflating one, and casts the library's result
        // to this header binding.
        return (EnrollScoreHeaderBinding) ViewDataBinding.bind(component, view, R.layout.univ_item_enroll_score_3_header_spring);
    }
}
