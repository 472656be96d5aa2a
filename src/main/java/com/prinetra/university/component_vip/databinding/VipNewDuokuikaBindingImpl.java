/*
 * Binds the vip_new_duokuika layout, which has no variables. Its job is to locate eight views by
 * id, put the root in slot 0 and the others in slots 1 to 8, and pass them to the base
 * constructor. The dirty-bit cycle still runs: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears it, so a rebind changes nothing on screen.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public class VipNewDuokuikaBindingImpl extends VipNewDuokuikaBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the constructor reads it from. Changing a number here without
        // the matching cast below would hand the wrong view, or a view of the wrong type, to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips_one, 1);
        sViewsWithIds.put(R.id.rv_vip_icon, 2);
        sViewsWithIds.put(R.id.iv_detail_img, 3);
        sViewsWithIds.put(R.id.layout_video, 4);
        sViewsWithIds.put(R.id.iv_detail_video_img, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.cl_question, 7);
        sViewsWithIds.put(R.id.tv_service_hint, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayoutCompat layoutRoot;
    private long mDirtyFlags;

    public VipNewDuokuikaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is one slot for the root plus the eight ids, whose highest slot is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VipNewDuokuikaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BGABanner) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.layoutRoot = (LinearLayoutCompat) bindings[0];
        // Clears the root's lookup tag once the view is captured.
        this.layoutRoot.setTag(null);
        // Tags root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Every id gets true back, and nothing is stored.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
