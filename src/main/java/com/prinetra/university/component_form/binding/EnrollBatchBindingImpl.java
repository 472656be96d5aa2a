/*
 * Binds one enrollment-batch row. The constructor maps the inflated layout into a four-slot view
 * array, passes the content layout and two text views to the base binding, then marks everything
 * dirty so the first pass fills the views. setVariable routes by FormCodes id to setIndex or
 * setBatch. Each setter stores its value, sets its own dirty bit, notifies observers and requests
 * a rebind. executeBindings takes and clears the flags under the lock, then uses them to decide
 * whether to rewrite the frame background, the two texts, or both.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class EnrollBatchBindingImpl extends BatchScoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 0x1 index, 0x2 batch, 0x4 full refresh. It starts with all bits set
     * until the constructor's invalidateAll() replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the array from mapBindings is contentLayout. Slot 0 is the root frame, and
        // slots 1 and 2 are the two text views handed to the base constructor.
        sViewsWithIds.put(R.id.contentLayout, 3);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public EnrollBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the two texts and contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EnrollBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the tags mapBindings used to find these views leaves them with no leftover tag
        // values.
        this.frameLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write the background and both texts.
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x4. Both
                // masks in executeBindings (0x7 and 0x6) contain 0x4, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
        boolean variableSet = true;
        // An unknown id returns false so the caller knows nothing was applied. A value of the
        // wrong type throws ClassCastException at the cast.
        if (FormCodes.INDEX == variableId) {
            setIndex((Integer) variable);
        }
        else if (FormCodes.BATCH == variableId) {
            setBatch((CommonBatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.INDEX);
        // The rebind runs later, so several setter calls made before it are merged into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setBatch(@Nullable CommonBatch Batch) {
        this.batch = Batch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.BATCH);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the batch background and texts for the dirty variables
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter running during the pass
        // sets its bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer index = this.index;
        int background = 0;
        CommonBatch batch = this.batch;
        String batchText = null;
        String scoreText = null;

        // The background depends on both variables, so any bit triggers it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (batch != null) {
                    // read batch.getBG(index)
                    background = batch.getBG(ViewDataBinding.safeUnbox(index));
                }


                // The texts depend only on batch, so an index-only change skips them. For example,
                // flags 0x1 give 0x1 & 0x6 = 0, so only the background is rewritten.
                if (((dirtyFlags & 0x6L) != 0) && batch != null) {
                    // read batch.getBatch2()
                    batchText = batch.getBatch2();
                    // read batch.getScore()
                    scoreText = batch.getScore();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingCommonUtil.setBackGround_htjy(this.frameLayout, background);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null batch, both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, batchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, scoreText);
        }
    }
}
