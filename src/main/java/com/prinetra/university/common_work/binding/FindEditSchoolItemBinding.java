/*
 * Exposes the title and subtitle TextViews and the icon ImageView of the find_edit_school_item
 * layout, with no bindable variables. A caller either calls bind on a view already inflated from
 * that layout or calls inflate to build it. Each overload missing a component argument supplies
 * DataBindingUtil's default component and calls the overload that takes one explicitly, so every
 * path ends in ViewDataBinding.bind or inflateInternal.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class FindEditSchoolItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the reference stays valid for the life of the
   * binding.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * Nothing here loads an image; a caller sets the icon on this view directly.
   */
  @androidx.annotation.NonNull
  public final ImageView iconView;

  /**
   * Receives the views already found in the layout and passes _localFieldCount through to
   * ViewDataBinding.
   */
  protected FindEditSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }

  public static FindEditSchoolItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindEditSchoolItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // The lookup is keyed by find_edit_school_item, so the cast fits only views inflated from that
    // layout.
    return (FindEditSchoolItemBinding)bind(o, view, R.layout.find_edit_school_item);
  }

  @androidx.annotation.NonNull
  public static FindEditSchoolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FindEditSchoolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // attach true adds the root to the parent; attach false only uses the parent to build layout
    // params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FindEditSchoolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (FindEditSchoolItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_edit_school_item, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FindEditSchoolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable Object o) {
    // With a null parent and attach false, the root is inflated on its own and gets no container
    // layout params.
    return (FindEditSchoolItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_edit_school_item, null, false, o);
  }
}
