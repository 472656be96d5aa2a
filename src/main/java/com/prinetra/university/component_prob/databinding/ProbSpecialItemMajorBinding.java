/*
 * Binds the views of one prob_special_item_major item: code and name texts, two choice rows each
 * with a select text and a description text, an image behind tvProb, and an arrow image. The
 * fields are final and filled once from views supplied by the subclass constructor. No bindable
 * variables exist, so callers set view content directly through these fields. The static inflate
 * and bind methods use DataBindingUtil's default component when none is given and forward to
 * inflateInternal or bind for this item layout.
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

public abstract class ProbSpecialItemMajorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivProbBg;

    @NonNull
    public final LinearLayout layoutChoose1;

    @NonNull
    public final LinearLayout layoutChoose2;

    @NonNull
    public final TextView tvCode;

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
     * Parameters follow field order, not layout order; the subclass maps each slot of its
     * located-view array to the right parameter.
     */
    protected ProbSpecialItemMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, ImageView ivProbBg, LinearLayout layoutChoose1,
            LinearLayout layoutChoose2, TextView tvCode, TextView tvFirstSelect,
            TextView tvFirstSelectDesc, TextView tvName, TextView tvNextSelect,
            TextView tvNextSelectDesc, TextView tvProb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivProbBg = ivProbBg;
        this.layoutChoose1 = layoutChoose1;
        this.layoutChoose2 = layoutChoose2;
        this.tvCode = tvCode;
        this.tvFirstSelect = tvFirstSelect;
        this.tvFirstSelectDesc = tvFirstSelectDesc;
        this.tvName = tvName;
        this.tvNextSelect = tvNextSelect;
        this.tvNextSelectDesc = tvNextSelectDesc;
        this.tvProb = tvProb;
    }

    @NonNull
    public static ProbSpecialItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbSpecialItemMajorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent returns an item root with no layout parameters from a parent.
        return ViewDataBinding.<ProbSpecialItemMajorBinding>inflateInternal(inflater, R.layout.prob_special_item_major, null, false, component);
    }

    @NonNull
    public static ProbSpecialItemMajorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbSpecialItemMajorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent with attachToRoot false gives the item the parent's layout parameters
        // without adding it to the parent.
        return ViewDataBinding.<ProbSpecialItemMajorBinding>inflateInternal(inflater, R.layout.prob_special_item_major, root, attachToRoot, component);
    }

    public static ProbSpecialItemMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbSpecialItemMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is prob_special_item_major.
        return (ProbSpecialItemMajorBinding)bind(component, view, R.layout.prob_special_item_major);
    }
}
