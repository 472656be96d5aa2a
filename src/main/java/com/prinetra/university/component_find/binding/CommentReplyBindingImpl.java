/*
 * Maps a comment row that includes a reply list into the view fields of
 * ItemDynamicDetailCommentBinding. The constructor collects eleven views (ten by id and the root
 * at slot 0) and passes them to the superclass in the order its constructor expects. No variables
 * are bound here, so executeBindings only clears the dirty flags, and the code that holds the
 * binding fills the views itself.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class CommentReplyBindingImpl extends ItemDynamicDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers are indexes into the bindings array, and the super call reorders them: for
        // example, slot 3 (author) is passed first and slot 9 (the reply RecyclerView) second.
        viewIds.put(R.id.item_comment_head, 1);
        viewIds.put(R.id.item_comment_name, 2);
        viewIds.put(R.id.author, 3);
        viewIds.put(R.id.item_comment_more, 4);
        viewIds.put(R.id.item_comment_content, 5);
        viewIds.put(R.id.item_comment_time, 6);
        viewIds.put(R.id.item_comment_like, 7);
        viewIds.put(R.id.item_comment_school, 8);
        viewIds.put(R.id.comment_reply_rv, 9);
        viewIds.put(R.id.item_comment_reply_more, 10);
    }

    public CommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private CommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is the superclass field filled from slot 0; its tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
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
            // Reports every variable id as set and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a rebind has nothing to write; it only resets the flags set
        // by invalidateAll, so hasPendingBindings then reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
