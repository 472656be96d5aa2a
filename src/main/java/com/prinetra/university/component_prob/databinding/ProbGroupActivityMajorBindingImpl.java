/*
 * Binds the prob_group_activity_major layout by locating twenty view slots, passing the title bean
 * into the included title bar binding, and recording pending work in a bit mask. The constructor
 * maps views into slots, hands them to the parent, then calls invalidateAll so the first
 * executeBindings pushes the current bean. setTitleBean and title bar changes set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears the mask in one step, acts
 * on it, then always runs the title bar's own pending bindings.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_prob.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class ProbGroupActivityMajorBindingImpl extends ProbGroupActivityMajorBinding  {

    /**
     * Slot 1 hosts an include of title_bar_bind, whose binding lands in slot 2. The 20 is the
     * total slot count, the same size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            1, new String[] {"title_bar_bind"},
            new int[] {2},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Maps view ids to slots 3 to 19. Slots 0 and 1 have no id entry, and slot 2 comes from
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.frame_container, 4);
        sViewsWithIds.put(R.id.ll_content_school, 5);
        sViewsWithIds.put(R.id.image_school_logo, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.tv_985, 10);
        sViewsWithIds.put(R.id.sep_985, 11);
        sViewsWithIds.put(R.id.tv_211, 12);
        sViewsWithIds.put(R.id.sep_211, 13);
        sViewsWithIds.put(R.id.tv_syl, 14);
        sViewsWithIds.put(R.id.sep_syl, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.sep_type, 17);
        sViewsWithIds.put(R.id.tv_bz, 18);
        sViewsWithIds.put(R.id.rv_gd_major, 19);
    }
    /**
     * Bit 0x1 means the title bar changed, 0x2 means the title bean was set, and 0x4 means full
     * invalidation. The mask starts at -1, and the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Only the all-fields notification sets bit 0x1 and reports a change; any other field id
     * returns false.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        if (fieldId == com.prinetra.university.component_prob.ProbConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    
    /**
     * Assigns the mask rather than OR-ing into it, because 0x4 alone drives a full rebind. The
     * title bar is invalidated too, since it rebinds within this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    
    /**
     * Accepts only the titleBean id and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_prob.ProbConstants.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        // The value is stored before bit 0x2 is set, so the next executeBindings sees both.
        // requestRebind then schedules that pass.
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_prob.ProbConstants.titleBean);
        super.requestRebind();
            }

    public ProbGroupActivityMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProbGroupActivityMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot for the title bar (local id 0). Each
        // cast must match the view at that slot; for example, slot 9 is the arrow and slot 8 is
        // the marquee name view.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (CoordinatorLayout) bindings[3]
            , (TitleBarBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[19]
            , (View) bindings[13]
            , (View) bindings[11]
            , (View) bindings[15]
            , (View) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (AlwaysMarqueeTextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (FrameLayout)bindings[0];
        // Clears the tags used to locate these views; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step. A setTitleBean arriving afterwards
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;

        // 0x6 tests bits 0x2 and 0x4. Flags of 0x1 alone skip this and only rerun the title bar,
        // while 0x2 or 0x4 push the bean, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setTitleCommonBean(titleBean);
        }

        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
