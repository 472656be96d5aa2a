/*
 * Concrete binding for find_create_inform. A static table maps sixteen view ids to slots 1 to 16,
 * and ViewDataBinding.mapBindings walks the inflated tree to fill a 17-slot array with the root in
 * slot 0. The private constructor then casts each slot into the matching parent field. The layout
 * has no variables or expressions, so the dirty flags only record that a first bind is pending,
 * and executeBindings just clears them.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class CreateInformBindingImpl extends CreateInformBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Each value is an index into the bindings array. For example, R.id.submit is stored at
        // slot 16, which the constructor casts to TextView for submitButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.line, 3);
        viewIdMap.put(R.id.type_ll, 4);
        viewIdMap.put(R.id.type_tip, 5);
        viewIdMap.put(R.id.type_tv, 6);
        viewIdMap.put(R.id.nickname_ll, 7);
        viewIdMap.put(R.id.nickname_tip, 8);
        viewIdMap.put(R.id.nickname_tv, 9);
        viewIdMap.put(R.id.content_ll, 10);
        viewIdMap.put(R.id.content_tip, 11);
        viewIdMap.put(R.id.content_tv, 12);
        viewIdMap.put(R.id.inform_reason_rv, 13);
        viewIdMap.put(R.id.rv_publish_pics, 14);
        viewIdMap.put(R.id.submit_fl, 15);
        viewIdMap.put(R.id.submit, 16);
    }

    public CreateInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots: the root at 0 plus the sixteen mapped ids. A smaller count
        // would put index 16 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private CreateInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that the library placed on the root, and setRootTag then records
        // this binding on the root view so that the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it and calling requestRebind
                // schedules a single executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still owed, which after construction is true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags under the same lock makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1 until the
     * first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
