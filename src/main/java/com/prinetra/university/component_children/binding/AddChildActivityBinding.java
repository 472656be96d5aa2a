package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_activity_addchild. It has a name EditText, school, grade/class and
 * relation texts, an error text, a save text and a title bean.
 */
public abstract class AddChildActivityBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field; it changes only through a subclass's setTitleBean.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView errText;
    @NonNull
    public final TextView gradeClassText;
    @NonNull
    public final TextView relationText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView schoolText;

    /**
     * The five TextViews arrive as error, grade/class, relation, save, school. That differs from
     * the field order, and callers must pass views in this order.
     */
    protected AddChildActivityBinding(Object obj, View view, int i2, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i2);
        this.nameEdit = editText;
        this.errText = textView;
        this.gradeClassText = textView2;
        this.relationText = textView3;
        this.saveText = textView4;
        this.schoolText = textView5;
    }

    public static AddChildActivityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddChildActivityBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (AddChildActivityBinding) ViewDataBinding.bind(obj, view, R.layout.child_activity_addchild);
    }

    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AddChildActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_addchild, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AddChildActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_addchild, null, false, obj);
    }

    /**
     * The subclass stores the bean and marks it dirty, so the title bar picks it up on the next
     * m() pass.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    /**
     * Returns null until setTitleBean has run.
     */
    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }
}
