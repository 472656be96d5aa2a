/*
 * Abstract binding for the career_item_statistics_by_majorcombine layout that exposes three
 * TextViews. Each static bind and inflate overload reaches ViewDataBinding.bind or inflateInternal
 * with that layout id and casts the result. It has no variables, and a subclass passes the three
 * views in through the protected constructor.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class ItemStatisticsByMajorBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView tvMajorCombine;

  @androidx.annotation.NonNull
  public final TextView tvMajorNum;

  @androidx.annotation.NonNull
  public final TextView tvSort;

  protected ItemStatisticsByMajorBinding2(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, TextView tvMajorCombine, TextView tvMajorNum, TextView tvSort) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMajorCombine = tvMajorCombine;
    this.tvMajorNum = tvMajorNum;
    this.tvSort = tvSort;
  }

  public static ItemStatisticsByMajorBinding2 bind(@androidx.annotation.NonNull android.view.View root) {
    // Uses the default binding component registered on DataBindingUtil, so its binding adapters
    // apply.
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsByMajorBinding2 bind(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id decides which binding class the mapper creates for this view, which is why the
    // cast to this type holds.
    return (ItemStatisticsByMajorBinding2)bind(bindingComponent, root, R.layout.career_item_statistics_by_majorcombine);
  }

  @androidx.annotation.NonNull
  public static ItemStatisticsByMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemStatisticsByMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used for layout params only, and the inflated view
    // itself is returned.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemStatisticsByMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemStatisticsByMajorBinding2)inflateInternal(inflater, R.layout.career_item_statistics_by_majorcombine, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemStatisticsByMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent and no attach, so the XML root's layout params are not turned into LayoutParams
    // until the view is placed in a container.
    return (ItemStatisticsByMajorBinding2)inflateInternal(inflater, R.layout.career_item_statistics_by_majorcombine, null, false, bindingComponent);
  }
}
