/*
 * Holds the views of a search-result screen and binds no data. The views include a condition bar
 * with two DropDownMultiBtn filters, a title, an HTSmartRefreshLayout, the result RecyclerView and
 * a bottom LinearLayout. The dirty flag only records whether a pass has run: invalidateAll sets it
 * to 0x1 and executeBindings clears it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.DropDownMultiBtn;

public class UnivResultBinding extends SearchUnivMajorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 3 to 9. Slots 1 and 2 have no id here and are found by tag, and slot 0
        // is the root, giving ten slots in all.
        sViewsWithIds.put(R.id.layout_condition, 3);
        sViewsWithIds.put(R.id.provinceDropMultiBtn, 4);
        sViewsWithIds.put(R.id.schLxDropMultiBtn, 5);
        sViewsWithIds.put(R.id.layout_univ_title, 6);
        sViewsWithIds.put(R.id.tv_univ_title, 7);
        sViewsWithIds.put(R.id.refresh_view, 8);
        sViewsWithIds.put(R.id.resultList, 9);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    public UnivResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UnivResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's layoutBottom, and slot 2 stays in this class as frameLayout;
        // the other views follow the parent's argument order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (DropDownMultiBtn) bindings[4]
            , (HTSmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (DropDownMultiBtn) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        // The three views found by tag (root, frame and bottom layout) have their tags cleared
        // after mapping.
        this.layoutBottom.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
}
