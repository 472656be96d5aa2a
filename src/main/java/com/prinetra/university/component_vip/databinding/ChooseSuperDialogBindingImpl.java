/*
 * Implements the choose-super dialog binding: it locates the dialog's views once, then sets one
 * shared click listener on the close icon and the confirm text whenever selectedExpert changes.
 * State lives in mDirtyFlags, where bit 0x1 means selectedExpert changed and bit 0x2 means a full
 * invalidate. Setters and invalidateAll set bits under the object lock and request a rebind, and
 * executeBindings takes and clears the bits before touching views. Each click must pass a
 * ClickDebouncer check before the callback runs, and it is then reported to the analytics helper.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChooseSuperDialogBindingImpl extends ChooseSuperDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here; they are taken by the root, closeIv and tvConfirm.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_blank, 3);
        sViewsWithIds.put(R.id.layout_vipBuy, 4);
        sViewsWithIds.put(R.id.tv_select_price, 5);
        sViewsWithIds.put(R.id.tv_select_grade, 6);
        sViewsWithIds.put(R.id.tv_choose_expert, 7);
        sViewsWithIds.put(R.id.layout_vipChoose, 8);
        sViewsWithIds.put(R.id.rv_superList, 9);
    }

    /**
     * Created lazily on the first bind with a non-null selectedExpert and reused afterwards, so a
     * rebind does not allocate a new listener.
     */
    private OnClickListenerImpl selectedExpertClickListener;
    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ChooseSuperDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine views, indices 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChooseSuperDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // Resets the tags on the views that fill slots 0 to 2 now that mapping is done.
        this.closeIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current selectedExpert,
        // even if it is still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, so the caller can tell the value
        // was not applied.
        if (VipCodes.SELECTED_EXPERT == variableId) {
            setSelectedExpert((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 2 replaces any pending bits, but bit 0x2 alone
            // still falls inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListener = null;
        ClickCallback selectedExpert = this.selectedExpert;
        // 0x3 covers both the selectedExpert bit and the invalidate bit. For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the listeners are reapplied.
        long bindingFlags = dirtyFlags & 0x3L;

        if (bindingFlags != 0 && selectedExpert != null) {
            // one cached listener instance serves both views
            OnClickListenerImpl cachedListener = selectedExpertClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                selectedExpertClickListener = cachedListener;
            }
            clickListener = cachedListener.withListener(selectedExpert);
        }
        // Runs even when selectedExpert is null. In that case clickListener is still null, and
        // both views lose their click listener.
        if (bindingFlags != 0) {
            this.closeIv.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setSelectedExpert(@Nullable ClickCallback selectedExpert) {
        this.selectedExpert = selectedExpert;
        synchronized (this) {
            // Bit 0x1 records that only selectedExpert changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.SELECTED_EXPERT);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickCallback listener;

        /**
         * Returns null for a null callback, so the caller installs no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl withListener(ClickCallback listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        private ClickDebouncer clickHelper = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The callback runs only when the debouncer accepts the click, but the tracking call
            // below runs for every click.
            if (clickHelper.isValidClick(view)) {
                listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
