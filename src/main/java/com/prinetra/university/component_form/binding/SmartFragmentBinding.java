/*
 * Declares the views and bindable values of the form_fragment_smart layout: a frame container, a
 * content row holding two texts and an icon, and a WaveView. showWave and text are the bindable
 * values, set through abstract setters that the concrete subclass implements; the getters return
 * the last stored value. The static inflate and bind methods create instances by passing this
 * layout id to ViewDataBinding and casting the result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.ui.WaveView;

public abstract class SmartFragmentBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final LinearLayout layoutContent;

  @androidx.annotation.NonNull
  public final TextView tvFirst;

  @androidx.annotation.NonNull
  public final TextView tvSecond;

  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final WaveView waveView;

  @Bindable
  protected Boolean showWave;

  @Bindable
  protected String text;

  /**
   * The views arrive in the order container, layoutContent, tvFirst, tvSecond, ivIcon, waveView;
   * subclasses must keep that order.
   */
  protected SmartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout layoutContent, TextView tvFirst, TextView tvSecond,
      ImageView ivIcon, WaveView waveView) {
    // There are no included layouts here, so no contained binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutContent = layoutContent;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.ivIcon = ivIcon;
    this.waveView = waveView;
  }

  public abstract void setShowWave(@androidx.annotation.Nullable Boolean showWave);

  @androidx.annotation.Nullable
  public Boolean getShowWave() {
    return showWave;
  }

  public abstract void setText(@androidx.annotation.Nullable String text);

  @androidx.annotation.Nullable
  public String getText() {
    return text;
  }

  @androidx.annotation.NonNull
  public static SmartFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SmartFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SmartFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with false leaves the tree unattached; the caller adds getRoot() to a
    // container itself.
    return (SmartFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_fragment_smart, null, false, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SmartFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies layout
    // parameters.
    return (SmartFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_fragment_smart, root, attachToRoot, _bindingComponent);
  }

  public static SmartFragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from form_fragment_smart, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast assumes the view comes from this layout.
    return (SmartFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, com.prinetra.university.component_form.R.layout.form_fragment_smart);
  }
}
