/*
 * Holds the views of the form_activity_search_for_univ_major layout: a content frame, and a title
 * bar include that sits behind a ViewStub. It also offers the inflate and bind factories for that
 * layout. The one-argument factories pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with the layout id.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormActivitySearchForUnivMajorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses must pass the content frame first and the stub proxy second.
     */
    protected FormActivitySearchForUnivMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent, androidx.databinding.ViewStubProxy includeBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.includeBar = includeBar;
    }

	@NonNull
	public final android.widget.FrameLayout flContent;
	/**
	 * This is a ViewStubProxy rather than a binding: the bar's views and binding exist only after
	 * the stub is inflated, so callers check isInflated before using getBinding.
	 */
	@NonNull
    public final androidx.databinding.ViewStubProxy includeBar;

	@NonNull
    public static FormActivitySearchForUnivMajorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormActivitySearchForUnivMajorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given and attachToRoot false, the root comes back detached.
        return ViewDataBinding.<FormActivitySearchForUnivMajorBinding>inflateInternal(inflater, R.layout.form_activity_search_for_univ_major, null, false, component);
    }

    @NonNull
    public static FormActivitySearchForUnivMajorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormActivitySearchForUnivMajorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormActivitySearchForUnivMajorBinding>inflateInternal(inflater, R.layout.form_activity_search_for_univ_major, root, attachToRoot, component);
    }

    public static FormActivitySearchForUnivMajorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivitySearchForUnivMajorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FormActivitySearchForUnivMajorBinding)ViewDataBinding.bind(component, view, R.layout.form_activity_search_for_univ_major);
    }
}
