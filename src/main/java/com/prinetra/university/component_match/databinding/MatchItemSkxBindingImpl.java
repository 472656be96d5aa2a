/*
 * Implements the match_item_skx binding over three views, a root layout and two text views, all
 * found by binding tag because no view is mapped by id. setControl stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the
 * flags, and when either bit is set it copies the bean's batch2 and score into the two texts.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.component_match.BR;

public class MatchItemSkxBindingImpl extends MatchItemSkxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView batchText;
    @NonNull
    private final TextView scoreText;
    static {
        sIncludes = null;
        // A null id map means mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    public MatchItemSkxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 and 2 for the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchItemSkxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.batchText = (TextView) bindings[1];
        this.batchText.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        setRootTag(root);
        // Forces the first pass so the texts are written before any setControl call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only control is declared here; any other id returns false.
        if (BR.control == variableId) {
            setControl((ControlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControl(@Nullable ControlBean Control) {
        this.control = Control;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the setters' lock, so a setControl that lands
        // during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String controlBatch2 = null;
        String controlScore = null;
        ControlBean control = this.control;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null control both strings stay null, so both text views receive null.
                if (control != null) {
                    // read control.score
                    controlScore = control.getScore();
                    // read control.batch2
                    controlBatch2 = control.getBatch2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // batchText takes batch2 and scoreText takes score; both are written whenever either
            // flag bit is set.
            TextViewBindingAdapter.setText(this.batchText, controlBatch2);
            TextViewBindingAdapter.setText(this.scoreText, controlScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): null
    flag mapping end*/
}
