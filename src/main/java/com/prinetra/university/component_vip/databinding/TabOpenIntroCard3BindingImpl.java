/*
 * Maps twelve views of an intro card by id into the fields of its base class and binds no
 * variables. The dirty word is set to 0x1 by invalidateAll and cleared by executeBindings, which
 * updates no views. As a result, hasPendingBindings is true only until the first binding pass
 * after a rebind request.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_vip.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Concrete binding for vip_item_tab_open_intro_card_3: its views are found by id.
 */
public class TabOpenIntroCard3BindingImpl extends TabOpenIntroCard3Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // No includes; every slot after 0 is filled from the id table below.
        sIncludes = null;
        // Slot numbers 1 to 12 must match the casts in the constructor: one text, two images,
        // three frames, then six texts.
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_one, 1);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.image_one, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.image_two, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.frame_one, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.frame_two, 5);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.frame_three, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_two, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_three, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_four, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_five, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_six, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_seven, 12);
    }

    private long dirtyFlags = -1L;

    public TabOpenIntroCard3BindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TabOpenIntroCard3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the root's tag and then lets setRootTag store this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and means a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, since the card declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock; no view is updated.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
