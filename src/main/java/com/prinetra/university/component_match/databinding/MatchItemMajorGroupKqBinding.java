/*
 * Declares the views and bindable variables of the match_item_major_group_kq item layout. The
 * views are a close image, a probability image, two row containers, a nested RecyclerView,
 * major-group and major-count texts, and a PercentRingView. The variables are a click handler, a
 * MatchMajorGroupKqBean and three nullable Booleans: expanded, scoreEnabled and visible. Each
 * setter is abstract and left to a concrete binding, while each getter returns the stored field,
 * which is null until set. All static inflate and bind overloads resolve to the same layout id.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;

public abstract class MatchItemMajorGroupKqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView imageProbability;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView majorGroupView;

  @NonNull
  public final TextView majorNumView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PercentRingView scoreSubjectView;

  @Bindable
  protected ClickCallback mClickHandler;

  /**
   * As boxed Booleans, expanded, scoreEnabled and visible can be null as well as true or false.
   */
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected MatchMajorGroupKqBean mMajorGroup;

  @Bindable
  protected Boolean mScoreEnabled;

  @Bindable
  protected Boolean mVisible;

  /**
   * The parameter order differs from the field order: recyclerView comes before the two text views
   * and scoreSubjectView comes last, so a concrete binding must pass its views in exactly this
   * sequence.
   */
  protected MatchItemMajorGroupKqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView imageProbability, LinearLayout llFirst, LinearLayout llSecond,
      RecyclerView recyclerView, TextView majorGroupView, TextView majorNumView,
      PercentRingView scoreSubjectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.imageProbability = imageProbability;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.recyclerView = recyclerView;
    this.majorGroupView = majorGroupView;
    this.majorNumView = majorNumView;
    this.scoreSubjectView = scoreSubjectView;
  }

  /**
   * Storing the value and requesting a rebind are left to the subclass; the getter only returns
   * what was stored.
   */
  public abstract void setClickHandler(@Nullable ClickCallback clickHandler);

  @Nullable
  public ClickCallback getClickHandler() {
    return mClickHandler;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setMajorGroup(@Nullable MatchMajorGroupKqBean majorGroup);

  @Nullable
  public MatchMajorGroupKqBean getMajorGroup() {
    return mMajorGroup;
  }

  public abstract void setScoreEnabled(@Nullable Boolean scoreEnabled);

  @Nullable
  public Boolean getScoreEnabled() {
    return mScoreEnabled;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; with a null root the view is created detached, whatever
   * attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MatchItemMajorGroupKqBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_item_major_group_kq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MatchItemMajorGroupKqBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_item_major_group_kq, null, false, component);
  }

  /**
   * Binds a view already inflated from match_item_major_group_kq, using the default component.
   */
  public static MatchItemMajorGroupKqBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemMajorGroupKqBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchItemMajorGroupKqBinding)bind(component, view, R.layout.match_item_major_group_kq);
  }
}
