/*
 * Base binding for the tip bubble layout consult_item_im_bubble_tip. It holds one bindable string
 * and leaves setText to a subclass, which writes the string into the layout. The static inflate
 * and bind helpers wrap inflateInternal and bind for that layout. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.R;

public abstract class ImBubbleTipBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can store it and its binding pass can read it. The getter
   * below returns it unchanged.
   */
  @Bindable
  protected String text;

  protected ImBubbleTipBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the binding dirty, because writing the field alone does not update
   * the view.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Explicit-component variant. The two non-deprecated overloads call this one or the next with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ImBubbleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_bubble_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImBubbleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_bubble_tip, null, false, component);
  }

  @NonNull
  public static ImBubbleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImBubbleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBubbleTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from consult_item_im_bubble_tip for this cast to hold.
    return (ImBubbleTipBinding)bind(component, view, R.layout.consult_item_im_bubble_tip);
  }

  public static ImBubbleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
