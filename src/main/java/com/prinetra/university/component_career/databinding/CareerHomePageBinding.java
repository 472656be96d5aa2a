/*
 * Holds typed references to the views of the career_activity_career_home_page layout: title and
 * info texts, three icons, left, middle and right containers, a divider, three summary texts and a
 * ControlScrollViewPager. The binding is created either by inflating that layout or by attaching
 * to a view that is already inflated. Each short inflate or bind overload adds DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload names the layout
 * resource, calls ViewDataBinding.inflateInternal or ViewDataBinding.bind, and casts the result.
 * All view fields are final and set once in the constructor, so a binding always points at the
 * views of the one hierarchy it was built for.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Abstract, so instances come only from the static inflate and bind factories, which return
 * whatever subclass ViewDataBinding maps to this layout.
 */
public abstract class CareerHomePageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @androidx.annotation.NonNull
    public final ImageView iconLeft;
    @androidx.annotation.NonNull
    public final ImageView iconRight;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout leftLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout middleLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rightLayout;
    @androidx.annotation.NonNull
    public final ImageView iconBottom;
    @androidx.annotation.NonNull
    public final TextView infoText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView textTop;
    @androidx.annotation.NonNull
    public final TextView textBottom;
    @androidx.annotation.NonNull
    public final TextView textSummary;
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager viewPager;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields it
     * tracks. The fourteen view arguments are stored one to one in the fields of the same name, so
     * a caller must pass them in exactly this order.
     */
    protected CareerHomePageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , ImageView iconLeft
        , ImageView iconRight
        , android.widget.LinearLayout leftLayout
        , android.widget.RelativeLayout middleLayout
        , android.widget.LinearLayout rightLayout
        , ImageView iconBottom
        , TextView infoText
        , View divider
        , TextView textTop
        , TextView textBottom
        , TextView textSummary
        , com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.mainLayout = mainLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.iconBottom = iconBottom;
        this.infoText = infoText;
        this.divider = divider;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.textSummary = textSummary;
        this.viewPager = viewPager;
    }
    @androidx.annotation.NonNull
    public static CareerHomePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. With false, root only supplies layout
        // parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CareerHomePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is attached nowhere and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CareerHomePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast matches because the layout resource named here is the one this binding type
        // describes.
        return (CareerHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_career_home_page, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CareerHomePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CareerHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_career_home_page, null, false, component);
    }
    /**
     * For a layout that is already inflated, for example by setContentView; the view must be the
     * root of career_activity_career_home_page.
     */
    public static CareerHomePageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CareerHomePageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CareerHomePageBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_career_home_page);
    }
}
