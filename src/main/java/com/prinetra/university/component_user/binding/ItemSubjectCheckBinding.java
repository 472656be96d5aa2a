/*
 * Binds a subject row. The IdAndName sets the CheckedTextView's checked state, bold style and
 * text. The ClickCallback becomes the view's click listener through a reusable debounced wrapper.
 * Each setter marks its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears the flags, then recomputes only the parts whose mask matches: mask 6 for the item and
 * mask 5 for the listener. The wrapper passes a click to the callback only when the debouncer
 * accepts it, and it reports every click to the analytics helper.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_user.DataBindingIds;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemSubjectCheckBinding extends ItemSubjectBinding {

  // --- fields ---

  @NonNull
  private final ConstraintLayout rootLayout;

  // Created on the first pass that has a non-null callback, then reused, so later passes swap its
  // callback instead of allocating a new listener.
  private DebouncedClickListener clickListener;

  // Starts at -1 so work is pending before the first pass. The bits are: 0 = callback set, 1 =
  // item set, 2 = full invalidate.
  private long mDirtyFlags = -1;

  // --- getters/setters ---

  @Override
  public void setSubject(@Nullable ClickCallback subject) {
    this.subject = subject;

    synchronized (this) {
      // Bit 0 (value 1) lies in mask 5 only, so only the click listener is rebuilt.
      mDirtyFlags |= 1L << 0L;
    }
    this.notifyPropertyChanged(DataBindingIds.brSubject);
    super.requestRebind();
  }

  @Override
  public void setIdAndName(@Nullable IdAndName idAndName) {
    this.idAndName = idAndName;

    synchronized (this) {
      // Bit 1 (value 2) lies in mask 6 only, so only the checked state, bold style and text are
      // refreshed.
      mDirtyFlags |= 1L << 1L;
    }
    // Announced under the text id, which is also the id setVariable maps to setIdAndName.
    this.notifyPropertyChanged(DataBindingIds.brText);
    super.requestRebind();
  }

  // --- methods ---

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // No included bindings exist, so the flags alone decide.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // Each recognised id returns true at once; an unknown id gives false.
    if (DataBindingIds.brSubject == variableId) {
      setSubject((ClickCallback) variable);
      return true;
    }
    if (DataBindingIds.brText == variableId) {
      setIdAndName((IdAndName) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 lies in both masks, so the next pass rebuilds the item and the listener.
      mDirtyFlags = 1L << 2L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so setters called during binding mark bits for the next
      // pass.
      mDirtyFlags = 0L;
    }
    ClickCallback subject = this.subject;
    IdAndName idAndName = this.idAndName;

    DebouncedClickListener subjectJavaLangObjectSubjectJavaUtilConstantOptionalEmptyValueNullSubjectOnClick =
        null;
    String idAndNameName = null;
    boolean idAndNameFilled = false;

    // Mask 5 covers bits 0 and 2. After setSubject alone the flags are 1, and 1 & 5 = 1, so the
    // listener is refreshed.
    if ((dirtyFlags & 5L) != 0L) {
      // A null callback leaves the local listener null, so the later setOnClickListener call
      // removes any earlier listener.
      if (subject != null) {
        if (clickListener == null) {
          clickListener = new DebouncedClickListener();
        }
        subjectJavaLangObjectSubjectJavaUtilConstantOptionalEmptyValueNullSubjectOnClick =
            clickListener.withSubject(subject);
      }
    }

    if ((dirtyFlags & 6L) != 0L) {
      // A null item keeps the defaults: unchecked, not bold and null text.
      if (idAndName != null) {
        // read idAndName.selected
        idAndNameFilled = idAndName.isSelected();
        // read idAndName.name
        idAndNameName = idAndName.getName();
      }
    }

    // Mask 6 covers bits 1 and 2, which are set by setIdAndName or invalidateAll.
    if ((dirtyFlags & 6L) != 0L) {
      this.checkedText.setChecked(idAndNameFilled);
      // Bold follows the same selected flag as the checked state, so the two always change
      // together.
      BindingAdapters.bindTextBold(this.checkedText, idAndNameFilled);
      TextViewBindingAdapter.setText(this.checkedText, idAndNameName);
    }
    if ((dirtyFlags & 5L) != 0L) {
      // Installs the wrapper or null, replacing whatever listener the view had.
      this.checkedText.setOnClickListener(subjectJavaLangObjectSubjectJavaUtilConstantOptionalEmptyValueNullSubjectOnClick);
    }
  }

  // --- constructors ---

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Null because the root and the CheckedTextView are both found by binding tags, which gives a
  // two-slot array.
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  public ItemSubjectCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
      sViewsWithIds));
  }

  private ItemSubjectCheckBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slot 1 is the CheckedTextView, and zero observed fields are announced.
    super(bindingComponent, root, 0, (CheckedTextView) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags that mapBindings read on the root and the text view.
    this.checkedText.setTag(null);

    setRootTag(root);
    // Sets the invalidate bit so the first pass binds the item and the listener.
    invalidateAll();
  }

  // Holds one callback, so a rebind can swap it without replacing the listener set on the view.
  public static class DebouncedClickListener implements android.view.View.OnClickListener {

    // --- fields ---

    private ClickCallback subject;

    /**
     * One debouncer per wrapper, so its state persists across callback swaps.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    // --- methods ---

    public DebouncedClickListener withSubject(ClickCallback subject) {
      this.subject = subject;
      // Returns null for a null callback, so the caller installs no listener; the field is still
      // overwritten.
      return subject == null ? null : this;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
      // The callback runs only when the debouncer accepts this click. subject is non-null here
      // because the wrapper is installed only after withSubject received a non-null callback.
      if (clickGuard.isValidClick(view)) {
        this.subject.onClick(view);
      }
      // Tracking runs after the debounce check in every case, so suppressed clicks are still
      // reported.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
