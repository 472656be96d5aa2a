/*
 * Exposes the select-senior-type dialog layout as a RelativeLayout root and four TextViews. It
 * also holds four bindable variables: a click callback and three IdAndName values for a selected,
 * a primary and a secondary type. The setters are abstract, and each getter returns the last
 * stored value, which is null before any set. All static factories end in ViewDataBinding with
 * form_dialog_select_senior_type and default to DataBindingUtil's component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class SelectSeniorTypeBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ClickCallback queryBean;
    /**
     * selectedType, primaryType and secondaryType share one type, so only the setter name keeps
     * them apart.
     */
    @Bindable
    protected IdAndName selectedType;
    @Bindable
    protected IdAndName primaryType;
    @Bindable
    protected IdAndName secondaryType;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    /**
     * Stores the five views only; no included sub-layouts are registered.
     */
    protected SelectSeniorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    public abstract void setQueryBean(@Nullable ClickCallback queryBean);

    @Nullable
    public ClickCallback getQueryBean() {
        return queryBean;
    }

    public abstract void setSelectedType(@Nullable IdAndName selectedType);

    @Nullable
    public IdAndName getSelectedType() {
        return selectedType;
    }

    public abstract void setPrimaryType(@Nullable IdAndName primaryType);

    @Nullable
    public IdAndName getPrimaryType() {
        return primaryType;
    }

    public abstract void setSecondaryType(@Nullable IdAndName secondaryType);

    @Nullable
    public IdAndName getSecondaryType() {
        return secondaryType;
    }

    @NonNull
    public static SelectSeniorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectSeniorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view comes back detached, with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectSeniorTypeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this dialog layout; the result is not marked
        // @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSeniorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the root view to root; false uses root only for layout
        // parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_select_senior_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectSeniorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the caller must place the returned root view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_select_senior_type, null, false, component);
    }

    @Deprecated
    public static SelectSeniorTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from form_dialog_select_senior_type.
        return (SelectSeniorTypeBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.form_dialog_select_senior_type);
    }
}
