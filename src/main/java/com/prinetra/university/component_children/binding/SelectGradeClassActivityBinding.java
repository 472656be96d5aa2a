package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_activity_select_grade_class. Its only view field, titleBarBinding, is
 * an included GradeClassSelectorBinding.
 */
public abstract class SelectGradeClassActivityBinding extends ViewDataBinding {

    @androidx.databinding.c_2
    protected TitleCommonBean titleBean;
    @i0
    public final GradeClassSelectorBinding titleBarBinding;

    /**
     * The include is assigned and passed to y0 before the constructor returns, for every instance.
     */
    protected SelectGradeClassActivityBinding(Object obj, View view, int i2, GradeClassSelectorBinding gradeClassSelectorBinding) {
        super(obj, view, i2);
        this.titleBarBinding = gradeClassSelectorBinding;
        y0(gradeClassSelectorBinding);
    }

    public static SelectGradeClassActivityBinding bindView(@i0 View view) {
        return bindView(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static SelectGradeClassActivityBinding bindView(@i0 View view, @j0 Object obj) {
        return (SelectGradeClassActivityBinding) ViewDataBinding.j(obj, view, R.layout.child_activity_select_grade_class);
    }

    @i0
    public static SelectGradeClassActivityBinding inflateView(@i0 LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.m.i());
    }

    @i0
    public static SelectGradeClassActivityBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static SelectGradeClassActivityBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z, @j0 Object obj) {
        return (SelectGradeClassActivityBinding) ViewDataBinding.U(layoutInflater, R.layout.child_activity_select_grade_class, viewGroup, z, obj);
    }

    @Deprecated
    @i0
    public static SelectGradeClassActivityBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is left unattached.
        return (SelectGradeClassActivityBinding) ViewDataBinding.U(layoutInflater, R.layout.child_activity_select_grade_class, null, false, obj);
    }

    /**
     * Nothing here assigns titleBean, so getTitleBean returns null until an implementation's
     * setter runs.
     */
    public abstract void setTitleBean(@j0 TitleCommonBean titleCommonBean);

    @j0
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }
}
