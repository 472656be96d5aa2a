/*
 * Exposes the edit-by-major-of-university layout as ten child views, among them two check boxes,
 * two RecyclerViews, two text labels and a marquee name view. It also holds three bindable
 * variables: a click callback, a title bean and a Univ. The setters are abstract, and the getters
 * return the last stored value. Instances come from the static inflate and bind factories, which
 * all resolve through ViewDataBinding with form_activity_form_edit_by_major_of_univ and use the
 * default component when none is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class FormEditByMajorOfUnivBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ClickCallback queryBean;
    @Bindable
    protected TitleCommonBean titleBean;
    /**
     * Like queryBean and titleBean, this stays null until setUniv runs.
     */
    @Bindable
    protected Univ univ;
    /**
     * The view fields are final and fixed at construction; they are handed in once and never
     * looked up again.
     */
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final CheckBox checkFirst;
    @NonNull
    public final CheckBox checkSecond;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final ImageView imageMark;
    @NonNull
    public final AlwaysMarqueeTextView marqueeName;

    /**
     * Only assigns the views. There are no included sub-layouts here, so nothing is registered
     * through setContainedBinding.
     */
    protected FormEditByMajorOfUnivBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContainer, CheckBox checkFirst, CheckBox checkSecond, RecyclerView listFirst, RecyclerView listSecond, TextView textFirst, TextView textSecond, LinearLayout layoutExtra, ImageView imageMark, AlwaysMarqueeTextView marqueeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.layoutExtra = layoutExtra;
        this.imageMark = imageMark;
        this.marqueeName = marqueeName;
    }

    public abstract void setQueryBean(@Nullable ClickCallback queryBean);

    @Nullable
    public ClickCallback getQueryBean() {
        return queryBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setUniv(@Nullable Univ univ);

    @Nullable
    public Univ getUniv() {
        return univ;
    }

    @NonNull
    public static FormEditByMajorOfUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormEditByMajorOfUnivBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FormEditByMajorOfUnivBinding bind(@NonNull View view) {
        // Binds an existing view from this layout; the result has no @NonNull marker.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormEditByMajorOfUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_edit_by_major_of_univ, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormEditByMajorOfUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the root view no parent layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_edit_by_major_of_univ, null, false, component);
    }

    @Deprecated
    public static FormEditByMajorOfUnivBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from
        // form_activity_form_edit_by_major_of_univ.
        return (FormEditByMajorOfUnivBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.form_activity_form_edit_by_major_of_univ);
    }
}
