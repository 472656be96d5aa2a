/*
 * Declares the binding type for the dialog_home_advertise layout, exposing its three images and a
 * FrameLayout container as final fields. The static bind and inflate methods pass that layout id
 * to ViewDataBinding and cast the result, so the library must return a subclass of this type for
 * that id. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class HomeAdvertiseDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * thirdImage is an AppCompatImageView, unlike the other two plain ImageViews.
     */
    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final FrameLayout container;

    /**
     * Only stores the views it is given, after passing the local field count to ViewDataBinding;
     * the argument order decides which field holds which view.
     */
    protected HomeAdvertiseDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView firstImage, ImageView secondImage, AppCompatImageView thirdImage,
            FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
    }

    /**
     * The view must come from dialog_home_advertise, since the library is asked for that layout's
     * binding.
     */
    public static HomeAdvertiseDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeAdvertiseDialogBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((HomeAdvertiseDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_home_advertise));
    }

    @NonNull
    public static HomeAdvertiseDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdvertiseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAdvertiseDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((HomeAdvertiseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_advertise, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static HomeAdvertiseDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and no attaching.
        return ((HomeAdvertiseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_advertise, null, false, component));
    }

}
