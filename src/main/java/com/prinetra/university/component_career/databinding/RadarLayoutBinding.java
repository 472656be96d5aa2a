/*
 * Provides typed access to the career_layout_sysj layout's HtRadarView and its LinearLayout
 * container. No variables are bound, so callers drive both views directly. The static bind and
 * inflate overloads pass that layout id to ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.view.HtRadarView;

public abstract class RadarLayoutBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final HtRadarView radarView;


    /**
     * The constructor takes radarView before layoutContainer, the reverse of the field order, so a
     * subclass must pass the radar view first.
     */
    protected RadarLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , HtRadarView radarView
            , LinearLayout layoutContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radarView = radarView;
        this.layoutContainer = layoutContainer;
    }

    public static RadarLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library builds the concrete binding from the layout id and the view's tag; this cast
        // assumes it subclasses this type.
        return (RadarLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_layout_sysj);
    }

    @NonNull
    public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached to any parent; add getRoot() to a container before it can show.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot true the layout is added to it.
        return (RadarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_sysj, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflate with a null root and attachToRoot false.
        return (RadarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_sysj, null, false, bindingComponent);
    }
}
