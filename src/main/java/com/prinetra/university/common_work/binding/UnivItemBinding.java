/*
 * Binds item_univ_binding_2 and exposes eleven of its views as non-null fields: two LinearLayouts,
 * seven TextViews, one ImageView and one AlwaysMarqueeTextView. No bindable variables are
 * declared, so whatever shows a school in this row writes names, codes, images and other values
 * straight into these views. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the overloads that give the layout id to ViewDataBinding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UnivItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView codeText;

  @androidx.annotation.NonNull
  public final TextView typeText;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @androidx.annotation.NonNull
  public final TextView addressText;

  @androidx.annotation.NonNull
  public final TextView phoneText;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  /**
   * Views are assigned strictly by parameter position. Seven of them are TextViews, so a call that
   * swaps two of them still compiles but exposes each view under the other's name.
   */
  protected UnivItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText, TextView codeText, TextView typeText,
      TextView rankText, TextView tagText, ImageView logoImage, AlwaysMarqueeTextView marqueeText,
      TextView addressText, TextView phoneText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
    this.rankText = rankText;
    this.tagText = tagText;
    this.logoImage = logoImage;
    this.marqueeText = marqueeText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.footerLayout = footerLayout;
  }

  @androidx.annotation.NonNull
  public static UnivItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UnivItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // For a row placed in a parent that adds children itself, pass attachToRoot false so root
    // supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UnivItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate overload reaches this one or the next, and both inflate item_univ_binding_2
    // through inflateInternal.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_2, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UnivItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null root and false attach return a detached row that the caller must add to a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_2, null, false, bindingComponent);
  }

  public static UnivItemBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from item_univ_binding_2, so a recycled row can get its fields
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only if the layout id maps to a subclass of this type.
    return (UnivItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_univ_binding_2);
  }
}
