/*
 * Holds typed references to the four views of the career_item_video layout: a cover ImageView plus
 * title, subtitle and duration TextViews. It also offers static factories that inflate that layout
 * or bind a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit binding
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.career_item_video and cast the result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CareerItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvDuration;
    /**
     * Protected, so instances come through a subclass that passes in the views it located;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CareerItemVideoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivCover, TextView tvTitle, TextView tvSubtitle, TextView tvDuration) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static CareerItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareerItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CareerItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CareerItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CareerItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_video, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CareerItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CareerItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_video, null, false, bindingComponent);
    }
    @Deprecated
    public static CareerItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CareerItemVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.career_item_video);
    }
}
