/*
 * Fills the title and content text views of the DialogVipTrialEndBinding layout from an Alert
 * bean. The wait, ensure and close views are handed to the superclass and never written here.
 * setAlert sets dirty bit 1 and invalidateAll sets bit 2. executeBindings copies both strings
 * whenever either bit is set.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.common_work.bean.MemberAlertBean.Alert;

public class MemberAlertBinding extends DialogVipTrialEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    /**
     * Bit 1 means alert changed and bit 2 means a full refresh; -1 marks everything pending until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 3 to 5; slots 1 and 2 hold the title and content views that the
        // private constructor assigns.
        sViewsWithIds.put(R.id.tv_wait, 3);
        sViewsWithIds.put(R.id.tv_ensure, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public MemberAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes close, ensure and wait in that order, the reverse of their slots.
        super(bindingComponent, root, 0, (ImageView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag((Object)null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.contentView = (TextView)bindings[2];
        this.contentView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only RequestCodes.CODE_7 is handled. The cast assumes the caller passes an Alert;
        // another type throws ClassCastException.
        if (RequestCodes.CODE_7 == variableId) {
            this.setAlert((Alert)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String alertContent=null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Alert alert = this.alert;
        String alertTitle = null;
        // For example, the flags are 1 after setAlert or 2 after invalidateAll; either gives a
        // non-zero masked value and both texts are rewritten, while 0 leaves the views alone.
        long dirtyFlags1 = dirtyFlags & 3L;
        // If alert is null, both strings stay null and both views are cleared.
        if (dirtyFlags1 != 0L && alert != null) {
            alertContent = alert.getContent();
            alertTitle = alert.getTitle();
        }

        if (dirtyFlags1 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, alertTitle);
            TextViewBindingAdapter.setText(this.contentView, alertContent);
        }

    }

    @Override
    public void setAlert(@Nullable Alert Alert) {
        this.alert = Alert;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings to apply the new bit.
        this.notifyPropertyChanged(RequestCodes.CODE_7);
        super.requestRebind();
    }
}
