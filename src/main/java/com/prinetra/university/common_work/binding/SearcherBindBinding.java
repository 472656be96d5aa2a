/*
 * Declares the typed view fields and two bindable variables, a keyword string and a ClickCallback
 * item, for the common_searcher_bind_2 search bar layout. Subclasses implement setKeyword and
 * setItem. The getters here return the protected fields directly, so they show whatever a subclass
 * setter stored. The inflate and bind overloads all funnel into ViewDataBinding with that layout
 * id and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class SearcherBindBinding extends ViewDataBinding {

    @Bindable
    protected String keyword;

    @Bindable
    protected ClickCallback item;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final TextView hintText;

    /**
     * The subclass passes the views in this fixed order, and the fields never change after this.
     */
    protected SearcherBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchEdit
        , ImageView clearIcon
        , LinearLayout searchContainer
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.searchContainer = searchContainer;
        this.hintText = hintText;
    }

    /**
     * Abstract, so storing the keyword and scheduling any rebind is left to the subclass. The
     * getter below only reads the field.
     */
    public abstract void setKeyword(@Nullable String keyword);
    @Nullable
    public String getKeyword() {
        return keyword;
    }

    /**
     * Abstract like setKeyword; getItem returns null until a subclass stores a value.
     */
    public abstract void setItem(@Nullable ClickCallback item);
    @Nullable
    public ClickCallback getItem() {
        return item;
    }

    @NonNull
    public static SearcherBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearcherBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot true only with a non-null root; the inflated view is then added to
        // that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearcherBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call with the same layout id, so they differ only in
        // parent, attach flag and component.
        return (SearcherBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_searcher_bind_2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearcherBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearcherBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_searcher_bind_2, null, false, component);
    }

    public static SearcherBindBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearcherBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearcherBindBinding)ViewDataBinding.bind(component, view, R.layout.common_searcher_bind_2);
    }
}
