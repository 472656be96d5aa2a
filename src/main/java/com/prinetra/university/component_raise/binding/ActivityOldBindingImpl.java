/*
 * Fills the fields of ActivityOldBinding from an inflated raise_activity_old tree and keeps the
 * included title bar fed with the titleBean variable. The public constructor runs mapBindings over
 * seven slots, which puts the included title bar in slot 2 and the views with ids in slots 3 to 6,
 * then marks everything dirty. setTitleBean and full changes on the title bar set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, forwards the
 * bean only when its bit or the full-invalidate bit is set, and then always runs the title bar's
 * own pending bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.CommonChooserView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.BR;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ActivityOldBindingImpl extends ActivityOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries match the seven binding slots; the include sits inside the root at slot 0,
        // its binding lands in slot 2, and its layout comes from the common_work module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match a cast in the private constructor, e.g. chooser_year
        // goes to slot 3 and is passed as the chooserYear argument.
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.chooser_year, 3);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.chooser_subject, 4);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_data, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar, numbered 0, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (CommonChooserView) bindings[4]
            , (CommonChooserView) bindings[3]
            , (TitleBarBinding) bindings[2]
            , (HTSmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'ed: 0x4 is the full-invalidate bit, and executeBindings treats
                // it as covering titleBean.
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's titleBean property; the request below then
        // schedules the pass that pushes the bean into the title bar.
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only a change reported for all properties marks the title bar dirty; a change to one
        // named property returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // Mask 0x6 tests the titleBean bit 0x2 and the full bit 0x4. After invalidateAll the flags
        // are 0x4, and 0x4 & 0x6 is nonzero, so the bean is forwarded even when it is null; after
        // only a title bar change the flags are 0x1 and this call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
