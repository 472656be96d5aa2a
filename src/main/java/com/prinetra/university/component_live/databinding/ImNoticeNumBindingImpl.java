/*
 * Binds an IMNoticeBean's count text to one TextView inside a root FrameLayout. setNoticeBean sets
 * dirty bit 1 and invalidateAll sets bit 2, each followed by a rebind request. executeBindings
 * takes and clears the flags under lock, then writes getNums() to the text view when either bit
 * was set. mapBindings finds two views, the root in slot 0 and the text in slot 1, both located by
 * their binding tags because no id map is given.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.bean.IMNoticeBean;

public class ImNoticeNumBindingImpl extends ImNoticeNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is picked up by id; both slots come from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView numsText;
    private long mDirtyFlags;

    public ImNoticeNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImNoticeNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set at first; invalidateAll below replaces them with 2, which still counts
        // as pending.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.numsText = (TextView) bindings[1];
        this.numsText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the flags
            // start nonzero.
            return this.mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (LiveRequestCodes.NOTICE_BEAN == variableId) {
            this.setNoticeBean((IMNoticeBean) variable);
        } else {
            handled = false;
        }
        return handled;
    }
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bean bit, but bit 2 alone passes the mask of 3 in
            // executeBindings and refreshes the text.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setNoticeBean(@Nullable IMNoticeBean NoticeBean) {
        this.noticeBean = NoticeBean;
        synchronized(this) {
            // Setting bit 1 keeps a pending bit 2, so flags of 2 become 3 and one pass covers
            // both.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(LiveRequestCodes.NOTICE_BEAN);
        // requestRebind schedules the binding pass instead of running it here, so several setter
        // calls before the next pass are served by a single executeBindings.
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the lock so that a setter running after this point leaves its bits for a
            // later pass.
            this.mDirtyFlags = 0L;
        }

        IMNoticeBean noticeBean = this.noticeBean;
        String nums = null;

        long TitleId = dirtyFlags & 3L;
        // A null bean leaves nums null, so the text view is cleared.
        if (TitleId != 0L && noticeBean != null) {
            nums = noticeBean.getNums();
        }
        if (TitleId != 0L) {
            TextViewBindingAdapter.setText(this.numsText, nums);
        }
    }
}
