/*
 * Gives typed access to the raise_activity_exercise layout. It exposes the fragment container, the
 * subject tab strip and the included title bar binding as final fields, and it holds one bindable
 * TitleCommonBean that the concrete subclass stores and pushes into the title bar. Callers get an
 * instance from the static inflate or bind methods, which all end in the ViewDataBinding helpers
 * with the same layout resource, and then pass a bean to setTitleBean.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;

/**
 * Included layouts:
 * <p>
 * - title_bar_bind
 */
public abstract class ActivityExerciseBinding extends ViewDataBinding {

    /**
     * Only the subclass's setTitleBean writes this field and getTitleBean reads it back; it stays
     * null until a bean is set.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleCommonBean;

    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;

    @androidx.annotation.NonNull
    public final TitleBarBinding titleBar;

    @androidx.annotation.NonNull
    public final TabLayout subjectTabs;

    protected ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer, TitleBarBinding titleBar, TabLayout subjectTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding of this one. It has to follow the
        // assignment because it registers the value just stored in the field.
        setContainedBinding(this.titleBar);
        this.subjectTabs = subjectTabs;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind. A null is accepted and
     * handed on to the title bar unchanged.
     */
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return titleCommonBean;
    }

    @androidx.annotation.NonNull
    public static ActivityExerciseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so this is the four-argument overload with that
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityExerciseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with no parent and with
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityExerciseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends here or in the next method. The cast relies on the helper
        // returning the binding registered for raise_activity_exercise.
        return (ActivityExerciseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_exercise, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityExerciseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivityExerciseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_exercise, null, false, component);
    }

    public static ActivityExerciseBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that was already inflated from raise_activity_exercise, using the default
        // component; the view passed must be the root of that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (ActivityExerciseBinding)bind(component, view, R.layout.raise_activity_exercise);
    }
}
