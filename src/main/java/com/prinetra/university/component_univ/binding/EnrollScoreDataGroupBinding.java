/*
 * Gives typed access to the views of the univ_item_enroll_score_data_group layout: two
 * LinearLayout rows and eight TextViews. The class declares no bindable variables, so callers fill
 * these views directly. An instance comes either from an inflate overload, which builds a new view
 * tree, or from bind, which wraps a view that was already inflated. The short overloads supply the
 * default binding component and forward to the longer ones, which call into ViewDataBinding. The
 * class is abstract, so the returned object is a subclass that passes the located views to the
 * protected constructor. After that the view references never change.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class EnrollScoreDataGroupBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout layoutFirst;

    @androidx.annotation.NonNull
    public final LinearLayout layoutSecond;

    @androidx.annotation.NonNull
    public final TextView textFirst;

    @androidx.annotation.NonNull
    public final TextView textSecond;

    @androidx.annotation.NonNull
    public final TextView textThird;

    @androidx.annotation.NonNull
    public final TextView textFourth;

    @androidx.annotation.NonNull
    public final TextView textFifth;

    @androidx.annotation.NonNull
    public final TextView textSixth;

    @androidx.annotation.NonNull
    public final TextView textSeventh;

    @androidx.annotation.NonNull
    public final TextView textEighth;

    /**
     * The views arrive already found in the inflated layout. _localFieldCount goes to
     * ViewDataBinding unchanged and sets how many observable fields the binding can track.
     */
    protected EnrollScoreDataGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textFirst,
        TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
        TextView textSixth, TextView textSeventh, TextView textEighth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    /**
     * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
     * layout parameters, following LayoutInflater's rules.
     */
    @androidx.annotation.NonNull
    public static EnrollScoreDataGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view has no layout parameters from a container until
     * it is added somewhere.
     */
    @androidx.annotation.NonNull
    public static EnrollScoreDataGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EnrollScoreDataGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here. inflateInternal inflates the layout by resource id and
        // returns its binding. The cast holds because that layout id maps to this binding type.
        return (EnrollScoreDataGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_data_group, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EnrollScoreDataGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (EnrollScoreDataGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_data_group, null, false, component);
    }

    /**
     * The view must be the root of univ_item_enroll_score_data_group, because the lookup below is
     * made by that layout id.
     */
    public static EnrollScoreDataGroupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnrollScoreDataGroupBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (EnrollScoreDataGroupBinding)ViewDataBinding.bind(component, view, R.layout.univ_item_enroll_score_data_group);
    }
}
