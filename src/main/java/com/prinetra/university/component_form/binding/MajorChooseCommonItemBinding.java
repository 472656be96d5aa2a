/*
 * Wraps one item of the form_item_major_choose_common layout and exposes an icon, a container and
 * five text views as final fields so callers can fill them directly. Unlike the other bindings
 * here it declares no bindable values and no setters, so all content is written through the view
 * fields after bind or inflate returns. The overloads without a component argument use
 * DataBindingUtil's default component and pass through to the two overloads that call
 * ViewDataBinding and cast.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class MajorChooseCommonItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final TextView text1;
    @androidx.annotation.NonNull
    public final TextView text2;
    @androidx.annotation.NonNull
    public final TextView text3;
    @androidx.annotation.NonNull
    public final TextView text4;
    @androidx.annotation.NonNull
    public final TextView text5;

    /**
     * The five text views are stored in the order text1 to text5 as passed; nothing is set up
     * beyond the base class.
     */
    protected MajorChooseCommonItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, LinearLayout container, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    /**
     * For a view already inflated from the item layout; the cast inside the two-argument bind
     * assumes that layout.
     */
    public static MajorChooseCommonItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorChooseCommonItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MajorChooseCommonItemBinding) ViewDataBinding.bind(component, view, R.layout.form_item_major_choose_common);
    }

    @androidx.annotation.NonNull
    public static MajorChooseCommonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MajorChooseCommonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing a parent lets the item's root take its layout parameters from that parent even
        // when attachToRoot is false.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MajorChooseCommonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MajorChooseCommonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_major_choose_common, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MajorChooseCommonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (MajorChooseCommonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_major_choose_common, null, false, component);
    }
}
