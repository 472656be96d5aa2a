/*
 * Abstract data binding for the find_fragment_dynamic_list layout that exposes six views: an
 * ImageView, two TextViews, an HTSmartRefreshLayout, a ConstraintLayout and a RecyclerView. It
 * declares no bindable variables, so a caller works with the views directly. The static factories
 * bind an existing view or inflate the layout, and each ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. The overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FindFragmentDynamicListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView textView;
    /**
     * Typed as the plugwidget HTSmartRefreshLayout, so callers reach its own API without a cast.
     */
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView dynamicTextView;

    /**
     * The two TextView parameters are told apart only by position: textView comes second and
     * dynamicTextView last. The parameter hTSmartRefreshLayout fills the field refreshLayout.
     */
    protected FindFragmentDynamicListBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, HTSmartRefreshLayout hTSmartRefreshLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView dynamicTextView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.refreshLayout = hTSmartRefreshLayout;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.dynamicTextView = dynamicTextView;
    }

    public static FindFragmentDynamicListBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which may be null and which bindWith accepts.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindFragmentDynamicListBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding class registered for this layout is
        // not this type or one of its subclasses.
        return (FindFragmentDynamicListBinding) ViewDataBinding.bind(component, view, R.layout.find_fragment_dynamic_list);
    }

    @androidx.annotation.NonNull
    public static FindFragmentDynamicListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // The result of this overload has a detached root and no parent layout parameters.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindFragmentDynamicListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is the attach flag. True adds the root to viewGroup, while false uses viewGroup only
        // to resolve the root's layout parameters.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindFragmentDynamicListBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed here; viewGroup, attachToRoot and component pass through
        // untouched.
        return (FindFragmentDynamicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_fragment_dynamic_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindFragmentDynamicListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Null parent and false attach give the detached root that inflate returns.
        return (FindFragmentDynamicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_fragment_dynamic_list, null, false, component);
    }
}
