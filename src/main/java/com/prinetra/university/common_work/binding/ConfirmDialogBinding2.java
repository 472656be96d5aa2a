/*
 * Concrete binding for a layout with an ensure text view and a close image. It locates both views
 * by id, hands them to its superclass, and keeps a dirty flag so the data binding framework knows
 * whether a rebind is pending. It binds no variables, so a rebind only clears that flag.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ConfirmDialogBinding2 extends GiftSuccessDialogBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private long dirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;

   static {
      viewIdMap.put(R.id.tv_ensure, 1);
      viewIdMap.put(R.id.iv_close, 2);
   }

   public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots are needed: the root plus the two views found by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
   }

   private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
      // Starts with every bit set, then invalidateAll narrows the flags to 1, so the binding
      // counts as pending from construction onward.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the tag the root carried for lookup once it has been mapped.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so any field change is reported as not needing a
      // rebind.
      switch(localFieldId) {
      default:
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing anything, since this layout has no variables to
      // set.
      return true;
   }
}
