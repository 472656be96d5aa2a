/*
 * Declares the binding for the match_item_welcome_icon layout. It exposes the layout's ImageView
 * and title TextView and a bindable IconData, whose setter a subclass supplies. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload in bind with it, using DataBindingUtil's default component unless one is passed.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_vip.adapter.IconData;
public abstract class MatchWelcomeIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    /**
     * Null until the subclass setter runs; getIconData returns the stored reference as is.
     */
    @Bindable
    protected IconData iconData;

    /**
     * The subclass locates both child views and passes them in already cast, so the final fields
     * are set once here and never change.
     */
    protected MatchWelcomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setIconData(@Nullable IconData item);

    @Nullable
    public IconData getIconData() {
        return iconData;
    }

    @NonNull
    public static MatchWelcomeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MatchWelcomeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is false, root only supplies layout parameters. When it is true, the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchWelcomeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The generic cast relies on this layout id mapping to a subclass of this binding.
        return ViewDataBinding.<MatchWelcomeIconBinding>inflateInternal(inflater, R.layout.match_item_welcome_icon, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MatchWelcomeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<MatchWelcomeIconBinding>inflateInternal(inflater, R.layout.match_item_welcome_icon, null, false, component);
    }

    public static MatchWelcomeIconBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchWelcomeIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return (MatchWelcomeIconBinding) bind(component, view, R.layout.match_item_welcome_icon);
    }
}
