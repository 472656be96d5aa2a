/*
 * Abstract binding for univ_fragment_detail_major_tab. It exposes a constraint root, containers,
 * four DropDownSpinner filters, title and subtitle text, a RecyclerView for majors, and three
 * included layout bindings. The constructor stores each reference and registers the three nested
 * bindings as contained, so their rebind requests go through this binding. The static inflate and
 * bind overloads create or attach the binding, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_univ.R;

public abstract class MajorDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTipVip2Binding bottomBar;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LayoutTypeBinding filterBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final RecyclerView rvMajors;

  @NonNull
  public final DropDownSpinner spinnerFourth;

  @NonNull
  public final DropDownSpinner spinnerMajor;

  @NonNull
  public final DropDownSpinner spinnerSecond;

  @NonNull
  public final DropDownSpinner spinnerThird;

  /**
   * Also a nested binding for an included layout, not a plain header view.
   */
  @NonNull
  public final LayoutTipEmptyBinding tabHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order: bottomBar comes third and spinnerThird near
   * the end. A subclass must pass its views in exactly this order.
   */
  protected MajorDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, FrameLayout frameContainer, LayoutTipVip2Binding bottomBar,
      FrameLayout layoutFilter, LinearLayout layoutTabs, LayoutTypeBinding filterBar,
      LayoutTipEmptyBinding tabHeader, DropDownSpinner spinnerMajor, DropDownSpinner spinnerSecond,
      TextView tvSubtitle, TextView tvTitle, RecyclerView rvMajors, DropDownSpinner spinnerThird,
      DropDownSpinner spinnerFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.frameContainer = frameContainer;
    this.bottomBar = bottomBar;
    // Each included binding is registered immediately after its field is set.
    setContainedBinding(this.bottomBar);
    this.layoutFilter = layoutFilter;
    this.layoutTabs = layoutTabs;
    this.filterBar = filterBar;
    setContainedBinding(this.filterBar);
    this.tabHeader = tabHeader;
    setContainedBinding(this.tabHeader);
    this.spinnerMajor = spinnerMajor;
    this.spinnerSecond = spinnerSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.rvMajors = rvMajors;
    this.spinnerThird = spinnerThird;
    this.spinnerFourth = spinnerFourth;
  }

  @NonNull
  public static MajorDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_major_tab, null, false, bindingComponent);
  }

  @NonNull
  public static MajorDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout params. When attachToRoot is true, root also receives the inflated
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_major_tab, root, attachToRoot, bindingComponent);
  }

  public static MajorDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorDetailTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever binding the base bind returns, so a view inflated from another layout fails
    // at this cast.
    return (MajorDetailTabBinding)bind(bindingComponent, view, R.layout.univ_fragment_detail_major_tab);
  }
}
