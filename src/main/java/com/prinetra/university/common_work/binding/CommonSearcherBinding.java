/*
 * Abstract data-binding base for a search bar that exposes five view references and four bindable
 * variables: text, hint, keyword and a ClickCallback. The getters read the protected fields here,
 * while the setters are abstract, so storing a value and refreshing the views belong to the
 * concrete binding. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.common_searcher_bind, and supply DataBindingUtil's default component where none is
 * given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Base binding of common_searcher_bind, the search bar: input, clear icon, the box around them and
 * the two texts beside it. searchModel receives the clicks of all five views. Its concrete class
 * is SearchBarBinding.
 */
public abstract class CommonSearcherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected String text;

  @Bindable
  protected String hint;

  @Bindable
  protected ClickCallback searchModel;

  @Bindable
  protected String keyword;

  protected CommonSearcherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchEdit, ImageView clearIcon, LinearLayout searchContainer, TextView tvCancel, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.searchContainer = searchContainer;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  /**
   * The matching getter only returns the protected field; writing that field and updating the
   * views is the subclass setter's job.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setSearchModel(@Nullable ClickCallback searchModel);

  @Nullable
  public ClickCallback getSearchModel() {
    return searchModel;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    // Returns null until a keyword has been stored, since the field starts unset.
    return keyword;
  }

  @NonNull
  public static CommonSearcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false gives the bar its container's layout params without adding
    // it.
    return ViewDataBinding.<CommonSearcherBinding>inflateInternal(inflater, R.layout.common_searcher_bind, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonSearcherBinding>inflateInternal(inflater, R.layout.common_searcher_bind, null, false, component);
  }

  public static CommonSearcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearcherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from common_searcher_bind instead of inflating a new one.
    return (CommonSearcherBinding) bind(component, view, R.layout.common_searcher_bind);
  }
}
