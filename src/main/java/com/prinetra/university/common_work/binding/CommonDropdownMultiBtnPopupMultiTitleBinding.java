/*
 * Holds typed references to the views of the common_dropdown_multi_btn_popup_multi_title layout
 * and one nullable Boolean variable. The views are two RecyclerViews, two title TextViews, reset
 * and confirm TextViews, and a plain cancel View. Callers get an instance either by binding an
 * already inflated view or by inflating the layout. Every path ends in the library's bind or
 * inflateInternal with the same layout id, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setChecked and the actual
 * binding work.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

/**
 * Abstract binding for a popup with two lists, four title texts and a cancelBtn. Its single bindable
 * variable is checked.
 */
public abstract class CommonDropdownMultiBtnPopupMultiTitleBinding extends ViewDataBinding {
  /**
   * Backing value for getChecked; it stays null until a subclass's setChecked stores one, so
   * readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean checked;

  @NonNull
  
  public final RecyclerView recyclerView;

  @NonNull
  
  public final RecyclerView recyclerViewSec;

  @NonNull
  
  public final TextView titleFirstText;

  @NonNull
  
  public final TextView titleSecText;

  @NonNull
  
  public final TextView resetBtn;

  @NonNull
  
  public final TextView confirmBtn;

  @NonNull
  
  public final View cancelBtn;

  /**
   * Only stores the views already found by the subclass; the superclass receives the component,
   * the root and the number of observed local fields.
   */
  protected CommonDropdownMultiBtnPopupMultiTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RecyclerView recyclerViewSec, TextView titleFirstText,
      TextView titleSecText, TextView resetBtn, TextView confirmBtn, View cancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewSec = recyclerViewSec;
    this.titleFirstText = titleFirstText;
    this.titleSecText = titleSecText;
    this.resetBtn = resetBtn;
    this.confirmBtn = confirmBtn;
    this.cancelBtn = cancelBtn;
  }

  public static CommonDropdownMultiBtnPopupMultiTitleBinding bindView(@NonNull View view) {
    // Same as the two-argument form with the default component, so a component set through
    // DataBindingUtil applies here too.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDropdownMultiBtnPopupMultiTitleBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, which assumes the view was laid out from
    // common_dropdown_multi_btn_popup_multi_title.
    return (CommonDropdownMultiBtnPopupMultiTitleBinding)bind(component, view, R.layout.common_dropdown_multi_btn_popup_multi_title);
  }

  @NonNull
  public static CommonDropdownMultiBtnPopupMultiTitleBinding inflateView(@NonNull LayoutInflater inflater
      ) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDropdownMultiBtnPopupMultiTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload, adding only the
    // default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDropdownMultiBtnPopupMultiTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDropdownMultiBtnPopupMultiTitleBinding)inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup_multi_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDropdownMultiBtnPopupMultiTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added anywhere
    // and the caller places it.
    return (CommonDropdownMultiBtnPopupMultiTitleBinding)inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup_multi_title, null, false, component);
  }

  /**
   * Declared here and implemented in a subclass; getChecked only sees the value if that
   * implementation writes the checked field.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }
}
