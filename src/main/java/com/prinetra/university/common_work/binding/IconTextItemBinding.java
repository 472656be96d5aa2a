/*
 * Concrete binding for a FrameLayout item that has an icon and three text views. It finds them
 * through an id-to-slot map, passes them to its superclass in slot order, and tracks one dirty
 * flag for the framework's pending-rebind check. It has no variables, so executing bindings only
 * resets that flag.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class IconTextItemBinding extends CareerItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private long dirtyFlags;
   @NonNull
   private final FrameLayout rootLayout;

   static {
      viewIdMap.put(R.id.iv_icon, 1);
      viewIdMap.put(R.id.tv_desc, 2);
      viewIdMap.put(R.id.tv_num, 3);
      viewIdMap.put(R.id.tv_type, 4);
   }

   public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root at index 0 and the four id-mapped views after it.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
   }

   private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
      // Every bit is set at first; invalidateAll then leaves only bit 1, so hasPendingBindings is
      // true until the first rebind runs.
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      // Removes the lookup tag from the root after it has been mapped.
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
      switch(localFieldId) {
      default:
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Clearing the flag under the lock is the whole rebind, because no view depends on a
         // variable.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is reported as handled even though nothing is stored.
      return true;
   }
}
