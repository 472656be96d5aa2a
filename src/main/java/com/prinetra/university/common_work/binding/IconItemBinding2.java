/*
 * Shows one IconData as an icon and a title. A caller sets the data through setIconData or the
 * generic setVariable; either path marks bit 0x1 dirty and requests a rebind. executeBindings
 * later reads the icon and title from the stored data and pushes them to the two views. Bit 0x2
 * stands for a full refresh, which the constructor triggers so the first pass runs even before any
 * data is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.common_work.util.BindingAdapters;

/**
 * Concrete binding of common_item_welcome_icon: the icon and title of an IconData.
 */
public class IconItemBinding2 extends CommonItemWelcomeIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_icon, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public IconItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IconItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches the untyped setter by the BR id. A value for iconData that is not an IconData
    // fails with a ClassCastException, and any other id returns false.
    if (com.prinetra.university.common_work.BR.iconData == variableId) {
      setIconData((IconData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconData(@Nullable IconData iconData) {
    this.iconData = iconData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change first; the rebind is only scheduled here and
    // runs later, not within this call.
    notifyPropertyChanged(com.prinetra.university.common_work.BR.iconData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconData iconData = this.iconData;

    // 0x3 is the data bit plus the full-refresh bit, so the views update after setIconData (0x1)
    // or after invalidateAll (0x2) alike.
    if ((dirtyFlags & 0x3L) != 0) {
      int iconDataIcon = 0;
      String iconDataTitle = null;
      // With null data the icon stays 0 and the title null, and both are still passed on. The
      // views therefore receive these empty values rather than keeping the previous item's.
      if (iconData != null) {
        iconDataIcon = iconData.getIcon();
        iconDataTitle = iconData.getTitle();
      }
      BindingAdapters.bindHtjySrc(this.iconView, iconDataIcon);
      TextViewBindingAdapter.setText(this.titleText, iconDataTitle);
    }
  }
}
