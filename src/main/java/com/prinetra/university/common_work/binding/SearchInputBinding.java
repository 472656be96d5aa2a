/*
 * Drives a search input row from four variables: hint, title, presenter and keyword. Each setter
 * stores its value, sets its own dirty bit under the lock, announces the property and requests a
 * rebind. executeBindings later copies and clears those bits, writes only the views whose bits are
 * set, and treats bit 16 as "rewrite everything". One cached debounced listener wraps the
 * presenter and is shared by five views, so clicks reach the current presenter and each click is
 * tracked.
 */
package com.prinetra.university.common_work.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchInputBinding extends CommonSearcherBinding2 {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * With no id map, all views are collected from their binding tags in the layout.
    */
   @Nullable
   private static final SparseIntArray viewIdMap = null;
   /**
    * Created lazily on the first rebind that has a presenter, then reused so the views keep the
    * same listener instance.
    */
   private SearchInputBinding.DebouncedClickListener clickListener;
   private long dirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   private final View separatorBottom;
   @NonNull
   private final View separatorTop;

   public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: index 0 is the root; 1, 2, 3, 5 and 7 go to the superclass; 4 and 6 are the
      // two separators kept here.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
   }

   private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[5]);
      this.dirtyFlags = -1L;
      this.searchText.setTag(null);
      this.clearIcon.setTag(null);
      this.container.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.separatorTop = (View)bindings[4];
      this.separatorTop.setTag(null);
      this.separatorBottom = (View)bindings[6];
      this.separatorBottom.setTag(null);
      this.emptyText.setTag(null);
      this.countText.setTag(null);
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
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 16 is the full-rebind bit. Each mask in executeBindings includes it, so after
         // invalidateAll every view is written again.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized (this) {
         // Reading and clearing the flags under the lock means a setter that runs during the
         // rebind sets bits for the next pass instead of losing them.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // dirty bits: 1 hint, 2 title, 4 presenter, 8 keyword
      String hintValue = this.hint;
      String titleValue = this.title;
      SearchInputBinding.DebouncedClickListener listener = null;
      ClickCallback presenterValue = this.presenter;
      String keywordValue = this.keyword;
      int gone = 8;
      int keywordVisibility = 0;
      // 17 is the hint bit plus the full-rebind bit. For example, a null or empty hint makes
      // isEmpty true and the visibility 8 (GONE), which hides countText and separatorTop; a hint
      // of "3" gives 0 (VISIBLE).
      long hintDirty = dirty & 17L;
      int hintVisibility;
      if (hintDirty != 0L) {
         boolean empty = TextUtils.isEmpty(hintValue);
         if (hintDirty != 0L) {
            dirty |= empty ? 256L : 128L;
         }

         if (empty) {
            hintVisibility = 8;
         } else {
            hintVisibility = 0;
         }
      } else {
         hintVisibility = 0;
      }

      // 20 is the presenter bit plus the full-rebind bit. With a null presenter, listener stays
      // null, so the block below removes the click listeners.
      if ((dirty & 20L) != 0L && presenterValue != null) {
         SearchInputBinding.DebouncedClickListener cached = this.clickListener;
         if (cached == null) {
            cached = new SearchInputBinding.DebouncedClickListener();
            this.clickListener = cached;
         }

         // The single cached instance is rewrapped, so all five views forward to the latest
         // presenter.
         listener = cached.wrap(presenterValue);
      }

      // 24 is the keyword bit plus the full-rebind bit. An empty or null keyword yields gone (8)
      // and hides emptyText and separatorBottom.
      long keywordDirty = dirty & 24L;
      if (keywordDirty != 0L) {
         boolean empty = TextUtils.isEmpty(keywordValue);
         if (keywordDirty != 0L) {
            dirty |= empty ? 64L : 32L;
         }

         keywordVisibility = !empty ? 0 : gone;
      }

      // 18 is the title bit plus the full-rebind bit. The title becomes the search text's hint,
      // not its text.
      if ((18L & dirty) != 0L) {
         this.searchText.setHint(titleValue);
      }

      if ((dirty & 20L) != 0L) {
         this.searchText.setOnClickListener(listener);
         this.clearIcon.setOnClickListener(listener);
         this.container.setOnClickListener(listener);
         this.emptyText.setOnClickListener(listener);
         this.countText.setOnClickListener(listener);
      }

      if ((dirty & 17L) != 0L) {
         this.separatorTop.setVisibility(hintVisibility);
         TextViewBindingAdapter.setText(this.countText, hintValue);
         this.countText.setVisibility(hintVisibility);
      }

      if ((dirty & 24L) != 0L) {
         this.separatorBottom.setVisibility(keywordVisibility);
         TextViewBindingAdapter.setText(this.emptyText, keywordValue);
         this.emptyText.setVisibility(keywordVisibility);
      }
   }

   @Override
   public void setPresenter(@Nullable ClickCallback presenter) {
      // The view does not change here; it is updated only when executeBindings later sees bit 4.
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(RequestCodes.presenter);
      super.requestRebind();
   }

   @Override
   public void setHint(@Nullable String hint) {
      this.hint = hint;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(RequestCodes.hint);
      super.requestRebind();
   }

   @Override
   public void setKeyword(@Nullable String value) {
      this.keyword = value;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(RequestCodes.keyword);
      super.requestRebind();
   }

   @Override
   public void setTitle(@Nullable String value) {
      this.title = value;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(RequestCodes.title);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Unknown ids return false. A value of the wrong type for a known id fails the cast with a
      // ClassCastException.
      if (RequestCodes.hint == variableId) {
         this.setHint((String)variable);
      } else if (RequestCodes.keyword == variableId) {
         this.setKeyword((String)variable);
      } else if (RequestCodes.presenter == variableId) {
         this.setPresenter((ClickCallback)variable);
      } else {
         if (RequestCodes.title != variableId) {
            return false;
         }

         this.setTitle((String)variable);
      }

      return true;
   }

   /**
    * Adds debouncing and click tracking in front of a ClickCallback. The binding keeps one
    * instance and updates its target through wrap.
    */
   public static class DebouncedClickListener implements View.OnClickListener {
      private ClickCallback item;
      private ClickDebouncer debouncer = new ClickDebouncer();

      public SearchInputBinding.DebouncedClickListener wrap(ClickCallback item) {
         this.item = item;
         // item is overwritten even when it is null, and the null return lets the caller clear
         // listeners in that case.
         return item == null ? null : this;
      }

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
         // Only clicks the debouncer accepts reach the callback, but the tracking call runs for
         // every click.
         if (this.debouncer.isValidClick(view)) {
            this.item.onClick(view);
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }
}
