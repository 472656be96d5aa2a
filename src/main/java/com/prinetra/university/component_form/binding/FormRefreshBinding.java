/*
 * Hands a background frame, an HTSmartRefreshLayout and a RecyclerView to
 * FormFragmentSearchChooseUnivBinding, and binds no variables. Construction maps the views,
 * attaches this binding to the root and schedules one pass. Each executeBindings pass only clears
 * the pending flag.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormRefreshBinding extends FormFragmentSearchChooseUnivBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are found by id at indices 2 and 3. The root at 0 and
        // the frame at 1 are tagged views, so their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.layout_refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView_univ_search, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout1;
    @NonNull
    private final FrameLayout frameBg;

    private long mDirtyFlags = -1L;
    public FormRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the two id-mapped views. The root and the frame stay
        // private to this class.
        super(bindingComponent, root, 0
            , (HTSmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );


        this.rootLayout1 = (ConstraintLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.frameBg = (FrameLayout) bindings[1];
        this.frameBg.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass just clears the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
