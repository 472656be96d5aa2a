/*
 * Typed handle for child_grade_class_selector, exposing two RecyclerViews, rvData1 and rvData2,
 * and no bindable variables. The constructor receives both lists already located by the subclass
 * and stores them in final fields. The static inflate and bind overloads all end at
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_children.R;

public abstract class GradeClassSelectorBinding extends ViewDataBinding {
  /**
   * First list; callers attach its adapter and layout manager directly, since no variable feeds
   * it.
   */
  @NonNull
    public final RecyclerView rvData1;
  /**
   * Second list, set up independently of rvData1.
   */
  @NonNull
    public final RecyclerView rvData2;
    protected GradeClassSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvData1
        , RecyclerView rvData2
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        // Both assignments happen after super so the base binding is ready before the fields are
        // exposed.
        this.rvData1 = rvData1;
        this.rvData2 = rvData2;
    }
    @NonNull
    public static GradeClassSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GradeClassSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the inflated tree to root only when root is non-null and attachToRoot is true.
        return (GradeClassSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_grade_class_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GradeClassSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GradeClassSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must place the returned root.
        return (GradeClassSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_grade_class_selector, null, false, bindingComponent);
    }
    public static GradeClassSelectorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GradeClassSelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of child_grade_class_selector.
        return (GradeClassSelectorBinding)bind(bindingComponent, view, R.layout.child_grade_class_selector);
    }
}
