/*
 * Typed holder for the child_activity_select_grade_class layout, whose content comes from an
 * included GradeClassSelectorBinding together with a bindable titleBean. The constructor stores
 * the included binding and registers it with setContainedBinding, so that this binding's rebinds
 * drive it. The static bindView and inflateView overloads resolve the layout through
 * ViewDataBinding and cast the result, and the short forms use DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;

public abstract class SelectGradeClassActivityBinding extends ViewDataBinding {

    /**
     * The subclass writes titleBean through setTitleBean, and getTitleBean returns it as stored.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;
    /**
     * Despite the field name, this holds the included GradeClassSelectorBinding, and it is
     * non-null once constructed.
     */
    @NonNull
    public final GradeClassSelectorBinding titleBarBinding;

    protected SelectGradeClassActivityBinding(Object bindingComponent, View view, int localFieldCount, GradeClassSelectorBinding gradeClassSelectorBinding) {
        super(bindingComponent, view, localFieldCount);
        this.titleBarBinding = gradeClassSelectorBinding;
        // Makes the included binding run as part of this binding's own rebind passes.
        setContainedBinding(gradeClassSelectorBinding);
    }

    public static SelectGradeClassActivityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectGradeClassActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from child_activity_select_grade_class.
        return (SelectGradeClassActivityBinding) ViewDataBinding.bind(component, view, R.layout.child_activity_select_grade_class);
    }

    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (SelectGradeClassActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_select_grade_class, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the root.
        return (SelectGradeClassActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_select_grade_class, null, false, component);
    }

    /**
     * Implemented by the generated subclass, which stores the bean for the next binding pass.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns null until setTitleBean has been called.
        return this.titleBean;
    }
}
