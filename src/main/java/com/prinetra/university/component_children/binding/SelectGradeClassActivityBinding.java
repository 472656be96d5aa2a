package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_activity_select_grade_class. Its only view field, titleBarBinding, is
 * an included GradeClassSelectorBinding.
 */
public abstract class SelectGradeClassActivityBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;
    @NonNull
    public final GradeClassSelectorBinding titleBarBinding;

    /**
     * The include is assigned and passed to y0 before the constructor returns, for every instance.
     */
    protected SelectGradeClassActivityBinding(Object obj, View view, int i2, GradeClassSelectorBinding gradeClassSelectorBinding) {
        super(obj, view, i2);
        this.titleBarBinding = gradeClassSelectorBinding;
        setContainedBinding(gradeClassSelectorBinding);
    }

    public static SelectGradeClassActivityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectGradeClassActivityBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (SelectGradeClassActivityBinding) ViewDataBinding.bind(obj, view, R.layout.child_activity_select_grade_class);
    }

    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SelectGradeClassActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_select_grade_class, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SelectGradeClassActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is left unattached.
        return (SelectGradeClassActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_select_grade_class, null, false, obj);
    }

    /**
     * Nothing here assigns titleBean, so getTitleBean returns null until an implementation's
     * setter runs.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }
}
