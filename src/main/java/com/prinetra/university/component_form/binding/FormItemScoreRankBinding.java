/*
 * Concrete binding for a row with a LinearLayout root and four TextViews: tv_year, tv_pici,
 * tv_scoreRank and tv_luqu. There are no variables or expressions. The constructor maps the views
 * into five slots and passes them to the superclass in that class's parameter order. After that,
 * the only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class FormItemScoreRankBinding extends FormItemMajorEnrollByBatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four ids take slots 1 to 4. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year, 1);
        sViewsWithIds.put(R.id.tv_pici, 2);
        sViewsWithIds.put(R.id.tv_scoreRank, 3);
        sViewsWithIds.put(R.id.tv_luqu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FormItemScoreRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root and the four mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormItemScoreRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Slot 4
        // (tv_luqu) comes first, then 2 (tv_pici), 3 (tv_scoreRank) and 1 (tv_year). The local
        // field count is 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );


        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Triggers the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty.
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

        // There is no child binding to consult, so the answer comes from the mask alone.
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



    /**
     * Runs after invalidateAll, but there is nothing to evaluate, so only the mask is reset.
     */
    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
