/*
 * Abstract binding for the career_activity_home_page layout, exposing its frame layout and
 * progress bar as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.view.HtRoundProgressBar;

public abstract class HomePageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final HtRoundProgressBar progressBar;
    /**
     * Subclasses pass in the views they looked up; the fields are final, so they stay fixed for
     * the binding's lifetime.
     */
    protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, HtRoundProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
    }
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_home_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_home_page, null, false, component);
    }
    public static HomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from career_activity_home_page; it creates the binding and
        // casts it to this type.
        return (HomePageBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_home_page);
    }
}
