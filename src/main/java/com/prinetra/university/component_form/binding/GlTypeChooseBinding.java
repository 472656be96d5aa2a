/*
 * Holds the views of a layout with an icon, a name, a second text and two choice rows, each with a
 * title and a description; the layout has no bindable variable. The constructor fills ten slots
 * from the layout and passes nine views to the superclass. The binding methods only keep the dirty
 * mask, so view contents come from code that writes through the superclass fields.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class GlTypeChooseBinding extends FormItemMajorGroupChooseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 9; the root takes slot 0 and is found by its tag.
        sViewsWithIds.put(R.id.image_icon_gl_type, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_gl, 3);
        sViewsWithIds.put(R.id.layout_choose_1, 4);
        sViewsWithIds.put(R.id.tv_first_select, 5);
        sViewsWithIds.put(R.id.tv_first_select_desc, 6);
        sViewsWithIds.put(R.id.layout_choose_2, 7);
        sViewsWithIds.put(R.id.tv_next_select, 8);
        sViewsWithIds.put(R.id.tv_next_select_desc, 9);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;

    public GlTypeChooseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GlTypeChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order; for example,
        // tv_gl from slot 3 goes sixth and tv_name from slot 2 goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is a single bit; it keeps hasPendingBindings true until
                // the first pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the mask, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
