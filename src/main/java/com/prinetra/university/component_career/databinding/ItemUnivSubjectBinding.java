/*
 * Declares the abstract binding for the career_item_univ_subject layout, exposing two image views,
 * two LinearLayouts and a marquee text view, plus one bindable Univ. Instances come from the
 * static inflate and bind methods, all of which call ViewDataBinding with this layout id and cast.
 * A concrete subclass implements setUniv and writes the Univ's data into these views when bindings
 * execute.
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

/**
 * Binding for the career_item_univ_subject layout.
 */
public abstract class ItemUnivSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AlwaysMarqueeTextView tvName;

  /**
   * Holds the item currently bound; read back through getUniv and assigned by the subclass setter.
   */
  @Bindable
  protected Univ univ;

  /**
   * All five views are supplied pre-resolved from the inflated layout, so the constructor only
   * stores them.
   */
  protected ItemUnivSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout layoutTags, LinearLayout layoutLevel, ImageView ivIcon,
      AlwaysMarqueeTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutTags = layoutTags;
    this.layoutLevel = layoutLevel;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Nullable
  public Univ getUniv() {
    // Null until a Univ has been set, for example before the item is first bound.
    return univ;
  }

  /**
   * Concrete implementations decide how the Univ is pushed into the views; this class only
   * declares the contract.
   */
  public abstract void setUniv(@Nullable Univ univ);

  @NonNull
  public static ItemUnivSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component plus the parentless overload: the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnivSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnivSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the item is added to root; list adapters typically pass false
    // and let the list attach it.
    return (ItemUnivSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUnivSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUnivSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ_subject, null, false, component);
  }

  public static ItemUnivSubjectBinding bind(@NonNull View view) {
    // Expects the root view of an inflated career_item_univ_subject layout.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnivSubjectBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (ItemUnivSubjectBinding)ViewDataBinding.bind(component, view, R.layout.career_item_univ_subject);
  }
}
