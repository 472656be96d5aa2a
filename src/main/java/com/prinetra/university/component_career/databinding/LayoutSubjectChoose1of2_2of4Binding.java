/*
 * Typed binding for the career_layout_subject_choose_1of2_2of4 layout. It exposes a left and a
 * right RecyclerView and has no bindable variables, so callers set adapters and layout managers on
 * the lists themselves. Every static bind and inflate overload passes that layout id to the data
 * binding library and casts the result. A subclass finds the two lists and passes them to the
 * constructor.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public abstract class LayoutSubjectChoose1of2_2of4Binding extends ViewDataBinding {
    /**
     * The two lists are final and are set once by the constructor.
     */
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;

    /**
     * The left list comes first and the right list second; swapping them would attach content to
     * the wrong side.
     */
    protected LayoutSubjectChoose1of2_2of4Binding(Object component, View root, int localFieldCount, RecyclerView left, RecyclerView right) {
        super(component, root, localFieldCount);
        this.leftList = left;
        this.rightList = right;
    }

    public static LayoutSubjectChoose1of2_2of4Binding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSubjectChoose1of2_2of4Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from career_layout_subject_choose_1of2_2of4.
        return (LayoutSubjectChoose1of2_2of4Binding)bind(component, view, R.layout.career_layout_subject_choose_1of2_2of4);
    }

    @NonNull
    public static LayoutSubjectChoose1of2_2of4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSubjectChoose1of2_2of4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to group.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSubjectChoose1of2_2of4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (LayoutSubjectChoose1of2_2of4Binding)inflateInternal(inflater, R.layout.career_layout_subject_choose_1of2_2of4, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSubjectChoose1of2_2of4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the root view.
        return (LayoutSubjectChoose1of2_2of4Binding)inflateInternal(inflater, R.layout.career_layout_subject_choose_1of2_2of4, (ViewGroup)null, false, component);
    }
}
