/*
 * Binds a dialog layout under a FrameLayout root and shows the toggle switch only while the alert
 * flag is true. setAlertFlag stores the flag, marks bit 0 and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and sets the switch's visibility. invalidateAll
 * marks bit 1, so the next pass re-applies visibility even if the flag never changed.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;

public class LoadingDialogBinding extends AlertDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.iv_content, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    public LoadingDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 5 slots, one per indexed view, which the private constructor casts
        // into place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ToggleButton) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The mapped views' tags are cleared, then setRootTag tags the root with this binding so
        // it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        // Makes the first pass apply visibility even before any flag is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. That includes the all-ones start value,
            // though the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the alert-flag id is accepted; other ids change nothing and return false. A value
        // that is not a Boolean makes the cast throw ClassCastException.
        if (RequestCodes.CODE_148 == variableId) {
            setAlertFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending bit 0. Both bits lead to the
                // same work, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAlertFlag(@androidx.annotation.Nullable Boolean AlertFlag) {
        this.mAlertFlag = AlertFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of that property id are told first, then a pass is scheduled.
        notifyPropertyChanged(RequestCodes.CODE_148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean alertFlag = this.mAlertFlag;
        int toggleVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so a null flag hides the switch. Example:
                // setAlertFlag(true) leaves flags at 0x1, 0x1 & 0x3 is nonzero, and the switch
                // becomes VISIBLE.
                boolean AlertFlagJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(alertFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(AlertFlagJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                toggleVisibility = AlertFlagJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toggleSwitch.setVisibility(toggleVisibility);
        }
    }
    // dirty flag: bit 0 alertFlag changed, bit 1 full rebind, bits 2-3 record the visibility branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
