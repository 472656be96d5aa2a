/*
 * Gives typed access to a refresh container and the university list inside it for the
 * form_fragment_search_choose_univ layout, and creates or wraps the binding for that layout.
 * Inflate and bind overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which call ViewDataBinding with the layout id. A concrete subclass fills
 * the two fields through the constructor.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormFragmentSearchChooseUnivBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The refresh layout comes first and the list second. Passing them in the other order would
     * swap the fields.
     */
    protected FormFragmentSearchChooseUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUniversity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvUniversity = rvUniversity;
    }

	@NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;
	@NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniversity;

	@NonNull
    public static FormFragmentSearchChooseUnivBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormFragmentSearchChooseUnivBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormFragmentSearchChooseUnivBinding>inflateInternal(inflater, R.layout.form_fragment_search_choose_univ, null, false, component);
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When false, root only supplies
     * layout params for it.
     */
    @NonNull
    public static FormFragmentSearchChooseUnivBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormFragmentSearchChooseUnivBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFragmentSearchChooseUnivBinding>inflateInternal(inflater, R.layout.form_fragment_search_choose_univ, root, attachToRoot, component);
    }

    public static FormFragmentSearchChooseUnivBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFragmentSearchChooseUnivBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FormFragmentSearchChooseUnivBinding)ViewDataBinding.bind(component, view, R.layout.form_fragment_search_choose_univ);
    }
}
