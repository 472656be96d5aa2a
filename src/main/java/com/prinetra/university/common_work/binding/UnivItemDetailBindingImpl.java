/*
 * Binds the university item detail layout: a LinearLayout root plus seventeen views found by id,
 * which are handed to UnivItemBinding4 through its constructor. mapBindings fills an eighteen-slot
 * array. The constructor casts each slot to the type its superclass parameter expects, and one
 * binding pass is scheduled. With no variables or expressions, that pass only clears the dirty
 * flag.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class UnivItemDetailBindingImpl extends UnivItemBinding4  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Each id's value is its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.univ_item_ic, 1);
        sViewsWithIds.put(R.id.univInfoLayout, 2);
        sViewsWithIds.put(R.id.univ_item_name_tv, 3);
        sViewsWithIds.put(R.id.collectTv, 4);
        sViewsWithIds.put(R.id.univ_item_type_layout, 5);
        sViewsWithIds.put(R.id.univ_item_985_tv, 6);
        sViewsWithIds.put(R.id.univ_item_211_tv, 7);
        sViewsWithIds.put(R.id.univ_item_syl_tv, 8);
        sViewsWithIds.put(R.id.univ_item_type_tv, 9);
        sViewsWithIds.put(R.id.univ_item_bz_tv, 10);
        sViewsWithIds.put(R.id.univ_item_province_tv, 11);
        sViewsWithIds.put(R.id.univXgkLayout, 12);
        sViewsWithIds.put(R.id.univ_item_kq_tv, 13);
        sViewsWithIds.put(R.id.univ_item_year_tv, 14);
        sViewsWithIds.put(R.id.univ_item_score_tv, 15);
        sViewsWithIds.put(R.id.univProLayout, 16);
        sViewsWithIds.put(R.id.univ_item_pro_tv, 17);
    }

    public UnivItemDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: the root plus the seventeen ids above. The count must exceed the highest slot
        // number, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UnivItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The first is slot 4
        // (collectTv) as an ImageView, and slot 3 (univ_item_name_tv) is cast to
        // AlwaysMarqueeTextView. If the layout changes a view's type, the matching cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings reports true.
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
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
