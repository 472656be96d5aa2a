/*
 * Concrete binding for the home layout that copies mapped views into the base class fields and
 * relays the title bean to the included title bar. Its state is dirtyFlags, a bit set guarded by
 * synchronized(this). Bit 0x1 marks an all-properties change reported by the title bar, 0x2 a new
 * title bean, and 0x4 a full invalidation. Setters and callbacks only set bits and request a
 * rebind. executeBindings later snapshots and clears the bits, sends the bean to the title bar
 * when 0x2 or 0x4 is set, and then flushes the title bar's own pending bindings.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RaiseActivityHomeBindingImpl extends RaiseActivityHomeBinding {
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final FrameLayout frameContainer;

    static {
        // Sized 15 to match the slot count passed to mapBindings, so the two numbers have to
        // change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // the title bar layout is included into container 1 as binding index 3
        sIncludes.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{3}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array that the private constructor reads by
        // position. A renumbered entry must be changed in both places.
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.adViewPager, 4);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_indicator, 5);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_top_teacher, 6);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_exercise, 7);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_wrong, 8);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_old, 9);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_guess, 10);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_refresh, 11);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_guess_recome, 12);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.ht_smart_refresh, 13);
        RaiseActivityHomeBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_recome, 14);
    }

    public RaiseActivityHomeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root once and returns a 15-slot array. Slots 0 to 2 are the
        // containers without id entries, slot 3 is the included title bar, and slots 4 to 14 are
        // the views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, RaiseActivityHomeBindingImpl.sIncludes, RaiseActivityHomeBindingImpl.sViewsWithIds));
    }

    private RaiseActivityHomeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves id 0 for the title bar, which onFieldChange handles as
        // case 0. The casts mirror the id table: for example, slot 13 is the refresh layout and
        // slot 12 is the guess list.
        super(bindingComponent, root, 1, (BGABanner) bindings[4], (HTSmartRefreshLayout) bindings[13], (LinearLayout) bindings[10], (TitleBarBinding) bindings[3], (RecyclerView) bindings[12], (RecyclerView) bindings[5], (RecyclerView) bindings[14], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[8]);
        // Starts with every bit set; invalidateAll below replaces this with 0x4 straight away.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the lookup tag left on the container once mapping is done. The same step follows
        // for the other two containers.
        this.rootFrame.setTag((Object) null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag((Object) null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag((Object) null);
        // Tags the root with this binding so the binding can later be found from the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set, or otherwise if the title bar still has work.
        // The child is asked outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return (this.titleBar.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full invalidation replaces any finer bits, and 0x4 alone
            // is enough for executeBindings to send the bean.
            this.dirtyFlags = 4L;
        }
        // The title bar is invalidated too, so its own bindings rerun on the next pass.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the title bean id is accepted. Any other id returns false, signalling that the
        // variable does not belong to this layout.
        if (RaiseCodes.TITLE_BEAN == variableId) {
            this.setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onTitleBarChanged((TitleBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onTitleBarChanged(final TitleBarBinding object, final int fieldId) {
        // Only an all-properties change marks this binding dirty. Any other field id returns false
        // and leaves the flags untouched.
        if (fieldId != RaiseCodes.ALL_PROPERTIES) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 lies outside the 0x6 mask used in executeBindings. A title bar change alone
            // therefore flushes the child's bindings but does not resend the bean.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setTitleBean(@Nullable final TitleCommonBean titleBean) {
        // The field is written before the flag, so the pass the flag triggers reads the new bean.
        this.titleBean = titleBean;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding, then schedules the rebind.
        notifyPropertyChanged(RaiseCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step. A change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleCommonBean titleBean = this.titleBean;
        // pass the bean on when it changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs on every pass regardless of the flags, so the title bar's own pending changes are
        // flushed.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
