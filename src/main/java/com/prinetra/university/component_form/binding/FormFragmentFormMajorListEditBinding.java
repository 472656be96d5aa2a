/*
 * Gives typed access to the form_fragment_form_major_list_edit layout: a container LinearLayout, a
 * refresh layout wrapping a RecyclerView, two TextViews, a divider view and a ViewStubProxy for
 * deferred empty-state content. It also holds one bindable TitleCommonBean behind an abstract
 * setter. Inflate overloads that lack a component pass DataBindingUtil's default on to variants
 * that call ViewDataBinding.inflateInternal. bind works the same way through ViewDataBinding.bind,
 * always with this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FormFragmentFormMajorListEditBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected TitleCommonBean titleCommonBean;

  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  /**
   * ViewStubProxy wraps a ViewStub whose layout is inflated only when requested; until then it has
   * no inflated root or binding, so check isInflated before using getRoot or getBinding.
   */
  @androidx.annotation.NonNull
  public final ViewStubProxy emptyStub;

  /**
   * HTSmartRefreshLayout is referenced directly; this class attaches no refresh listener to it.
   */
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  /**
   * Kept as a generic View because the divider needs no widget-specific methods.
   */
  @androidx.annotation.NonNull
  public final View divider;

  protected FormFragmentFormMajorListEditBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout containerLayout, ViewStubProxy emptyStub, HTSmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView firstText, TextView secondText, View divider) {
    // Unlike screens with includes, there is no setContainedBinding call here, because every field
    // is a plain view or a stub proxy.
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.emptyStub = emptyStub;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; getTitleCommonBean
   * returns the stored field, which is null until this is called.
   */
  public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @androidx.annotation.NonNull
  public static FormFragmentFormMajorListEditBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload because the default component fits its
    // Object parameter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormFragmentFormMajorListEditBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormFragmentFormMajorListEditBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (FormFragmentFormMajorListEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_form_major_list_edit, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormFragmentFormMajorListEditBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent and no attach, so the root view comes back detached.
    return (FormFragmentFormMajorListEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_form_major_list_edit, null, false, bindingComponent);
  }

  public static FormFragmentFormMajorListEditBinding bind(@androidx.annotation.NonNull View view) {
    // Looks up the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFragmentFormMajorListEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormFragmentFormMajorListEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_fragment_form_major_list_edit);
  }
}
