package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.component_vip.R;

/**
 * Holds the views of vip_activity_welcome_new, including an included PopYhDetailsBinding. It
 * declares no variables, so there are no setters or getters.
 */
public abstract class WelcomeNewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintRoot;

    @androidx.annotation.NonNull
    public final FrameLayout frameOne;

    @androidx.annotation.NonNull
    public final InfinityHorizontalScrollView scrollView;

    @androidx.annotation.NonNull
    public final ImageView imageOne;

    @androidx.annotation.NonNull
    public final ImageView imageTwo;

    @androidx.annotation.NonNull
    public final FrameLayout frameTwo;

    @androidx.annotation.NonNull
    public final LinearLayoutCompat linearCompat;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final PopYhDetailsBinding includedLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    @androidx.annotation.NonNull
    public final NestedScrollView nestedScroll;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textFour;

    @androidx.annotation.NonNull
    public final TextView textFive;

    @androidx.annotation.NonNull
    public final ImageView imageThree;

    /**
     * Arguments are positional, and types repeat: three ImageViews, five TextViews and two
     * FrameLayouts. The order must match the field list exactly, because a swap still compiles.
     */
    protected WelcomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout constraintRoot, FrameLayout frameOne, InfinityHorizontalScrollView scrollView, ImageView imageOne, ImageView imageTwo, FrameLayout frameTwo, LinearLayoutCompat linearCompat, TextView textOne, PopYhDetailsBinding includedLayout, RecyclerView recyclerView, TextView textTwo, NestedScrollView nestedScroll, TextView textThree, TextView textFour, TextView textFive, ImageView imageThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintRoot = constraintRoot;
        this.frameOne = frameOne;
        this.scrollView = scrollView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frameTwo = frameTwo;
        this.linearCompat = linearCompat;
        this.textOne = textOne;
        this.includedLayout = includedLayout;
        // Registers the included binding as contained by this one, so its rebinds run through this
        // binding. This must come after the field assignment, because the field is read here.
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
        this.textTwo = textTwo;
        this.nestedScroll = nestedScroll;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.imageThree = imageThree;
    }

    @androidx.annotation.NonNull
    public static WelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The view gets no parent and is not attached; the default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot only adds the view when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WelcomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_welcome_new, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (WelcomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_welcome_new, null, false, component);
    }

    public static WelcomeNewBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of vip_activity_welcome_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeNewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (WelcomeNewBinding)ViewDataBinding.bind(component, view, R.layout.vip_activity_welcome_new);
    }
}
