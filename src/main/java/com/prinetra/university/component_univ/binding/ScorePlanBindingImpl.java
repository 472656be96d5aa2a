/*
 * Binds the score plan screen. It locates the views by id, includes the title bar layout, and
 * forwards titleBean to that included binding when a rebind runs with the bean changed or
 * everything invalidated. State lives in mDirtyFlags: 0x1 marks a change reported by the title
 * bar, 0x2 a new titleBean, and 0x4 a full invalidation. Setters and change callbacks set these
 * bits under the lock, and executeBindings takes and clears them before acting. The constructor
 * ends with invalidateAll, so the first pass always hands the bean, null or not, to the title bar.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.IntCodes;

public class ScorePlanBindingImpl extends ScorePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots for mapBindings. The root LinearLayout in slot 0 contains one include,
        // title_bar_bind, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        // Slots 2 to 6 hold the views found by id. This module's R is written out in full because
        // the imported R is common_work's, which owns title_bar_bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_gold_tip, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_openVip, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_gold_num, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tabLayout, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.vp, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit set: 0x1 is a title bar change, 0x2 a new titleBean, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ScorePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScorePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange treats as the title bar.
        // Each cast matches the slot number given in the static block.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (SlidingTabLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass forwards the bean even if setTitleBean
        // is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar keeps its own dirty state, so a change pending there counts as pending
        // here too, even when mDirtyFlags is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBean id is accepted. Any other id returns false, so callers can tell that
        // the variable does not belong to this layout.
        if (IntCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops earlier bits. 0x4 alone is enough
                // because executeBindings tests it together with 0x2, and 0x1 plays no part there.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views are refreshed when
        // executeBindingsOn runs in the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title bar, is the only observed field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        // Only a notification for all properties marks the title bar as changed. A change to a
        // single property id returns false and sets no bit.
        if (fieldId == IntCodes.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for titleBean, then schedules a rebind that will pick up
        // the 0x2 bit.
        notifyPropertyChanged(IntCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A bit set while this pass runs is
        // therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setTitleBean the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // bean is passed. After only a title bar change, 0x1 & 0x6 is 0, so only executeBindingsOn
        // runs.
        TitleCommonBean titleBean = this.titleBean;
        // pass the bean on when it changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's pending bindings on every pass, including passes where the bean was
        // not forwarded.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar is a separate binding, so it is given the same lifecycle owner
        // explicitly.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
