/*
 * Binds two strings to two TextViews in a ConstraintLayout risk section. setRiskLevel and
 * setRiskType, or setVariable with their BR ids, store the value, set dirty bit 0x1 or 0x2 and
 * request a rebind; invalidateAll sets bit 0x4. executeBindings takes and clears the bits under
 * the lock. It writes riskType straight to mBoundView1 and formats riskLevel into a sentence for
 * mBoundView2, each only when that value's own bit or 0x4 is set. The RecyclerView and the other
 * TextView are found by id and handed to the parent unbound.
 */
package com.prinetra.university.component_form.binding;

import androidx.databinding.DataBindingComponent;

import com.prinetra.university.component_form.BR;

public class FormRiskBinding extends FormLayoutCheckDetailRiskAssessmentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView_risk goes to slot 3 and tv_ to slot 4; slots 1 and 2 are the tagged
        // TextViews bound below.
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.recyclerView_risk, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.TextView mBoundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mBoundView2;

    public FormRiskBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root, two bound TextViews and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FormRiskBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mRoot.setTag(null);
        this.mBoundView1 = (android.widget.TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (android.widget.TextView) bindings[2];
        this.mBoundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks in executeBindings include, so the first pass fills
        // both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.riskLevel == variableId) {
            // Unknown ids fall through to false; a value that is not a String throws
            // ClassCastException.
            setRiskLevel((java.lang.String) variable);
        } else if (BR.riskType == variableId) {
            setRiskType((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRiskType(@androidx.annotation.Nullable java.lang.String RiskType) {
        this.riskType = RiskType;
        synchronized (this) {
            // Bit 0x2 reaches only the mBoundView1 update, so changing riskType does not reformat
            // the sentence.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskType);
        super.requestRebind();
    }

    @Override
    public void setRiskLevel(@androidx.annotation.Nullable java.lang.String RiskLevel) {
        this.riskLevel = RiskLevel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.riskLevel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock lets a setter running during binding mark a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskLevel = this.riskLevel;
        java.lang.String riskType = this.riskType;
        java.lang.String textViewRisk001 = null;

        // 0x5 is riskLevel's 0x1 plus the full-refresh 0x4, so a riskType-only change (0x2) skips
        // formatting.
        if ((dirtyFlags & 0x5L) != 0) {

            // %s takes the level as given; for example "3" yields the sentence with 3 in its
            // place, and a null level is printed as the text null by String.format.
            textViewRisk001 = java.lang.String.format("通过估算，目前您一共填报了%s个志愿，其中：", riskLevel);
        }
        // 0x6 is riskType's 0x2 plus 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView1, riskType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView2, textViewRisk001);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riskLevel
        flag 1 (0x2L): riskType
        flag 2 (0x4L): null
    flag mapping end*/
}
