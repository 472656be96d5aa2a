/*
 * Declares the view and variable surface for the match_dialog_detail_major_group layout: six view
 * references, four nullable @Bindable variables, and static factories that inflate or bind the
 * layout. Getters return the protected fields directly, while setters are abstract, so a subclass
 * decides how a new value is stored and pushed to the views. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout resource, every bind overload reaches
 * ViewDataBinding.bind, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;

public abstract class MatchDialogDetailMajorGroupBinding extends ViewDataBinding {
  @Bindable
  protected MatchMajorGroupKqBean mMajorGroup;

  /**
   * The three flags are boxed Booleans, so null is a third state that whatever reads them must
   * unbox.
   */
  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected Boolean mShowTitle;

  @Bindable
  protected Boolean mShowBottom;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Two parallel sets of views, first and second, each an image plus a list.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PercentRingView percentRing;

  /**
   * Only stores views that a subclass has already resolved; unlike the list screen binding, there
   * is no included binding to register.
   */
  protected MatchDialogDetailMajorGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFirst, ImageView imageSecond, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, TextView titleText, PercentRingView percentRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.titleText = titleText;
    this.percentRing = percentRing;
  }

  @Nullable
  public MatchMajorGroupKqBean getMajorGroup() {
    return mMajorGroup;
  }

  public abstract void setMajorGroup(@Nullable MatchMajorGroupKqBean majorGroup);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowBottom() {
    return mShowBottom;
  }

  public abstract void setShowBottom(@Nullable Boolean showBottom);

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the
   * three-argument overload takes a parent for that.
   */
  @NonNull
  public static MatchDialogDetailMajorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchDialogDetailMajorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchDialogDetailMajorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal is given this binding's own layout resource.
    return (MatchDialogDetailMajorGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_dialog_detail_major_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchDialogDetailMajorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MatchDialogDetailMajorGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_dialog_detail_major_group, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of this layout.
   */
  public static MatchDialogDetailMajorGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchDialogDetailMajorGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchDialogDetailMajorGroupBinding)ViewDataBinding.bind(component, view, R.layout.match_dialog_detail_major_group);
  }
}
