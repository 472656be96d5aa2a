/*
 * Resolves the nine views of one topic card: title, description, count, image, the scaling cover
 * frame, time, author, label and action. The views are handed to the superclass constructor as
 * typed fields. No variables exist, so each pass only clears the dirty flag; the card's content
 * has to be set on the fields directly by whoever holds the binding.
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
 * Binds one topic card of the topic list: cover, title, two labels, description and the view,
 * post and join counts. No variables.
 */
public class FindItemTopicBindingImpl extends FindItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Slot 0 is the root and slots 1 to 9 are the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_title, 1);
        sViewsWithIds.put(R.id.topic_desc, 2);
        sViewsWithIds.put(R.id.topic_count, 3);
        sViewsWithIds.put(R.id.topic_image, 4);
        sViewsWithIds.put(R.id.topic_cover, 5);
        sViewsWithIds.put(R.id.topic_time, 6);
        sViewsWithIds.put(R.id.topic_author, 7);
        sViewsWithIds.put(R.id.topic_label, 8);
        sViewsWithIds.put(R.id.topic_action, 9);
    }

    public FindItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FindItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order. Slot 5 is the
        // FrameLayoutScale cover; every other slot is a TextView except slot 4, the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Flags a first pass as due and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the pass uses to clear the flag.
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
        // No expressions to evaluate; clearing the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
