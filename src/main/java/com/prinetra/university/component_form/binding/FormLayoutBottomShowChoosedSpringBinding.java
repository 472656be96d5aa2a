/*
 * Exposes three text views of the form_layout_bottom_show_choosed_spring layout and three bindable
 * variables: a title string, a subtitle string and a ClickCallback stored as item. Callers inflate
 * the layout or wrap an inflated view through the static factories. They then supply the variables
 * through the abstract setters, which the generated subclass implements; the getters only return
 * the stored fields.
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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormLayoutBottomShowChoosedSpringBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * All three variables start as null until a setter in the subclass assigns them.
     */
    @Bindable
    protected String mTitleText;
    @Bindable
    protected ClickCallback mItem;
    @Bindable
    protected String mSubtitleText;

    /**
     * The three views come in the order the subclass passes them; as all are TextViews, the
     * compiler would not catch two swapped arguments.
     */
    protected FormLayoutBottomShowChoosedSpringBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static FormLayoutBottomShowChoosedSpringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormLayoutBottomShowChoosedSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; with attachToRoot true the inflated views are added to
        // root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormLayoutBottomShowChoosedSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with this layout's id; the two-argument form
        // inflates without a parent.
        return (FormLayoutBottomShowChoosedSpringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_bottom_show_choosed_spring, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormLayoutBottomShowChoosedSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormLayoutBottomShowChoosedSpringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_bottom_show_choosed_spring, null, false, component);
    }

    public static FormLayoutBottomShowChoosedSpringBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout using the default component, instead of
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutBottomShowChoosedSpringBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormLayoutBottomShowChoosedSpringBinding) bind(component, view, R.layout.form_layout_bottom_show_choosed_spring);
    }

    @Nullable
    public String getTitleText() {
        return this.mTitleText;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public ClickCallback getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable ClickCallback item);

    @Nullable
    public String getSubtitleText() {
        return this.mSubtitleText;
    }

    public abstract void setSubtitleText(@Nullable String subtitleText);
}
