/*
 * Holds the views of the form_dialog_major_detail layout: an icon, two linear layouts, two
 * recycler views, ten labels and the binding of an included layout of type
 * FormItemUnivShowBinding. The constructor records every view and registers the included binding
 * as contained, so the nested binding is driven together with this one. Instances come from the
 * static bind and inflate methods, whose shorter overloads fill in DataBindingUtil's default
 * component and forward to the ones that call ViewDataBinding and cast. No bindable values are
 * declared, so callers fill the labels and lists through the fields.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class MajorDetailDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final LinearLayout layoutA;
    @androidx.annotation.NonNull
    public final LinearLayout layoutB;
    /**
     * A whole binding rather than a view; the views of the included layout are reached through its
     * own fields.
     */
    @androidx.annotation.NonNull
    public final FormItemUnivShowBinding includeBar;
    /**
     * This class sets no adapter or layout manager on either list, so the code that uses the
     * binding has to supply them.
     */
    @androidx.annotation.NonNull
    public final RecyclerView listView1;
    @androidx.annotation.NonNull
    public final RecyclerView listView2;
    @androidx.annotation.NonNull
    public final TextView label1;
    @androidx.annotation.NonNull
    public final TextView label2;
    @androidx.annotation.NonNull
    public final TextView label3;
    @androidx.annotation.NonNull
    public final TextView label4;
    @androidx.annotation.NonNull
    public final TextView label5;
    @androidx.annotation.NonNull
    public final TextView label6;
    @androidx.annotation.NonNull
    public final TextView label7;
    @androidx.annotation.NonNull
    public final TextView label8;
    @androidx.annotation.NonNull
    public final TextView label9;
    @androidx.annotation.NonNull
    public final TextView label10;

    protected MajorDetailDialogBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, LinearLayout layoutA, LinearLayout layoutB, FormItemUnivShowBinding includeBar, RecyclerView listView1, RecyclerView listView2, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.includeBar = includeBar;
        // Must stay in the constructor after the assignment. It makes this binding the container
        // of includeBar, so pending updates of the included layout run when this binding executes
        // its own.
        setContainedBinding(includeBar);
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
    }

    public static MajorDetailDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorDetailDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MajorDetailDialogBinding) ViewDataBinding.bind(component, view, R.layout.form_dialog_major_detail);
    }

    @androidx.annotation.NonNull
    public static MajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Returns a root that is not yet attached to any parent, ready to be handed to whatever
        // hosts it.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MajorDetailDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_dialog_major_detail, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (MajorDetailDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_dialog_major_detail, null, false, component);
    }
}
