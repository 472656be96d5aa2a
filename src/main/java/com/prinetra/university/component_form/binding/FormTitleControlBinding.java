/*
 * Binds a RelativeLayout that holds a title TextView and a RecyclerView named controlList, and
 * pushes only the title string into a view. setTitle stores the value, sets its dirty bit,
 * notifies FormCodes.TITLE observers and requests a rebind. executeBindings then snapshots and
 * clears the flags under the object lock and writes the text when the title bit or the
 * full-refresh bit is set. setVariable routes the CLICK and TITLE identifiers to their setters and
 * returns false for any other id.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

@SuppressWarnings("unchecked")
public class FormTitleControlBinding extends FormFragmentSelfBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take slots 2 and 3 and the root takes slot 0, so the mapped array
        // size is 4.
        sViewsWithIds.put(R.id.formTitleTv, 2);
        sViewsWithIds.put(R.id.controlList, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView formTitleTv;
    private long mDirtyFlags = -1L;

    public FormTitleControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormTitleControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the tagged title view that executeBindings writes to, while slot 2, the view
        // reached by id, is passed to the parent class.
        this.formTitleTv = (TextView) bindings[1];
        this.formTitleTv.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and is part of the 0x6 mask in executeBindings, so the
            // first pass writes the title even if setTitle was never called; the text is then set
            // to null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each FormCodes id is matched to exactly one setter, and the cast assumes the caller
        // passes the matching type.
        if (FormCodes.CLICK == variableId) {
            setTip((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else if (FormCodes.TITLE == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTip(@Nullable com.prinetra.university.common_work.binding.ClickCallback Tip) {
        this.tip = Tip;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x2 marks the title as changed and is ORed in, so bits set by other calls before
            // the next pass are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.TITLE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a setTitle that lands after the
        // snapshot sets its bit again and is written on a later pass.
        java.lang.String title = this.title;
        // Example: invalidateAll leaves 0x4 and setTitle adds 0x2, giving 0x6; 0x6 & 0x6 is
        // nonzero, so the text is set, whereas flags of 0 skip the write.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.formTitleTv, title);
        }
    }
    /* flag mapping
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
