/*
 * Concrete binding for prob_group_activity_major_detail. It maps the inflated view tree into a
 * 29-slot array, hands those views to the abstract base, and keeps titleBean in sync with the
 * included title bar. State lives in mDirtyFlags, a bit set guarded by synchronizing on this: 0x1
 * marks a title bar change, 0x2 a new titleBean, 0x4 a full invalidation. Setters and
 * invalidateAll raise bits and request a rebind. executeBindings then takes and clears the bits,
 * pushes titleBean when 0x2 or 0x4 is set, and runs the title bar's bindings.
 */
package com.prinetra.university.component_prob.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.Num2DimView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.BR;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;
import com.prinetra.university.view.NoNestedScrollview;

public class ProbGroupActivityMajorDetailBindingImpl extends ProbGroupActivityMajorDetailBinding {
    /**
     * Describes the single include: slot 0 (the root) contains title_bar_bind, whose binding goes
     * into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 2 to 28, so mapBindings stores each found view at that index; the
     * constructor reads the views back by the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        // 29 slots: the root in slot 0, the title bar in slot 1, and 27 views with ids in slots 2
        // to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.iv_head_bg, 2);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.app_bar, 3);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_name, 4);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_choose_1, 5);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_first_select, 6);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_first_select_desc, 7);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_choose_2, 8);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_next_select, 9);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_next_select_desc, 10);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob, 11);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_scroll, 12);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_plan, 13);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_plan_year, 14);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_wl_score, 15);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_lq_lastYear, 16);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_myExchangeRank, 17);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.view_distribution, 18);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_major, 19);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_major_tip, 20);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_desc, 21);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_major, 22);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_major_more, 23);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_enroll, 24);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_analyse, 25);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_enroll_warning, 26);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_major_group, 27);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_majorCombine, 28);
    }

    public ProbGroupActivityMajorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ProbGroupActivityMajorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is observed as local field 0,
        // which is why onFieldChange handles only case 0. Each index here must match
        // sViewsWithIds; for example, slot 3 is app_bar and becomes appBar.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ImageView) bindings[2], (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (FrameLayoutScale) bindings[24], (LinearLayout) bindings[19], (LinearLayout) bindings[27]
                , (NoNestedScrollview) bindings[12], (RecyclerView) bindings[22]
                , (RecyclerView) bindings[28]
                , (TitleBarBinding) bindings[1]
                , (TextView) bindings[26], (TextView) bindings[6]
                , (TextView) bindings[7], (TextView) bindings[16]
                , (TextView) bindings[23], (TextView) bindings[20]
                , (TextView) bindings[17], (TextView) bindings[4]
                , (TextView) bindings[9], (TextView) bindings[10]
                , (TextView) bindings[13], (TextView) bindings[14]
                , (TextView) bindings[11], (TextView) bindings[25]
                , (TextView) bindings[21], (TextView) bindings[15]
                , (Num2DimView) bindings[18]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that data binding places on the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so titleBean reaches the title bar even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Any 0x1 or 0x2 bits it drops make no difference, since 0x4
        // alone passes the 0x6 test and the title bar's bindings run on every pass.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only a change of the whole title bar binding (BR._all) marks bit 0x1 and returns true,
        // which triggers a rebind; other field ids are ignored.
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
        // Flags are copied and zeroed under the lock, so any bits set during this pass survive for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // The mask 0x6 covers a new titleBean (0x2) and a full invalidation (0x4). Example: after
        // setTitleBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the bean is pushed. After only a
        // title bar change they are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs on every pass, whatever the flags, so the title bar applies its own pending
        // bindings after receiving the bean.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
