/*
 * Abstract holder of the views of the form_item_univ_show_common layout, exposed as public final
 * fields, with static bind and inflate entry points. Each entry point either fills in the default
 * binding component from DataBindingUtil or takes one explicitly. All of them end in
 * ViewDataBinding's bind or inflateInternal with this layout id, which builds the concrete binding
 * for the layout and returns it cast to this type.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class FormItemUnivShowCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvUniv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCount;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed on and sets how
   * many observed fields the superclass tracks.
   */
  protected FormItemUnivShowCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivArrow, FrameLayout layoutContainer, LinearLayout layoutTop,
      LinearLayout layoutMiddle, LinearLayout layoutBottom, RecyclerView rvUniv, TextView tvTitle,
      TextView tvName, TextView tvValue, TextView tvLabel, TextView tvSubtitle, TextView tvHint,
      ImageView ivFlag, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.rvUniv = rvUniv;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvHint = tvHint;
    this.ivFlag = ivFlag;
    this.tvCount = tvCount;
  }

  public static FormItemUnivShowCommonBinding bind(@NonNull View view) {
    // Uses the component installed through DataBindingUtil, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemUnivShowCommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from this layout. A view from another layout yields a
    // different binding class, and the cast throws ClassCastException.
    return (FormItemUnivShowCommonBinding)bind(bindingComponent, view, R.layout.form_item_univ_show_common);
  }

  @NonNull
  public static FormItemUnivShowCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemUnivShowCommonBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with a root and false, the root
    // only supplies layout params, and with true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemUnivShowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FormItemUnivShowCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_show_common, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FormItemUnivShowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is returned detached and gets no layout params from a parent.
    return (FormItemUnivShowCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_show_common, null, false, bindingComponent);
  }
}
