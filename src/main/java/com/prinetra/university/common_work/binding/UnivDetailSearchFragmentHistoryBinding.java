/*
 * Base binding for the univ_detail_search_fragment_history layout with no bindable variables. It
 * holds an icon ImageView, a history LinearLayout, a clear RelativeLayout, a history RecyclerView
 * and two TextViews. The protected constructor takes those six views from a subclass after the
 * superclass records component, root and observed-field count. Static bindView overloads wrap an
 * existing view and inflateView overloads create one. Both end in the library's bind or
 * inflateInternal with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class UnivDetailSearchFragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  
  public final ImageView iconView;

  @NonNull
  
  public final LinearLayout historyContainer;

  @NonNull
  
  public final RelativeLayout clearContainer;

  @NonNull
  
  public final RecyclerView historyList;

  @NonNull
  
  public final TextView titleText;

  @NonNull
  
  public final TextView actionText;

  /**
   * Every view argument is stored as passed, so the subclass decides which located view fills each
   * field.
   */
  protected UnivDetailSearchFragmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout historyContainer,
      RelativeLayout clearContainer, RecyclerView historyList, TextView titleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.historyContainer = historyContainer;
    this.clearContainer = clearContainer;
    this.historyList = historyList;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public static UnivDetailSearchFragmentHistoryBinding bindView(@NonNull View view) {
    // Uses the default component and is otherwise the same as the two-argument form.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivDetailSearchFragmentHistoryBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which assumes the view came from
    // univ_detail_search_fragment_history.
    return (UnivDetailSearchFragmentHistoryBinding)bind(component, view, R.layout.univ_detail_search_fragment_history);
  }

  @NonNull
  public static UnivDetailSearchFragmentHistoryBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivDetailSearchFragmentHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to inflateInternal, with the default component
    // added.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivDetailSearchFragmentHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnivDetailSearchFragmentHistoryBinding)inflateInternal(inflater, R.layout.univ_detail_search_fragment_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnivDetailSearchFragmentHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching; the caller places the
    // root.
    return (UnivDetailSearchFragmentHistoryBinding)inflateInternal(inflater, R.layout.univ_detail_search_fragment_history, null, false, component);
  }
}
