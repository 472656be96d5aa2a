/*
 * Exposes the views of search_fragment_search_result_gktf, a content FrameLayout, a tab
 * LinearLayout and title and more TextViews, together with factories for that layout. Every
 * inflate overload ends in inflateInternal and both bind overloads end in the inherited bind,
 * keyed by this layout id, so the concrete subclass registered for the layout is returned.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The fields are
 * final and assigned only in the constructor.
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

public abstract class SearchResultGktfBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Title view, held apart from the content area and the more link.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  /**
   * The parameter order is content, tabs, title, more, and a subclass must pass its views in that
   * order.
   */
  protected SearchResultGktfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout tabLayout, TextView titleText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  @NonNull
  public static SearchResultGktfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, without a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SearchResultGktfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchResultGktfBinding>inflateInternal(inflater, R.layout.search_fragment_search_result_gktf, null, false, bindingComponent);
  }

  public static SearchResultGktfBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultGktfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SearchResultGktfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchResultGktfBinding>inflateInternal(inflater, R.layout.search_fragment_search_result_gktf, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SearchResultGktfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (SearchResultGktfBinding)bind(bindingComponent, view, R.layout.search_fragment_search_result_gktf);
  }
}
