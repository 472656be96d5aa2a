/*
 * Declares the typed binding for one attention item row: an avatar, a teacher name, a count text,
 * an action label and a start-learning label inside a clickable root and content area. The row
 * carries two bindable variables, the attention bean and a click callback, whose setters a
 * subclass implements and whose getters simply return the stored value. All static inflate and
 * bind overloads resolve to the live_item_attention layout.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;

public abstract class LiveItemAttentionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final ImageView avatar;
  @androidx.annotation.NonNull public final LinearLayout llRoot;
  @androidx.annotation.NonNull public final RelativeLayout rlContent;
  @androidx.annotation.NonNull public final TextView tvAction;
  @androidx.annotation.NonNull public final TextView tvCount;
  @androidx.annotation.NonNull public final TextView tvTeacherName;
  /**
   * Unlike the other six views, this one has no bound expression in the implementing subclass and
   * is located only by its id.
   */
  @androidx.annotation.NonNull public final TextView tvStartLearn;
  /**
   * Row data; on each rebind the subclass reads the image, name and count from it, and passes null
   * values to those views when the bean is null.
   */
  @Bindable
  protected LiveMyAttentionBean attentionBean;

  @Bindable
  protected ClickCallback viewModel;

  /**
   * The view arguments must arrive in exactly this order; the subclass supplies them from its
   * mapped bindings array.
   */
  protected LiveItemAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout llRoot, RelativeLayout rlContent, TextView tvAction,
      TextView tvCount, TextView tvTeacherName, TextView tvStartLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llRoot = llRoot;
    this.rlContent = rlContent;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvTeacherName = tvTeacherName;
    this.tvStartLearn = tvStartLearn;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ClickCallback viewModel);

  public abstract void setAttentionBean(@androidx.annotation.Nullable LiveMyAttentionBean attentionBean);

  @androidx.annotation.Nullable
  public ClickCallback getViewModel() {
    return viewModel;
  }

  @androidx.annotation.Nullable
  public LiveMyAttentionBean getAttentionBean() {
    return attentionBean;
  }

  @androidx.annotation.NonNull
  public static LiveItemAttentionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveItemAttentionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<LiveItemAttentionBinding>inflateInternal(inflater, R.layout.live_item_attention,
            null, false, component);
  }

  @androidx.annotation.NonNull
  public static LiveItemAttentionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the correct layout params without
    // adding it, which suits an adapter that adds rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveItemAttentionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<LiveItemAttentionBinding>inflateInternal(inflater, R.layout.live_item_attention, root, attachToRoot, component);
  }

  public static LiveItemAttentionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemAttentionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from live_item_attention.
    return (LiveItemAttentionBinding)ViewDataBinding.bind(component, view, R.layout.live_item_attention);
  }
}
