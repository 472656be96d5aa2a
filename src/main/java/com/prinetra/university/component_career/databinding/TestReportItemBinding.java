/*
 * Binding type for the career_item_test_report layout that exposes no views and no variables, so
 * it offers only the root through the base class. Every bind and inflate overload resolves to
 * ViewDataBinding with that layout id. The one-argument forms supply DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class TestReportItemBinding extends ViewDataBinding {


    protected TestReportItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // Only the base arguments are passed on; localFieldCount sizes the base table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
    }

    public static TestReportItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestReportItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping career_item_test_report to a subclass of this
        // type.
        return (TestReportItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_item_test_report);
    }

    @NonNull
    public static TestReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return (TestReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_test_report, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as passing a null root with attachToRoot false.
        return (TestReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_test_report, null, false, bindingComponent);
    }
}
