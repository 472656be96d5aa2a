/*
 * Binds the form_fragment_major_choose_special layout, exposing its major RecyclerView as a final
 * field and a single bindable title bean. Factories either inflate the layout or wrap an existing
 * view, all through ViewDataBinding with that layout id. The title bean's setter is abstract so
 * the concrete subclass can flag the change and request a rebind, while getTitleBean simply
 * returns the stored value.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormFragmentMajorChooseSpecialBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView majorList;
    
    /**
     * Null until setTitleBean stores a value; the getter does no lookup of its own.
     */
    @Bindable
    protected TitleCommonBean titleBean;
    
    /**
     * _localFieldCount is forwarded unchanged; the list view is fixed at construction and never
     * reassigned.
     */
    protected FormFragmentMajorChooseSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView majorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorList = majorList;
    }
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    @NonNull
    public static FormFragmentMajorChooseSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormFragmentMajorChooseSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormFragmentMajorChooseSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_major_choose_special, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FormFragmentMajorChooseSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_major_choose_special, null, false, component);
    }
    public static FormFragmentMajorChooseSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormFragmentMajorChooseSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be this layout's root.
        return (FormFragmentMajorChooseSpecialBinding)ViewDataBinding.bind(component, view, R.layout.form_fragment_major_choose_special);
    }
}
