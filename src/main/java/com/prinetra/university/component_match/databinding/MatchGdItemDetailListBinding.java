/*
 * Declares the binding contract for the match_gd_item_detail_list layout. It holds the nine view
 * references that a concrete subclass hands to its constructor, plus two bindable variables,
 * visible and znppBean. The subclass implements their setters to mark data dirty and schedule a
 * rebind. All the static inflate and bind methods go through ViewDataBinding with this layout's
 * resource id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.ZnppBean;

public abstract class MatchGdItemDetailListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconGlType;

  @NonNull
  public final ImageView majorImage;

  @NonNull
  public final ImageView probabilityImage;

  @NonNull
  public final LinearLayout universityLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView glText;

  @NonNull
  public final TextView collegeNameText;

  /**
   * Written only through setVisible in the subclass; getVisible returns it as stored, so it may be
   * null before the first set.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected ZnppBean znppBean;

  /**
   * Called by the concrete subclass with views already pulled out of the mapped bindings array;
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected MatchGdItemDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView iconGlType, ImageView majorImage, ImageView probabilityImage,
      LinearLayout universityLayout, LinearLayout firstLayout, LinearLayout secondLayout,
      TextView glText, TextView collegeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconGlType = iconGlType;
    this.majorImage = majorImage;
    this.probabilityImage = probabilityImage;
    this.universityLayout = universityLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.glText = glText;
    this.collegeNameText = collegeNameText;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setZnppBean(@Nullable ZnppBean znppBean);

  @Nullable
  public ZnppBean getZnppBean() {
    return znppBean;
  }

  @NonNull
  public static MatchGdItemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchGdItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root view is not added to any
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_item_detail_list, null, false, component);
  }

  @NonNull
  public static MatchGdItemDetailListBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchGdItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_item_detail_list, root, attachToParent, component);
  }

  public static MatchGdItemDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchGdItemDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from match_gd_item_detail_list, since its bound views
    // are located using that layout's id.
    return (MatchGdItemDetailListBinding)ViewDataBinding.bind(component, view, R.layout.match_gd_item_detail_list);
  }
}
