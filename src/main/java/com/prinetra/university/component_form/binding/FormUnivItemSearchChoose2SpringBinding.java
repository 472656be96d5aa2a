/*
 * Binding for the form_univ_item_search_choose_2_spring layout that exposes an icon and two text
 * views and declares no bindable variables, so callers set the image and texts on the views
 * directly. The static factories either inflate the layout or wrap an already inflated view,
 * handing this layout's id to the data binding library.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormUnivItemSearchChoose2SpringBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters run icon, titleText, subtitleText while the fields are declared with subtitleText
     * first; the assignments match by name, and swapping the two TextView arguments would still
     * compile.
     */
    protected FormUnivItemSearchChoose2SpringBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FormUnivItemSearchChoose2SpringBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormUnivItemSearchChoose2SpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormUnivItemSearchChoose2SpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (FormUnivItemSearchChoose2SpringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_univ_item_search_choose_2_spring, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormUnivItemSearchChoose2SpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormUnivItemSearchChoose2SpringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_univ_item_search_choose_2_spring, null, false, component);
    }

    public static FormUnivItemSearchChoose2SpringBinding bind(@NonNull View view) {
        // Reuses an inflated view instead of creating one, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormUnivItemSearchChoose2SpringBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormUnivItemSearchChoose2SpringBinding) bind(component, view, R.layout.form_univ_item_search_choose_2_spring);
    }
}
