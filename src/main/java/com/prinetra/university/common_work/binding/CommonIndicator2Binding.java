/*
 * Gives typed access to the common_indicator2 layout and exposes its left and right ImageViews as
 * final fields fixed at construction. It declares no bindable variables. Every static bind and
 * inflate overload ends in a ViewDataBinding call keyed to that layout, and the forms without a
 * component argument pass the default binding component. Callers get an instance through one of
 * those entry points and then work with the two image views directly.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonIndicator2Binding extends ViewDataBinding {
   @NonNull
   public final ImageView indicatorLeft;
   @NonNull
   public final ImageView indicatorRight;

   /**
    * Both views are stored once and never replaced, so references read from these fields stay
    * valid for as long as the binding exists.
    */
   protected CommonIndicator2Binding(Object bindingComponent, View root, int localFieldCount, ImageView indicatorLeft, ImageView indicatorRight) {
      super(bindingComponent, root, localFieldCount);
      this.indicatorLeft = indicatorLeft;
      this.indicatorRight = indicatorRight;
   }

   public static CommonIndicator2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommonIndicator2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // Wraps a view tree that is already inflated instead of creating a new one.
      return (CommonIndicator2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_indicator2);
   }

   @NonNull
   public static CommonIndicator2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CommonIndicator2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent decides whether the inflated root is added to parent right away or is only
      // measured against it.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CommonIndicator2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      return (CommonIndicator2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_indicator2, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static CommonIndicator2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Same as the parent form with a null parent and attachToParent false, so the result is a
      // detached view.
      return (CommonIndicator2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_indicator2, (ViewGroup)null, false, bindingComponent);
   }
}
