/*
 * Declares the binding for the form_fragment_form_self layout. It exposes a RecyclerView and a
 * TextView named emptyView, and holds two bindable values, a ClickCallback tip and a String title.
 * Subclasses implement the setters, and the getters read the protected fields unchanged. The
 * static factories either inflate this layout or wrap a view already inflated from it, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormFragmentSelfBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ClickCallback tip;
    @NonNull
    public final TextView emptyView;
    @Bindable
    protected String title;

    /**
     * Both views are stored as given. Nothing here is registered with setContainedBinding, because
     * the layout has no included binding fields.
     */
    protected FormFragmentSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * A subclass implements this. null is permitted.
     */
    public abstract void setTip(@Nullable ClickCallback tip);

    @Nullable
    public ClickCallback getTip() {
        return tip;
    }

    /**
     * A subclass implements this. A null title is allowed by the annotation.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Deprecated. Inflates under root with an explicit component, and attaches only if
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FormFragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFragmentSelfBinding>inflateInternal(inflater, R.layout.form_fragment_form_self, root, attachToRoot, component);
    }
    @NonNull
    public static FormFragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. Uses a null parent with no attachment.
     */
    @Deprecated
    @NonNull
    public static FormFragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormFragmentSelfBinding>inflateInternal(inflater, R.layout.form_fragment_form_self, null, false, component);
    }
    @NonNull
    public static FormFragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view inflated from form_fragment_form_self, with the default component.
     */
    public static FormFragmentSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormFragmentSelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormFragmentSelfBinding)bind(component, view, R.layout.form_fragment_form_self);
    }
}
