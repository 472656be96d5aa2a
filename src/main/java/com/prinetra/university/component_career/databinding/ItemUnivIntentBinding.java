/*
 * Exposes the views of the career_item_univ_intent layout together with a bindable Univ, and
 * static ways to bind or inflate the layout. These are a logo image, three nested linear layouts,
 * a name text, an arrow image and an AlwaysMarqueeTextView. The short static forms add the default
 * binding component and defer to the longer ones, which call the library with this layout's id and
 * cast the result. The Univ is kept here, while its setter is abstract and left to the concrete
 * subclass.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_career.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class ItemUnivIntentBinding extends ViewDataBinding {
  @Bindable
  protected Univ univ;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTextView;

  /**
   * Takes seven view references in the order the subclass extracts them; none is registered as a
   * contained binding, so this layout carries no included binding.
   */
  protected ItemUnivIntentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, LinearLayout firstLayout, LinearLayout secondLayout, TextView nameView,
      LinearLayout thirdLayout, ImageView arrowView, AlwaysMarqueeTextView marqueeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.nameView = nameView;
    this.thirdLayout = thirdLayout;
    this.arrowView = arrowView;
    this.marqueeTextView = marqueeTextView;
  }

  public static ItemUnivIntentBinding bindView(@NonNull View view) {
    // Uses the default binding component and ends in a bind against career_item_univ_intent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnivIntentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnivIntentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, passing the container as parent while leaving attachToParent false gets
    // correct layout parameters without adding the view early.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnivIntentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (ItemUnivIntentBinding)bind(component, view, R.layout.career_item_univ_intent);
  }

  @Deprecated
  @NonNull
  public static ItemUnivIntentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemUnivIntentBinding)inflateInternal(inflater, R.layout.career_item_univ_intent, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemUnivIntentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's own layout parameters are not resolved.
    return (ItemUnivIntentBinding) inflateInternal(inflater, R.layout.career_item_univ_intent, null, false, component);
  }

  @Nullable
  public Univ getUniv() {
    return univ;
  }

  /**
   * Abstract, so each concrete binding decides how a new Univ is flagged and applied.
   */
  public abstract void setUniv(@Nullable Univ univ);
}
