/*
 * Binds the form_item_like_univ layout to two variables: a Univ and a ClickCallback named
 * majorBean. The layout is an item with two images, two frames, a LinearLayout, and name, rank and
 * tag texts. Callers inflate one binding per item or bind to an existing view, then supply the
 * variables through the abstract setters. The getters return whatever a setter implementation
 * stored in the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class ItemLikeUnivBinding extends ViewDataBinding {
  /**
   * Univ for this item. It stays null until a setUniv implementation stores one, and getUniv
   * returns null meanwhile.
   */
  @Bindable
  protected Univ univ;

  /**
   * Callback exposed to the layout as majorBean; it is independent of univ and may be null.
   */
  @Bindable
  protected ClickCallback majorBean;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView tagText;

  protected ItemLikeUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView secondImageView, FrameLayout frameLayout,
      FrameLayout frameLayoutSecond, LinearLayout linearLayout, TextView nameText,
      TextView rankText, TextView tagText) {
    // Forwards the binding component, root and local field count; the base class uses the count to
    // size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.frameLayout = frameLayout;
    this.frameLayoutSecond = frameLayoutSecond;
    this.linearLayout = linearLayout;
    this.nameText = nameText;
    this.rankText = rankText;
    this.tagText = tagText;
  }

  @Nullable
  public Univ getUniv() {
    return univ;
  }

  /**
   * Abstract. setUniv and setMajorBean are independent, so each must be called for its value to be
   * present.
   */
  public abstract void setUniv(@Nullable Univ univ);

  @Nullable
  public ClickCallback getMajorBean() {
    return majorBean;
  }

  /**
   * Abstract. Passing null is allowed by the annotation.
   */
  public abstract void setMajorBean(@Nullable ClickCallback majorBean);

  @NonNull
  public static ItemLikeUnivBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the inflated item is not attached to any list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemLikeUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the item root's layout_ attributes are not applied until it is added to
    // a container.
    return ViewDataBinding.<ItemLikeUnivBinding>inflateInternal(inflater, R.layout.form_item_like_univ, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLikeUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list items, passing the container with attachToRoot false keeps its layout parameters
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemLikeUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The final step of every inflate path for this layout.
    return ViewDataBinding.<ItemLikeUnivBinding>inflateInternal(inflater, R.layout.form_item_like_univ, root, attachToRoot, bindingComponent);
  }

  public static ItemLikeUnivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ItemLikeUnivBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemLikeUnivBinding)bind(bindingComponent, view, R.layout.form_item_like_univ);
  }
}
