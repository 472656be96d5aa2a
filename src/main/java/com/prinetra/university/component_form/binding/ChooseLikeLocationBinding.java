/*
 * Declares the views and bindable values of the form_activity_choose_like_location layout: two
 * recycler views, two text views, a container and two included layouts. Instances come only from
 * the static inflate and bind methods, which pass the layout id to ViewDataBinding and cast the
 * result to this type. The concrete subclass registered for that layout implements setLocation and
 * setTitle. The getters return whatever the subclass last stored, or null before any set.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChooseLikeLocationBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.prinetra.university.common_work.binding.TitleBarBinding footer;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewTwo;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @Bindable
  protected String location;

  @androidx.annotation.NonNull
  public final com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedBinding toolbar;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean title;

  /**
   * Subclasses must pass views in this parameter order, not in field order; for example, the
   * footer binding comes after both recycler views and before the two text views.
   */
  protected ChooseLikeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedBinding toolbar,
      LinearLayout container, RecyclerView recyclerView, RecyclerView recyclerViewTwo,
      com.prinetra.university.common_work.binding.TitleBarBinding footer, TextView nameText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the included binding as contained ties it to this binding, so its pending
    // bindings run during the parent's pass.
    setContainedBinding(this.toolbar);
    this.container = container;
    this.recyclerView = recyclerView;
    this.recyclerViewTwo = recyclerViewTwo;
    this.footer = footer;
    // The footer is an included binding as well and is registered the same way.
    setContainedBinding(this.footer);
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setLocation(@androidx.annotation.Nullable String location);

  @androidx.annotation.Nullable
  public String getLocation() {
    return location;
  }

  public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @androidx.annotation.Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static ChooseLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChooseLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooseLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false builds the view tree unattached; the caller must add
    // getRoot() to a parent itself.
    return (ChooseLikeLocationBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_choose_like_location, null, false, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooseLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return (ChooseLikeLocationBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_choose_like_location, root, attachToRoot, _bindingComponent);
  }

  public static ChooseLikeLocationBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLikeLocationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast holds only if the view was inflated from form_activity_choose_like_location.
    return (ChooseLikeLocationBinding)ViewDataBinding.bind(_bindingComponent, view, com.prinetra.university.component_form.R.layout.form_activity_choose_like_location);
  }
}
