/*
 * Gives typed access to four icons and three labels of the item_menu_bind_list layout. It holds
 * one bindable variable, a ClickCallback named menuItem, which subclasses set through an abstract
 * setter. Static factories inflate the layout or bind to a view tree already inflated from it.
 * Overloads without a component argument forward to deprecated ones with DataBindingUtil's default
 * component, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemMenuBindListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    /**
     * Null until a subclass assigns it, because object fields default to null; getMenuItem returns
     * it as stored.
     */
    @Bindable
    protected ClickCallback menuItem;

    /**
     * Icons arrive first in the order one, two, three, four, then labels one, two, three.
     * Neighbouring arguments share a type, so a swap compiles and binds the wrong view.
     */
    protected ItemMenuBindListBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ImageView iconTwo, ImageView iconThree, ImageView iconFour, TextView textView, TextView labelTwo, TextView labelThree) {
        super(bindingComponent, view, localFieldCount);
        this.iconOne = imageView;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = textView;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public static ItemMenuBindListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuBindListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuBindListBinding) ViewDataBinding.bind(component, view, R.layout.item_menu_bind_list);
    }

    @NonNull
    public static ItemMenuBindListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBindListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ClickCallback getMenuItem() {
        return this.menuItem;
    }

    /**
     * The subclass decides how the new callback reaches the views; getMenuItem only reads the
     * protected field.
     */
    public abstract void setMenuItem(@Nullable ClickCallback menuItem);

    @Deprecated
    @NonNull
    public static ItemMenuBindListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemMenuBindListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_menu_bind_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMenuBindListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is passed, so the root comes back detached and without parent layout params.
        return (ItemMenuBindListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_menu_bind_list, null, false, component);
    }
}
