/*
 * Exposes the views of the form_dialog_personal_preference layout together with four bindable
 * values: three texts and a click callback. The getters read the protected fields directly, while
 * the setters are abstract, so a concrete subclass stores each value and arranges its rebind. The
 * inflate and bind factories create or wrap that subclass for this layout, and the views arrive
 * once through the protected constructor.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormDialogPersonalPreferenceBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable gives each property an id that can be reported through notifyPropertyChanged. The
     * getters below read these fields, and only a subclass writes them.
     */
    @Bindable
    protected String categoryText;
    @Bindable
    protected String provinceText;
    @Bindable
    protected String batchText;
    @Bindable
    protected ClickCallback clickCallback;

    /**
     * The seventeen view arguments are stored in fields of the same name. This parameter order is
     * the contract with the subclass that casts its mapped views into it.
     */
    protected FormDialogPersonalPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flProvince, android.widget.FrameLayout flCategory, android.widget.FrameLayout flBatch, android.widget.LinearLayout llSubjects
        , android.widget.LinearLayout llLevels, android.widget.LinearLayout llPlan, android.widget.LinearLayout llSchool, android.widget.RelativeLayout rlFooter
        , android.widget.RelativeLayout rlTitle, android.widget.RelativeLayout rlBottom, androidx.recyclerview.widget.RecyclerView rvProvince, androidx.recyclerview.widget.RecyclerView rvCategory
        , androidx.recyclerview.widget.RecyclerView rvBatch, com.prinetra.university.view.NoScrollview svContent, android.widget.TextView tvConfirm, android.widget.TextView tvReset
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flProvince = flProvince;
        this.flCategory = flCategory;
        this.flBatch = flBatch;
        this.llSubjects = llSubjects;
        this.llLevels = llLevels;
        this.llPlan = llPlan;
        this.llSchool = llSchool;
        this.rlFooter = rlFooter;
        this.rlTitle = rlTitle;
        this.rlBottom = rlBottom;
        this.rvProvince = rvProvince;
        this.rvCategory = rvCategory;
        this.rvBatch = rvBatch;
        this.svContent = svContent;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

	@NonNull
    public final android.widget.FrameLayout flProvince;
	@NonNull
    public final android.widget.FrameLayout flCategory;
	@NonNull
    public final android.widget.FrameLayout flBatch;
	@NonNull
    public final android.widget.LinearLayout llSubjects;
	@NonNull
    public final android.widget.LinearLayout llLevels;
	@NonNull
    public final android.widget.LinearLayout llPlan;
	@NonNull
    public final android.widget.LinearLayout llSchool;
	@NonNull
    public final android.widget.RelativeLayout rlFooter;
	@NonNull
    public final android.widget.RelativeLayout rlTitle;
	@NonNull
    public final android.widget.RelativeLayout rlBottom;
	/**
	 * These three lists get no adapter or layout manager here, so whatever shows rows in them must
	 * set both.
	 */
	@NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProvince;
	@NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
	@NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBatch;
	@NonNull
    public final com.prinetra.university.view.NoScrollview svContent;
	@NonNull
    public final android.widget.TextView tvConfirm;
	@NonNull
    public final android.widget.TextView tvReset;
	@NonNull
    public final android.widget.TextView tvTitle;

	@NonNull
    public static FormDialogPersonalPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormDialogPersonalPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the dialog's root comes back unattached.
        return ViewDataBinding.<FormDialogPersonalPreferenceBinding>inflateInternal(inflater, R.layout.form_dialog_personal_preference, null, false, component);
    }

    @NonNull
    public static FormDialogPersonalPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormDialogPersonalPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormDialogPersonalPreferenceBinding>inflateInternal(inflater, R.layout.form_dialog_personal_preference, root, attachToRoot, component);
    }

    public static FormDialogPersonalPreferenceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormDialogPersonalPreferenceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FormDialogPersonalPreferenceBinding)ViewDataBinding.bind(component, view, R.layout.form_dialog_personal_preference);
    }

    /**
     * Each getter returns the field as last stored, which is null until something sets it.
     */
    @Nullable
    public String getBatchText() {
        return batchText;
    }

    @Nullable
    public String getCategoryText() {
        return categoryText;
    }

    @Nullable
    public String getProvinceText() {
        return provinceText;
    }

    @Nullable
    public ClickCallback getClickCallback() {
        return clickCallback;
    }

    /**
     * For getBatchText to return the new value, an implementation must write it into batchText.
     * The same holds for the other three setters and their fields.
     */
    public abstract void setBatchText(@Nullable String batchText);

    public abstract void setCategoryText(@Nullable String categoryText);

    public abstract void setProvinceText(@Nullable String provinceText);

    public abstract void setClickCallback(@Nullable ClickCallback clickCallback);
}
