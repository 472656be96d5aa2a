/*
 * Resolves the emoji grid and the delete key of the emoji panel into public typed fields. The
 * panel can stand alone or be included in the input bar, which then forwards invalidation and
 * execution to it. With no variables, executeBindings only clears the single dirty flag.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

/**
 * Binding for R.layout.find_ly_emoji, the emoji panel: the emoji grid and the delete key. It has no
 * variables.
 */
public class EmojiLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No nested includes. mapBindings returns three slots: the root at 0, the grid at 1 and
        // the delete key at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emotion_grid, 1);
        sViewsWithIds.put(R.id.delete_button, 2);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView emotionGrid;
    @NonNull
    public final android.widget.ImageView deleteButton;

    public EmojiLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must cover every slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmojiLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot numbers come from the map above; a mismatch would cast the wrong view here.
        this.emotionGrid = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.deleteButton = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a containing binding or a later lookup can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pass as due; requestRebind then schedules it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flag and hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
