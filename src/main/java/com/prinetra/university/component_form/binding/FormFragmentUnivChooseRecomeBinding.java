/*
 * Declares the typed views of the form_fragment_univ_choose_recome layout and the static factories
 * that produce its binding. Each inflate or bind overload without a component argument delegates
 * to the one that takes a component, passing DataBindingUtil's default component. Every factory
 * casts the result and assumes the layout resource produces this binding type. The constructor
 * only stores the views and registers the two nested bindings with the base class.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.binding.DuokuiDialogBinding;

public abstract class FormFragmentUnivChooseRecomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final DuokuiDialogBinding duokuiDialog;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final FormLayoutSaverBinding layoutSaver;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * duokuiDialog and layoutSaver are bindings of included layouts. They are registered as
   * contained bindings instead of being stored only as plain references.
   */
  protected FormFragmentUnivChooseRecomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, DuokuiDialogBinding duokuiDialog,
      HTSmartRefreshLayout refreshLayout, FormLayoutSaverBinding layoutSaver,
      FrameLayout container, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.duokuiDialog = duokuiDialog;
    setContainedBinding(duokuiDialog);
    this.refreshLayout = refreshLayout;
    this.layoutSaver = layoutSaver;
    setContainedBinding(layoutSaver);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FormFragmentUnivChooseRecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFragmentUnivChooseRecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add it to a view tree.
    return ((FormFragmentUnivChooseRecomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_univ_choose_recome, null, false, component));
  }

  @NonNull
  public static FormFragmentUnivChooseRecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFragmentUnivChooseRecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent during inflation.
    return ((FormFragmentUnivChooseRecomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_univ_choose_recome, parent, attachToParent, component));
  }

  public static FormFragmentUnivChooseRecomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFragmentUnivChooseRecomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view. The cast expects that view to
    // come from this layout.
    return (FormFragmentUnivChooseRecomeBinding)bind(component, view, R.layout.form_fragment_univ_choose_recome);
  }
}
