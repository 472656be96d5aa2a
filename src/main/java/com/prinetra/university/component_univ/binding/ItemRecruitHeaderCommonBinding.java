/*
 * Exposes two views of the univ_item_recruit_header_common layout, a LinearLayout and a TextView,
 * and declares no bindable variables. Callers create an instance with inflate or wrap an existing
 * view with bind. Every path ends in a call that names this one layout resource, and an omitted
 * component is replaced by DataBindingUtil's default.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class ItemRecruitHeaderCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores the two views the subclass resolved; both fields are final, so reassigning them later
   * is not possible.
   */
  protected ItemRecruitHeaderCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeader, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemRecruitHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecruitHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are ignored
    // until the view is added to a parent by the caller.
    return (ItemRecruitHeaderCommonBinding) inflateInternal(inflater, R.layout.univ_item_recruit_header_common, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecruitHeaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; for a row in a RecyclerView, pass the parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecruitHeaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root as part of this call.
    return (ItemRecruitHeaderCommonBinding) inflateInternal(inflater, R.layout.univ_item_recruit_header_common, root, attachToRoot, bindingComponent);
  }

  public static ItemRecruitHeaderCommonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecruitHeaderCommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result to this header binding type.
    return (ItemRecruitHeaderCommonBinding) bind(bindingComponent, view, R.layout.univ_item_recruit_header_common);
  }
}
