/*
 * Binding for the dropdown_multi_btn_popup layout. It holds a RecyclerView, a top and a bottom
 * TextView, and a divider view between them. There are no bindable variables, so the class only
 * hands out view references. Every factory ends in the library's bind or inflateInternal with that
 * layout id, and each call is cast to this type. The short forms pass DataBindingUtil's default
 * component to the deprecated "With" forms.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class DropdownMultiBtnPopupBinding2 extends ViewDataBinding {
  /**
   * The list area of the popup. Its adapter and layout manager are not set here, so the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  /**
   * A plain View rather than a TextView. Only its presence and position in the layout matter to
   * the binding.
   */
  @NonNull
  public final View divider;

  /**
   * Receives views already resolved from the inflated layout and stores each one in a final field.
   */
  protected DropdownMultiBtnPopupBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView topText, TextView bottomText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topText = topText;
    this.bottomText = bottomText;
    this.divider = divider;
  }

  public static DropdownMultiBtnPopupBinding2 bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownMultiBtnPopupBinding2 bindWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The class name carries a 2 suffix, but the layout id bound here is dropdown_multi_btn_popup.
    return (DropdownMultiBtnPopupBinding2)bind(bindingComponent, view, R.layout.dropdown_multi_btn_popup);
  }

  @NonNull
  public static DropdownMultiBtnPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropdownMultiBtnPopupBinding2 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownMultiBtnPopupBinding2 inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attach flag pass straight through to inflateInternal along with the layout id.
    return (DropdownMultiBtnPopupBinding2)inflateInternal(inflater, R.layout.dropdown_multi_btn_popup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DropdownMultiBtnPopupBinding2 inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: null root, no attach.
    return (DropdownMultiBtnPopupBinding2)inflateInternal(inflater, R.layout.dropdown_multi_btn_popup, null, false, bindingComponent);
  }
}
