/*
 * Exposes the eleven views of the prob_group_item_major layout as final fields, with no bindable
 * variables. The static bind and inflate methods are thin entry points. The overloads without a
 * component supply DataBindingUtil's default component to the deprecated overloads. Those reach
 * the base class with the fixed layout id and cast the result. The constructor receives views
 * already located by a subclass and only stores them.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class GroupItemMajorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivProbBg;
    @NonNull
    public final LinearLayout layoutChoose1;
    @NonNull
    public final LinearLayout layoutChoose2;
    @NonNull
    public final TextView tvCollegeName;
    @NonNull
    public final TextView tvFirstSelect;
    @NonNull
    public final TextView tvFirstSelectDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNextSelect;
    @NonNull
    public final TextView tvNextSelectDesc;
    @NonNull
    public final TextView tvProb;

    /**
     * _localFieldCount is passed through to the base class, and the view arguments are stored
     * unchanged in the final fields.
     */
    protected GroupItemMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow,
            ImageView ivProbBg, LinearLayout layoutChoose1, LinearLayout layoutChoose2, TextView tvCollegeName,
            TextView tvFirstSelect, TextView tvFirstSelectDesc, TextView tvName, TextView tvNextSelect,
            TextView tvNextSelectDesc, TextView tvProb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivProbBg = ivProbBg;
        this.layoutChoose1 = layoutChoose1;
        this.layoutChoose2 = layoutChoose2;
        this.tvCollegeName = tvCollegeName;
        this.tvFirstSelect = tvFirstSelect;
        this.tvFirstSelectDesc = tvFirstSelectDesc;
        this.tvName = tvName;
        this.tvNextSelect = tvNextSelect;
        this.tvNextSelectDesc = tvNextSelectDesc;
        this.tvProb = tvProb;
    }

    /**
     * Attaches to a view already inflated from prob_group_item_major, using the default binding
     * component.
     */
    public static GroupItemMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupItemMajorBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Hands the fixed layout id to the base class and casts the binding it returns.
        return (GroupItemMajorBinding)bind(component, view, R.layout.prob_group_item_major);
    }

    @NonNull
    public static GroupItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static GroupItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
        return (GroupItemMajorBinding)inflateInternal(inflater, R.layout.prob_group_item_major, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GroupItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view to a
        // hierarchy.
        return (GroupItemMajorBinding)inflateInternal(inflater, R.layout.prob_group_item_major, null, false, component);
    }
}
