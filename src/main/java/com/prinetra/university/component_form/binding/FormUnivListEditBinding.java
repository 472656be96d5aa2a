/*
 * Holds typed references to the image, container, refresh layout, list, tab layout and two text
 * views of form_fragment_form_univ_list_edit, plus a bindable TitleCommonBean. Instances come only
 * from the static bind and inflate methods. The short overloads add DataBindingUtil's default
 * component and delegate to the @Deprecated overloads that take one, which cast the
 * ViewDataBinding result. None of the fields is a nested binding, so the constructor registers no
 * contained bindings.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FormUnivListEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a Material TabLayout, and its tabs are not set by this binding.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * It stays null until a setTitleBean implementation assigns it, and getTitleBean returns it as
     * is.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Parameters map by position: textView becomes firstText and hTSmartRefreshLayout becomes
     * refreshLayout.
     */
    protected FormUnivListEditBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView, TabLayout tabLayout, TextView textView, TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.refreshLayout = hTSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.firstText = textView;
        this.secondText = secondText;
    }

    /**
     * The view passed in should be the root of form_fragment_form_univ_list_edit, because the
     * result is cast to this type.
     */
    public static FormUnivListEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormUnivListEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is inflated detached, with no parent, so the caller attaches it.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }

    @NonNull
    public static FormUnivListEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true and a non-null viewGroup, the root is added to viewGroup; with
        // false, viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete subclass implements this, and the getter only reflects what that implementation
     * writes.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Deprecated
    public static FormUnivListEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormUnivListEditBinding) ViewDataBinding.bind(component, view, R.layout.form_fragment_form_univ_list_edit);
    }

    @Deprecated
    @NonNull
    public static FormUnivListEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // This is the same as the four-argument overload with a null parent and attachToRoot
        // false.
        return (FormUnivListEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_fragment_form_univ_list_edit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormUnivListEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing a subclass of this type for this layout id.
        return (FormUnivListEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_fragment_form_univ_list_edit, viewGroup, attachToRoot, component);
    }
}
