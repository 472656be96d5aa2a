/*
 * Binds a header row whose root LinearLayout holds a second LinearLayout and a code TextView, and
 * has no variables or observed fields. The static table maps those two view ids to slots 1 and 2,
 * and the root fills slot 0. The constructor then passes the two tagged views to the superclass
 * and keeps the root itself. State is one flag bit: invalidateAll sets it, and executeBindings
 * clears it without touching any view.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class ScoreHeaderLinearBinding extends ItemRecruitHeaderCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout headerLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor: 1 is cast to
        // LinearLayout and 2 to TextView.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
    }

    public ScoreHeaderLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots cover the root plus the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ScoreHeaderLinearBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero local fields, so onFieldChange is never given a slot to observe.
        super(bindingComponent, view, 0, (LinearLayout) objects[1], (TextView) objects[2]);
        this.headerLayout = (LinearLayout) objects[0];
        // Clears the layout marker tag on the root before this binding is stored on the view.
        this.headerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for the whole binding, since there is nothing finer to
            // track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
