/*
 * Declares the typed view holder for the add-child screen layout. It keeps final references to the
 * name input, the error label, the grade/class, relation, school and save labels, and a bindable
 * titleBean for the title bar. Every static bindView and inflateView overload ends in
 * ViewDataBinding.bind or inflateInternal with layout child_activity_addchild and casts the result
 * to this type. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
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

public abstract class AddChildActivityBinding extends ViewDataBinding {

    /**
     * The subclass writes titleBean in setTitleBean, and getTitleBean hands it back without
     * copying it.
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
     * The parameter order differs from the field order: editText becomes nameEdit, textView
     * becomes errText, and schoolText comes last. The subclass passes the views by their slot in
     * the mapped array.
     */
    protected AddChildActivityBinding(Object bindingComponent, View view, int localFieldCount, EditText editText, TextView textView, TextView gradeClassText, TextView relationText, TextView saveText, TextView schoolText) {
        super(bindingComponent, view, localFieldCount);
        this.nameEdit = editText;
        this.errText = textView;
        this.gradeClassText = gradeClassText;
        this.relationText = relationText;
        this.saveText = saveText;
        this.schoolText = schoolText;
    }

    public static AddChildActivityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddChildActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from child_activity_addchild, because
        // bind looks up the binding class for that layout id.
        return (AddChildActivityBinding) ViewDataBinding.bind(component, view, R.layout.child_activity_addchild);
    }

    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (AddChildActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_addchild, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddChildActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Behaves like the four-argument form with no parent and attachToRoot false, so the
        // inflated root is returned unattached.
        return (AddChildActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_addchild, null, false, component);
    }

    /**
     * The subclass stores the bean and marks it dirty, so the title bar picks it up on the next
     * executeBindings() pass.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns null until setTitleBean has been called.
        return this.titleBean;
    }
}
