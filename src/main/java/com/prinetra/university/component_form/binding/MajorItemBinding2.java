/*
 * Holds direct references to the views of a major list item and binds no data, so callers set text
 * and images on the fields themselves. The views are a LinearLayout root and thirteen views found
 * by id. mDirtyFlags only tracks whether a pass has run: invalidateAll sets bit 0x1 and
 * executeBindings just clears it, so hasPendingBindings turns false after the first pass.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class MajorItemBinding2 extends FormItemMajorChooseSpecialInnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 13, and slot 0 is the root, giving the 14 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_major_code, 1);
        sViewsWithIds.put(R.id.tv_gl, 2);
        sViewsWithIds.put(R.id.image_icon_gl_type, 3);
        sViewsWithIds.put(R.id.tv_major_name, 4);
        sViewsWithIds.put(R.id.layout_choose_1, 5);
        sViewsWithIds.put(R.id.tv_first_select, 6);
        sViewsWithIds.put(R.id.tv_first_select_desc, 7);
        sViewsWithIds.put(R.id.layout_choose_2, 8);
        sViewsWithIds.put(R.id.tv_next_select, 9);
        sViewsWithIds.put(R.id.tv_next_select_desc, 10);
        sViewsWithIds.put(R.id.layout_score_msg, 11);
        sViewsWithIds.put(R.id.tv_jhrs, 12);
        sViewsWithIds.put(R.id.tv_lowScore, 13);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public MajorItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MajorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own argument order, not slot order. For example, its
        // first argument is the ImageView in slot 3, and the tv_major_code text in slot 1 comes
        // tenth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag now that the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id.
        boolean variableSet = true;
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
        synchronized(this) {
            // Nothing is written to the views; only the dirty state is reset.
            mDirtyFlags = 0;
        }
    }
}
