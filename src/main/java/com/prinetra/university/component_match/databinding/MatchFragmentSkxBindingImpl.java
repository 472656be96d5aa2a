/*
 * Fills the hint text of match_fragment_skx from the text variable. setText stores the string,
 * raises bit 0x1 and requests a rebind; executeBindings then takes and clears the bits and writes
 * textHint. Bit 0x2 is the full-invalidation bit set by invalidateAll, which the constructor calls
 * so that the first pass always runs.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;

public class MatchFragmentSkxBindingImpl extends MatchFragmentSkxBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-only RecyclerView goes to slot 2 of three slots; slot 0 is the root and slot 1 is
        // the hint text, found by its binding tag.
        sViewsWithIds.put(R.id.recyclerView_skx, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public MatchFragmentSkxBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchFragmentSkxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2, then slot 1, in the superclass order recyclerViewSkx then textHint, with
        // no tracked observable fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the text id is accepted; other ids return false, and a non-String value fails the
        // cast.
        if (MatchCodes.MATCH_CODE_TEXT == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@androidx.annotation.Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_TEXT);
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
        // Snapshot and clear under the lock, so a setText during this pass schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Runs for a new text (0x1) or a full invalidation (0x2), so the hint is written on the
        // first pass even while text is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(textHint, text);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
