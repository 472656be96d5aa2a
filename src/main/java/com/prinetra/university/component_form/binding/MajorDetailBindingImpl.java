/*
 * Binds a major-detail dialog: a root coordinator layout, a frame holding an included
 * university-info layout (includeBar), and fifteen id-tagged views passed to the base. Its own
 * dirty state is minimal. The work is keeping the included binding in step: invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to includeBar. The
 * include is observed as local field 0, so its whole-object change notifications set bit 0x1. They
 * also make the framework request a rebind, whose executeBindings then runs the include's pending
 * bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class MajorDetailBindingImpl extends MajorDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll() call then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        // Eighteen slots: root at 0, the frame at 1, the include at 2 and the id-tagged views at 3
        // to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the frame in slot 1 contains one included form_item_univ_show layout,
        // whose binding object is stored in slot 2.
        sIncludes.setIncludes(1
                , new String[] {"form_item_univ_show"}
                , new int[] {2}
                , new int[] {R.layout.form_item_univ_show});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.layout_major_detail, 5);
        sViewsWithIds.put(R.id.tv_major_code, 6);
        sViewsWithIds.put(R.id.tv_gl, 7);
        sViewsWithIds.put(R.id.tv_major_name, 8);
        sViewsWithIds.put(R.id.tv_jhrs_year, 9);
        sViewsWithIds.put(R.id.tv_jhrs, 10);
        sViewsWithIds.put(R.id.tv_major_year, 11);
        sViewsWithIds.put(R.id.tv_major_money, 12);
        sViewsWithIds.put(R.id.tv_room_money, 13);
        sViewsWithIds.put(R.id.tv_major_language, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.rv_enroll_batch, 16);
        sViewsWithIds.put(R.id.rv_mark, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final FrameLayout frameLayout;

    public MajorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MajorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 means one observed local field, the include, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (FormItemUnivShowBinding) bindings[2]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Because invalidateAll() also touches includeBar, this line relies on the base
        // constructor having already assigned includeBar from slot 2.
        invalidateAll();
    }

    // marks all bindings, including the included layout, as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and 0x1 records a change reported by the
                // include. This assignment drops any pending 0x1, which is harmless because
                // executeBindings does not read the bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well so its views are rewritten in the same cycle as this
        // binding.
        includeBar.invalidateAll();
        requestRebind();
    }

    // whether this binding or the included layout has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, so a caller flushing this
        // binding also flushes the include.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Field 0 is the include. Any other local field id returns false.
            return onIncludedChanged((FormItemUnivShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(FormItemUnivShowBinding I_includeBar, int fieldId) {
        // Only whole-object (ALL) notifications are recorded. Changes to single properties return
        // false, and this binding ignores them.
        if (fieldId == FormCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // clears the dirty flags and applies the included layout's bindings
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass instead of waiting for its own
        // rebind.
        ViewDataBinding.executeBindingsOn(includeBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware observation in the included layout follows the
        // same owner as the dialog.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }
}
