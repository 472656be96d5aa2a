/*
 * Binds the find_fragment_topic_layout layout and gives direct non-null access to six of its
 * views, including an HTSmartRefreshLayout and a RecyclerView. No bindable variables are declared,
 * so callers drive these views themselves once they have an instance. The short factory overloads
 * supply DataBindingUtil's default component and delegate to the four-argument inflate or the
 * two-argument bind, which hand the layout id to ViewDataBinding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Instances come only from the static factories; ViewDataBinding resolves the concrete class from
 * the layout id.
 */
public abstract class FindTopicLayoutBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView toTopView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ImageView emptyView;

  /**
   * Each view argument is assigned to the field of the same position and type. A caller that
   * swapped the two ImageViews would still compile but would expose the wrong view under each
   * name.
   */
  protected FindTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toTopView, TextView titleText, HTSmartRefreshLayout refreshLayout,
      ConstraintLayout contentLayout, RecyclerView recyclerView, ImageView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toTopView = toTopView;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @androidx.annotation.NonNull
  public static FindTopicLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FindTopicLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FindTopicLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate overload reaches this method or the next one, so the layout id appears in
    // exactly two inflate calls and one bind call.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_topic_layout, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FindTopicLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null root and false attach give a detached root view with no parent-derived layout
    // parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_topic_layout, null, false, bindingComponent);
  }

  public static FindTopicLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Expects a view that is already the root of find_fragment_topic_layout, and binds its
    // existing children rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindTopicLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FindTopicLayoutBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.find_fragment_topic_layout);
  }
}
