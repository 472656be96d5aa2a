/*
 * Gives typed access to the views of the search_raise_item_practice_record layout, which here is a
 * single TextView, so callers need no findViewById. The inflate overloads build a new view tree
 * together with its binding. The bind overloads wrap a view that is already inflated. The shorter
 * overloads fill in the default binding component and hand off to the longer ones, and only the
 * longer ones pass the layout id to ViewDataBinding. A concrete subclass supplies the view through
 * the constructor.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public abstract class PracticeRecordBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the inflated tree and never reassigned, so it stays tied to
     * the view the binding was built for.
     */
    @NonNull
    public final TextView tvRecord;

    protected PracticeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRecord = tvRecord;
    }

    @NonNull
    public static PracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params. The caller then adds
        // getRoot() to a parent itself.
        return (PracticeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_raise_item_practice_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (PracticeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_raise_item_practice_record, null, false, bindingComponent);
    }

    public static PracticeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PracticeRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check the view and pick the concrete binding class for
        // it.
        return (PracticeRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_raise_item_practice_record);
    }
}
