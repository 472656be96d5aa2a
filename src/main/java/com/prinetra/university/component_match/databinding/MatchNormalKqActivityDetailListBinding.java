/*
 * Declares the views and bindable variables of the match_normal_kq_activity_detail_list layout.
 * The views are a button, a hint text, two frame layouts, a crown image, an included title-bar
 * binding, two linear layouts, a RecyclerView, an HTSmartRefreshLayout and a TabLayout. The
 * variables are a click handler, a TitleCommonBean title and the nullable Booleans showHint and
 * showTab. Setters are abstract and left to a concrete binding, while getters return the stored
 * field. The static inflate and bind overloads all use this layout id, and the short ones use
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class MatchNormalKqActivityDetailListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included title bar arrives as a nested ViewDataBinding rather than as a plain view.
   */
  @NonNull
  public final TitleBarBinding tbBar;

  @Bindable
  protected ClickCallback mClickHandler;

  @Bindable
  protected Boolean mShowHint;

  @Bindable
  protected Boolean mShowTab;

  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * Views arrive in an order different from the field declarations (button, hint, flInfo,
   * frameLayout, crown, tbBar and so on), so a concrete binding must match this parameter list
   * exactly.
   */
  protected MatchNormalKqActivityDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView hint, FrameLayout flInfo, FrameLayout frameLayout,
      ImageView crown, TitleBarBinding tbBar, LinearLayout llBottom, LinearLayout linearLayout,
      RecyclerView recyclerView, HTSmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.hint = hint;
    this.flInfo = flInfo;
    this.frameLayout = frameLayout;
    this.crown = crown;
    this.tbBar = tbBar;
    // Registers the title bar as contained in this binding, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.tbBar);
    this.llBottom = llBottom;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setClickHandler(@Nullable ClickCallback clickHandler);

  @Nullable
  public ClickCallback getClickHandler() {
    return mClickHandler;
  }

  /**
   * How a null showHint or showTab appears on screen is decided by the concrete setter and its
   * bind pass, not here.
   */
  public abstract void setShowHint(@Nullable Boolean showHint);

  @Nullable
  public Boolean getShowHint() {
    return mShowHint;
  }

  public abstract void setShowTab(@Nullable Boolean showTab);

  @Nullable
  public Boolean getShowTab() {
    return mShowTab;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static MatchNormalKqActivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchNormalKqActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchNormalKqActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout; a null root leaves the view
    // detached, whatever attachToRoot says.
    return (MatchNormalKqActivityDetailListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_normal_kq_activity_detail_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchNormalKqActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MatchNormalKqActivityDetailListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_normal_kq_activity_detail_list, null, false, component);
  }

  public static MatchNormalKqActivityDetailListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchNormalKqActivityDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; this form lets a caller supply its own binding
    // component instead of the default.
    return (MatchNormalKqActivityDetailListBinding)bind(component, view, R.layout.match_normal_kq_activity_detail_list);
  }
}
