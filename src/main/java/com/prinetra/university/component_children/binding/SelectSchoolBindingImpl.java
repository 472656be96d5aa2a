/*
 * Concrete binding for child_activity_select_school that ties together three nested bindings (a
 * title bar fed with the TitleCommonBean, a CommonSearcherBinding and an AreaManageBinding), plus
 * the refresh layout and the list. Dirty bits 0 and 1 record whole-object changes of the two
 * observed nested bindings, bit 2 a new title bean and bit 3 a full refresh. executeBindings
 * pushes the bean when bit 2 or bit 3 is set, then runs each nested binding in turn.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all three nested
 * bindings.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.ResourceCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SelectSchoolBindingImpl extends SelectSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, two frames, three includes, the refresh view and the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under the root (index 0), title_bar_bind fills slot 3 and child_layout_area_manage fills
        // slot 5.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind", "child_layout_area_manage"},
            new int[] {3, 5}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind,
                R.layout.child_layout_area_manage});
        // Under the frame at index 1, common_searcher_bind fills slot 4.
        sIncludes.setIncludes(1, new String[] {"common_searcher_bind"},
            new int[] {4}, new int[] {com.prinetra.university.common_work.R.layout.common_searcher_bind});
        sViewsWithIds = new SparseIntArray();
        // The refresh view takes slot 6 and rv_data slot 7; the constructor casts those same
        // indices.
        sViewsWithIds.put(R.id.refresh_view, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept only so its tag can be cleared at construction.
     */
    @NonNull
    private final FrameLayout areaFrame;
    @NonNull
    private final FrameLayout contentFrame;
    /**
     * The TitleBarBinding that receives the bean. It is distinct from the inherited titleBar
     * field, which holds the CommonSearcherBinding.
     */
    @Nullable
    private final TitleBarBinding titleBar1;

    public SelectSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (AreaManageBinding) bindings[5]
            , (CommonSearcherBinding) bindings[4]
            , (HTSmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.titleBar1 = (TitleBarBinding) bindings[3];
        // Contained like the two nested bindings registered in the parent constructor, so all
        // three rebind through this one.
        setContainedBinding(this.titleBar1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each found container's layout tag is cleared before setRootTag records this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.areaFrame = (FrameLayout) bindings[1];
        this.areaFrame.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-refresh flag; it falls inside mask 0xc, so the bean is
                // reapplied on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated as well, so none keeps stale views.
        titleBar1.invalidateAll();
        titleBar.invalidateAll();
        searcher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work makes this one report pending.
        if (titleBar1.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searcher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only titleBean is handled; any other id returns false.
            if (com.prinetra.university.component_children.ResourceCodes.titleBean == variableId) {
                setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 2 marks a new bean; 0x4 & 0xc is nonzero, so executeBindings pushes it into
            // titleBar1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.titleBean);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the CommonSearcherBinding in titleBar, and local field 1 is the
        // AreaManageBinding in searcher.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((CommonSearcherBinding) object, fieldId);
            case 1 :
                return onChangeCommonSearcher((AreaManageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(CommonSearcherBinding TitleBar, int fieldId) {
        // Only a whole-object change (ResourceCodes.all) sets bit 0 and returns true to ask for a
        // rebind; other property ids are ignored.
        if (fieldId == ResourceCodes.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonSearcher(AreaManageBinding CommonSearcher, int fieldId) {
        // Same rule for the AreaManageBinding, recorded in bit 1.
        if (fieldId == ResourceCodes.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
        // Example: after a searcher change only 0x2 is set, and 0x2 & 0xc is 0, so the bean is not
        // re-sent, but the nested bindings below still run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar1.setTitleCommonBean(titleBean);
        }
        // All three nested bindings execute after the parent's own work, in this fixed order.
        ViewDataBinding.executeBindingsOn(this.titleBar1);
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.searcher);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): searcher
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every nested binding gets the same owner as this one.
        titleBar1.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        searcher.setLifecycleOwner(lifecycleOwner);
    }
}
