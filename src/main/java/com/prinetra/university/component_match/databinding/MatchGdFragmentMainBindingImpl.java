/*
 * Binds the match_gd_fragment_main layout to a click callback and a name. The only view this
 * binding updates is titleView, which gets a debounced, tracked click listener built from the item
 * callback. setItem marks dirty bit 0x1 and requests a rebind, and executeBindings snapshots the
 * mask and reinstalls or removes the listener. setName only stores its value: it sets no dirty bit
 * and the value is not applied to any view, so changing it alone never rebinds. The root and
 * titleView are found by binding tag in slots 0 and 1, while the banner and the three frames are
 * found by id.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchGdFragmentMainBindingImpl extends MatchGdFragmentMainBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.layout_fragment, 3);
        sViewsWithIds.put(R.id.layout_fragment_batch, 4);
        sViewsWithIds.put(R.id.layout_fragment_skx, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // variables
    private MatchGdClickListener mClickListener;

    public MatchGdFragmentMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: root 0, titleView 1, and the id-mapped views 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchGdFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only titleView and the root carry binding tags to clear; the id-mapped views have none.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-refresh bit. The only mask tested in executeBindings is
                // 0x5, which is item (0x1) plus this bit.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (MatchCodes.ITEM == variableId) {
            setItem((ClickCallback) variable);
        }
        else if (MatchCodes.NAME == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ClickCallback Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.ITEM);
        super.requestRebind();
    }
    @Override
    public void setName(@androidx.annotation.Nullable String Name) {
        // Unlike setItem, this setter marks no dirty bit and calls no notify or rebind, so flag
        // 0x2 is never set.
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock lets a setItem that arrives during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback item = this.mItem;

        MatchGdClickListener androidViewViewOnClickItem = null;
        if ((dirtyFlags & 0x5L) != 0) {




                // A null item leaves the listener null, so the next line clears titleView's click
                // handling.
                if (item != null) {
                    // read item::onClick
                    androidViewViewOnClickItem = (((mClickListener == null) ? (mClickListener = new MatchGdClickListener()) : mClickListener).setItem(item));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.titleView.setOnClickListener(androidViewViewOnClickItem);
        }
    }
    /**
     * Wraps the item callback as a click listener that drops clicks rejected by its debouncer and
     * reports every click for tracking.
     */
    public static class MatchGdClickListener implements android.view.View.OnClickListener{
        private ClickCallback item;

        public MatchGdClickListener setItem(ClickCallback item) {
            this.item = item;
            // A null callback yields null, so no listener with an empty callback is installed.
            return (item == null ? null : this);
        }
        private ClickDebouncer clickGuard = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Tracking runs after this check whether or not the click was accepted.
            if (clickGuard.isValidClick(arg0)) {
                this.item.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
