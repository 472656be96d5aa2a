/*
 * Binds an icon-with-two-texts item. Title and subtitle strings arrive through their setters or
 * through setVariable, and each setter stores its value and sets its own dirty bit.
 * executeBindings then copies only the changed strings into titleText and descText. Setter calls
 * made before a pass accumulate in mDirtyFlags, so one pass covers several of them. The icon is
 * mapped by ID but never written here.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class FormIconTextItemBinding extends ItemRiskAdviceDescBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon, slot 3, is found by ID. Slot 0 is the root, and slots 1 and 2 (title and
        // description texts) are found during mapBindings without an ID entry.
        sViewsWithIds.put(R.id.image_icon_gl_type, 3);
    }

    private long mDirtyFlags = -1;

    public FormIconTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit both text checks in executeBindings include, so a full invalidation
            // rewrites the title and the subtitle.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unknown ID returns false. A non-String value for either known ID fails the cast with
        // ClassCastException.
        if (FormCodes.TITLE == variableId) {
            setTitle((String) variable);
        } else if (FormCodes.SUBTITLE == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable
                                 String Title) {

        this.titleBean = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change first; requestRebind then schedules executeBindings, which
        // reads the stored field.
        notifyPropertyChanged(FormCodes.TITLE);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable
                                    String Subtitle) {

        this.subtitleBean = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.SUBTITLE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A setter running during the pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBean = this.titleBean;
        java.lang.String subtitleBean = this.subtitleBean;
        // bit 0x1: title, bit 0x2: subtitle, bit 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
            // title is set. 0x1 & 0x6 is 0, so the subtitle is skipped. The initial -1 passes both
            // checks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, subtitleBean);
        }
    }

    private FormIconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
