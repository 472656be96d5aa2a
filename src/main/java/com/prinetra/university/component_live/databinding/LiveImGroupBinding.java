/*
 * Abstract data-binding class for the live_fragment_live_im_group layout. It exposes the input
 * field, the empty-bubble layout and three RecyclerViews as final fields, and holds four bindable
 * variables: visible, presenter, clickHandler and text. LiveImGroupBindingImpl supplies the
 * setters; they store the value and schedule a rebind that pushes it into views the concrete class
 * keeps privately. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;

public abstract class LiveImGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutBubbleEmpty;

  @NonNull
  public final RecyclerView rvBubble;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected boolean visible;

  @Bindable
  protected ClickCallback presenter;

  @Bindable
  protected ClickCallback clickHandler;

  @Bindable
  protected String text;

  /**
   * The five views passed here are the ones reachable from outside; the views that the variables
   * drive are held by the subclass instead.
   */
  protected LiveImGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout layoutBubbleEmpty, RecyclerView rvBubble,
      RecyclerView rvNotice, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.layoutBubbleEmpty = layoutBubbleEmpty;
    this.rvBubble = rvBubble;
    this.rvNotice = rvNotice;
    this.rvList = rvList;
  }

  /**
   * In LiveImGroupBindingImpl each setter stores the field, sets its own dirty bit and requests a
   * rebind, so view updates happen on the next binding pass rather than at once.
   */
  public abstract void setPresenter(@Nullable ClickCallback presenter);

  public abstract void setClickHandler(@Nullable ClickCallback clickHandler);

  public abstract void setVisible(boolean visible);

  public abstract void setText(@Nullable String text);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @Nullable
  public ClickCallback getClickHandler() {
    return clickHandler;
  }

  /**
   * Getters only read the protected fields and trigger no binding, so they return the last value
   * set even before the views are updated.
   */
  public boolean isVisible() {
    return visible;
  }

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Binds an already-inflated view; the cast assumes the view was inflated from
   * live_fragment_live_im_group.
   */
  public static LiveImGroupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveImGroupBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LiveImGroupBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.live_fragment_live_im_group);
  }

  @NonNull
  public static LiveImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and its XML layout params are
    // not resolved against a container.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveImGroupBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout params are generated from it; attachToParent decides
    // whether the root is also added to that parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveImGroupBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LiveImGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_im_group, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LiveImGroupBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LiveImGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_im_group, null, false, bindingComponent);
  }
}
