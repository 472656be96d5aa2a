/*
 * Abstract binding for the raise_item_single_check layout, holding one text view and a bindable
 * Degree. The bind and inflate factories all reach ViewDataBinding.bind or inflateInternal with
 * that layout id, using DataBindingUtil's default component unless one is given. A subclass
 * implements setDegree to store the value in degree and schedule the rebind that writes it to
 * degreeText. getDegree returns the stored value, which is null before any set.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.Degree;

public abstract class RaiseItemSingleCheckBinding extends ViewDataBinding{
    @NonNull
    public final TextView degreeText;
    /**
     * Assigned only through the subclass's setDegree.
     */
    @Bindable
    protected Degree degree;

    protected RaiseItemSingleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView degreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.degreeText = degreeText;
    }

    public static RaiseItemSingleCheckBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseItemSingleCheckBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding class registered for raise_item_single_check to extend
        // this type.
        return (RaiseItemSingleCheckBinding) bind(component, view, R.layout.raise_item_single_check);
    }

    @NonNull
    public static RaiseItemSingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseItemSingleCheckBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RaiseItemSingleCheckBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.raise_item_single_check, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RaiseItemSingleCheckBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is left detached, and its XML layout parameters are not
        // applied.
        return inflateInternal(inflater, R.layout.raise_item_single_check, null, false, component);
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind, because assigning the
     * field alone does not update degreeText.
     */
    public abstract void setDegree(@Nullable Degree degree);

    @Nullable
    public Degree getDegree() {
        return degree;
    }
}
