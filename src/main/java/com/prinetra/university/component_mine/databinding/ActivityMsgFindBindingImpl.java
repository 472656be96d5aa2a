/*
 * Implements the message-find screen binding. It casts the mapped view array into the title bar,
 * RecyclerView and refresh layout fields, and forwards the title bean to the title bar. Three
 * dirty bits drive rebinding: 0x1 for a whole title bar change, 0x2 for a new title and 0x4 for a
 * full invalidate. Writers OR or set these bits under the object lock and request a rebind.
 * executeBindings swaps them to zero, sends the title when 0x2 or 0x4 is present, and always lets
 * the title bar run its own pending bindings. Calling setLifecycleOwner passes the owner down to
 * the title bar as well.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityMsgFindBindingImpl extends ActivityMsgFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, title bar include at 1, refresh layout at 2 and RecyclerView at
        // 3. The include is registered against the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {1},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to their slots; the refresh layout takes slot 2 and the list takes slot 3.
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.msg_find_rv, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMsgFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMsgFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (HTSmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root before setRootTag ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, which is enough to force the title
                // to be re-sent.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a flag set on another thread is
        // seen.
        synchronized(this) {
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
        // Accepts only the title variable id; returns false for all others without touching state.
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
            // Sets bit 0x2 without clearing others, then notifies observers of the title property
            // and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title bar; no other local field exists.
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Reacts only to DataBindingIds.all, marking bit 0x1; single-property changes of the title
        // bar return false.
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
        // Reads and zeroes the bits atomically, so a change made during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean title = this.mTitle;
        // Example: a setTitle call leaves flags 0x2, and 0x2 & 0x6 = 2, so the title is sent. A
        // lone title bar change leaves 0x1, and 0x1 & 0x6 = 0, so the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(title);
        }
        // Executes the title bar's bindings on every pass, whether or not the title was re-sent.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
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
