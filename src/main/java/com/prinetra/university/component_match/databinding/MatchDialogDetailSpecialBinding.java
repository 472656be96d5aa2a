/*
 * Provides the typed binding for the match_dialog_detail_special layout. It exposes twelve views
 * as public fields and holds four bindable inputs: the MatchSpecialKqBean and three nullable
 * Boolean flags. The setters are abstract, while each getter returns the stored field as is, so it
 * reads null until a subclass setter has run. Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout id and casts the result to this type.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;

public abstract class MatchDialogDetailSpecialBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageIconGlType;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewInfo;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewLuqvScore;

  @androidx.annotation.NonNull
  public final TextView tvGl;

  @androidx.annotation.NonNull
  public final TextView tvLkLqrs;

  @androidx.annotation.NonNull
  public final TextView tvLscore;

  @androidx.annotation.NonNull
  public final TextView tvLiKeMin;

  @androidx.annotation.NonNull
  public final TextView tvWscore;

  @androidx.annotation.NonNull
  public final TextView tvWkLqrs;

  @androidx.annotation.NonNull
  public final TextView tvWenKeMin;

  @androidx.annotation.NonNull
  public final PercentRingView viewPercent;

  /**
   * Bindable inputs, assigned by the subclass setters. The flags are Boolean wrappers, so an unset
   * flag stays null here rather than false.
   */
  @androidx.databinding.Bindable
  protected MatchSpecialKqBean mBean;

  @androidx.databinding.Bindable
  protected Boolean mShowLqArea;

  @androidx.databinding.Bindable
  protected Boolean mShowSchoolType;

  @androidx.databinding.Bindable
  protected Boolean mSecondChoiceType;

  /**
   * Only stores the view references in parameter order, after handing the component, root and
   * local field count to ViewDataBinding. The subclass must pass the views in this same order, or
   * each field ends up holding the wrong view.
   */
  protected MatchDialogDetailSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView imageIconGlType,
      ImageView ivClose,
      RecyclerView recyclerViewInfo,
      RecyclerView recyclerViewLuqvScore,
      TextView tvGl,
      TextView tvLkLqrs,
      TextView tvLscore,
      TextView tvLiKeMin,
      TextView tvWscore,
      TextView tvWkLqrs,
      TextView tvWenKeMin,
      PercentRingView viewPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIconGlType = imageIconGlType;
    this.ivClose = ivClose;
    this.recyclerViewInfo = recyclerViewInfo;
    this.recyclerViewLuqvScore = recyclerViewLuqvScore;
    this.tvGl = tvGl;
    this.tvLkLqrs = tvLkLqrs;
    this.tvLscore = tvLscore;
    this.tvLiKeMin = tvLiKeMin;
    this.tvWscore = tvWscore;
    this.tvWkLqrs = tvWkLqrs;
    this.tvWenKeMin = tvWenKeMin;
    this.viewPercent = viewPercent;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted
   * and later treated as false when unboxed.
   */
  public abstract void setShowSchoolType(@androidx.annotation.Nullable Boolean showSchoolType);

  @androidx.annotation.Nullable
  public Boolean getShowSchoolType() {
    return mShowSchoolType;
  }

  public abstract void setShowLqArea(@androidx.annotation.Nullable Boolean showLqArea);

  @androidx.annotation.Nullable
  public Boolean getShowLqArea() {
    return mShowLqArea;
  }

  public abstract void setSecondChoiceType(@androidx.annotation.Nullable Boolean secondChoiceType);

  @androidx.annotation.Nullable
  public Boolean getSecondChoiceType() {
    return mSecondChoiceType;
  }

  public abstract void setBean(@androidx.annotation.Nullable MatchSpecialKqBean bean);

  @androidx.annotation.Nullable
  public MatchSpecialKqBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component registered with DataBindingUtil and delegates to the two-argument
   * overload.
   */
  @androidx.annotation.NonNull
  public static MatchDialogDetailSpecialBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the one-argument form, but the caller supplies the parent and the attach choice. root may
   * be null.
   */
  @androidx.annotation.NonNull
  public static MatchDialogDetailSpecialBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchDialogDetailSpecialBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast throws
    // ClassCastException if that binding is not of this type.
    return (MatchDialogDetailSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_dialog_detail_special, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchDialogDetailSpecialBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent.
    return (MatchDialogDetailSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_dialog_detail_special, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static MatchDialogDetailSpecialBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchDialogDetailSpecialBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from match_dialog_detail_special.
    return (MatchDialogDetailSpecialBinding)ViewDataBinding.bind(component, view, R.layout.match_dialog_detail_special);
  }
}
