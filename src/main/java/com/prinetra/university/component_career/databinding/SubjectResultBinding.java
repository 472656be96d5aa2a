/*
 * Binds a subject result screen: a root LinearLayout, a FrameLayout at slot 1, an included title
 * bar bound as a child TitleBarBinding, and a refresh layout and a list found by id, which go to
 * SubjectByUnivBinding. The only variable is titleBean, accepted through setVariable under
 * RequestCodes.CODE_171 or through setTitleBean, each of which sets bit 0 and requests a rebind.
 * Each bind pass forwards the bean to the title bar when bit 0 or bit 1 is set, then runs the
 * title bar's pending bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SubjectResultBinding extends SubjectByUnivBinding {

    /**
     * Five slots: 0 is the root, 1 the frame, 2 the title bar include, and 3 and 4 the views found
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the title bar; pending work, invalidation and the lifecycle owner are all
     * passed on to it.
     */
    @Nullable
    private final TitleBarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    // bit 0: title bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // A single include, in slot 2 inside the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // The fully qualified R is needed because the imported R belongs to common_work.
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.refresh_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.resultList, 4);
    }

    public SubjectResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubjectResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HTSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.mboundView01 = (TitleBarBinding) bindings[2];
        // Ties the title bar to this binding as its container, so its rebinds are handled through
        // this binding.
        setContainedBinding(mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than RequestCodes.CODE_171 returns false; a value of the wrong type for that id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (RequestCodes.CODE_171 == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Leaves only the full-rebind bit set. That is enough for the next pass to push the current
     * bean, because the 0x3 test includes this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a fresh binding has flags 2; this makes them 3. Setting the same bean twice still
     * marks it dirty and schedules another pass.
     */
    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, then acts on the copy; a bean set during the pass
     * raises bit 0 again and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setTitleCommonBean(titleBean);
        }
        // Always called, even when the copy showed nothing dirty, so the title bar's own pending
        // work is done.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
