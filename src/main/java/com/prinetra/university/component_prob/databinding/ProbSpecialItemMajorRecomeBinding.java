/*
 * Holds the views of one prob_special_item_major_recome item: college name, code and name texts,
 * tvProb, and two choice rows each with a select text and a description text. Compared with
 * ProbSpecialItemMajorBinding, it adds tvCollegeName and has no image views. The fields are final
 * and assigned once from views a subclass supplies, and there are no bindable variables. The
 * inflate and bind overloads without a component use DataBindingUtil's default and forward to the
 * versions that pass the layout id to inflateInternal or bind.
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

public abstract class ProbSpecialItemMajorRecomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutChoose1;

    @NonNull
    public final LinearLayout layoutChoose2;

    @NonNull
    public final TextView tvCode;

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
     * Parameter order follows the fields, so the subclass must pick the matching slot for each
     * view.
     */
    protected ProbSpecialItemMajorRecomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutChoose1, LinearLayout layoutChoose2,
            TextView tvCode, TextView tvCollegeName, TextView tvFirstSelect,
            TextView tvFirstSelectDesc, TextView tvName, TextView tvNextSelect,
            TextView tvNextSelectDesc, TextView tvProb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChoose1 = layoutChoose1;
        this.layoutChoose2 = layoutChoose2;
        this.tvCode = tvCode;
        this.tvCollegeName = tvCollegeName;
        this.tvFirstSelect = tvFirstSelect;
        this.tvFirstSelectDesc = tvFirstSelectDesc;
        this.tvName = tvName;
        this.tvNextSelect = tvNextSelect;
        this.tvNextSelectDesc = tvNextSelectDesc;
        this.tvProb = tvProb;
    }

    @NonNull
    public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached item root.
        return ViewDataBinding.<ProbSpecialItemMajorRecomeBinding>inflateInternal(inflater, R.layout.prob_special_item_major_recome, null, false, component);
    }

    @NonNull
    public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated item.
        return ViewDataBinding.<ProbSpecialItemMajorRecomeBinding>inflateInternal(inflater, R.layout.prob_special_item_major_recome, root, attachToRoot, component);
    }

    public static ProbSpecialItemMajorRecomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbSpecialItemMajorRecomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's layout is prob_special_item_major_recome.
        return (ProbSpecialItemMajorRecomeBinding)bind(component, view, R.layout.prob_special_item_major_recome);
    }
}
