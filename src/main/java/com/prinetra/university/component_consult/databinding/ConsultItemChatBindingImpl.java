/*
 * Fills one chat row from an IMMsgBean. setMessage stores the bean, sets a dirty bit and requests
 * a rebind, and executeBindings later copies the avatar url, the recipient name and the expert
 * text into the views. The mask in mDirtyFlags is read and cleared under the object's lock, and
 * the view writes then happen outside the lock. The constructor locates the views, clears their
 * mapping tags and calls invalidateAll. As a result the first pass writes every bound view, even
 * before any message is set.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_consult.BR;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMMsgBean;

public class ConsultItemChatBindingImpl extends ConsultItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.consultTitleLayout, 4);
        sViewsWithIds.put(R.id.consultLayout, 5);
        sViewsWithIds.put(R.id.consultDateTv, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // 0x1: message changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ConsultItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at 0, the three bound views at 1 to 3, and the three
        // ids from sViewsWithIds at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsultItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags that were used to find each bound view during mapping. After this only
        // the root keeps a tag, the one set by setRootTag, which lets bind() find this binding
        // from the root later.
        this.avatarImage.setTag(null);
        this.expertContentText.setTag(null);
        this.toNameText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any dirty bit remains, which includes the moment right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means full rebind; executeBindings() tests 0x3, so this bit or the message bit rewrites all
            // three bound views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left untouched and is reported as not handled by returning false.
        if (BR.message == variableId) {
            setMessage((IMMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable IMMsgBean Message) {
        this.message = Message;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit, so the next pass still tests non-zero
            // against 0x3 and rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change
        // callback is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock matters for a setMessage that
            // runs during this pass: it sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_consult.bean.IMMsgBean message = this.message;
        java.lang.String messageHeader = null;
        java.lang.String messageContentForExpert = null;
        java.lang.String messageToName = null;
        int messageHeaderDefault = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, all four values keep their defaults. Both texts are
                // cleared, and the avatar loader receives a null url with 0 as its default.
                if (message != null) {
                    // read message.header
                    messageHeader = message.getHeader();
                    // read message.contentForExpert
                    messageContentForExpert = message.getContentForExpert();
                    // read message.toName
                    messageToName = message.getToName();
                    // read message.headerDefault
                    messageHeaderDefault = message.getHeaderDefault();
                }
        }
        // Example: after setMessage the mask is 0x1, and 0x1 & 0x3 = 1, so all three views are
        // rewritten. A later pass with no new set sees 0 and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.avatarImage, messageHeader, messageHeaderDefault);
            TextViewBindingAdapter.setText(this.expertContentText, messageContentForExpert);
            TextViewBindingAdapter.setText(this.toNameText, messageToName);
        }
    }
}
