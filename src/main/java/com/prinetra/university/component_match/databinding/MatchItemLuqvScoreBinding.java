/*
 * Gives the match_item_luqv_score layout a typed binding. Every static factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id, and the result is
 * cast to this type. Overloads that take no binding component pass DataBindingUtil's default
 * component. The short inflateFrom forms inflate with no parent and without attaching. The bound
 * MatchLuqvScore is kept in the score field, which the subclass's setScore writes and its rebind
 * pass reads.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;

public abstract class MatchItemLuqvScoreBinding extends ViewDataBinding {
  /**
   * Holds the last MatchLuqvScore passed to setScore, or null until one is set; getScore returns
   * it unchanged.
   */
  @Bindable
  protected MatchLuqvScore score;

  protected MatchItemLuqvScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MatchItemLuqvScoreBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemLuqvScoreBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (MatchItemLuqvScoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.match_item_luqv_score);
  }

  @NonNull
  public static MatchItemLuqvScoreBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchItemLuqvScoreBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchItemLuqvScoreBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MatchItemLuqvScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_luqv_score, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MatchItemLuqvScoreBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MatchItemLuqvScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_luqv_score, null, false, bindingComponent);
  }

  @Nullable
  public MatchLuqvScore getScore() {
    return score;
  }

  /**
   * The implementation stores the value in score, marks it dirty and schedules a rebind so the
   * row's texts catch up.
   */
  public abstract void setScore(@Nullable MatchLuqvScore score);
}
