/*
 * Holds typed references to the views of the prob_activity_test layout, plus one bindable Boolean,
 * expanded, whose effect on the views is left to the implementing class. The static inflate and
 * bind methods create an instance or attach one to an existing view by passing this layout's id to
 * ViewDataBinding and casting the result to this type. The overloads without a component argument
 * use DataBindingUtil's default component. Callers write expanded through the abstract setExpanded
 * and read it back through getExpanded.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.aachartcorelib.aachartcreator.AAChartView;
import com.prinetra.university.common_work.view.Num2DimView;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.view.SpringScorePosView;

public abstract class ProbActivityTestBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button btnChange;

    @androidx.annotation.NonNull
    public final AAChartView chartView;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    /**
     * Bound data
     */
    @androidx.databinding.Bindable
    protected Boolean expanded;

    @androidx.annotation.NonNull
    public final Num2DimView numView;

    @androidx.annotation.NonNull
    public final SpringScorePosView scoreView;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored
     * unchanged, so the order in which a subclass passes the views decides which view ends up in
     * which field.
     */
    protected ProbActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnChange, AAChartView chartView,
                                      LinearLayout container, Num2DimView numView, SpringScorePosView scoreView, NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.chartView = chartView;
        this.container = container;
        this.numView = numView;
        this.scoreView = scoreView;
        this.scrollView = scrollView;
    }

    /**
     * This is abstract so an implementation can store the value and also schedule a rebind; null
     * is accepted, and getExpanded then returns null.
     */
    public abstract void setExpanded(@androidx.annotation.Nullable Boolean expanded);

    @androidx.annotation.Nullable
    public Boolean getExpanded() {
        // Returns whatever was last stored in the bound field; before any setExpanded call this is
        // null.
        return expanded;
    }

    @androidx.annotation.NonNull
    public static ProbActivityTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent, so the returned root
        // view is not attached to any ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProbActivityTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout
        // params, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbActivityTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if R.layout.prob_activity_test maps to this binding class.
        return (ProbActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_activity_test, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbActivityTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ProbActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_activity_test, null, false, component);
    }

    public static ProbActivityTestBinding bind(@androidx.annotation.NonNull View view) {
        // Unlike inflate, this wraps a view of this layout that has already been inflated instead
        // of creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbActivityTestBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout's id and casts the result to this
        // type.
        return (ProbActivityTestBinding)bind(component, view, R.layout.prob_activity_test);
    }
}
