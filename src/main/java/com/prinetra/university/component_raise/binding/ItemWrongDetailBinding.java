/*
 * Exposes the views of the raise_item_wrong_detail layout as typed fields: a check image, a
 * content container, a mark list, two text views and an AdvancedWebView. The layout has no
 * bindable variables, so this class serves as a view holder plus factory methods. Each inflate and
 * bind overload ends in inflateInternal or ViewDataBinding.bind with this one layout id, passing
 * DataBindingUtil's default component when the caller gives none.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;
import com.prinetra.x5webview.polyvcore.AdvancedWebView;

public abstract class ItemWrongDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView markList;

  @NonNull
  public final TextView masteryDegreeText;

  @NonNull
  public final TextView numText;

  /**
   * Typed as the x5webview module's AdvancedWebView, so code using this field works against that
   * class.
   */
  @NonNull
  public final AdvancedWebView webView;

  /**
   * Positional parameters: a subclass must pass the views in exactly this order, and the two
   * TextViews could be swapped without a compile error.
   */
  protected ItemWrongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, FrameLayout contentLayout, RecyclerView markList,
      TextView masteryDegreeText, TextView numText, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.contentLayout = contentLayout;
    this.markList = markList;
    this.masteryDegreeText = masteryDegreeText;
    this.numText = numText;
    this.webView = webView;
  }

  @NonNull
  public static ItemWrongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: default component, null root, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWrongDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated but still reached from the root-taking overload above.
    return inflateInternal(inflater, R.layout.raise_item_wrong_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemWrongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_item_wrong_detail, null, false, bindingComponent);
  }

  public static ItemWrongDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from raise_item_wrong_detail.
    return (ItemWrongDetailBinding)bind(bindingComponent, view, R.layout.raise_item_wrong_detail);
  }
}
