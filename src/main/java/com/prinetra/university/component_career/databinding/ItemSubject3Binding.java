/*
 * Typed binding for the career_item_subject_3 layout. It exposes four text views, has no bindable
 * variables, and callers set the text directly. Every static bind and inflate overload passes that
 * layout id to the data binding library and casts the result. A subclass finds the views in the
 * inflated tree and passes them to the constructor in the order one, two, three, four.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class ItemSubject3Binding extends ViewDataBinding {
    /**
     * The four text fields are final and are set once by the constructor.
     */
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    /**
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemSubject3Binding(Object component, View root, int localFieldCount, TextView one, TextView two, TextView three, TextView four) {
        super(component, root, localFieldCount);
        this.textOne = one;
        this.textTwo = two;
        this.textThree = three;
        this.textFour = four;
    }

    public static ItemSubject3Binding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubject3Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from career_item_subject_3.
        return (ItemSubject3Binding)bind(component, view, R.layout.career_item_subject_3);
    }

    @NonNull
    public static ItemSubject3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubject3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // attachToParent decides whether the root is added to group.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubject3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ItemSubject3Binding)inflateInternal(inflater, R.layout.career_item_subject_3, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSubject3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (ItemSubject3Binding)inflateInternal(inflater, R.layout.career_item_subject_3, (ViewGroup)null, false, component);
    }
}
