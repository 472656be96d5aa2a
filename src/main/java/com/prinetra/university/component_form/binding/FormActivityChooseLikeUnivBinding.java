/*
 * Gives typed access to the views of the form_activity_choose_like_univ layout and creates that
 * binding in one of two ways: by inflating the layout, or by attaching to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both with the same layout id. Each uses DataBindingUtil's default
 * component unless the caller passes one. The constructor keeps each view and registers the header
 * and toolbar includes as contained bindings, so they are updated together with this binding.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FormActivityChooseLikeUnivBinding extends ViewDataBinding {
  /**
   * Bindable value returned unchanged by getTitleCommonBean; it stays null until the abstract
   * setTitleCommonBean stores something.
   */
  @androidx.databinding.Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * A nested binding for an included layout rather than a plain view, so its inner views are
   * reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final FormLayoutBottomShowChoosedBinding headerLayout;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TitleBarBinding toolbarInclude;

  protected FormActivityChooseLikeUnivBinding(Object bindingComponent, View root, int localFieldCount,
      FormLayoutBottomShowChoosedBinding headerLayout, HTSmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TabLayout tabLayout, TitleBarBinding toolbarInclude) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    // Linking the include as a contained binding makes executing this binding's pending work also
    // cover it; the toolbar include below gets the same step.
    setContainedBinding(this.headerLayout);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @androidx.annotation.NonNull
  public static FormActivityChooseLikeUnivBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component fits the Object parameter, so this call goes to the deprecated
    // two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormActivityChooseLikeUnivBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormActivityChooseLikeUnivBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id under the given root and returns its binding; the
    // cast relies on that layout id belonging to this binding class.
    return (FormActivityChooseLikeUnivBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_choose_like_univ, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormActivityChooseLikeUnivBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view is not added to any
    // hierarchy, and the caller has to place it.
    return (FormActivityChooseLikeUnivBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_choose_like_univ, null, false, bindingComponent);
  }

  public static FormActivityChooseLikeUnivBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormActivityChooseLikeUnivBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormActivityChooseLikeUnivBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_choose_like_univ);
  }
}
