/*
 * Binding of raise_item_practice_check, exposing its single tvSort text view. The subclass
 * supplies that view through the protected constructor. The static inflate and bind methods
 * produce an instance for a list item, either by inflating the layout or by wrapping a view
 * already inflated from it, using the default binding component.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/** Binding of raise_item_practice_check (one question of a practice: its number, coloured by the answer). */
public abstract class ItemPracticeCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSort;

  protected ItemPracticeCheckBinding(Object component, View root, int localFieldCount,
      android.widget.TextView tvSort) {
    super(component, root, localFieldCount);
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemPracticeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only to resolve the layout parameters of the item's
    // root view.
    return (ItemPracticeCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_practice_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPracticeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemPracticeCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_practice_check, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPracticeCheckBinding bind(@NonNull View view) {
    // The view must have been inflated from raise_item_practice_check, because the binding is
    // looked up against that layout.
    return (ItemPracticeCheckBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.raise_item_practice_check);
  }
}
