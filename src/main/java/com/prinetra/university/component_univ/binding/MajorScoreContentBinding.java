/*
 * Abstract binding for univ_item_major_score_content: a root LinearLayout plus six TextViews for
 * code, name, rank, remark, score and type. It declares no variables, so callers fill the text
 * views directly. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class MajorScoreContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses pass the views in the order rootLayout, code, name, rank, remark, score, type. Each
   * is stored unchanged.
   */
  protected MajorScoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvCode, TextView tvName, TextView tvRank, TextView tvRemark,
      TextView tvScore, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
    this.tvType = tvType;
  }

  @NonNull
  public static MajorScoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a hierarchy with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_major_score_content, null, false, bindingComponent);
  }

  @NonNull
  public static MajorScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the same layout id as the other overloads. When attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_major_score_content, root, attachToRoot, bindingComponent);
  }

  public static MajorScoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorScoreContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if view was not bound from univ_item_major_score_content.
    return (MajorScoreContentBinding)bind(bindingComponent, view, R.layout.univ_item_major_score_content);
  }
}
