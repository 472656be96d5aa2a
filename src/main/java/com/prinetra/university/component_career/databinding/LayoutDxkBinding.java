/*
 * Abstract binding for the career_layout_dxk layout that exposes three ConstraintLayouts and four
 * TextViews. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. No variables are
 * declared, and a subclass hands the seven views to the protected constructor.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class LayoutDxkBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout clXkzh;

  @androidx.annotation.NonNull
  public final ConstraintLayout clYxx;

  @androidx.annotation.NonNull
  public final ConstraintLayout clZyx;

  @androidx.annotation.NonNull
  public final TextView tvNums1;

  @androidx.annotation.NonNull
  public final TextView tvNums2;

  @androidx.annotation.NonNull
  public final TextView tvNums3;

  @androidx.annotation.NonNull
  public final TextView tvZnxk;

  protected LayoutDxkBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, ConstraintLayout clXkzh, ConstraintLayout clYxx, ConstraintLayout clZyx,
      TextView tvNums1, TextView tvNums2, TextView tvNums3, TextView tvZnxk) {
    // _localFieldCount is the number of observable local fields ViewDataBinding tracks for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clXkzh = clXkzh;
    this.clYxx = clYxx;
    this.clZyx = clZyx;
    this.tvNums1 = tvNums1;
    this.tvNums2 = tvNums2;
    this.tvNums3 = tvNums3;
    this.tvZnxk = tvZnxk;
  }

  public static LayoutDxkBinding bind(@androidx.annotation.NonNull android.view.View root) {
    // Uses the default binding component registered on DataBindingUtil.
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDxkBinding bind(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id makes the binding mapper create the class registered for career_layout_dxk,
    // which is why the cast to this type holds.
    return (LayoutDxkBinding)bind(bindingComponent, root, R.layout.career_layout_dxk);
  }

  @androidx.annotation.NonNull
  public static LayoutDxkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutDxkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only contributes layout params, and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDxkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every overload ends here or in bind, so the layout id appears in each path.
    return (LayoutDxkBinding)inflateInternal(inflater, R.layout.career_layout_dxk, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDxkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given, so the XML root's layout params are not applied until the view is added
    // to a container.
    return (LayoutDxkBinding)inflateInternal(inflater, R.layout.career_layout_dxk, null, false, bindingComponent);
  }
}
