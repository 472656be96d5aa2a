/*
 * Maps the head, title, sort_tag, space and content views and a ConstraintLayout root into the
 * fields of ClockInMainPageContentBinding, passing them in that superclass's constructor order.
 * Its one variable is a Boolean that setVariable routes under the FindCodes.selected id to
 * setClockedIn, which stores it in mClockedIn. executeBindings writes nothing to the views and
 * only clears dirtyFlags, so the views are filled by the code that holds the binding.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.FindCodes;
import com.prinetra.university.component_find.R;

public class HeadTitleBindingImpl extends ClockInMainPageContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These are indexes into the bindings array; the super call reorders them, so content at
        // slot 5 is passed first and title at slot 2 last.
        viewIds.put(R.id.head, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.sort_tag, 3);
        viewIds.put(R.id.space, 4);
        viewIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public HeadTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private HeadTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held only in this private field; clearing its tag removes the mapping
        // marker.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2 and requests a rebind, whose
            // executeBindings then clears it to zero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The clocked-in value arrives under the FindCodes.selected id and is cast to Boolean, so
        // null is accepted but a non-Boolean object throws ClassCastException.
        if (FindCodes.selected == variableId) {
            setClockedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClockedIn(@Nullable Boolean ClockedIn) {
        // Stores the value in the inherited mClockedIn field only; no dirty bit is set and no
        // rebind is requested.
        this.mClockedIn = ClockedIn;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
