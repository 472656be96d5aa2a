/*
 * Declares the typed view holder for career_item_test, with an icon ImageView, a title TextView
 * and four more TextViews as public final fields and no bindable variables. It is obtained by
 * inflating R.layout.career_item_test or by binding a view already inflated from it. The public
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class CareerItemTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    /**
     * Only the concrete subclass calls this, passing views taken from the mapped layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CareerItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
    }
    @NonNull
    public static CareerItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareerItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CareerItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the matching binding.
        return ViewDataBinding.<CareerItemTestBinding>inflateInternal(inflater, R.layout.career_item_test, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CareerItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned detached.
        return ViewDataBinding.<CareerItemTestBinding>inflateInternal(inflater, R.layout.career_item_test, null, false, component);
    }
    public static CareerItemTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CareerItemTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind resolves the binding by layout id, so the cast assumes view came
        // from career_item_test.
        return (CareerItemTestBinding)bind(component, view, R.layout.career_item_test);
    }
}
