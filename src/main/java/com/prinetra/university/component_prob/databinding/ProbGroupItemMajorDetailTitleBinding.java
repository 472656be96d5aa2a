/*
 * Holds typed references to the prob_group_item_major_detail_title layout: a root LinearLayout and
 * three text views, with no bindable variables and no included bindings. Static inflate and bind
 * methods produce an instance. The non-deprecated overloads substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding.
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

public abstract class ProbGroupItemMajorDetailTitleBinding extends ViewDataBinding {

    /**
     * Root view of the layout; ProbGroupItemMajorDetailTitleBindingImpl fills it from slot 0 of
     * the mapped bindings.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvMajor;
    @NonNull
    public final TextView tvPlan;
    @NonNull
    public final TextView tvProb;

    /**
     * Only stores the views. With no variables or observed fields,
     * ProbGroupItemMajorDetailTitleBindingImpl passes a local field count of zero.
     */
    protected ProbGroupItemMajorDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutRoot
            , TextView tvMajor
            , TextView tvPlan
            , TextView tvProb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvMajor = tvMajor;
        this.tvPlan = tvPlan;
        this.tvProb = tvProb;
    }

    @NonNull
    public static ProbGroupItemMajorDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
     * with true the view is added to root.
     */
    @NonNull
    public static ProbGroupItemMajorDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbGroupItemMajorDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates prob_group_item_major_detail_title and returns the binding
        // created for it.
        return ViewDataBinding.<ProbGroupItemMajorDetailTitleBinding>inflateInternal(inflater, R.layout.prob_group_item_major_detail_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbGroupItemMajorDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProbGroupItemMajorDetailTitleBinding>inflateInternal(inflater, R.layout.prob_group_item_major_detail_title, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated; the cast in the two-argument overload assumes
     * the view came from prob_group_item_major_detail_title.
     */
    public static ProbGroupItemMajorDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbGroupItemMajorDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProbGroupItemMajorDetailTitleBinding) ViewDataBinding.bind(component, view, R.layout.prob_group_item_major_detail_title);
    }
}
