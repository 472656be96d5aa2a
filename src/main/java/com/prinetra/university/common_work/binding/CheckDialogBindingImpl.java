/*
 * Binds a tips dialog layout. The constructor maps the inflated view tree into a five-slot array,
 * hands the checkbox, tip content container and confirm text to the superclass, and keeps the root
 * and content text itself. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the instance lock, and writes
 * the subtitle into the content text when the subtitle bit or the full-invalidate bit is set.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;

public class CheckDialogBindingImpl extends DialogProbCommonTipsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings returns; slot 0 is the root and slot 1 is
        // the content text, and neither is listed here.
        sViewsWithIds.put(R.id.ll_tip_content, 2);
        sViewsWithIds.put(R.id.checkbox_show, 3);
        sViewsWithIds.put(R.id.tv_ensure, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvContent;

    public CheckDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 must cover the highest slot used, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the view tag once the view has been mapped into its slot.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings applies the subtitle even if
        // no setter was called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false; a value of the wrong type for a known id fails the cast
            // with ClassCastException.
            if (RequestCodes.TIPS_TITLE == variableId) {
                setTitle((String) variable);
            }
            else if (RequestCodes.TIPS_SUBTITLE == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {


        // Only stores the title: no dirty bit is set and no rebind is requested here.
        this.title = Title;
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 marks the subtitle; together with invalidateAll's 0x4 it forms the 0x6 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.TIPS_SUBTITLE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;

        // Example: after setSubtitle alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // text is set; a null subtitle is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, subtitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
