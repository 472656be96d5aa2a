/*
 * Builds the binding for source_fragment_exam_home by mapping the root's id-tagged views into a
 * six-slot array and passing five of them to the parent constructor in its order. No variables or
 * observed fields exist, so a rebind only clears dirtyFlags and sets nothing on the views.
 * dirtyFlags is the state that invalidateAll, executeBindings and hasPendingBindings share, always
 * under synchronized(this).
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class FragmentExamHomeBindingImpl extends FragmentExamHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // The root LinearLayout fills slot 0, so ids are numbered 1 to 5, and the array size is 6.
        viewsWithIds.put(R.id.tv_more, 1);
        viewsWithIds.put(R.id.layout_simulate, 2);
        viewsWithIds.put(R.id.layout_old, 3);
        viewsWithIds.put(R.id.layout_subject, 4);
        viewsWithIds.put(R.id.rv_source_exam, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentExamHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view found by id in the slot this map gives it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FragmentExamHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The array order differs from the constructor's. bindings[3] (layout_old) becomes
            // oldLayout, [2] (layout_simulate) becomes simulateLayout, [4] (layout_subject)
            // becomes subjectLayout, [5] becomes sourceExamList and [1] (tv_more) becomes
            // moreText.
            super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once the view is captured.
        this.rootLayout.setTag(null);
        
        // Links the root view back to this binding so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Marks one rebind pending right after construction.
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings clears the flag.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout defines no variables, and the result is true for any id.
    boolean variableSet = true;
        return variableSet;
}
@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The actual pass runs later through executeBindings.
    requestRebind();
}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the pending flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so changes are never handled.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
