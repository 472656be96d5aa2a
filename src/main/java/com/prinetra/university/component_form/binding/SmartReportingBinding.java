/*
 * Holds the views of the form_fragment_smart_reporting layout (containers, an icon, seven text
 * views, a divider and a MultiArcWithClickView) together with three bindable values: a String
 * subtitle and two nullable Boolean flags. The layout has no included bindings, so construction is
 * a plain store of the fourteen views it is given. The three setters are left to the concrete
 * binding, and the getters here only read the fields. Creation goes through the inflate overloads
 * or bind, each tied to the one layout resource.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.view.MultiArcWithClickView;
import com.prinetra.university.component_form.R;

public abstract class SmartReportingBinding extends ViewDataBinding {
    @Bindable
    protected String mSubtitle;
    /**
     * Boxed Boolean, so the flag has three states (true, false and null), with null being the
     * value before anything is stored; mFlagTwo below works the same way.
     */
    @Bindable
    protected Boolean mFlagOne;
    @Bindable
    protected Boolean mFlagTwo;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftBar;
    @NonNull
    public final LinearLayout rightBar;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextView tvSixth;
    @NonNull
    public final TextView tvSeventh;
    @NonNull
    public final View divider;
    @NonNull
    public final MultiArcWithClickView arcView;

    protected SmartReportingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RelativeLayout contentLayout, ImageView iconView
        , LinearLayout leftBar, LinearLayout rightBar, TextView tvFirst, TextView tvSecond
        , TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh
        , View divider, MultiArcWithClickView arcView
    ) {
        // Fourteen view references and none is a binding, so nothing is registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.divider = divider;
        this.arcView = arcView;
    }

    /**
     * getSubtitle reads mSubtitle, so it returns only what this method's implementation has
     * stored, or null.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Takes null as well as true and false; getFlagOne hands back that same boxed value unchanged.
     */
    public abstract void setFlagOne(@Nullable Boolean FlagOne);

    @Nullable
    public Boolean getFlagOne() {
        return mFlagOne;
    }

    /**
     * Independent of setFlagOne; setting one flag leaves the other field as it was.
     */
    public abstract void setFlagTwo(@Nullable Boolean FlagTwo);

    @Nullable
    public Boolean getFlagTwo() {
        return mFlagTwo;
    }

    @NonNull
    public static SmartReportingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root, attachToRoot false and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartReportingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Null root and attachToRoot false: the view is created detached and its root layout
        // params are not resolved against a parent.
        return inflateInternal(inflater, R.layout.form_fragment_smart_reporting, null, false, component);
    }

    @NonNull
    public static SmartReportingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartReportingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflateInternal(inflater, R.layout.form_fragment_smart_reporting, root, attachToRoot, component);
    }

    public static SmartReportingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartReportingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a form_fragment_smart_reporting inflation; the
        // result is cast to this type.
        return (SmartReportingBinding)bind(component, view, R.layout.form_fragment_smart_reporting);
    }
}
