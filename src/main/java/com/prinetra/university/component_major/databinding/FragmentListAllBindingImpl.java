/*
 * Implements FragmentListAllBinding, a layout with no variables and no includes. mapBindings fills
 * six slots: the root LinearLayout at 0, a content FrameLayout at 1 and the four id-bearing views
 * at 2 to 5. Slots 2 to 5 go to the base class. The single dirty bit only records that a pass is
 * due, and executeBindings clears it without writing to any view.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public class FragmentListAllBindingImpl extends FragmentListAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.tabL_find, 3);
        sViewsWithIds.put(R.id.refresh_view, 4);
        sViewsWithIds.put(R.id.majorList, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;

    // ---------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------
    public FragmentListAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the content frame and four id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content frame is held only so its layout tag can be cleared, and nothing else here
        // reads it.
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ---------------------------------------------------------------
    // base methods
    // ---------------------------------------------------------------
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending for as long as the single flag is set, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // ---------------------------------------------------------------
    // implementations
    // ---------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so the value is ignored and true is returned for every
            // id.
            return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock ends the pass, since there are no bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
