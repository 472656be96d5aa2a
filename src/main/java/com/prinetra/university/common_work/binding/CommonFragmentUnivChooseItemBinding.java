/*
 * Abstract data binding for the common_fragment_univ_choose_item layout that holds an ImageView, a
 * TextView and three bindable values: a ClickCallback, a String and a Univ. The views come in
 * through the constructor. The values are written only by the abstract setters a subclass
 * implements and are read back through the getters. The static factories either bind an existing
 * view or inflate the layout, and they fill in the default component when none is given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;

public abstract class CommonFragmentUnivChooseItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView textView;
    /**
     * The bindable fields start as null and stay null until a subclass setter assigns them.
     */
    @androidx.databinding.Bindable
    protected ClickCallback chooseItem;
    @androidx.databinding.Bindable
    protected String text;
    @androidx.databinding.Bindable
    protected Univ univ;

    /**
     * The ImageView and TextView parameters are told apart only by type and position, and they are
     * stored as given.
     */
    protected CommonFragmentUnivChooseItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static CommonFragmentUnivChooseItemBinding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFragmentUnivChooseItemBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when the binding class for this layout is this type or extends
        // it; any other class causes a ClassCastException.
        return (CommonFragmentUnivChooseItemBinding) ViewDataBinding.bind(component, view, R.layout.common_fragment_univ_choose_item);
    }

    @androidx.annotation.NonNull
    public static CommonFragmentUnivChooseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Routed through inflateWithComponent with no parent, so the returned root starts
        // detached.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonFragmentUnivChooseItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonFragmentUnivChooseItemBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a null viewGroup, the root cannot be attached or given parent layout parameters,
        // whatever attachToRoot says.
        return (CommonFragmentUnivChooseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_fragment_univ_choose_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonFragmentUnivChooseItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (CommonFragmentUnivChooseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_fragment_univ_choose_item, null, false, component);
    }

    @androidx.annotation.Nullable
    public ClickCallback getChooseItem() {
        // Returns the chooseItem field, which is set from outside only through setClickCallback,
        // because the setter's name does not match this getter.
        return this.chooseItem;
    }

    @androidx.annotation.Nullable
    public String getText() {
        return this.text;
    }

    @androidx.annotation.Nullable
    public Univ getUniv() {
        return this.univ;
    }

    /**
     * This is the setter for chooseItem despite the different name, and its body lives in a
     * subclass.
     */
    public abstract void setClickCallback(@androidx.annotation.Nullable ClickCallback clickCallback);

    public abstract void setText(@androidx.annotation.Nullable String str);

    /**
     * Null is allowed here, so getUniv may return null even after this call.
     */
    public abstract void setUniv(@androidx.annotation.Nullable Univ univ);
}
