/*
 * Concrete binding for a list item layout with an icon and three text views, built on the item
 * base type but carrying no variables. The static tables tell mapBindings which ids land in which
 * slot, and the private constructor hands those slots to the base in its parameter order. The
 * dirty flag only records that a rebind is pending, because executeBindings sets no views.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public class RaiseItemKnowledgeBinding extends RaiseItemRecomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, with 0 as the root.
        // tv_knowledgeNames in slot 3 becomes the base's tvKnowledgeNames and tv_title in slot 2
        // becomes its tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_knowledgeNames, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    public RaiseItemKnowledgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 5, sIncludes, sViewsWithIds));
    }

    private RaiseItemKnowledgeBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        super(bindingComponent, rootLayout, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's view tag is cleared once mapBindings has located the views.
        this.rootLayout.setTag((Object) null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
