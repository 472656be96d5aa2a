/*
 * Declares typed references to fourteen parts of the mine_item_collect_subject layout: an included
 * binding, three LinearLayouts, an ImageView, an AlwaysMarqueeTextView and eight TextViews. Its
 * static factories inflate that layout or bind an existing view of it. Every factory passes the
 * same layout id to ViewDataBinding, and the shorter ones add DataBindingUtil's default component.
 * The constructor only stores views already located by its caller, so every field is final and set
 * once.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UnivItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Binding of an included layout rather than a view.
   */
  @NonNull
  public final RaiseLayoutRemoveBinding raiseLayoutRemove;

  @NonNull
  public final TextView tvKq;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout univInfoLayout;

  @NonNull
  public final TextView univItem211Tv;

  @NonNull
  public final TextView univItem985Tv;

  @NonNull
  public final TextView univItemBzTv;

  @NonNull
  public final ImageView univItemIc;

  /**
   * Typed as AlwaysMarqueeTextView, so the view supplied here must be of that class for the cast
   * in the concrete constructor to succeed.
   */
  @NonNull
  public final AlwaysMarqueeTextView univItemNameTv;

  @NonNull
  public final TextView univItemProvinceTv;

  @NonNull
  public final TextView univItemSylTv;

  @NonNull
  public final LinearLayout univItemTypeLayout;

  @NonNull
  public final TextView univItemTypeTv;

  /**
   * Parameters follow alphabetical field-name order, so callers must match by position; swapping
   * two TextViews would compile and bind the wrong views.
   */
  protected UnivItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, RaiseLayoutRemoveBinding raiseLayoutRemove, TextView tvKq,
      TextView tvYear, LinearLayout univInfoLayout, TextView univItem211Tv,
      TextView univItem985Tv, TextView univItemBzTv, ImageView univItemIc,
      AlwaysMarqueeTextView univItemNameTv, TextView univItemProvinceTv, TextView univItemSylTv,
      LinearLayout univItemTypeLayout, TextView univItemTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.raiseLayoutRemove = raiseLayoutRemove;
    // Registers the include as a child once its field is set, so its rebind requests go through
    // this binding.
    setContainedBinding(this.raiseLayoutRemove);
    this.tvKq = tvKq;
    this.tvYear = tvYear;
    this.univInfoLayout = univInfoLayout;
    this.univItem211Tv = univItem211Tv;
    this.univItem985Tv = univItem985Tv;
    this.univItemBzTv = univItemBzTv;
    this.univItemIc = univItemIc;
    this.univItemNameTv = univItemNameTv;
    this.univItemProvinceTv = univItemProvinceTv;
    this.univItemSylTv = univItemSylTv;
    this.univItemTypeLayout = univItemTypeLayout;
    this.univItemTypeTv = univItemTypeTv;
  }

  @NonNull
  public static UnivItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout inflated here is mine_item_collect_subject, and the bind overloads use that same
    // id.
    return ViewDataBinding.<UnivItemDetailBinding>inflateInternal(inflater, R.layout.mine_item_collect_subject, null, false, bindingComponent);
  }

  @NonNull
  public static UnivItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, the parent supplies only layout parameters.
    return ViewDataBinding.<UnivItemDetailBinding>inflateInternal(inflater, R.layout.mine_item_collect_subject, parent, attachToParent, bindingComponent);
  }

  public static UnivItemDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (UnivItemDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_item_collect_subject);
  }
}
