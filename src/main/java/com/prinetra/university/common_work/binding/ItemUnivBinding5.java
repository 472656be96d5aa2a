/*
 * Collects eighteen views of the item_univ_binding_5 layout as final fields: two image views, four
 * linear layouts, eleven plain text views and one AlwaysMarqueeTextView. A concrete subclass
 * supplies every view through the protected constructor, and the static inflate and bind methods
 * build that subclass for this layout id through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. When no binding component is given, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.prinetra.university.common_work.binding;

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

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class ItemUnivBinding5 extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps the same
     * view set for its lifetime.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final AlwaysMarqueeTextView marqueeText;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * All eighteen parameters are positional, and eleven share the TextView type, so a subclass
     * that passes two of them in swapped order still compiles but puts text into the wrong views;
     * any new field must be added at the same position here and in the subclass call.
     */
    protected ItemUnivBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , LinearLayout rootLayout
            , TextView titleView
            , TextView subtitleView
            , TextView detailView
            , TextView timeView
            , TextView countView
            , ImageView logoView
            , TextView nameView
            , AlwaysMarqueeTextView marqueeText
            , TextView priceView
            , TextView originView
            , TextView tagView
            , TextView statusView
            , LinearLayout actionLayout
            , TextView extraView
            , LinearLayout footerLayout
            , LinearLayout bottomLayout
    ) {
        // The base class is set up before any field is assigned; _localFieldCount is passed to it
        // unchanged and sets how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.timeView = timeView;
        this.countView = countView;
        this.logoView = logoView;
        this.nameView = nameView;
        this.marqueeText = marqueeText;
        this.priceView = priceView;
        this.originView = originView;
        this.tagView = tagView;
        this.statusView = statusView;
        this.actionLayout = actionLayout;
        this.extraView = extraView;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static ItemUnivBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Uses the parentless overload, so the item root starts without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUnivBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnivBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When the binding is used in a list, root supplies layout parameters, and attachToRoot is
        // normally false so that the container adds the view itself.
        return (ItemUnivBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_5, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUnivBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with null as parent and no attachment.
        return (ItemUnivBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_5, null, false, bindingComponent);
    }

    public static ItemUnivBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemUnivBinding5 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_univ_binding_5.
        return (ItemUnivBinding5)bind(bindingComponent, view, R.layout.item_univ_binding_5);
    }
}
