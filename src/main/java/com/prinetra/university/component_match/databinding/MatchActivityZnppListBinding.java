/*
 * Declares the typed view and variable surface for the match_activity_znpp_list layout. Public
 * final fields expose the views found in that layout, @Bindable fields hold the values the layout
 * reads, and static methods create an instance by inflating or binding. Getters read the protected
 * fields directly, while every setter is abstract, so storing a value and scheduling a rebind is
 * left to a subclass such as MatchActivityZnppListBindingImpl. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle;

public abstract class MatchActivityZnppListBinding extends ViewDataBinding {
  @Bindable
  protected TitleCommonBean mTitleBean;

  /**
   * Single click target for the clickable views; the subclass wraps it in a listener instead of
   * giving it to the views directly.
   */
  @Bindable
  protected ClickCallback mViewModel;

  /**
   * Boxed Booleans: null is a third state besides true and false, and the getters return it
   * unchanged.
   */
  @Bindable
  protected Boolean mEnableFilter;

  @Bindable
  protected Boolean mShowContent;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected String mTipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final ImageView backIcon;

  /**
   * Binding of the included title bar layout rather than a View, with its own variables and its
   * own pending-binding state.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout cwbContainer;

  @NonNull
  public final LinearLayout topTipLayout;

  /**
   * Four drop-down filter widgets of the same custom type, told apart only by which slot of the
   * layout fills each field.
   */
  @NonNull
  public final CommonDropDownMultiBtnMultiTitle levelFilter;

  @NonNull
  public final CommonDropDownMultiBtnMultiTitle provinceFilter;

  @NonNull
  public final CommonDropDownMultiBtnMultiTitle rangeFilter;

  @NonNull
  public final CommonDropDownMultiBtnMultiTitle typeFilter;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView cwbRecycler;

  /**
   * _localFieldCount is the number of observed fields this binding tracks; the Impl passes 1, for
   * the included title bar.
   */
  protected MatchActivityZnppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout contentFrame, FrameLayout fragmentFrame, ImageView backIcon,
      TitleBarBinding titleBar, ImageView closeIcon, RelativeLayout headerLayout,
      LinearLayout rootLayout, LinearLayout cwbContainer, LinearLayout topTipLayout,
      CommonDropDownMultiBtnMultiTitle levelFilter, CommonDropDownMultiBtnMultiTitle provinceFilter,
      CommonDropDownMultiBtnMultiTitle rangeFilter, CommonDropDownMultiBtnMultiTitle typeFilter,
      RelativeLayout bottomLayout, RecyclerView cwbRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.fragmentFrame = fragmentFrame;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    // Registers the included title bar as contained in this binding, so rebind requests from the
    // title bar go through this parent.
    setContainedBinding(this.titleBar);
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.cwbContainer = cwbContainer;
    this.topTipLayout = topTipLayout;
    this.levelFilter = levelFilter;
    this.provinceFilter = provinceFilter;
    this.rangeFilter = rangeFilter;
    this.typeFilter = typeFilter;
    this.bottomLayout = bottomLayout;
    this.cwbRecycler = cwbRecycler;
  }

  @Nullable
  public String getTipText() {
    return mTipText;
  }

  public abstract void setTipText(@Nullable String tipText);

  @Nullable
  public ClickCallback getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ClickCallback viewModel);

  @Nullable
  public Boolean getEnableFilter() {
    return mEnableFilter;
  }

  public abstract void setEnableFilter(@Nullable Boolean enableFilter);

  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  public abstract void setShowContent(@Nullable Boolean showContent);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  public abstract void setInfoText(@Nullable String infoText);

  /**
   * Inflates with no parent, so layout params from a container are not applied to the root; use
   * the three-argument overload when a parent must size or hold the root.
   */
  @NonNull
  public static MatchActivityZnppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityZnppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityZnppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, and the cast holds because this layout
    // resource maps to this binding type.
    return (MatchActivityZnppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_znpp_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivityZnppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MatchActivityZnppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_znpp_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of this layout.
   */
  public static MatchActivityZnppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityZnppListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchActivityZnppListBinding)ViewDataBinding.bind(component, view, R.layout.match_activity_znpp_list);
  }
}
