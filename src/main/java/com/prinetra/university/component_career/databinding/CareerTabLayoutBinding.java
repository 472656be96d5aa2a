/*
 * Binds a LinearLayout root that holds a tab strip, a content FrameLayout and an included
 * career_layout_mysubject layout. The constructor maps four view slots and hands the typed views
 * to the superclass. Dirty flags are kept under the instance lock; invalidation, pending checks,
 * binding execution and lifecycle owner all cascade to the included binding mbyxBinding, while
 * this class itself binds no values of its own.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;

/**
 * Binding implementation for the tab layout that includes the "my subject" layout.
 */
public class CareerTabLayoutBinding extends LayoutXkfaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 receives the included career_layout_mysubject binding, and
        // slots 2 and 3 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"career_layout_mysubject"}, new int[]{1}, new int[]{R.layout.career_layout_mysubject});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTabLayout, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public CareerTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array in the slot order set up in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CareerTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the included binding and handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (CareerLayoutMySubjectBinding) bindings[1]
            , (CommonTabLayout) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the binding marker left during inflation before
        // setRootTag records this binding on the root.
        this.layoutRoot.setTag(null);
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
        // Pending work in the included layout also counts, so callers see this binding as dirty
        // whenever its child is.
        if (mbyxBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout, not just
        // this level.
        mbyxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMySubjectChanged((CareerLayoutMySubjectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMySubjectChanged(CareerLayoutMySubjectBinding mySubject, int fieldId) {
        switch (fieldId) {
        // Only this field id on the included binding raises bit 0; any other id returns false and
        // schedules nothing.
        case RequestCodes.CODE_0 :
            {
                synchronized (this) {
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
            // Flags are cleared before running the child so that changes arriving during execution
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mbyxBinding);
    }
    // dirty flags: bit 0 = included layout changed, bit 1 = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The included binding gets the same owner, keeping its observers tied to the same
            // lifecycle.
            mbyxBinding.setLifecycleOwner(lifecycleOwner);
    }
}
