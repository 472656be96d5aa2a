/*
 * Gives typed access to a left and a right LinearLayout of the layout_common_choice_subject
 * layout. It holds three bindable variables (a selected flag, a title and a subtitle), each set
 * through an abstract setter and read through a plain getter. Static factories inflate the layout
 * or bind to an existing view tree. Overloads without a component argument forward to deprecated
 * ones with DataBindingUtil's default component, which pass the layout id to ViewDataBinding and
 * cast the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class LayoutCommonChoiceSubjectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * A boxed Boolean, so it has three states: null before any value is assigned, then true or
     * false. Code that unboxes getSelected() into a boolean throws NullPointerException while it
     * is still null.
     */
    @Bindable
    protected Boolean selected;

    @Bindable
    protected String subtitle;

    @Bindable
    protected String title;

    /**
     * The left layout comes first and the right second. Both are LinearLayout, so swapping them
     * would compile and bind each side to the other view.
     */
    protected LayoutCommonChoiceSubjectBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout rightLayout) {
        super(bindingComponent, view, localFieldCount);
        this.leftLayout = linearLayout;
        this.rightLayout = rightLayout;
    }

    public static LayoutCommonChoiceSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommonChoiceSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCommonChoiceSubjectBinding) ViewDataBinding.bind(component, view, R.layout.layout_common_choice_subject);
    }

    @NonNull
    public static LayoutCommonChoiceSubjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommonChoiceSubjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setSubtitle(@Nullable String str);

    /**
     * The getters read only the protected fields, so a value shows in them only after a subclass
     * setter stores it.
     */
    public abstract void setTitle(@Nullable String str);

    @Deprecated
    @NonNull
    public static LayoutCommonChoiceSubjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCommonChoiceSubjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_common_choice_subject, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCommonChoiceSubjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (LayoutCommonChoiceSubjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_common_choice_subject, null, false, component);
    }
}
