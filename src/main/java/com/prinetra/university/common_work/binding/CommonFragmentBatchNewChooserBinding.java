/*
 * Gives typed access to the views of the common_fragment_batch_new_chooser layout through Android
 * data binding, here a single RecyclerView. The static factories either attach a binding to a view
 * that is already inflated or inflate the layout themselves. Each non-deprecated entry point hands
 * off to a deprecated "With" variant and passes DataBindingUtil's default component. The binding
 * the library returns is cast to this type, so callers reach recyclerView as a field and do not
 * need findViewById.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class CommonFragmentBatchNewChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding. The
   * RecyclerView arrives already resolved from the inflated hierarchy and is stored once in a
   * final field.
   */
  protected CommonFragmentBatchNewChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static CommonFragmentBatchNewChooserBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentBatchNewChooserBinding bindWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library match the view to this layout's binding before the cast.
    return (CommonFragmentBatchNewChooserBinding)bind(bindingComponent, view, R.layout.common_fragment_batch_new_chooser);
  }

  @NonNull
  public static CommonFragmentBatchNewChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFragmentBatchNewChooserBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFragmentBatchNewChooserBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When a root is given with attachToRoot false, the inflater uses the root only for the new
    // view's layout parameters and does not add the view to it.
    return (CommonFragmentBatchNewChooserBinding)inflateInternal(inflater, R.layout.common_fragment_batch_new_chooser, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonFragmentBatchNewChooserBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the inflated view has no parent and gets no layout parameters
    // from one.
    return (CommonFragmentBatchNewChooserBinding)inflateInternal(inflater, R.layout.common_fragment_batch_new_chooser, null, false, bindingComponent);
  }
}
