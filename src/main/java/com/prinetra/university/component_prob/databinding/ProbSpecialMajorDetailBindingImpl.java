/*
 * Builds the major-detail screen's binding over 17 view slots. Slot 0 is the RelativeLayout root,
 * slot 1 is the AppBarLayout, and slots 2 and 3 are roots of included layouts that become nested
 * bindings. Four dirty bits are used: 0x1 for majorItem changes, 0x2 for titleBar changes, 0x4 for
 * setTitleBean and 0x8 for invalidateAll. executeBindings hands titleBean to titleBar when 0x4 or
 * 0x8 is set, then always runs both nested passes. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to both nested bindings.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.ProbConstants;

public class ProbSpecialMajorDetailBindingImpl extends ProbSpecialMajorDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 slots. Slot 0 (root) holds title_bar_bind at slot 2, and slot 1 (appBar)
        // holds prob_special_item_major at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // title_bar_bind is looked up through the imported R, which refers to the common_work
        // resources.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // This layout is in the component_prob module, so its R is written out in full instead of
        // using the imported common_work R.
        sIncludes.setIncludes(1, new String[]{"prob_special_item_major"}, new int[]{3}, new int[]{com.prinetra.university.component_prob.R.layout.prob_special_item_major});
        sViewsWithIds = new SparseIntArray();
        // Every id below belongs to component_prob; slots 0 through 3 are the root, the app bar
        // and the two includes, set up above.
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.iv_head_bg, 4);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_scroll, 5);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_plan, 6);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_plan_year, 7);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_wl_score, 8);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_lq_lastYear, 9);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_myExchangeRank, 10);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.view_distribution, 11);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_enroll, 12);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_analyse, 13);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_enroll_warning, 14);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_major_univ, 15);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_majorCombine, 16);
    }
    /**
     * Root layout at slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    public ProbSpecialMajorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, covering the ids above and the two include roots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProbSpecialMajorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: id 0 is majorItem and id 1 is titleBar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[12]
            , (com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.prinetra.university.view.NoNestedScrollview) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.prinetra.university.common_work.view.Num2DimView) bindings[11]
            );
        // Clears the tags left on the mapped app bar and root once their views are resolved.
        this.appBar.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets all flags and invalidates both nested bindings before the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        // The screen counts as pending if either nested binding still has pending work, even when
        // this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (majorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is bit 0x8, which the 0xc mask in executeBindings tests, so a full invalidate
                // pushes titleBean again.
                mDirtyFlags = 8;
            }
        // Nested bindings are invalidated too, so their next pass rebuilds their views as well.
        titleBar.invalidateAll();
        majorItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is majorItem and 1 is titleBar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMajorItem((com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMajorItem(com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding MajorItem, int fieldId) {
        // Only an ALL change in the nested binding marks bit 0x1; returning true tells the base
        // that the change matters.
        if (fieldId == ProbConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        // Same rule for titleBar, which uses bit 0x2.
        if (fieldId == ProbConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only TITLE_BEAN is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (ProbConstants.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        // Stores the bean before setting bit 0x4, so the scheduled pass reads the new value.
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ProbConstants.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshot and cleared under the lock, so a setter running mid-pass sets its bit
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        // 0xc is 0x4 | 0x8. After invalidateAll alone the flags are 8, 8 & 0xc is 8, so the bean
        // is pushed even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Nested passes run after the bean is pushed, so titleBar applies the new bean in this
        // same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(majorItem);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        majorItem.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): majorItem
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
}
