/*
 * Exposes the views of the form_fragment_univ_choose_recome2 layout. These are a title, an
 * HTSmartRefreshLayout, a MyTabLayout and MyViewPager pair, a LinearLayout, and the binding of an
 * included layout typed FormLayoutSaverBinding. It declares no bindable variables, so it carries
 * no data of its own, and callers work with the views directly. Instances come from inflate, which
 * builds the layout, or from bind, which wraps an existing view.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.ui.view.MyTabLayout;
import com.prinetra.university.component_form.ui.view.MyViewPager;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentUnivChooseRecome2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  /**
   * Included layout exposed as a nested binding, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final FormLayoutSaverBinding emptyStateBinding;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyViewPager viewPager;

  protected FragmentUnivChooseRecome2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, HTSmartRefreshLayout refreshLayout,
      FormLayoutSaverBinding emptyStateBinding, MyTabLayout tabLayout, LinearLayout linearLayout,
      MyViewPager viewPager) {
    // The base constructor keeps the root and sizes its observer slots from _localFieldCount
    // before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.emptyStateBinding = emptyStateBinding;
    // Makes the included binding a child of this one, so running this binding's pending bindings
    // also runs the included layout's.
    this.setContainedBinding(this.emptyStateBinding);
    this.tabLayout = tabLayout;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUnivChooseRecome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUnivChooseRecome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the root's layout_ attributes are ignored until it is
    // added somewhere.
    return ViewDataBinding.<FragmentUnivChooseRecome2Binding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_recome2, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUnivChooseRecome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form; only the component argument is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUnivChooseRecome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attach flag pass unchanged to inflateInternal, which hands them to
    // LayoutInflater.
    return ViewDataBinding.<FragmentUnivChooseRecome2Binding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_recome2, root, attachToRoot, bindingComponent);
  }

  public static FragmentUnivChooseRecome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static FragmentUnivChooseRecome2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast turns the base ViewDataBinding into this type; the view must be this layout's root.
    return (FragmentUnivChooseRecome2Binding)bind(bindingComponent, view, R.layout.form_fragment_univ_choose_recome2);
  }
}
