/*
 * Binds the list layout by resolving its views and the included score row into numbered slots.
 * Invalidation, pending checks, execution and the lifecycle owner are all forwarded to the nested
 * row binding. It has no variables of its own, so each pass only clears its flags and runs the
 * row's pending work.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_scoretable.BR;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FragmentListBindingImpl extends FragmentListBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final FrameLayout mboundView1;

    static {
        // The include entry on slot 0, the root, puts the row binding in slot 2. The id table maps
        // refresh_view to 3 and rv_data to 4, and slot 1 holds a FrameLayout found by its tag, for
        // 5 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"scoretable_item_scoremsg"}, new int[]{2},
                new int[]{R.layout.scoretable_item_scoremsg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
    }

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 1 reserves field 0, the only field onFieldChange reacts to.
        super(bindingComponent, root, 1
                , (ScoreMsgItemBinding) bindings[2]
                , (HTSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. The row binding is invalidated too, so both rebind on
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        includedScoreMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row counts as pending here, because executeBindings runs it.
        if (includedScoreMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onScoreMsg((ScoreMsgItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind. Any
     * other field id is ignored.
     */
    private boolean onScoreMsg(ScoreMsgItemBinding scoreMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the row binding's pending work inline, so it finishes in the same pass as this
        // binding.
        ViewDataBinding.executeBindingsOn(includedScoreMsg);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the row the same lifecycle owner as this binding, so data it observes follows the
        // same lifecycle.
        includedScoreMsg.setLifecycleOwner(lifecycleOwner);
    }

}
