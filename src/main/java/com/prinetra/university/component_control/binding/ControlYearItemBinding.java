/*
 * Data binding that shows three strings from a ControlYearBean (batch2, wlName and diff) in three
 * TextViews under a LinearLayout root. setYearBean stores the bean, marks bit 0x1 dirty, notifies
 * observers of CODE_31 and requests a rebind. executeBindings then takes and clears the dirty
 * flags under a lock. If either bit is set, it copies the strings into the views. The bean field
 * is inherited from the parent ControlItemListBinding.
 */
package com.prinetra.university.component_control.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_control.ControlIds;

public class ControlYearItemBinding extends ControlItemListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root and the three text views are held here rather than in the parent, whose constructor
     * receives no views.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // bit 0x1: yearBean changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ControlYearItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sViewsWithIds is null, so the four slots are filled from the layout's binding tags. The
        // constructor then clears each tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ControlYearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any properties are dirty.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only CODE_31, and other ids return false. A value of the wrong type fails the
        // cast.
        if (ControlIds.CODE_31 == variableId) {
            setYearBean((com.prinetra.university.component_control.bean.ControlYearBean)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setYearBean(@androidx.annotation.Nullable com.prinetra.university.component_control.bean.ControlYearBean YearBean) {
        this.yearBean = YearBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the bean changed before the rebind is queued.
        notifyPropertyChanged(ControlIds.CODE_31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setYearBean call during this pass
        // sets a fresh bit. That call then gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yearBeanBatch2 = null;
        com.prinetra.university.component_control.bean.ControlYearBean yearBean = this.yearBean;
        java.lang.String yearBeanWlName = null;
        java.lang.String yearBeanDiff = null;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views refresh; after setYearBean alone the flags are 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null, and null is what TextViewBindingAdapter.setText receives for
                // each view.
                if (yearBean != null) {
                    // read yearBean.batch2
                    yearBeanBatch2 = yearBean.getBatch2();
                    // read yearBean.diff
                    yearBeanDiff = yearBean.getDiff();
                    // read yearBean.wlName
                    yearBeanWlName = yearBean.getWlName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Views 1, 2 and 3 show batch2, wlName and diff, in that order.
                TextViewBindingAdapter.setText(this.mboundView1, yearBeanBatch2);
                TextViewBindingAdapter.setText(this.mboundView2, yearBeanWlName);
                TextViewBindingAdapter.setText(this.mboundView3, yearBeanDiff);
        }
    }
}
