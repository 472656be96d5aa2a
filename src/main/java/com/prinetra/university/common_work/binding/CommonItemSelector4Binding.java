/*
 * Gives typed access to the common_item_selector4 layout, whose single exposed view is one
 * TextView held in a final field. There are no bindable variables. The static bind and inflate
 * overloads all end in ViewDataBinding calls keyed to that layout, passing the default binding
 * component unless one is given. Callers create or attach an instance this way and then set the
 * text view's content themselves.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonItemSelector4Binding extends ViewDataBinding {
   @NonNull
   public final TextView textView;

   /**
    * The text view is assigned once, and the field is final, so it cannot be swapped later.
    */
   protected CommonItemSelector4Binding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.textView = textView;
   }

   public static CommonItemSelector4Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommonItemSelector4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // Attaches to an existing view tree rather than inflating a new one.
      return (CommonItemSelector4Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_item_selector4);
   }

   @NonNull
   public static CommonItemSelector4Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CommonItemSelector4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes parent so the root's layout params can be computed from it even when attachToParent
      // is false.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CommonItemSelector4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      return (CommonItemSelector4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_selector4, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static CommonItemSelector4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Uses no parent and does not attach, which leaves parent-dependent layout attributes
      // unresolved.
      return (CommonItemSelector4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_selector4, (ViewGroup)null, false, bindingComponent);
   }
}
