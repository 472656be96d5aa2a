/*
 * Gives typed access to a logo image, a content container and a name label in the
 * prob_item_main_guess_like layout, with no bound variables. Instances come from the static
 * inflate overloads, which inflate this layout through ViewDataBinding, or from the bind
 * overloads, which wrap a view that already exists; in both cases the result is cast to this type.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbItemMainGuessLikeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * The parameter order (logoImage, contentLayout, nameText) differs from the order in which the
     * fields are declared; subclasses must pass the views in this parameter order or the wrong
     * views will land in the fields.
     */
    protected ProbItemMainGuessLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView logoImage, LinearLayout contentLayout, TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static ProbItemMainGuessLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent through the component overload, using DataBindingUtil's default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProbItemMainGuessLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params when non-null, and the view is attached to it only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbItemMainGuessLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast depends on R.layout.prob_item_main_guess_like mapping to this binding type.
        return (ProbItemMainGuessLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_item_main_guess_like, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbItemMainGuessLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (ProbItemMainGuessLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_item_main_guess_like, null, false, component);
    }

    public static ProbItemMainGuessLikeBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing item view, for example one already inflated for a list row.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbItemMainGuessLikeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes this layout's id so ViewDataBinding can locate or create the matching binding for
        // the view.
        return (ProbItemMainGuessLikeBinding)bind(component, view, R.layout.prob_item_main_guess_like);
    }
}
