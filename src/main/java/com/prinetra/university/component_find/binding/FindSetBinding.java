/*
 * Binds the find settings layout, which has no bound variables. Eight ids take slots 1 to 8 and
 * the root takes slot 0; mapBindings fills a nine-slot array, and the private constructor hands
 * those slots to the superclass in its argument order. The superclass's rootLayout is slot 0, so
 * its tag is cleared here. Afterwards the single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which binds nothing else.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class FindSetBinding extends FindPersonalizedPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is an index into the mapBindings array and must match a cast in the private
        // constructor.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tip1, 4);
        sViewsWithIds.put(R.id.tip2, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tip3, 7);
        sViewsWithIds.put(R.id.set_icon, 8);
    }

    public FindSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FindSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slot order differs from the id order; for example, the
        // ConstraintLayout root is slot 0 yet the fourth view argument, and slot 8 becomes the
        // fifth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // rootLayout is assumed to be the slot 0 view passed above. Its mapping tag is cleared
        // before setRootTag stores this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag completes the pass and ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding is pending before the constructor narrows the flags to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
