/*
 * Declares the binding type for the univ_activity_univ_new_search layout, exposing its views as
 * final fields. These are a search box, a clear button, cancel and search texts, history and hot
 * sections each with a RecyclerView, a result RecyclerView, a scroll view and a toolbar. Two
 * @Bindable values, presenter and titleBean, are read through plain getters and written only
 * through abstract setters, so a concrete subclass decides how a new value reaches the views. As
 * in the other binding types, every inflate overload ends in inflateInternal with this layout id
 * and both bind overloads end in ViewDataBinding.bind.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.view.EditTextWithDel;

public abstract class UnivNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditTextWithDel searchEdit;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView resultRecycler;

  @Bindable
  protected ClickCallback presenter;

  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * Parameters come in a different order from the field declarations and are assigned by name.
   * Several share a type: three RecyclerViews, two LinearLayouts and two TextViews. A misordered
   * subclass call therefore compiles but wires, for example, hotRecycler to the history list.
   */
  protected UnivNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel searchEdit, ImageView clearButton, NestedScrollView scrollView,
      LinearLayout historyLayout, LinearLayout hotLayout, RecyclerView historyRecycler,
      RecyclerView hotRecycler, RecyclerView resultRecycler, Toolbar toolbar,
      TextView cancelText, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.searchEdit = searchEdit;
    this.searchText = searchText;
    this.historyRecycler = historyRecycler;
    this.clearButton = clearButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.historyLayout = historyLayout;
    this.hotRecycler = hotRecycler;
    this.hotLayout = hotLayout;
    this.resultRecycler = resultRecycler;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the concrete subclass.
   */
  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static UnivNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnivNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<UnivNewSearchBinding>inflateInternal(inflater, R.layout.univ_activity_univ_new_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnivNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnivNewSearchBinding>inflateInternal(inflater, R.layout.univ_activity_univ_new_search, null, false, component);
  }

  public static UnivNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from univ_activity_univ_new_search.
    return (UnivNewSearchBinding)bind(component, view, R.layout.univ_activity_univ_new_search);
  }
}
