/*
 * Typed binding for the career_activity_share layout. It exposes the background and foreground
 * image views, the nested binding of the shared bottom bar, and a bindable ClickCallback. The
 * constructor registers the nested binding as contained, so the library drives it together with
 * this one. The static bind and inflate overloads resolve the layout and cast the result. The
 * subclass implements setViewModel and forwards the callback to the bottom bar.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonLayoutShareBottomBinding;
import com.prinetra.university.component_career.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
    /**
     * The click handler, which stays null until setViewModel is called.
     */
    @Bindable
    protected ClickCallback viewModel;
    @NonNull
    public final ImageView shareBgImage;
    @NonNull
    public final ImageView shareImage;
    /**
     * This is the binding of an included layout, not a plain view, so it has its own variables and
     * its own pending state.
     */
    @NonNull
    public final CommonLayoutShareBottomBinding shareBottomBinding;

    protected ActivityShareBinding(Object component, View root, int localFieldCount, ImageView bgImage, ImageView image, CommonLayoutShareBottomBinding bottomBinding) {
        super(component, root, localFieldCount);
        this.shareBgImage = bgImage;
        this.shareImage = image;
        this.shareBottomBinding = bottomBinding;
        // Makes this binding the container of the bottom bar binding, so the child's rebind
        // requests go through this binding instead of being scheduled on their own.
        setContainedBinding(bottomBinding);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a view that was already inflated from career_activity_share.
        return (ActivityShareBinding)bind(component, view, R.layout.career_activity_share);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument inflate calls the deprecated overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.career_activity_share, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach; the caller places the returned root view.
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.career_activity_share, (ViewGroup)null, false, component);
    }

    @Nullable
    public ClickCallback getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the concrete binding can mark the callback as dirty and push it into the bottom
     * bar.
     */
    public abstract void setViewModel(@Nullable ClickCallback viewModel);
}
