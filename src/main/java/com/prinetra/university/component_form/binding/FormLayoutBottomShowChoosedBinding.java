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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

/**
 * Binding for form_layout_bottom_show_choosed. It has three text views, two bindable strings and
 * one bindable click callback.
 */
public abstract class FormLayoutBottomShowChoosedBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstChoiceView;
    @NonNull
    public final TextView secondChoiceView;
    @NonNull
    public final TextView choiceItemView;
    @Bindable
    protected String firstChoice;
    /**
     * The callback is held as a bindable variable so the layout can route clicks to it. It may be
     * null.
     */
    @Bindable
    protected ClickCallback choiceItem;
    @Bindable
    protected String secondChoice;

    /**
     * The constructor parameters end in Tv while the fields end in View. Each pair refers to the
     * same view.
     */
    protected FormLayoutBottomShowChoosedBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TextView firstChoiceTv, TextView secondChoiceTv, TextView choiceItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChoiceView = firstChoiceTv;
        this.secondChoiceView = secondChoiceTv;
        this.choiceItemView = choiceItemTv;
    }

    /**
     * The view must be the root of form_layout_bottom_show_choosed for the cast to hold.
     */
    public static FormLayoutBottomShowChoosedBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, using the given binding component.
     */
    @Deprecated
    public static FormLayoutBottomShowChoosedBinding bindWithComponent(@NonNull View view,
                                                                       @Nullable Object component) {
        // The returned binding class is chosen by this layout id.
        return (FormLayoutBottomShowChoosedBinding) ViewDataBinding.bind(component, view, R.layout.form_layout_bottom_show_choosed);
    }

    /**
     * Inflates the binding's layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormLayoutBottomShowChoosedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout parameters are not applied.
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's layout for the given parent, using the default binding component.
     *
     * @param inflater   The LayoutInflater used to inflate the binding's layout, not null.
     * @param root       The parent of the inflated layout, may be null.
     * @param attachRoot Whether the inflated layout is attached to root.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormLayoutBottomShowChoosedBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachRoot) {
        return inflateWithComponent(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @Deprecated
    @NonNull
    public static FormLayoutBottomShowChoosedBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        // The view is returned unattached and must be added by the caller.
        return (FormLayoutBottomShowChoosedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_bottom_show_choosed, null, false, component);
    }

    /**
     * Inflates the binding's layout for the given parent, using the given binding component.
     *
     * @param inflater   The LayoutInflater used to inflate the binding's layout, not null.
     * @param root       The parent of the inflated layout, may be null.
     * @param attachRoot Whether the inflated layout is attached to root.
     * @return The new binding containing the inflated layout, not null.
     */
    @Deprecated
    @NonNull
    public static FormLayoutBottomShowChoosedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // With attachRoot true the view joins root immediately. Otherwise root only supplies
        // layout parameters.
        return (FormLayoutBottomShowChoosedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_bottom_show_choosed, root,
                attachRoot, component);
    }

    /**
     * The generated subclass implements these setters. Null is accepted for all three.
     */
    public abstract void setFirstChoice(@Nullable String firstChoice);

    public abstract void setChoiceItem(@Nullable ClickCallback choiceItem);

    public abstract void setSecondChoice(@Nullable String secondChoice);

    @Nullable
    public String getFirstChoice() {
        // Each getter returns the stored field, which is null until the matching setter has run.
        return firstChoice;
    }

    @Nullable
    public ClickCallback getChoiceItem() {
        return choiceItem;
    }

    @Nullable
    public String getSecondChoice() {
        return secondChoice;
    }

}
