/*
 * Abstract binding for the career_fragment_test layout that exposes three ImageViews. Every static
 * bind and inflate overload funnels into ViewDataBinding.bind or inflateInternal with that layout
 * id. It declares no variables, and a subclass supplies the three views through the protected
 * constructor.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class FragmentTestBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView ivTestByJob;

  @androidx.annotation.NonNull
  public final ImageView ivTestByMajor;

  @androidx.annotation.NonNull
  public final ImageView ivTestBySubject;

  protected FragmentTestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , ImageView ivTestByJob, ImageView ivTestByMajor, ImageView ivTestBySubject) {
    // _localFieldCount is the number of observable local fields ViewDataBinding must track for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTestByJob = ivTestByJob;
    this.ivTestByMajor = ivTestByMajor;
    this.ivTestBySubject = ivTestBySubject;
  }

  public static FragmentTestBinding bind(@androidx.annotation.NonNull android.view.View root) {
    // Uses the default binding component registered on DataBindingUtil.
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id selects which binding class the mapper builds for the view, which is why the
    // cast to this type holds.
    return (FragmentTestBinding)bind(bindingComponent, root, R.layout.career_fragment_test);
  }

  @androidx.annotation.NonNull
  public static FragmentTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout params, and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FragmentTestBinding)inflateInternal(inflater, R.layout.career_fragment_test, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given, so the XML root's layout params are not applied until the view is added
    // to a container.
    return (FragmentTestBinding)inflateInternal(inflater, R.layout.career_fragment_test, null, false, bindingComponent);
  }
}
