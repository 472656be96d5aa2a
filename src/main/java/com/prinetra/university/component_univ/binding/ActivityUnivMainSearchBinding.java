/*
 * Exposes the views of the univ_activity_univ_main_search layout as typed final fields, along with
 * two bindable variables: a TitleCommonBean and a ClickCallback. The static inflate and bind
 * methods create an instance for this layout, or attach one to it, through the data binding
 * library. Each of the three calls that does the work passes
 * R.layout.univ_activity_univ_main_search. The overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the others. Setting the variables is left
 * abstract, so a subclass decides how a new value is stored, and the getters return whatever that
 * setter last wrote.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;

public abstract class ActivityUnivMainSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHotExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getTitleBean; since the field is protected and never assigned in this class, only a
   * subclass's setTitleBean gives it a value, and it stays null until then.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  @Bindable
  protected ClickCallback commonBean;

  /**
   * Receives views the subclass has already resolved and stores each one in its final field;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ActivityUnivMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHistoryClear, ImageView ivTitle, AppBarLayout layoutAppbar,
      LinearLayout layoutHistory, LinearLayout layoutHot, LinearLayout layoutSearch,
      RelativeLayout layoutTitle, CollapsingToolbarLayout layoutToolbar,
      RecyclerView rvHistory, RecyclerView rvHot, Toolbar toolbar, TextView tvHotExchange,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHistoryClear = ivHistoryClear;
    this.ivTitle = ivTitle;
    this.layoutAppbar = layoutAppbar;
    this.layoutHistory = layoutHistory;
    this.layoutHot = layoutHot;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.toolbar = toolbar;
    this.tvHotExchange = tvHotExchange;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete subclass controls storage; the getter below only reads the protected
   * field, so a subclass that does not assign commonBean leaves getCommonBean returning null.
   */
  public abstract void setCommonBean(@Nullable ClickCallback commonBean);

  @Nullable
  public ClickCallback getCommonBean() {
    return commonBean;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Inflates a new view tree that has no parent; the result is the same as calling the
   * two-argument form with the default component.
   */
  @NonNull
  public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with no parent and attachToRoot false means the root element's layout_ attributes
    // are not turned into LayoutParams, and the caller must add the returned root view to a
    // container itself.
    return (ActivityUnivMainSearchBinding) inflateInternal(inflater, R.layout.univ_activity_univ_main_search, null, false, bindingComponent);
  }

  /**
   * Passing a parent lets the root's layout_ attributes be resolved against it; with attachToRoot
   * true, the inflated root is also added to that parent.
   */
  @NonNull
  public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUnivMainSearchBinding) inflateInternal(inflater, R.layout.univ_activity_univ_main_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, such as one set as an activity's
   * content, using the default component.
   */
  public static ActivityUnivMainSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnivMainSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base class's bind returns a ViewDataBinding, which is cast here to this layout's binding
    // type.
    return (ActivityUnivMainSearchBinding) bind(bindingComponent, view, R.layout.univ_activity_univ_main_search);
  }
}
