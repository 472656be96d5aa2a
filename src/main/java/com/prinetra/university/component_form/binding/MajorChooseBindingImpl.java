/*
 * Wraps a major-selection row: an image, a layout and five text views found by id under a root
 * frame layout. The constructor reorders them into the base binding's parameter order and requests
 * one rebind. There are no bound variables. setVariable accepts any id and stores nothing, and the
 * only dirty state is the bit invalidateAll() sets.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class MajorChooseBindingImpl extends MajorChooseCommonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the mapBindings array. The constructor reorders them for the
        // base, for example slot 7 (iv_choose) is passed first and slot 1 (tv_major_code) sixth.
        sViewsWithIds.put(R.id.tv_major_code, 1);
        sViewsWithIds.put(R.id.tv_gl, 2);
        sViewsWithIds.put(R.id.tv_major_name, 3);
        sViewsWithIds.put(R.id.layout_enroll, 4);
        sViewsWithIds.put(R.id.tv_jhrs, 5);
        sViewsWithIds.put(R.id.tv_lowScore, 6);
        sViewsWithIds.put(R.id.iv_choose, 7);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public MajorChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root frame at 0 plus the seven id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MajorChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields. It is zero here, so
        // onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root frame.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; executeBindings() clears it without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including unknown ones, and ignores the value, so callers
        // cannot tell that nothing was stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This pass writes no view. Its only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
