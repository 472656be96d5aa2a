/*
 * Declares the views of univ_fragment_rules as final fields that a concrete subclass supplies
 * through the protected constructor: an HTSmartRefreshLayout, a RecyclerView and a TextView. The
 * static bind and inflate methods resolve that subclass through ViewDataBinding using the
 * univ_fragment_rules id and return it under this type. The three methods that take no component
 * argument pass DataBindingUtil's default one to their deprecated counterparts.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class RulesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Arguments are stored by position, so a subclass must pass the refresh layout, the list and
     * the text view in this order.
     */
    protected RulesFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HTSmartRefreshLayout smartRefreshLayout,
            RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RulesFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RulesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RulesFragmentBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RulesFragmentBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view should be the root of an inflated univ_fragment_rules tree; a binding that resolves
        // to another class makes the cast throw ClassCastException.
        return (RulesFragmentBinding) bind(bindingComponent, view, R.layout.univ_fragment_rules);
    }

    @Deprecated
    @NonNull
    public static RulesFragmentBinding inflateWithGroupAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (RulesFragmentBinding) inflateInternal(inflater, R.layout.univ_fragment_rules, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RulesFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false gives a detached tree, whose root gets no layout params from
        // its layout attributes until it is added to a parent.
        return (RulesFragmentBinding) inflateInternal(inflater, R.layout.univ_fragment_rules, null, false, bindingComponent);
    }
}
