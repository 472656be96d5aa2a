/*
 * Passes the seven child views of a major row layout to MajorChooseGroupBinding and binds no
 * variables. Construction maps the views, clears the root's binding tag, attaches this binding to
 * the root and schedules one pass. executeBindings only resets the dirty flag, which is what makes
 * hasPendingBindings report false afterwards.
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

public class MajorItemBinding extends MajorChooseGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All seven children are located by resource id. The root at index 0 is the only tagged
        // view.
        sViewsWithIds.put(R.id.tv_major_code, 1);
        sViewsWithIds.put(R.id.tv_gl, 2);
        sViewsWithIds.put(R.id.tv_major_name, 3);
        sViewsWithIds.put(R.id.layout_enroll, 4);
        sViewsWithIds.put(R.id.tv_jhrs, 5);
        sViewsWithIds.put(R.id.tv_lowScore, 6);
        sViewsWithIds.put(R.id.iv_choose, 7);
    }
    @NonNull
    private final FrameLayout rootLayout5;

    private long mDirtyFlags = -1L;
    public MajorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and indices 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MajorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class rather than index order, starting with
        // iv_choose at index 7 and ending with tv_major_name at index 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );


        this.rootLayout5 = (FrameLayout) bindings[0];
        this.rootLayout5.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough when there are no variables.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
