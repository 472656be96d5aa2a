/*
 * Holds the views of a refreshable list screen: a NestedScrollView, a refresh layout, a
 * RecyclerView and an included OpenRightLayoutBinding. It declares no bindable variables, so a
 * subclass only has to wire views. The included binding is registered through setContainedBinding,
 * so its rebind requests go to this binding. Static inflate and bind methods create or attach the
 * binding for form_fragment_univ_choose_list2.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.OpenRightLayoutBinding;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class UnivChooseList2FragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;
  /**
   * The binding of an included layout rather than a view. Its views are reached through its own
   * fields.
   */
  @androidx.annotation.NonNull
  public final OpenRightLayoutBinding contentModel;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected UnivChooseList2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, HTSmartRefreshLayout refreshLayout,
      OpenRightLayoutBinding contentModel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.contentModel = contentModel;
    // Follows the assignment above. Without it, the included binding would schedule its rebinds on
    // its own instead of through this one.
    setContainedBinding(this.contentModel);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static UnivChooseList2FragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static UnivChooseList2FragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root joins parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static UnivChooseList2FragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate path ends here or in the next overload, both using
    // form_fragment_univ_choose_list2.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_univ_choose_list2, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static UnivChooseList2FragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_univ_choose_list2, null, false, bindingComponent);
  }

  public static UnivChooseList2FragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut that passes DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static UnivChooseList2FragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_fragment_univ_choose_list2.
    return (UnivChooseList2FragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_fragment_univ_choose_list2);
  }
}
