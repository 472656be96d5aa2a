/*
 * Abstract data-binding base for an article row, holding final references to four views that are
 * set once in the constructor, plus static factories. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.career_item_article, which builds the concrete binding. The
 * non-deprecated overloads only add DataBindingUtil's default component.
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
import com.prinetra.university.common_work.R;

/**
 * Base binding of career_item_article (one article row): cover image, title, count and source.
 * Its concrete class is ItemIconDescBindingImpl; the adapter fills the views directly.
 */
public abstract class CareerItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  /**
   * Called only by the concrete binding, which passes views it has already located; the local
   * field count goes straight to ViewDataBinding.
   */
  protected CareerItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvDate, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
  }

  @NonNull
  public static CareerItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CareerItemArticleBinding>inflateInternal(inflater, R.layout.career_item_article, root, attachToRoot, component);
  }

  @NonNull
  public static CareerItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated without a container's layout params and left
    // detached.
    return ViewDataBinding.<CareerItemArticleBinding>inflateInternal(inflater, R.layout.career_item_article, null, false, component);
  }

  public static CareerItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from career_item_article.
    return (CareerItemArticleBinding) bind(component, view, R.layout.career_item_article);
  }
}
