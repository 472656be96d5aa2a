/*
 * Abstract binding for the match_item_univ_zjsh layout. It holds final references to eleven views,
 * among them two RecyclerViews and an AlwaysMarqueeTextView, plus one bindable MatchUnivBean. The
 * static factories supply DataBindingUtil's default component and delegate to deprecated
 * overloads, which call ViewDataBinding with this layout id. A subclass implements setData and
 * passes the located views to the constructor.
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
import com.prinetra.university.component_match.bean.MatchUnivBean;

public abstract class ItemUnivZjshBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and returned unchanged by getData. It is null before the
   * first set.
   */
  @Bindable
  protected MatchUnivBean data;

  @NonNull
  public final android.widget.LinearLayout layoutTop;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  /**
   * Nothing in this class gives rvFirst or rvSecond an adapter or a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSecond;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final com.prinetra.university.view.AlwaysMarqueeTextView tvUnivName;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.LinearLayout layoutTag;

  /**
   * Parameters arrive in a fixed order that the subclass call must match. Several share a type, so
   * a call with its arguments out of order still compiles.
   */
  protected ItemUnivZjshBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.LinearLayout layoutTop,
      android.widget.LinearLayout layoutBottom, androidx.recyclerview.widget.RecyclerView rvFirst,
      androidx.recyclerview.widget.RecyclerView rvSecond, android.widget.TextView tvTitle,
      android.widget.LinearLayout layoutInfo, android.widget.ImageView ivArrow,
      com.prinetra.university.view.AlwaysMarqueeTextView tvUnivName, android.widget.TextView tvLeft,
      android.widget.TextView tvRight, android.widget.LinearLayout layoutTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tvTitle = tvTitle;
    this.layoutInfo = layoutInfo;
    this.ivArrow = ivArrow;
    this.tvUnivName = tvUnivName;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.layoutTag = layoutTag;
  }

  public abstract void setData(@Nullable MatchUnivBean data);

  @Nullable
  public MatchUnivBean getData() {
    return data;
  }

  @NonNull
  public static ItemUnivZjshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that would depend on a parent are not resolved for
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnivZjshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnivZjshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnivZjshBinding>inflateInternal(inflater, R.layout.match_item_univ_zjsh, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUnivZjshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnivZjshBinding>inflateInternal(inflater, R.layout.match_item_univ_zjsh, null, false, component);
  }

  public static ItemUnivZjshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnivZjshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from match_item_univ_zjsh.
    return (ItemUnivZjshBinding)ViewDataBinding.bind(component, view, R.layout.match_item_univ_zjsh);
  }
}
