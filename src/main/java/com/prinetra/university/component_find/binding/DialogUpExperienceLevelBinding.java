/*
 * Declares the typed binding for the dialog_up_experience_level layout, holding its title and
 * content TextViews and its close and icon ImageViews as final fields under new names (title
 * becomes titleView, close becomes closeView). There are no bindable variables, so callers set the
 * text and images directly through these fields. The static factories inflate this layout or bind
 * a view already inflated from it.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class DialogUpExperienceLevelBinding extends ViewDataBinding {

    /**
     * Views are assigned by position, so a caller that swaps the two TextViews or the two
     * ImageViews would swap titleView and contentView, or closeView and iconView, without any
     * error.
     */
    protected DialogUpExperienceLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView content
        , android.widget.ImageView close
        , android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = title;
        this.contentView = content;
        this.closeView = close;
        this.iconView = icon;
    }

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * Passes no parent, so the root is not attached and must be given to the dialog or container
     * by the caller.
     */
    @NonNull
    public static DialogUpExperienceLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpExperienceLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes a binding component; the three-argument form passes the
     * default component into it.
     */
    @NonNull
    @Deprecated
    public static DialogUpExperienceLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_experience_level, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogUpExperienceLevelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_experience_level, null, false, component);
    }

    /**
     * Expects a view inflated from dialog_up_experience_level; the binding the library returns for
     * it is cast to this type.
     */
    public static DialogUpExperienceLevelBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpExperienceLevelBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogUpExperienceLevelBinding)bind(component, view, R.layout.dialog_up_experience_level);
    }
}
