/*
 * Implements StarListBinding for a root LinearLayout holding five star ImageViews, with no
 * variables to bind. mapBindings fills six slots: slot 0 is the root, and slots 1 to 5 are the
 * views with ids iv_star_1 to iv_star_5, which the super constructor receives in that order. The
 * share screen holds a StarListBinding as an included binding and invalidates and flushes it along
 * with itself.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public class StarListBindingImpl extends StarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;static {
    sViewsWithIds = new SparseIntArray();
    // The five star ids map to slots 1 through 5 in order; the count of 6 given to mapBindings
    // must stay one above the highest slot.
    sViewsWithIds.put(R.id.iv_star_1, 1);
        sViewsWithIds.put(R.id.iv_star_2, 2);
        sViewsWithIds.put(R.id.iv_star_3, 3);
        sViewsWithIds.put(R.id.iv_star_4, 4);
        sViewsWithIds.put(R.id.iv_star_5, 5);}
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, the only bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    public StarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flags; the star images keep
            // whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }

    private StarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0]; 
        // Clears the root's layout tag before setRootTag records this binding on the same view.
        this.rootLayout.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so true is returned for every id and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
