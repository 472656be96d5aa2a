/*
 * Binds an IMNoticeBean to the notice-enter item: the header URL goes to a circular image and the
 * enter name goes to a text view. Setting the bean or calling invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock, and updates both views only when bit 1 or bit 2 was set. The view array from
 * mapBindings has four slots: slots 0 to 2 hold the root frame, image and text, and slot 3, found
 * by id, becomes enterLayout.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMNoticeBean;

public class ImNoticeEnterBindingImpl extends ImNoticeEnterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.layout_main to slot 3 of the bindings array, which the private constructor
        // hands up as enterLayout.
        sViewsWithIds.put(R.id.layout_main, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ImageView headerImage;
    @NonNull
    private final TextView enterNameText;
    /**
     * Bit 1 means the bean changed, bit 2 means a full refresh was asked for, and zero means
     * nothing is pending; read and written only while holding this object's monitor.
     */
    private long mDirtyFlags;

    public ImNoticeEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (LiveRequestCodes.NOTICE_BEAN == variableId) {
            this.setNoticeBean((IMNoticeBean) variable);
        } else {
            handled = false;
        }

        return handled;
    }
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, so a pending bean bit is dropped; executeBindings
            // treats bit 2 alone as enough to refresh both views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setNoticeBean(@Nullable IMNoticeBean NoticeBean) {
        this.noticeBean = NoticeBean;
        synchronized(this) {
            // OR keeps any pending full refresh; for example, after invalidateAll the flags go
            // from 2 to 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(LiveRequestCodes.NOTICE_BEAN);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IMNoticeBean noticeBean = this.noticeBean;
        String CircleUrl = null;
        String enterName = null;

        // Mask 3 covers both bits: flags of 1, 2 or 3 all give a nonzero result and refresh the
        // views.
        long TitleId = dirtyFlags & 3L;
        // With a null bean both locals stay null, so the image adapter gets a null URL and the
        // text view is cleared.
        if (TitleId != 0L && noticeBean != null) {
            CircleUrl = noticeBean.getHeader();
            enterName = noticeBean.getEnterName();
        }

        if (TitleId != 0L) {
            BindingAdapters.bindCircleImage(this.headerImage, CircleUrl, 0);
            TextViewBindingAdapter.setText(this.enterNameText, enterName);
        }

    }

    private ImNoticeEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[3]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootFrame.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.enterNameText = (TextView) bindings[2];
        this.enterNameText.setTag(null);
        // Tags the root view with this binding so a later lookup on the same root finds it.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
