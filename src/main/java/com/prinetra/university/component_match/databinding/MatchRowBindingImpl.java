/*
 * Binds a tab row with three variables: a selected flag, a count string and a tab name. Each
 * setter stores its value in a field declared by ItemTablayoutBinding, sets its dirty bit and
 * requests a rebind. executeBindings then writes the count and the name into two text views and
 * shows or hides the tab indicator view. There are no observed fields and no views located by id,
 * so the layout's four tagged views fill the whole view array.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.BR;

public class MatchRowBindingImpl extends ItemTablayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 selected, 0x2 count, 0x4 tabName, 0x8 full invalidation; -1 sets every bit until
     * invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MatchRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root RelativeLayout, and slots 1 to 3 are the views passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and the three non-root views to ItemTablayoutBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask in executeBindings, so assigning it alone refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.tabName == variableId) {
            setTabName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Example: setSelected(true) after a full pass leaves 0x1. In the next pass 0x1 & 0x9
            // is not 0, so the tab becomes VISIBLE, while the text masks 0xa and 0xc do not match
            // and the texts stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setTabName(@Nullable String TabName) {
        this.mTabName = TabName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabName);
        super.requestRebind();
    }

    /**
     * No observed fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter called during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String count = mCount;
        java.lang.String tabName = mTabName;
        int tabVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null selected into false, so the tab indicator becomes INVISIBLE.
            boolean selected1 = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                if(selected1) {
                        // Branch bits 0x20 and 0x10 are set only in the local copy and never
                        // stored back.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the tab indicator keeps its space when not selected
                tabVISIBLE = selected1 ? View.VISIBLE : View.INVISIBLE;
        }
        // Count changes (0x2) or a full refresh (0x8) update mboundView1; tabName (0x4) or a full
        // refresh update mboundView2.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, count);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tabName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tab.setVisibility(tabVISIBLE);
        }
    }
}
