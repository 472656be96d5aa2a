/*
 * Exposes four views of the prob_group_item_major_detail layout, a LinearLayout and three
 * TextViews, as final fields with no bindable variables. Callers obtain it through bind on an
 * existing view or through one of the inflate overloads. The overloads without a component
 * parameter pass DataBindingUtil's default component on to the deprecated ones. Those call the
 * base class with the fixed layout id and cast the result.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class GroupItemMajorDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutGroupDetail;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    /**
     * Stores the views found by a subclass, and _localFieldCount goes to the base class unchanged.
     */
    protected GroupItemMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutGroupDetail, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGroupDetail = layoutGroupDetail;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * Attaches to an already inflated view of prob_group_item_major_detail, using the default
     * component.
     */
    public static GroupItemMajorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupItemMajorDetailBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (GroupItemMajorDetailBinding)bind(component, view, R.layout.prob_group_item_major_detail);
    }

    @NonNull
    public static GroupItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout params and receives the tree if attachToRoot is true.
     */
    @NonNull
    public static GroupItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GroupItemMajorDetailBinding)inflateInternal(inflater, R.layout.prob_group_item_major_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GroupItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller places the returned root view.
        return (GroupItemMajorDetailBinding)inflateInternal(inflater, R.layout.prob_group_item_major_detail, null, false, component);
    }
}
