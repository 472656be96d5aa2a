/*
 * Binds the friends screen with the same structure as the award screen. mapBindings fills five
 * slots with the root, a content frame, an included title-bar binding, the refresh layout and the
 * RecyclerView. setTitleBean and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings then swaps the flags out under the lock, passes the bean to the title bar when
 * either bit is present, and runs the title bar's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner all reach the included binding as well.
 */
package com.prinetra.university.component_invite.binding;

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
import com.prinetra.university.component_invite.BrIds;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class InviteFriendsBindingImpl extends InviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes title_bar_bind, whose binding occupies slot 2. Five entries
        // match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // Views located by id: refresh_view becomes slot 3 and rv_data becomes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.refresh_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.rv_data, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentLayout;
    @Nullable
    private final TitleBarBinding titleBarBind;

    public InviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HTSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.titleBarBind = (TitleBarBinding) bindings[2];
        // Makes this binding the container of the included title-bar binding.
        setContainedBinding(this.titleBarBind);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the mapping tag from the view now that it is kept in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass hands the still-null title bean to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full rebind and 0x1 for a new title bean. Overwriting a pending 0x1
            // loses nothing, because executeBindings checks both bits through 0x3.
            mDirtyFlags = 0x2L;
        }
        titleBarBind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included title bar also makes this binding report pending.
        if (titleBarBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BrIds.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrIds.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // Either bit triggers the hand-off, so a full invalidation re-sends the current bean even
        // when it has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBarBind.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(titleBarBind);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, which the base call does not reach.
        titleBarBind.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
