/*
 * Fills CommentReplyItemBinding's view fields from the item_dynamic_detail_comment_reply layout.
 * mapBindings collects nine views, eight by id plus the root at slot 0, and the private
 * constructor casts them and passes them in the superclass's order. No variables are bound, so a
 * rebind only clears dirtyFlags.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class CommentReplyItemBindingImpl extends CommentReplyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array; for example, head is slot 1 but is passed
        // third to the superclass, after author (slot 3) and content (slot 5).
        viewIds.put(R.id.item_comment_head, 1);
        viewIds.put(R.id.item_comment_name, 2);
        viewIds.put(R.id.author, 3);
        viewIds.put(R.id.item_comment_more, 4);
        viewIds.put(R.id.item_comment_content, 5);
        viewIds.put(R.id.item_comment_time, 6);
        viewIds.put(R.id.item_comment_like, 7);
        viewIds.put(R.id.item_comment_school, 8);
    }

    public CommentReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private CommentReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Here this.root is the inherited ConstraintLayout field filled from slot 0, not the View
        // parameter; clearing its tag removes the mapping marker.
        this.root.setTag(null);
        // Uses the View parameter, which links this binding to the inflated root so that a later
        // bind on that view can find it.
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
            // A single bit is enough because nothing here is variable; 0x1 only marks that a first
            // bind is owed.
            dirtyFlags = 0x1L;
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
            // Any variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
