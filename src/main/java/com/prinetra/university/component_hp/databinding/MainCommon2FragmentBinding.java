/*
 * Declares the binding for the hp_fragment_main_common2 layout. Each view the layout names is
 * exposed as a final field, set once in the constructor. Two bindable variables, a ClickCallback
 * presenter and a Boolean expanded flag, are stored here, but their setters are abstract: a
 * subclass implements them to record the change and schedule a rebind. The static inflate and bind
 * factories pass this layout's resource id to ViewDataBinding, which builds the concrete subclass;
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_hp.R;

public abstract class MainCommon2FragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBackground;
    @NonNull
    public final FrameLayout frameGrade;
    @NonNull
    public final FrameLayout framePici;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ConstraintLayout layoutFold;
    @NonNull
    public final FrameLayout frameFold;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    /**
     * Written by the subclass setter before it marks the presenter dirty, so getPresenter returns
     * the last value set even before the views are rebound.
     */
    @Bindable
    protected ClickCallback presenter;
    /**
     * Boxed so it can be null; the concrete binding treats null like false when it derives
     * visibility.
     */
    @Bindable
    protected Boolean expanded;

    protected MainCommon2FragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flBackground, FrameLayout frameGrade, FrameLayout framePici, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ConstraintLayout layoutFold, FrameLayout frameFold, TextView textOne, TextView textTwo, TextView textThree) {
        super(bindingComponent, root, localFieldCount);
        this.flBackground = flBackground;
        this.frameGrade = frameGrade;
        this.framePici = framePici;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutFold = layoutFold;
        this.frameFold = frameFold;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setPresenter(@Nullable ClickCallback presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    /**
     * Implementations store the value and request a rebind rather than touching views directly, so
     * the change shows on the next binding pass.
     */
    public abstract void setExpanded(@Nullable Boolean expanded);

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }

    @NonNull
    public static MainCommon2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainCommon2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and
        // gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hp_fragment_main_common2, null, false, bindingComponent);
    }

    @NonNull
    public static MainCommon2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainCommon2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params for the inflated view; attachToRoot decides
        // whether the view is also added to that root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hp_fragment_main_common2, root, attachToRoot, bindingComponent);
    }

    public static MainCommon2FragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCommon2FragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by this layout id, so the view passed in must be the root of
        // hp_fragment_main_common2 for the cast to hold.
        return (MainCommon2FragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hp_fragment_main_common2);
    }
}
