/*
 * Declares the typed view references and the RaiseVideo variable for the raise_item_guess_recome
 * layout, together with static factories that inflate or bind that layout. Every inflate overload
 * ends in inflateInternal with the same layout id. Both bind overloads end in the base bind with
 * that id. The forms that take no component pass DataBindingUtil.getDefaultComponent().
 * GuessRecommendBindingImpl supplies setRaiseVideo, which stores mRaiseVideo and schedules the
 * rebind that writes the title.
 */
package com.prinetra.university.component_raise.binding;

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

import com.prinetra.university.common_work.bean.RaiseVideo;

public abstract class GuessRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvIsEnd;

    @NonNull
    public final View viewProcess;

    /**
     * Read by getRaiseVideo; only setRaiseVideo in the subclass writes it and marks the binding
     * dirty.
     */
    @Bindable
    protected RaiseVideo mRaiseVideo;

    protected GuessRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, ImageView ivMask, TextView tvDuration, TextView tvIsEnd,
        View viewProcess) {
        // _localFieldCount is the number of observed fields; the subclass in this package passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivMask = ivMask;
        this.tvDuration = tvDuration;
        this.tvIsEnd = tvIsEnd;
        this.viewProcess = viewProcess;
    }

    /**
     * Implementations must store the value in mRaiseVideo and request a rebind, because the title
     * is read from that field on the next executeBindings.
     */
    public abstract void setRaiseVideo(@Nullable RaiseVideo raiseVideo);

    @Nullable
    public RaiseVideo getRaiseVideo() {
        return mRaiseVideo;
    }

    @NonNull
    public static GuessRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuessRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuessRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied and the view is not
        // attached.
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_item_guess_recome, null, false, component);
    }

    @NonNull
    @Deprecated
    public static GuessRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_item_guess_recome, root, attachToRoot, component);
    }

    @Deprecated
    public static GuessRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated raise_item_guess_recome layout.
        return (GuessRecommendBinding)bind(component, view, com.prinetra.university.component_raise.R.layout.raise_item_guess_recome);
    }

    public static GuessRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
