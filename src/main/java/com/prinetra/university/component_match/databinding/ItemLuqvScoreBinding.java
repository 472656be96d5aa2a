/*
 * Abstract binding for the match_item_luqv_score_special_and_univ_kq layout, carrying one bindable
 * MatchLuqvScore and no public view fields. Its static inflate and bind factories fill in
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding with this layout id. setData is left to a subclass.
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

public abstract class ItemLuqvScoreBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData, and null until then.
   */
  @Bindable
  protected MatchLuqvScore data;

  protected ItemLuqvScoreBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    // The number of observable local fields comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MatchLuqvScore data);

  @Nullable
  public MatchLuqvScore getData() {
    return data;
  }

  @NonNull
  public static ItemLuqvScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLuqvScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuqvScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLuqvScoreBinding>inflateInternal(inflater, R.layout.match_item_luqv_score_special_and_univ_kq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLuqvScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLuqvScoreBinding>inflateInternal(inflater, R.layout.match_item_luqv_score_special_and_univ_kq, null, false, component);
  }

  public static ItemLuqvScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuqvScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from this item layout.
    return (ItemLuqvScoreBinding)ViewDataBinding.bind(component, view, R.layout.match_item_luqv_score_special_and_univ_kq);
  }
}
