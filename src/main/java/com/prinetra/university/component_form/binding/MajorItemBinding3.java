/*
 * Binds a major list item. mapBindings fills ten slots, the root in slot 0 and nine id-mapped
 * child views in slots 1 to 9, and all of them are passed to the base class as fields. No
 * variables or observed fields exist, so the only state is the invalidate-all bit that the
 * constructor sets and executeBindings clears.
 */
package com.prinetra.university.component_form.binding;

import com.prinetra.university.component_form.R;

public class MajorItemBinding3 extends MajorItemBindingBase {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot index, and these numbers must match the bindings[] indexes in
        // the constructor. For example, tv_toChoose is slot 7 and arrives as the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 1);
        sViewsWithIds.put(R.id.major_name, 2);
        sViewsWithIds.put(R.id.tv_plan, 3);
        sViewsWithIds.put(R.id.tv_major_year, 4);
        sViewsWithIds.put(R.id.tv_major_money, 5);
        sViewsWithIds.put(R.id.layout_toChoose, 6);
        sViewsWithIds.put(R.id.tv_toChoose, 7);
        sViewsWithIds.put(R.id.tv_major_code, 8);
        sViewsWithIds.put(R.id.tv_majors, 9);
    }

    public MajorItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MajorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1 comes first and
        // slot 0 second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the binding marker left on the container view so it is not mistaken for an
        // unbound tagged view.
        this.container.setTag(null);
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
        // No variables are declared, so nothing is stored and true is returned for any id.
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
        switch (localFieldId) {
            default:
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
