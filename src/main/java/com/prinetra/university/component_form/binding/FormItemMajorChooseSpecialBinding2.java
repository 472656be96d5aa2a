/*
 * Binds a layout that nests an included form_item_major_choose_special_inner layout and keeps that
 * inner binding in step with this one. The static tables tell ViewDataBinding.mapBindings which of
 * nine slots each view and the include fall into, and the constructor hands the resolved views to
 * the superclass. Change notifications for local field 0, the inner binding, set dirty bit 0x1.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each forward to the
 * inner binding, so refreshing the outer binding also refreshes the inner one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class FormItemMajorChooseSpecialBinding2 extends FormItemUnivShowSpecialBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 1 and its own binding lands in slot 2, which
        // the private constructor casts to FormItemMajorChooseSpecialInnerBinding.
        includes.setIncludes(1, 
            new String[] {"form_item_major_choose_special_inner"},
            new int[] {2},
            new int[] {R.layout.form_item_major_choose_special_inner});
        viewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag go into slots 3 to 8; slot 0 is the root.
        viewsWithIds.put(R.id.univ_item_ic, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_college_code, 5);
        viewsWithIds.put(R.id.univItemProvinceTv, 6);
        viewsWithIds.put(R.id.rv_property, 7);
        viewsWithIds.put(R.id.tv_score_min, 8);
    }
    
    public FormItemMajorChooseSpecialBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FormItemMajorChooseSpecialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, the one onFieldChange handles as the
        // inner binding.
        super(bindingComponent, root, 1
            , (FormItemMajorChooseSpecialInnerBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            );
        // Tags were only needed by mapBindings to locate views; they are cleared once resolved.
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and also invalidates the inner binding, so
        // the first pass refreshes both.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (innerBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpecialChanged((FormItemMajorChooseSpecialInnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSpecialChanged(FormItemMajorChooseSpecialInnerBinding SpecialObj, int fieldId) {
        // Only a whole-object change of the inner binding marks this one dirty; other field ids
        // return false and are ignored.
        if (fieldId == FormCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of its own are bound; the pass consists of running the inner binding's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(innerBinding);
    }
    // dirty flags: 0x1 included binding changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
