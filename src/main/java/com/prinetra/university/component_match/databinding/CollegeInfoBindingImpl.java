/*
 * Concrete binding for the college-info row: a LinearLayout root holding two TextViews. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings then copies only the dirty
 * values into the views, passing the right text through CommonUtils.emptyToDash2. All dirty-flag
 * reads and writes go through a lock on this instance.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.common_work.util.CommonUtils;

public class CollegeInfoBindingImpl extends CollegeInfoBinding  {


    /**
     * Both are null: the layout has no included layouts and no extra id-only views, so only the
     * three tagged views are mapped.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView1;
    @androidx.annotation.NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set so the first check reports pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public CollegeInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The layout yields three mapped views (indices 0 to 2), which the private constructor
        // casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CollegeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on each bound view and the root is tagged so bind can later find this
        // binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 4 is the invalidate-all bit. Both masks in executeBindings (0x5 and 0x6)
                // contain it, so a full invalidate refreshes both texts.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rightText and leftText ids are accepted; any other id returns false and leaves
        // the binding unchanged.
        if (MatchCodes.rightText == variableId) {
            setRightText((String) variable);
        }
        else if (MatchCodes.leftText == variableId) {
            setLeftText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftText(@androidx.annotation.Nullable String leftText) {
        this.leftText = leftText;
        synchronized(this) {
            // Bit 0x2 marks the left text. Setting only the left text gives flags 0x2: 0x2 & 0x6
            // is nonzero so the left view updates, and 0x2 & 0x5 is zero so the right view is
            // skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.leftText);
        super.requestRebind();
    }
    @Override
    public void setRightText(@androidx.annotation.Nullable String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.rightText);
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
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightText = this.rightText;
        java.lang.String dataConversionRightTextgetEmptyToDash2 = null;
        java.lang.String leftText = this.leftText;
        // Mask 0x5 is the right-text bit plus invalidate-all; the conversion runs only when the
        // right view will be written.
        if ((dirtyFlags & 0x5L) != 0) {
            // read CommonUtils.emptyToDash2(rightText)
            dataConversionRightTextgetEmptyToDash2 = CommonUtils.emptyToDash2(rightText);
        }
        // Mask 0x6 is the left-text bit plus invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, leftText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataConversionRightTextgetEmptyToDash2);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): rightText
        flag 1 (0x2L): leftText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
