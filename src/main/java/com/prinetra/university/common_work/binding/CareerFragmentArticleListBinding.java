/*
 * Exposes the two views of the career_fragment_article_list layout, a HTSmartRefreshLayout and a
 * RecyclerView, as final fields. Static factories either inflate that layout or bind to a view
 * already inflated from it. Each short factory fills in DataBindingUtil's default component and
 * forwards to a @Deprecated variant taking an explicit component. That variant calls
 * ViewDataBinding and casts the result to this type, while subclasses pass the views in through
 * the protected constructor.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerFragmentArticleListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView articleList;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the two views are stored as given and
   * the final fields are never reassigned.
   */
  protected CareerFragmentArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HTSmartRefreshLayout refreshLayout, RecyclerView articleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.articleList = articleList;
  }

  /**
   * Reuses a view already inflated from career_fragment_article_list, so the cast in
   * bindWithComponent holds only for a view from that layout.
   */
  public static CareerFragmentArticleListBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerFragmentArticleListBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (CareerFragmentArticleListBinding)ViewDataBinding.bind(component, view, R.layout.career_fragment_article_list);
  }

  /**
   * Inflates without a parent and without attaching, so the caller gets a detached root and must
   * add it to a view hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static CareerFragmentArticleListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CareerFragmentArticleListBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CareerFragmentArticleListBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (CareerFragmentArticleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_article_list, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CareerFragmentArticleListBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CareerFragmentArticleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_article_list, null, false, component);
  }
}
