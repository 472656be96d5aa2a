/*
 * Binds a screen whose root holds a linear container with two included layouts, two recycler views
 * and text views. A title bean goes into one include and a location string into a text view.
 * Setters store a value, set a bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * The two included bindings are invalidated, checked for pending work, given the lifecycle owner
 * and flushed together with this one, so they stay in step with it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class ChooseLikeLocationBindingImpl extends ChooseLikeLocationBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots. Slot 0 is the root, 1 is llRoot and 2 is descText. Slots 3 and 4
    // are the layouts included inside slot 1, and slots 5 to 8 are views found by id. The casts in
    // the constructor must keep to these indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"title_bar_bind", "form_layout_bottom_show_choosed"}, new int[] {3, 4}, new int[] {R.layout.title_bar_bind, com.prinetra.university.component_form.R.layout.form_layout_bottom_show_choosed});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_current_kq, 5);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_hot_province, 7);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_choose_by_province, 8);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  private final LinearLayout llRoot;

  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * Public entry point: mapBindings walks the inflated view tree and fills a nine-element array
   * from the include and id tables above, and the private constructor then unpacks that array.
   */
  public ChooseLikeLocationBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ChooseLikeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The 2 is the local field count, and the onFieldChange switch handles ids 0 and 1 to match
      // it.
      super(bindingComponent, root, 2
      , (com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already read the tags set on these views in the layout, so they are cleared
    // here; setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[1];
    this.llRoot.setTag(null);
    this.descText.setTag(null);
    setRootTag(root);
    // Sets the full-refresh state so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and lies inside both masks tested in executeBindings (0x14
        // and 0x18), so the next pass pushes both title and location. Assigning rather than ORing
        // drops any partial bits, which this bit covers anyway.
        mDirtyFlags = 0x10L;
    }
    footer.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if this binding has any dirty bit or either included binding has its
        // own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids leave variableSet false, which tells the caller that this layout has no such
      // variable.
      if (FormCodes.FORM_CODE_171 == variableId) {
        setTitle((TitleCommonBean) variable);
      } else if (FormCodes.FORM_CODE_29 == variableId) {
        setLocation((String) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable TitleCommonBean Title) {
    // The field is written outside the lock and only the flag update is synchronized.
    // requestRebind schedules executeBindings rather than running it now. Example: from a clean
    // state setTitle makes mDirtyFlags 0x4, so the next pass matches mask 0x14 but not 0x18, and
    // only the title is pushed.
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_171);
    super.requestRebind();
  }
  @Override
  public void setLocation(@androidx.annotation.Nullable String Location) {
    this.location = Location;
    synchronized(this) {
      // Bit 0x8 matches mask 0x18 only, so a location change touches descText and leaves the
      // included title alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 goes to onChangeToolbar and 1 to onChangeFooter; any other id is ignored and
    // reported as no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedBinding) object, fieldId);
      case 1 :
        return onChangeFooter((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedBinding Toolbar, int fieldId) {
    // Only a change with id FORM_CODE_0 marks the binding dirty and returns true; other field ids
    // are reported as unhandled.
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(com.prinetra.university.common_work.binding.TitleBarBinding Footer, int fieldId) {
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked block means a setter that runs during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.title;
    java.lang.String location = this.location;

    // 0x14 is the title bit 0x4 plus the full-refresh bit 0x10.
    if ((dirtyFlags & 0x14L) != 0) {
      this.footer.setTitleCommonBean(title);
    }
    // 0x18 is the location bit 0x8 plus 0x10; a null location is handed to the adapter as it is.
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, location);
    }
    // The included layouts run their own pending bindings after the title has been pushed into
    // footer.
    ViewDataBinding.executeBindingsOn(footer);
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed on to both included bindings so they observe with the same owner as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): footer
      flag 2 (0x4L): title
      flag 3 (0x8L): location
      flag 4 (0x10L): null
    flag mapping end*/
}
