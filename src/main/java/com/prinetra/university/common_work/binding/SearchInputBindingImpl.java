/*
 * Concrete binding for a search bar layout that pushes two variables, a hint string and a click
 * callback, into the four views its superclass declares. Each setter stores its value, sets its
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under a lock,
 * then updates only the views whose inputs changed. Clicks on all four views go through one cached
 * SafeClickListener. It forwards a click to the current callback only when its click guard accepts
 * it, and reports every click to the analytics helper.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchInputBindingImpl extends SearcherBindBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table, so no view here is looked up by id.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created on the first pass that has a non-null item, then reused; later passes only swap its
   * callback.
   */
  private SafeClickListener clickListener;

  // bit 0 (0x1L): keyword, bit 1 (0x2L): item, bit 2 (0x4L): rebind everything
  private long dirtyFlags = -1L;

  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public SearchInputBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Collects the root and four other views into a five-slot array for the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    boolean variableSet = true;
    // Two request codes serve as the variable ids. A value of the wrong type fails its cast with
    // ClassCastException. An unknown id returns false without touching any state.
    if (RequestCodes.CODE_165 == variableId) {
      setKeyword((String) value);
    }
    else if (RequestCodes.CODE_14 == variableId) {
      setItem((ClickCallback) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the rebind-all bit. Both masks in executeBindings include it, so the next pass
      // updates the hint and all four listeners.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@androidx.annotation.Nullable ClickCallback Item) {
    // The field is written before the flag. notifyPropertyChanged then tells this binding's
    // observers, and only after that is the rebind scheduled.
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(RequestCodes.CODE_14);
    super.requestRebind();
  }

  @Override
  public void setKeyword(@androidx.annotation.Nullable String Keyword) {
    // Same order as setItem, but with bit 0x1, which only the hint mask tests.
    this.keyword = Keyword;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.CODE_165);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step. A setter that runs during this pass
      // therefore sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String keyword = this.keyword;
    SafeClickListener itemListener = null;
    ClickCallback item = this.item;
    // 0x5 is keyword or rebind-all and drives the hint; 0x6 is item or rebind-all and drives the
    // listeners. For example, after only setKeyword the flags are 0x1, giving 0x1 and 0x0, so the
    // hint changes and the listeners are left alone. After invalidateAll (0x4), both masks are
    // non-zero.
    long dirtyFlagsOrSAndy = dirtyFlags & 0x5L;
    long dirtyFlagsOrS = dirtyFlags & 0x6L;

    // If the item bit is set but the item is null, itemListener stays null and the block below
    // removes the click listeners from all four views.
    if (dirtyFlagsOrS != 0 && item != null) {
        SafeClickListener cachedListener = this.clickListener;
        if (cachedListener == null) {
            cachedListener = new SafeClickListener();
            this.clickListener = cachedListener;
        }
        itemListener = cachedListener.withListener(item);
    }
    if (dirtyFlagsOrSAndy != 0) {
        // The keyword becomes the hint, not the edit field's text, and a null keyword is passed
        // through as is.
        this.searchEdit.setHint(keyword);
    }
    if (dirtyFlagsOrS != 0) {
        // The same listener instance, or null, goes to all four views.
        this.searchEdit.setOnClickListener(itemListener);
        this.clearIcon.setOnClickListener(itemListener);
        this.searchContainer.setOnClickListener(itemListener);
        this.hintText.setOnClickListener(itemListener);
    }
  }

  private SearchInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3, 1 and 4 hold the edit field, the clear icon, the container and the hint text.
    // Slot 0, the root layout, stays in this class. The zero means no observable fields are
    // tracked.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        );
    this.searchEdit.setTag(null);
    this.clearIcon.setTag(null);
    this.searchContainer.setTag(null);
    // Like the four superclass views above, the root layout has its tag cleared once it has been
    // picked out of the array.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first pass sees all the views. Although
    // dirtyFlags is already -1, this call is what schedules that pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every notification is declined with false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // Listener Stub Implementations
  public static class SafeClickListener implements View.OnClickListener {
    /**
     * Replaced by withListener on each rebind that has a non-null item.
     */
    private ClickCallback listener;
    /**
     * One guard per listener instance, so all four views share the same guard state.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    public SafeClickListener withListener(ClickCallback listener) {
        // Returns this only for a non-null callback, so a null callback yields a null listener for
        // the views.
        this.listener = listener;
        return listener == null ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      // The callback runs only when the guard accepts the click, but the analytics call below runs
      // for every click.
      if (clickGuard.isValidClick(view)) {
        listener.onClick(view);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
