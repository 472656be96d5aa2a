/*
 * Abstract data binding for the search_item_search_1 layout that exposes three TextViews and no
 * bindable variables. The static factories bind an existing view or inflate the layout through
 * ViewDataBinding with this layout id and cast the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class SearchItemSearch1Binding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView firstTextView;
    @androidx.annotation.NonNull
    public final TextView secondTextView;
    @androidx.annotation.NonNull
    public final TextView thirdTextView;

    /**
     * The three TextViews are told apart only by position: the parameter named textView becomes
     * firstTextView, followed by secondTextView and thirdTextView.
     */
    protected SearchItemSearch1Binding(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, view, localFieldCount);
        this.firstTextView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public static SearchItemSearch1Binding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemSearch1Binding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // This cast throws ClassCastException unless the layout's registered binding class is this
        // type or a subclass.
        return (SearchItemSearch1Binding) ViewDataBinding.bind(component, view, R.layout.search_item_search_1);
    }

    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // A null viewGroup leaves nothing to attach to, whatever attachToRoot is.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SearchItemSearch1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_item_search_1, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // The null parent and false attach flag produce the detached root that inflate returns.
        return (SearchItemSearch1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_item_search_1, null, false, component);
    }
}
