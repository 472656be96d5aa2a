/*
 * Declares the abstract binding type for career_layout_tjcp, whose only exposed view is a
 * RecyclerView in the public final field tjcpList. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the shorter
 * ones fill in DataBindingUtil.getDefaultComponent(). The cast in each assumes the class the
 * library picks for the layout extends this type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public abstract class TjcpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tjcpList;

  protected TjcpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tjcpList) {
    // _localFieldCount sizes the observable slots a subclass may watch; TjcpListBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tjcpList = tjcpList;
  }

  @NonNull
  public static TjcpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TjcpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TjcpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A layout id that maps to a binding outside this hierarchy would fail this cast with a
    // ClassCastException.
    return (TjcpLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_tjcp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TjcpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are not resolved against a parent.
    return (TjcpLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_tjcp, null, false, component);
  }

  public static TjcpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TjcpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from career_layout_tjcp instead of inflating a new one.
    return (TjcpLayoutBinding) ViewDataBinding.bind(component, view, R.layout.career_layout_tjcp);
  }
}
