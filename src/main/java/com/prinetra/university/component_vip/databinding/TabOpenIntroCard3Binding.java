/*
 * Exposes the views of the vip_item_tab_open_intro_card_3 layout as final typed fields: seven text
 * views, two images and three frame layouts. It declares no bindable variables, so it has no
 * setters or getters. Instances come from the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding, fall back to the default binding component, and cast the result to
 * this abstract type.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class TabOpenIntroCard3Binding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final ImageView imageOne;

    @androidx.annotation.NonNull
    public final ImageView imageTwo;

    @androidx.annotation.NonNull
    public final FrameLayout frameOne;

    @androidx.annotation.NonNull
    public final FrameLayout frameTwo;

    @androidx.annotation.NonNull
    public final FrameLayout frameThree;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textFour;

    @androidx.annotation.NonNull
    public final TextView textFive;

    @androidx.annotation.NonNull
    public final TextView textSix;

    @androidx.annotation.NonNull
    public final TextView textSeven;

    /**
     * Views arrive as textOne, both images, the three frames, then textTwo to textSeven. A caller
     * must keep that order, because neighbouring TextView or FrameLayout slots would silently
     * accept a swapped argument.
     */
    protected TabOpenIntroCard3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView textOne, ImageView imageOne, ImageView imageTwo, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        // With no bindable variables declared here, the local field count from the caller is
        // simply forwarded to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @androidx.annotation.NonNull
    public static TabOpenIntroCard3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TabOpenIntroCard3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabOpenIntroCard3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends in one of the two inflateInternal calls, so changing the
        // layout id means editing both of them and the bind call as well.
        return (TabOpenIntroCard3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_tab_open_intro_card_3, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabOpenIntroCard3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached; the caller attaches the returned root itself.
        return (TabOpenIntroCard3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_tab_open_intro_card_3, null, false, component);
    }

    public static TabOpenIntroCard3Binding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabOpenIntroCard3Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TabOpenIntroCard3Binding)ViewDataBinding.bind(component, view, R.layout.vip_item_tab_open_intro_card_3);
    }
}
