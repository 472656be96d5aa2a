/*
 * Concrete binding for a layout whose FrameLayout root holds an included form_item_univ_show
 * layout and an ImageView with id iv_choose. The constructor maps the view tree into a three-slot
 * array and hands the slots to the superclass. It then schedules the first rebind. The bit mask
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll and field
 * changes set bits, hasPendingBindings reads them, and executeBindings clears them and runs the
 * inherited chooseItem binding. invalidateAll and setLifecycleOwner are also passed on to
 * chooseItem.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class FormItemChooseUnivBinding extends FormItemUnivChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include entry with room for three mapped slots. Index 0 is the view that contains
        // the include (the root). The included form_item_univ_show binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"form_item_univ_show"},
            new int[] {1},
            new int[] {R.layout.form_item_univ_show});
        // iv_choose is mapped to slot 2. Slot 0 is the root, so the three slots are the root, the
        // include and the image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FormItemChooseUnivBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of length 3, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormItemChooseUnivBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Field 0 is the included binding that onFieldChange
        // watches. The slots are passed in the superclass's parameter order, which is the image
        // first and the include second.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FormItemUnivShowBinding) bindings[1]
            );


        rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping used to find the root, so the view no longer carries it.
        rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Bit 0x1 belongs to field 0. For example, an
                // invalidation followed by a FORM_CODE_0 change gives 0x3 until executeBindings
                // resets the mask to 0.
                mDirtyFlags = 0x2L;
        }
        chooseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too: work pending there makes this binding report true even
        // when its own mask is 0.
        if (chooseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FormItemUnivShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FormItemUnivShowBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case FormCodes.FORM_CODE_0: {
                synchronized(this) {
                        // Only the FORM_CODE_0 field id sets bit 0x1. Other ids return false, so
                        // they are not treated as changes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the child runs, so a change that arrives
            // during execution sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs chooseItem's pending bindings as part of this binding's pass.
        executeBindingsOn(chooseItem);
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to chooseItem so the included layout observes with this binding's
        // lifecycle.
        chooseItem.setLifecycleOwner(lifecycleOwner);
    }

}
