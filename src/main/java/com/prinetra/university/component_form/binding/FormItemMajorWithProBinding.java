/*
 * Gives typed access to the six text views of the form_item_major_withpro layout and declares two
 * bindable variables, a Major and a ClickCallback held as the view model. Instances come from the
 * inflate factories, which inflate the layout, or from bind on an existing view; both pass this
 * layout's id to the data binding library. The two setters are abstract, so the generated subclass
 * decides how the values reach the views.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormItemMajorWithProBinding extends ViewDataBinding {
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView thirdText;
    /**
     * Both variables start as null, and each getter returns only what the matching abstract setter
     * stored.
     */
    @Bindable
    protected ClickCallback mViewModel;
    @Bindable
    protected Major mMajor;

    /**
     * Views arrive in parameter order fifth, first, fourth, second, sixth, third, not numeric
     * order; as all are TextViews, swapping two arguments would still compile and attach the wrong
     * view to a field.
     */
    protected FormItemMajorWithProBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fifthText, TextView firstText, TextView fourthText, TextView secondText, TextView sixthText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static FormItemMajorWithProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormItemMajorWithProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormItemMajorWithProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with form_item_major_withpro; the
        // two-argument form passes no parent and attachToRoot false.
        return (FormItemMajorWithProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_withpro, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormItemMajorWithProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormItemMajorWithProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_withpro, null, false, component);
    }

    public static FormItemMajorWithProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorWithProBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses views already inflated from this layout rather than creating new ones.
        return (FormItemMajorWithProBinding) bind(component, view, R.layout.form_item_major_withpro);
    }

    @Nullable
    public Major getMajor() {
        return this.mMajor;
    }

    public abstract void setMajor(@Nullable Major major);

    @Nullable
    public ClickCallback getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ClickCallback viewModel);
}
