/*
 * Concrete binding for the spring detail layout: it maps fifteen slots from the view tree, hands
 * them to the parent's fields and pushes the TitleCommonBean into the included titleBar binding.
 * State changes set bits in mDirtyFlags under the object lock. executeBindings takes a snapshot,
 * clears the flags and acts on the snapshot. Construction ends with invalidateAll, so the first
 * pass sends the current bean, which is still null, to titleBar.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.ProbConstants;
import com.prinetra.university.component_prob.view.SpringScorePosView;
import com.prinetra.university.view.NoNestedScrollview;

public class ProbActivitySpringDetailBindingImpl extends ProbActivitySpringDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes title_bar_bind into slot 1; that slot becomes the
        // TitleBarBinding passed to the parent constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {1},
            new int[] {R.layout.title_bar_bind});
        // Slots 2 to 14 are views found by id. The constructor's casts rely on these indices, so a
        // slot moved here must be moved there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.nestedScroll, 2);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.iv_banner, 3);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_value, 4);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_univ_name, 5);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_univ, 6);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_result, 7);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_grade, 8);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_grade_compare, 9);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_advise, 10);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.scoreView, 11);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_univ_score_and_rank, 12);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_major, 13);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_form, 14);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ProbActivitySpringDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProbActivitySpringDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included titleBar, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TitleBarBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (NoNestedScrollview) bindings[2]
            , (RecyclerView) bindings[13]
            , (SpringScorePosView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then stores this binding on the
        // root through setRootTag, so lookups on the root find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit 0x4, then cascades to
                // titleBar and schedules a pass.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or titleBar still has work; the lock guards only the read of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ProbConstants.CODE_171; other ids return false and store nothing. A null
        // variable passes the cast and is stored as the bean.
        if (ProbConstants.CODE_171 == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 marks titleBean. For example, flags at 0 become 0x2, which the 0x6 mask in
            // executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ProbConstants.CODE_171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Its object is cast to TitleBarBinding, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only a fieldId of ProbConstants.CODE_0 sets bit 0x1; returning true reports the change
        // as handled.
        if (fieldId == ProbConstants.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a setTitleBean call racing with this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // Mask 0x6 selects bit 1 (titleBean) and bit 2 (full rebind). With flags at 0x1 (only
        // titleBar changed), 0x1 & 0x6 is 0 and the bean is not resent; with 0x4 from
        // invalidateAll it is.
        if ((dirtyFlags & 0x6L) != 0) {
                titleBar.setTitleCommonBean(titleBean);
        }
        // titleBar executes its own bindings on every pass, after receiving any new bean above.
        executeBindingsOn(titleBar);
    }
    // bit 0: titleBar, bit 1: titleBean, bit 2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included titleBar gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
