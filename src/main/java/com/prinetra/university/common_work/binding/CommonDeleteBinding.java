/*
 * Gives code typed access to the common_delete layout: it keeps the root FrameLayout and a
 * bindable click callback. Its static bind and inflate overloads all end in ViewDataBinding calls
 * keyed to that layout, using the default binding component unless one is passed in. A caller
 * first gets an instance through one of those entry points, then supplies the callback through
 * setItem.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonDeleteBinding extends ViewDataBinding {
   @Bindable
   protected ClickCallback item;
   @NonNull
   public final FrameLayout root;

   protected CommonDeleteBinding(Object bindingComponent, View rootView, int localFieldCount, FrameLayout root) {
      super(bindingComponent, rootView, localFieldCount);
      this.root = root;
   }

   public static CommonDeleteBinding bind(@NonNull View view) {
      // The default component is the app-wide one registered with DataBindingUtil, and it is null
      // if none was ever set.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommonDeleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (CommonDeleteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_delete);
   }

   @NonNull
   public static CommonDeleteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CommonDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CommonDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // When attachToParent is false, the parent is still used to compute the root's layout
      // params, but the root is not added to it.
      return (CommonDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_delete, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static CommonDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // With no parent, layout attributes that need a parent are not resolved, and the new view
      // stays detached.
      return (CommonDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_delete, (ViewGroup)null, false, bindingComponent);
   }

   @Nullable
   public ClickCallback getItem() {
      return this.item;
   }

   /**
    * Abstract, so each concrete subclass has to implement how the callback is stored.
    */
   public abstract void setItem(@Nullable ClickCallback item);
}
