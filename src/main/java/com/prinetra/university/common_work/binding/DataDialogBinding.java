/*
 * Binds a dialog layout to the fields of DialogGiftListBinding: a title text, a list and two image
 * views, with no data variables. The public constructor maps the inflated tree into a five-slot
 * array, and the private constructor unpacks it. executeBindings only clears the dirty flag,
 * because no value is pushed into the views.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class DataDialogBinding extends DialogGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Starts at -1 (every bit set), so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.iv_ensure, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public DataDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DataDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (close, ensure, list, title), which
        // is the reverse of slot order.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[3], (RecyclerView)bindings[2], (TextView)bindings[1]);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag((Object)null);
        // setRootTag ties this binding to the root view so the binding can be looked up from that
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since this layout has no variables to set.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which resets the flag set just above.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
