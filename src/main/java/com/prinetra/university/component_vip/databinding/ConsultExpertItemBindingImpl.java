/*
 * Implements the consult-expert item binding by locating its views once through mapBindings and
 * casting each slot into the parent constructor. The class has no variables and binds no
 * expressions, so the dirty-flag cycle is minimal. invalidateAll sets a single bit,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.R;

public class ConsultExpertItemBindingImpl extends ConsultExpertItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.expertIv, 2);
        sViewsWithIds.put(R.id.layout_name, 3);
        sViewsWithIds.put(R.id.expertNameTv, 4);
        sViewsWithIds.put(R.id.experienceTv, 5);
        sViewsWithIds.put(R.id.layout_mark, 6);
        sViewsWithIds.put(R.id.tjTv, 7);
        sViewsWithIds.put(R.id.hotTv, 8);
        sViewsWithIds.put(R.id.scoreTv, 9);
        sViewsWithIds.put(R.id.labelRv, 10);
        sViewsWithIds.put(R.id.designationTv, 11);
        sViewsWithIds.put(R.id.backgroundTv, 12);
        sViewsWithIds.put(R.id.servicePersonNumTv, 13);
        sViewsWithIds.put(R.id.favorableRatingTv, 14);
        sViewsWithIds.put(R.id.remainNumTv, 15);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero at the start, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ConsultExpertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ConsultExpertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, while arguments follow the parent's parameter order.
        // For example, backgroundTv comes first here but sits in slot 12.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing else to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No views are updated; clearing the flags is the whole pass, so hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
