/*
 * Base binding for the loading row layout consult_item_im_loading_top, holding one bindable
 * boolean. The subclass implements setLoading and maps the flag onto view visibility. The static
 * inflate and bind helpers wrap inflateInternal and bind for that layout. The overloads without a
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

public abstract class ImLoadingTopBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can store it and its binding pass can read it. isLoading
   * returns it as is.
   */
  @Bindable
  protected boolean loading;

  protected ImLoadingTopBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must set a dirty bit and request a rebind, because the field alone does not
   * change any view.
   */
  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    return loading;
  }

  /**
   * Explicit-component variant. The non-deprecated overloads below delegate with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ImLoadingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_loading_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImLoadingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_loading_top, null, false, component);
  }

  @NonNull
  public static ImLoadingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImLoadingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImLoadingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from consult_item_im_loading_top for this cast to hold.
    return (ImLoadingTopBinding)bind(component, view, R.layout.consult_item_im_loading_top);
  }

  public static ImLoadingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
