/*
 * Holds the three views of the rule-list dialog layout and gives the static ways to get a binding
 * for it. Every inflate overload ends in inflateInternal with R.layout.dialog_list_rule. Both bind
 * overloads end in ViewDataBinding's bind with the same layout id. The shorter forms only supply
 * DataBindingUtil's default component. The returned object is created by the data binding mapper
 * for that layout, and its constructor fills these fields once.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.R;

/**
 * Base binding of dialog_list_rule: close icon, the list of rules and the title. Its concrete class
 * is TitledListBinding.
 */
public abstract class ListRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The view references are stored as given; the concrete subclass supplies them from the views it
   * mapped.
   */
  protected ListRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ListRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRuleBinding>inflateInternal(inflater, R.layout.dialog_list_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ListRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated unattached and no layout params are generated for it
    // from a container.
    return ViewDataBinding.<ListRuleBinding>inflateInternal(inflater, R.layout.dialog_list_rule, null, false, component);
  }

  public static ListRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_list_rule.
    return (ListRuleBinding) bind(component, view, R.layout.dialog_list_rule);
  }
}
