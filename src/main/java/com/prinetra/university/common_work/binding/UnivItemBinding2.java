/*
 * Holds the views of a university list item: the root LinearLayout stays here, and 18 children,
 * found by id, go to the superclass as typed fields. No variables are bindable, so setVariable
 * accepts any id without effect and executeBindings only clears the dirty flag. Content is set
 * directly on the superclass fields.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class UnivItemBinding2 extends ItemUnivBinding5 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.univ_item_ic, 1);
        sViewsWithIds.put(R.id.univInfoLayout, 2);
        sViewsWithIds.put(R.id.univ_item_name_tv, 3);
        sViewsWithIds.put(R.id.collectTv, 4);
        sViewsWithIds.put(R.id.univ_item_desc, 5);
        sViewsWithIds.put(R.id.univ_item_province_tv, 6);
        sViewsWithIds.put(R.id.univ_item_type_layout, 7);
        sViewsWithIds.put(R.id.univ_item_syl_tv, 8);
        sViewsWithIds.put(R.id.univ_item_985_tv, 9);
        sViewsWithIds.put(R.id.univ_item_211_tv, 10);
        sViewsWithIds.put(R.id.univ_item_by_tv, 11);
        sViewsWithIds.put(R.id.univ_item_gzd_tv, 12);
        sViewsWithIds.put(R.id.univXgkLayout, 13);
        sViewsWithIds.put(R.id.univ_item_kq_tv, 14);
        sViewsWithIds.put(R.id.univ_item_year_tv, 15);
        sViewsWithIds.put(R.id.univ_item_score_tv, 16);
        sViewsWithIds.put(R.id.univProLayout, 17);
        sViewsWithIds.put(R.id.univ_item_pro_tv, 18);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public UnivItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Every child must be present by id, or the cast in the next constructor receives null for
        // that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UnivItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not the slot numbers: for example, the first
        // is slot 4 (collectTv) cast to ImageView and the tenth is slot 3 (univ_item_name_tv) cast
        // to AlwaysMarqueeTextView; a mismatched view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (AlwaysMarqueeTextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag; the children are located by id, so they have no tag to
        // clear.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, which the next pass simply clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings becomes false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
