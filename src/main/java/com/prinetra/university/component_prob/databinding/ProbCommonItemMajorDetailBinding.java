/*
 * Holds typed references to one root linear layout and four text views of the
 * prob_common_item_major_detail layout. It also offers static entry points that either inflate
 * that layout or attach to a view that is already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to its deprecated sibling,
 * which hands the layout id to ViewDataBinding. A concrete subclass then passes the located views
 * through the protected constructor into the five final fields.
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

public abstract class ProbCommonItemMajorDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView lowRankText;
    @NonNull
    public final TextView lowScoreText;
    @NonNull
    public final TextView majorText;
    @NonNull
    public final TextView probText;

    /**
     * Arguments are positional: each one is assigned straight to the field in the same position
     * with no check. A subclass that swaps two TextView arguments therefore swaps which field
     * reaches which view.
     */
    protected ProbCommonItemMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout rootLayout
    , TextView lowRankText
    , TextView lowScoreText
    , TextView majorText
    , TextView probText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lowRankText = lowRankText;
        this.lowScoreText = lowScoreText;
        this.majorText = majorText;
        this.probText = probText;
    }

    @NonNull
    public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces the same view tree. root
        // and attachToRoot follow LayoutInflater rules: a non-null root with false supplies layout
        // params without attaching the view.
        return ViewDataBinding.<ProbCommonItemMajorDetailBinding>inflateInternal
        (inflater, R.layout.prob_common_item_major_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ProbCommonItemMajorDetailBinding>inflateInternal
        (inflater, R.layout.prob_common_item_major_detail, null, false, component);
    }

    public static ProbCommonItemMajorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbCommonItemMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout resolves to this binding type; the object returned is
        // whichever subclass instance ViewDataBinding builds for that layout id.
        return (ProbCommonItemMajorDetailBinding) ViewDataBinding.bind(component, view, R.layout.prob_common_item_major_detail);
    }
}
