/*
 * Gives typed access to the views of the mine_item_collect_special layout: an icon, four text
 * views, a main container and an included binding. Static factories inflate that layout or bind an
 * existing view of it. All six factories end in ViewDataBinding with the one layout id, and the
 * overloads without a component pass DataBindingUtil's default. Views arrive already located
 * through the constructor and are held in final fields.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_mine.R;

public abstract class CollectSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final RaiseLayoutRemoveBinding raiseLayoutRemove;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvName;

  protected CollectSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutMain, RaiseLayoutRemoveBinding raiseLayoutRemove,
      TextView tvAuthor, TextView tvCollectNum, TextView tvCommentNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutMain = layoutMain;
    this.raiseLayoutRemove = raiseLayoutRemove;
    // Called only after the field is assigned, so the include is registered as a child of this
    // binding and its rebinds flow through here.
    setContainedBinding(this.raiseLayoutRemove);
    this.tvAuthor = tvAuthor;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvName = tvName;
  }

  @NonNull
  public static CollectSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CollectSpecialBinding>inflateInternal(inflater, R.layout.mine_item_collect_special, null, false, bindingComponent);
  }

  @NonNull
  public static CollectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, the parent supplies only layout parameters.
    return ViewDataBinding.<CollectSpecialBinding>inflateInternal(inflater, R.layout.mine_item_collect_special, parent, attachToParent, bindingComponent);
  }

  public static CollectSpecialBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CollectSpecialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_item_collect_special);
  }
}
