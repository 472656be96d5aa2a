/*
 * Holds typed references to the views of the common_fragment_chooser layout (two icons, three tab
 * containers with their labels, and a confirm text) and two bindable values, a ClickCallback and a
 * Boolean. A caller gets an instance through bind, which wraps a view already inflated from that
 * layout, or through inflate, which inflates it first. Each overload without a component argument
 * forwards DataBindingUtil's default component to an overload that takes one explicitly. The
 * setters are abstract, so a concrete subclass stores the values and updates the views, while the
 * getters only read the protected fields back.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonFragmentChooserBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final LinearLayout firstTab;

  @androidx.annotation.NonNull
  public final LinearLayout secondTab;

  @androidx.annotation.NonNull
  public final LinearLayout thirdTab;

  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final TextView thirdLabel;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  /**
   * Null until setSelectedChoice is called; getSelectedChoice returns whatever the last call
   * stored.
   */
  @androidx.databinding.Bindable
  protected ClickCallback selectedChoice;

  /**
   * Boxed, so it stays null until setMultiSelect is called; a caller of getMultiSelect must check
   * for null before unboxing, or a NullPointerException follows.
   */
  @androidx.databinding.Bindable
  protected Boolean multiSelect;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed unchanged to
   * ViewDataBinding. The nine views arrive already located, so no id lookup happens here.
   */
  protected CommonFragmentChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout firstTab, LinearLayout secondTab,
      LinearLayout thirdTab, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.confirmText = confirmText;
  }

  public static CommonFragmentChooserBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentChooserBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // Looks up the binding by the common_fragment_chooser layout id. The cast holds only when the
    // view was inflated from that layout.
    return (CommonFragmentChooserBinding)bind(o, view, R.layout.common_fragment_chooser);
  }

  @androidx.annotation.NonNull
  public static CommonFragmentChooserBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommonFragmentChooserBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // With attach true the inflated root is added to the parent; with false the parent only
    // supplies layout params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonFragmentChooserBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (CommonFragmentChooserBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_fragment_chooser, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonFragmentChooserBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object o) {
    // The null parent and false attach flag inflate the root on its own, so no parent layout
    // params are applied to it.
    return (CommonFragmentChooserBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_fragment_chooser, null, false, o);
  }

  public abstract void setSelectedChoice(@androidx.annotation.Nullable ClickCallback selectedChoice);

  public abstract void setMultiSelect(@androidx.annotation.Nullable Boolean multiSelect);

  @androidx.annotation.Nullable
  public ClickCallback getSelectedChoice() {
    return selectedChoice;
  }

  @androidx.annotation.Nullable
  public Boolean getMultiSelect() {
    return multiSelect;
  }
}
