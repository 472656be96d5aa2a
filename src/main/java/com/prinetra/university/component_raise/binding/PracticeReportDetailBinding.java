/*
 * Binds the practice report layout and passes its views to PracticeReportBinding. It maps a title
 * bar include, two star list includes and fourteen id-mapped views into slots, and forwards the
 * TitleCommonBean to the title bar. Pending work is tracked in mDirtyFlags under the binding's
 * lock, one bit per source: 0x1 for the mistake star list, 0x2 for the title bar, 0x4 for the
 * recommendation star list, 0x8 for a new title bean and 0x10 for a full invalidation. Setters and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears those bits, sets
 * the bean on the title bar when 0x8 or 0x10 was set, then runs all three included bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.ProgressView;

public class PracticeReportDetailBinding extends PracticeReportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root at slot 0 includes the title bar, which is placed at slot 2.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // The LinearLayout at slot 1 includes the star list layout twice. The first becomes slot 3
        // and the second slot 4, and the constructor passes them on as the mistake list and the
        // recommendation list.
        sIncludes.setIncludes(1, new String[]{"raise_layout_star_list", "raise_layout_star_list"},
                new int[]{3, 4}, new int[]{com.prinetra.university.component_raise.R.layout.raise_layout_star_list, com.prinetra.university.component_raise.R.layout.raise_layout_star_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_numShow, 6);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_level, 7);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.progress_level, 8);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_practice, 9);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_expand, 10);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_mistake, 11);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_topic, 12);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_general, 13);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_ability, 14);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_recome, 15);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_recome, 16);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_allAnalysis, 17);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_continue, 18);
    }

    public PracticeReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots hold the two tagged layouts at 0 and 1, the three includes at 2 to 4, and
        // the id-mapped views at 5 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // view holders
    @NonNull
    private final android.widget.LinearLayout boundLayoutOne;
    @NonNull
    private final android.widget.LinearLayout boundLayoutTwo;
    // end view holders

    private PracticeReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 3 counts the observed included bindings, which report their changes to onFieldChange
        // as local fields 0 to 2.
        super(bindingComponent, root, 3

                , (FrameLayout) os[11], (LinearLayout) os[15], (StarListBinding) os[3], (StarListBinding) os[4], (TitleBarBinding) os[2], (ProgressView) os[8], (HTSmartRefreshLayout) os[5], (RecyclerView) os[9], (RecyclerView) os[16], (TextView) os[14], (TextView) os[17], (TextView) os[18], (TextView) os[10], (TextView) os[13], (TextView) os[7], (TextView) os[6], (TextView) os[12]);
        this.boundLayoutOne = (android.widget.LinearLayout) os[0];
        // Both layouts are now held in fields, so their lookup tags are cleared.
        this.boundLayoutOne.setTag(null);
        this.boundLayoutTwo = (android.widget.LinearLayout) os[1];
        this.boundLayoutTwo.setTag(null);

        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    private boolean onChangeRecommendStarList(StarListBinding recommendStarList, int localFieldId) {
        // Each of these handlers sets its bit only for RaiseCodes._all and returns false for any
        // other field id, so onFieldChange then reports no change.
        if (localFieldId == RaiseCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMistakeStarList(StarListBinding mistakeStarList, int localFieldId) {
        if (localFieldId == RaiseCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int localFieldId) {
        if (localFieldId == RaiseCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The report stays pending while any included binding has unbound changes of its own, even
        // when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mistakeStarList.hasPendingBindings()) {
            return true;
        }
        if (recommendStarList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (RaiseCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, then invalidates each include so that the next pass
            // rebinds the whole screen.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        mistakeStarList.invalidateAll();
        recommendStarList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes in this order: 0 is the mistake star list, 1 the title
        // bar and 2 the recommendation star list. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMistakeStarList((StarListBinding) object, fieldId);
            case 1:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 2:
                return onChangeRecommendStarList((StarListBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Bit 0x8 tells executeBindings that the bean changed; the value is written first so
            // the rebind sees it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_raise.RaiseCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field titleBean
        TitleCommonBean titleBean = this.titleBean;

        // 0x18 covers the bean bit and the full invalidation bit. Flags of 0x8 or 0x10 push the
        // bean, while flags of 0x5 from the two star lists alone give 0x5 & 0x18 = 0 and skip it.
        if ((dirtyFlags & 0x18L) != 0) {
            titleBar.setTitleCommonBean(titleBean);
        }
        // All three includes run their own pending bindings in this pass, regardless of which bits
        // were set.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(mistakeStarList);
        ViewDataBinding.executeBindingsOn(recommendStarList);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as the report.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mistakeStarList.setLifecycleOwner(lifecycleOwner);
        recommendStarList.setLifecycleOwner(lifecycleOwner);
    }
}
