/*
 * Declares the binding type for the univ_fragment_msg_set layout, holding a RecyclerView and two
 * FrameLayouts labelled top and bottom. All inflate overloads reach inflateInternal with that
 * layout id, and both bind overloads reach ViewDataBinding.bind. Overloads without a component
 * argument use the default component from DataBindingUtil.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;

public abstract class MsgSetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Parameters arrive as top frame, bottom frame, then RecyclerView, which differs from the field
   * order. Both frames share a type, so swapping them in a subclass call compiles but points
   * topFrame at the wrong view.
   */
  protected MsgSetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topFrame, FrameLayout bottomFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MsgSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<MsgSetFragmentBinding>inflateInternal(inflater, R.layout.univ_fragment_msg_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgSetFragmentBinding>inflateInternal(inflater, R.layout.univ_fragment_msg_set, null, false, component);
  }

  public static MsgSetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from univ_fragment_msg_set.
    return (MsgSetFragmentBinding)bind(component, view, R.layout.univ_fragment_msg_set);
  }
}
