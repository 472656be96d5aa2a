/*
 * Exposes the two text views of the career_item_statistics_by_major_2 item layout and static ways
 * to bind or inflate it. The short forms add the default binding component and defer to the longer
 * ones. The longer ones call the library with this layout's id and cast the result. No variables
 * are declared, so callers set the text views directly.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class ItemStatisticsByMajor2Binding extends ViewDataBinding {
  @NonNull
  public final TextView majorNumView;

  @NonNull
  public final TextView majorRequireView;

  /**
   * The text views are handed in by the subclass after it maps the layout, and they stay fixed
   * afterwards.
   */
  protected ItemStatisticsByMajor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView majorNumView, TextView majorRequireView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.majorNumView = majorNumView;
    this.majorRequireView = majorRequireView;
  }

  public static ItemStatisticsByMajor2Binding bindView(@NonNull View view) {
    // Uses the default component and binds against career_item_statistics_by_major_2.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticsByMajor2Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits callers that add the root themselves.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticsByMajor2Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent should be given when the item goes into a container, so its layout parameters are
    // resolved.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsByMajor2Binding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemStatisticsByMajor2Binding)bind(component, view, R.layout.career_item_statistics_by_major_2);
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsByMajor2Binding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemStatisticsByMajor2Binding)inflateInternal(inflater, R.layout.career_item_statistics_by_major_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsByMajor2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Casts whatever inflateInternal returns for this layout id to the item binding type.
    return (ItemStatisticsByMajor2Binding) inflateInternal(inflater, R.layout.career_item_statistics_by_major_2, null, false, component);
  }
}
