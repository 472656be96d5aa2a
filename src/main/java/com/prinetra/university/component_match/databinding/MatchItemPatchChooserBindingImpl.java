/*
 * Binds the patch chooser row. The checked flag shows or hides tipView, and the label is set as
 * textView's text. Each setter stores its value, sets its own dirty bit (0x1 for checked, 0x2 for
 * label) under the lock and requests a rebind. executeBindings takes and clears the mask and
 * updates only the views whose inputs changed, or all of them after invalidateAll.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.MatchCodes;

public class MatchItemPatchChooserBindingImpl extends MatchItemPatchChooserBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map, so all three views are located by binding tag: root
        // 0, textView 1 and tipView 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tipView;

    public MatchItemPatchChooserBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots, matching the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchItemPatchChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the values are plain setters, not observables, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView = (TextView) bindings[2];
        this.tipView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, present in both masks tested later, 0x5 for checked
                // and 0x6 for label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id; a value of the wrong type fails at the cast.
        if (MatchCodes.CHECKED == variableId) {
            setChecked((Boolean) variable);
        }
        else if (MatchCodes.LABEL == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@androidx.annotation.Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.CHECKED);
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.LABEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock means a setter that runs during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        int checkedViewGoneHiddenVISIBLE = 0;
        java.lang.String label = this.mLabel;

        // For example, setChecked(true) sets 0x1, so the mask passes 0x5 and tipView becomes
        // VISIBLE; setChecked(null) unboxes to false and makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(checked), null counts as false
                boolean checked_boolean = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x5L) != 0) {
                    if(checked_boolean) {
                            // The bits 0x10 and 0x8 only record which branch was taken in the
                            // local copy; nothing later reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read checked ? View.VISIBLE : View.GONE
                checkedViewGoneHiddenVISIBLE = checked_boolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                this.tipView.setVisibility(checkedViewGoneHiddenVISIBLE);
        }
        // Runs when the label changed (0x2) or on a full refresh (0x4); a checked-only change
        // leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): label
        flag 2 (0x4L): null
        flag 3 (0x8L): checked::booleanValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): checked::booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
