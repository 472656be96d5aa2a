/*
 * Concrete binding for a screen made of a root LinearLayout, a FrameLayout, an included
 * title_bar_bind layout and three views found by id, which are handed to
 * CareerMyTaskActivityBinding. Its one variable is a TitleCommonBean. setBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and forwards the bean to the included title bar. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the title bar, so the include stays in step with its
 * host.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;

public class CareerTabBinding extends CareerMyTaskActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @Nullable
    private final TitleBarBinding titleBar;
    /**
     * Dirty bits follow the mapping at the end: 0x1 is the bean and 0x2 is a full refresh. The
     * field starts at -1 with every bit set, until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Six binding slots in all; the title_bar_bind include sits inside slot 0 and its binding
        // is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[] {"title_bar_bind"}
                , new int[] {2}
                , new int[] {R.layout.title_bar_bind});
    }

    static {
        // Views with only an id and no expression are located by that id and placed in slots 3 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.layout_tab, 3);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.refresh_view, 4);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_data, 5);
    }

    public CareerTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array indexed as laid out
        // in the static blocks above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CareerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 go to the superclass as the tab layout, refresh view and RecyclerView;
        // the 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.CommonTabLayout) bindings[3]
                , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[2];
        // Registering the include as contained routes its rebind requests through this binding, so
        // the title bar updates in the same pass as the host.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current bean, null at
        // this point, to the title bar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Unflushed bits here, or pending work in the included title bar, both mean a rebind
            // is still due.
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
        // Only this variable id is handled; any other id changes nothing and returns false, so the
        // caller can tell it was not applied.
        if (RequestCodes.CODE_171 == variableId) {
            setBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone suffices because executeBindings masks with
                // 0x3, which covers both this bit and the bean bit.
                mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void setBean(@Nullable TitleCommonBean bean) {
        // The field is written before the bit is set under the lock, so executeBindings, which
        // clears the bits under the same lock and then reads the field, sees the new bean.
        this.bean = bean;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the bean change before the rebind is scheduled.
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared atomically, so a setBean that lands during the rest of
            // this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean bean = this.bean;


        // Example: after setBean alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the bean is
        // forwarded; with no bits set the title bar keeps its current bean.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBar.setTitleCommonBean(bean);
        }
        // Runs the title bar's pending bindings within this pass instead of waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observables in its expressions
        // follow this screen's lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
