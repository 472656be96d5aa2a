/*
 * Wraps the univ_item_major_score_header_js layout, and its only view field is a header
 * LinearLayout; it has no bindable variables. Instances come from the static inflate overloads,
 * which create a new view tree, or from bind, which wraps a tree already inflated from this
 * layout. The forms without a component argument use DataBindingUtil's default.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class ItemMajorScoreHeaderJsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * The subclass passes the header view it has already found; the field is final, so it points to
   * the same LinearLayout for the binding's whole life.
   */
  protected ItemMajorScoreHeaderJsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ItemMajorScoreHeaderJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMajorScoreHeaderJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because no parent is given, the root element's layout_ attributes are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return (ItemMajorScoreHeaderJsBinding) inflateInternal(inflater, R.layout.univ_item_major_score_header_js, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMajorScoreHeaderJsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false keeps the root's layout_
    // attributes while leaving attachment to the adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMajorScoreHeaderJsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload reaches inflateInternal with the same layout resource; only the
    // parent, attach flag and component differ.
    return (ItemMajorScoreHeaderJsBinding) inflateInternal(inflater, R.layout.univ_item_major_score_header_js, root, attachToRoot, bindingComponent);
  }

  public static ItemMajorScoreHeaderJsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorScoreHeaderJsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result to this header binding type.
    return (ItemMajorScoreHeaderJsBinding) bind(bindingComponent, view, R.layout.univ_item_major_score_header_js);
  }
}
