/*
 * Concrete binding for the test report main screen. A dirtyFlags bit set, guarded by the instance
 * lock, records whether the title bean changed or everything was invalidated. Either event
 * requests a rebind. executeBindings then takes and clears the bits, passes the bean to the
 * included title bar binding, and runs that binding's pending work. The private constructor
 * receives the slot array from mapBindings, registers the title bar as a contained binding, and
 * starts with a full invalidation.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.prinetra.university.component_career.BR;

public class ActivityTestReportMainBindingImpl extends ActivityTestReportMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new title bean and bit 2 a full invalidation. The start value of -1 has every
     * bit set.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final TitleBarBinding titleBarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tabLayout, 2);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.vp, 3);
    }

    public ActivityTestReportMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags of this binding are checked under the lock and the title bar is checked
            // outside it, so pending work in the title bar also counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleBarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the titleCommonBean id is accepted; any other id returns false.
        if (BR.titleCommonBean == variableId) {
            this.setViewModel((TitleCommonBean)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed. Bit 2 alone triggers the bean push because
            // executeBindings tests bits 1 and 2 together.
            this.dirtyFlags = 2L;
        }

        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so every notice
        // returns false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable TitleCommonBean viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets bit 1 so that the next pass pushes the new bean into the title bar.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.titleCommonBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleCommonBean viewModel = this.viewModel;
        // Mask 3 covers both bits. After setViewModel the flags are 1, after invalidateAll they
        // are 2, and in either case the bean goes to the title bar.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleBarBinding.setTitleCommonBean(viewModel);
        }

        // Runs on every pass so the title bar applies its own pending changes.
        executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes with the same lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    private ActivityTestReportMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (SlidingTabLayout)bindings[2], (ViewPager)bindings[3]);
        this.titleBarBinding = (TitleBarBinding)bindings[1];
        // Makes this binding the container of the title bar, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        this.invalidateAll();
    }
}
