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
 * Abstract binding for a popup with two lists, four title texts and a divider. Its single bindable
 * variable is checked.
 */
public abstract class CommonDropdownMultiBtnPopupMultiTitleBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so null is possible and is distinct from false.
   */
  @Bindable
  protected Boolean checked;

  @NonNull
  
  public final RecyclerView firstList;

  @NonNull
  
  public final RecyclerView secondList;

  @NonNull
  
  public final TextView firstText;

  @NonNull
  
  public final TextView secondText;

  @NonNull
  
  public final TextView thirdText;

  @NonNull
  
  public final TextView fourthText;

  @NonNull
  
  public final View divider;

  protected CommonDropdownMultiBtnPopupMultiTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView firstList, RecyclerView secondList, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  public static CommonDropdownMultiBtnPopupMultiTitleBinding bindView(@NonNull View view) {
    // Binds an existing view using the app-wide default component, which may be null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDropdownMultiBtnPopupMultiTitleBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from common_dropdown_multi_btn_popup_multi_title,
    // since the layout id picks the binding class.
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
    // There is no parent, so no container layout params are applied and the view is not attached.
    return (CommonDropdownMultiBtnPopupMultiTitleBinding)inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup_multi_title, null, false, component);
  }

  /**
   * New values go through this abstract setter. The getter below only reads the field.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }
}
