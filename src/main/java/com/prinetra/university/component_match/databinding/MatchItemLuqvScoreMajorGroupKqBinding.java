/*
 * Provides the typed binding for match_item_luqv_score_major_group_kq. Its only public data is one
 * bindable MatchLuqvScore, and it exposes no view fields. A subclass implements setLuqvScore, and
 * getLuqvScore returns the last stored value, which is null before the first set. The static
 * inflate and bind overloads end in a ViewDataBinding call with this layout id and cast the
 * result.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;

public abstract class MatchItemLuqvScoreMajorGroupKqBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected MatchLuqvScore mLuqvScore;

  /**
   * No view references are passed up, because this base class exposes none.
   */
  protected MatchItemLuqvScoreMajorGroupKqBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLuqvScore(@androidx.annotation.Nullable MatchLuqvScore luqvScore);

  @androidx.annotation.Nullable
  public MatchLuqvScore getLuqvScore() {
    return mLuqvScore;
  }

  @androidx.annotation.NonNull
  public static MatchItemLuqvScoreMajorGroupKqBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MatchItemLuqvScoreMajorGroupKqBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchItemLuqvScoreMajorGroupKqBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not of this type.
    return (MatchItemLuqvScoreMajorGroupKqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_luqv_score_major_group_kq, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchItemLuqvScoreMajorGroupKqBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent.
    return (MatchItemLuqvScoreMajorGroupKqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_luqv_score_major_group_kq, null, false, component);
  }

  /**
   * For an already inflated view of this layout, using the default component.
   */
  public static MatchItemLuqvScoreMajorGroupKqBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemLuqvScoreMajorGroupKqBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MatchItemLuqvScoreMajorGroupKqBinding)ViewDataBinding.bind(component, view, R.layout.match_item_luqv_score_major_group_kq);
  }
}
