/*
 * Wraps the login_fragment_guide layout, whose only exposed view is guideImage. Instances come
 * from bind for an existing view or from the inflate methods for a new tree, with the default
 * binding component used when none is given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class LoginGuideBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView guideImage;

  /**
   * Protected, so only a subclass supplies the image view. The superclass constructor runs before
   * the field is set.
   */
  protected LoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  public static LoginGuideBinding bind(@androidx.annotation.NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginGuideBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to login_fragment_guide to be this class
    // or a subclass.
    return (LoginGuideBinding)bind(bindingComponent, view, R.layout.login_fragment_guide);
  }

  @androidx.annotation.NonNull
  public static LoginGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the returned view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoginGuideBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginGuideBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return (LoginGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_guide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginGuideBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and attachToRoot false, matching inflate.
    return (LoginGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_guide, null, false, bindingComponent);
  }
}
