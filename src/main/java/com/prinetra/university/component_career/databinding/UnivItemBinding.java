/*
 * Declares the abstract binding type for career_item_univ_2. It exposes the logo image, info and
 * marks layouts, like icon and marquee name text as public final fields, plus a bindable Univ. The
 * static inflate and bind overloads all resolve to that layout id through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the short forms use
 * DataBindingUtil.getDefaultComponent(). setUniv is left to subclasses such as UnivInfoBinding,
 * whose setter stores the value and schedules a rebind.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_career.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UnivItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout univInfoLayout;

  @NonNull
  public final LinearLayout layoutMarks;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AlwaysMarqueeTextView nameText;

  /**
   * Protected so a subclass setter can assign it. getUniv returns it as stored, which is null
   * until it has been set.
   */
  @Bindable
  protected Univ univ;

  /**
   * The parameter order differs from the field order: ivLike comes first and nameText last. A
   * subclass must pass its views in parameter order, or they land in the wrong fields.
   */
  protected UnivItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, LinearLayout layoutMarks, LinearLayout univInfoLayout, ImageView logoImage,
      AlwaysMarqueeTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.univInfoLayout = univInfoLayout;
    this.layoutMarks = layoutMarks;
    this.ivLike = ivLike;
    this.nameText = nameText;
  }

  public abstract void setUniv(@Nullable Univ univ);

  @Nullable
  public Univ getUniv() {
    return univ;
  }

  @NonNull
  public static UnivItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout id resolves to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (UnivItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnivItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout_ attributes are not resolved against
    // one.
    return (UnivItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ_2, null, false, component);
  }

  public static UnivItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated career_item_univ_2 view instead of inflating a new one.
    return (UnivItemBinding) ViewDataBinding.bind(component, view, R.layout.career_item_univ_2);
  }
}
