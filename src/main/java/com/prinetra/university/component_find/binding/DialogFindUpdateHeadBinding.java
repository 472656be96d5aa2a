/*
 * Holds typed references to the six views of the dialog_find_update_head layout, from its
 * ConstraintLayout root to the head image and its scaling frame. The inflate overloads create that
 * layout and the bind overloads wrap a view already inflated from it. Each short overload fills in
 * the default binding component and hands off to a deprecated overload that calls ViewDataBinding
 * with the layout id.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class DialogFindUpdateHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView head;

  /**
   * This FrameLayoutScale comes from com.prinetra.university.plugwidget.view. SharePicBindingImpl uses
   * a different class of the same simple name.
   */
  @NonNull
  public final FrameLayoutScale headFs;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView updateHead;

  /**
   * The subclass passes views in this parameter order, and the one named close ends up in
   * closeButton; since close and head are both ImageView, swapping them would compile but put each
   * view in the other's field.
   */
  protected DialogFindUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView close, ImageView head, FrameLayoutScale headFs,
      TextView tip, TextView updateHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = close;
    this.head = head;
    this.headFs = headFs;
    this.tip = tip;
    this.updateHead = updateHead;
  }

  @NonNull
  public static DialogFindUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, leaving the new root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFindUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFindUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFindUpdateHeadBinding>inflateInternal(inflater, R.layout.dialog_find_update_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFindUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFindUpdateHeadBinding>inflateInternal(inflater, R.layout.dialog_find_update_head, null, false, component);
  }

  public static DialogFindUpdateHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFindUpdateHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id; view must be that
    // layout's root for the cast to hold.
    return (DialogFindUpdateHeadBinding)bind(component, view, R.layout.dialog_find_update_head);
  }
}
