/*
 * Declares the view holder for the raise_fragment_top_teacher_course_list layout, exposing the
 * refresh layout, the course list and two text views. It has no bindable variables or included
 * bindings, so it only holds view references that are set once in the constructor. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * short forms supply DataBindingUtil's default component.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class RaiseFragmentTopTeacherCourseListBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    protected RaiseFragmentTopTeacherCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView firstTextView
        , TextView secondTextView
    ) {
        // The super call must come first. The fields are final, so each view reference is fixed
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static RaiseFragmentTopTeacherCourseListBinding inflateView(@NonNull LayoutInflater inflater) {

        // Inflates detached, with no container layout params applied.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseFragmentTopTeacherCourseListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only uses root to build layout
        // params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RaiseFragmentTopTeacherCourseListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RaiseFragmentTopTeacherCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_fragment_top_teacher_course_list, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static RaiseFragmentTopTeacherCourseListBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give the same result as inflateView, but with the component
        // passed in.
        return (RaiseFragmentTopTeacherCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_fragment_top_teacher_course_list, null, false, component);
    }

    public static RaiseFragmentTopTeacherCourseListBinding bindView(@NonNull View view) {

        // Reuses a view already inflated from this layout instead of building new ones.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseFragmentTopTeacherCourseListBinding bindViewWith(@NonNull View view, @Nullable Object component) {

        return (RaiseFragmentTopTeacherCourseListBinding)ViewDataBinding.bind(component, view, R.layout.raise_fragment_top_teacher_course_list);
    }
}
