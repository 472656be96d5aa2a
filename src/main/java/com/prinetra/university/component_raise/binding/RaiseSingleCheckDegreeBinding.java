/*
 * Concrete binding for the single-check item layout, whose root view is itself the degree text
 * view. No include or id tables are needed, because mapBindings with one slot returns just the
 * root, which the base stores as degreeText. setDegree sets dirty bit 1 and invalidateAll sets bit
 * 2. executeBindings clears the flags under the lock and, when either bit is set, writes the
 * degree's id into the view's tag and its name into the text.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.component_raise.bean.Degree;

public class RaiseSingleCheckDegreeBinding extends RaiseItemSingleCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public RaiseSingleCheckDegreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 1, sIncludes, sViewsWithIds));
    }

    private RaiseSingleCheckDegreeBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // Local field count 0 means Degree is read as a plain object. Changes made inside it after
        // setDegree are not observed and need another setDegree or invalidateAll.
        super(bindingComponent, rootLayout, 0, (TextView) bindings[0]);
        // Clears the layout's tag now that mapBindings has located the view; executeBindings later
        // reuses this plain tag for the degree id.
        this.degreeText.setTag((Object) null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Degree degree = this.degree;
        // bit 1: degree changed, bit 2: everything invalidated
        long dirtyFlags2 = dirtyFlags & 3;
        String cfsid = null;
        String cfsname = null;
        // Example: a fresh binding has flags 2, and 2 & 3 = 2, so the view is filled even if no
        // degree was set, which writes a null tag and null text.
        if (dirtyFlags2 != 0) {
            // A null degree leaves both values null, so the tag and text are cleared instead of
            // keeping earlier values.
            if (degree != null) {
                cfsid = degree.getDegreeId();
                cfsname = degree.getDegreeName();
            }
        }
        if (dirtyFlags2 != 0) {
            this.degreeText.setTag(cfsid);
            TextViewBindingAdapter.setText(this.degreeText, cfsname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without changing state.
        if (RaiseCodes.DEGREE == variableId) {
            setDegree((Degree) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // com.prinetra.university.component_raise.binding.RaiseItemSingleCheckBinding
    public void setDegree(@Nullable Degree degree) {
        this.degree = degree;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Schedules the view update instead of applying it here, so degreeText changes only when
        // the pending bindings run.
        notifyPropertyChanged(RaiseCodes.DEGREE);
        super.requestRebind();
    }
}
