/*
 * Implements the message-find list screen binding. It takes a five-slot array of mapped views,
 * keeps the root LinearLayout and an untagged-by-id FrameLayout privately, and exposes the title
 * bar, list and refresh view through the parent's fields. The title bean reaches the title bar
 * through dirty bits: setTitle sets 0x2, invalidateAll sets 0x4, and a whole title bar change sets
 * 0x1. executeBindings clears the bits under the lock, sends the title when bit 0x2 or 0x4 is set,
 * and then always runs the title bar's own bindings.
 */
package com.prinetra.university.component_mine.databinding;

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
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.DataBindingIds;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ActivityMsgFindListBindingImpl extends ActivityMsgFindListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the FrameLayout at 1, the title bar include at 2, refresh_view at
        // 3 and list_rv at 4. The include is registered against the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {2},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Only the refresh view and the list are found by id; the FrameLayout at slot 1 has no
        // entry here.
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.refresh_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.list_rv, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    public ActivityMsgFindListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array, which the private constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMsgFindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (list) is passed before slot 3 (refresh view) to match the order of the super
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (HTSmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Both private layouts have their mapping tags cleared; the root is then tagged with this
        // binding by setRootTag.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which the 0x6 mask in executeBindings
                // treats as needing the title.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar too makes its own bindings rerun in the next pass.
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
        // Pending work in the title bar makes this binding report pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The title is the only variable; any other id returns false and changes nothing.
        if (DataBindingIds.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            // Marks bit 0x2 while keeping any earlier bits, then notifies title observers and
            // requests a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 belongs to the title bar; any other id reports no change.
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1 and returns true.
        if (fieldId == DataBindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap to zero happens under the lock, so updates made while binding are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean title = this.mTitle;
        // Example: the flags after construction are 0x4, and 0x4 & 0x6 = 4, so the title is sent.
        // Bit 0x1 alone gives 0x1 & 0x6 = 0, so the title is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(title);
        }
        // Always runs the title bar's pending bindings, even when the title was not re-sent.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
