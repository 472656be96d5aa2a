/*
 * Holds the views of search_fragment_search_result: a LinearLayout of three TextViews and a
 * FrameLayout content area, plus factories that inflate or bind that layout. Each inflate overload
 * ends in inflateInternal and each bind overload in the inherited bind, keyed by this layout id,
 * so the concrete subclass is created. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public abstract class SearchResultBinding extends ViewDataBinding {

  /**
   * Mapped from the id fl_content.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Mapped from the id layout_tab.
   */
  @NonNull
  public final LinearLayout tabLayout;

  /**
   * articleText, testText and videoText come from tv_article, tv_test and tv_video respectively.
   */
  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView videoText;

  /**
   * The parameter order is content, tabs, then article, test and video, and the subclass must
   * follow it when casting its slots.
   */
  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout tabLayout, TextView articleText, TextView testText,
      TextView videoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.articleText = articleText;
    this.testText = testText;
    this.videoText = videoText;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_fragment_search_result, null, false, bindingComponent);
  }

  public static SearchResultBinding bind(@NonNull View view) {
    // The view must be the root of a search_fragment_search_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_fragment_search_result, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes this layout id resolves to a subclass of this type.
    return (SearchResultBinding)bind(bindingComponent, view, R.layout.search_fragment_search_result);
  }
}
