/*
 * Gives typed access to an icon image and four text labels (name, score, rank, tag) in the
 * prob_item_major_spring layout, with no bound variables. The static inflate methods create the
 * views from this layout through ViewDataBinding, and the bind methods wrap a view that is already
 * inflated; the result is cast to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbItemMajorSpringBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView scoreText;

    @androidx.annotation.NonNull
    public final TextView rankText;

    @androidx.annotation.NonNull
    public final TextView tagText;

    /**
     * The four TextView parameters share one type, so a caller that passes them out of order still
     * compiles; the order here decides which label each field refers to.
     */
    protected ProbItemMajorSpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView iconImage, TextView nameText,TextView scoreText,TextView rankText,TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.tagText = tagText;
    }

    @androidx.annotation.NonNull
    public static ProbItemMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent, so the inflated root is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProbItemMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and the view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbItemMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast depends on R.layout.prob_item_major_spring mapping to this binding type.
        return (ProbItemMajorSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_item_major_spring, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbItemMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ProbItemMajorSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_item_major_spring, null, false, component);
    }

    public static ProbItemMajorSpringBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbItemMajorSpringBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes this layout's id to ViewDataBinding, which returns the binding for the view; the
        // result is then cast to this type.
        return (ProbItemMajorSpringBinding)bind(component, view, R.layout.prob_item_major_spring);
    }
}
