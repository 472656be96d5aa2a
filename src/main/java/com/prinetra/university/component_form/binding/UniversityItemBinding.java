/*
 * Binds a LinearLayout list row made of an icon, a name view of type AlwaysMarqueeTextView, an
 * info layout, a type layout and five TextViews, all passed to the parent binding class. The class
 * declares no variables, so it writes nothing to these views. Its single dirty bit only tracks
 * whether the initial pass has run.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

@SuppressWarnings("unchecked")
public class UniversityItemBinding extends FormItemUnivChooseSpringBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 and the root takes slot 0, so mapBindings is given a size of
        // 10.
        sViewsWithIds.put(R.id.univ_item_ic, 1);
        sViewsWithIds.put(R.id.univInfoLayout, 2);
        sViewsWithIds.put(R.id.univ_item_name_tv, 3);
        sViewsWithIds.put(R.id.univ_item_type_layout, 4);
        sViewsWithIds.put(R.id.univ_item_985_tv, 5);
        sViewsWithIds.put(R.id.univ_item_211_tv, 6);
        sViewsWithIds.put(R.id.univ_item_syl_tv, 7);
        sViewsWithIds.put(R.id.univ_item_type_tv, 8);
        sViewsWithIds.put(R.id.univ_item_bz_tv, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public UniversityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UniversityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not slot order; for
        // example, slot 6 (univ_item_211_tv) comes before slot 5. Each cast must match the view's
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (AlwaysMarqueeTextView) bindings[3]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh; hasPendingBindings stays true
            // until the first pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the parent is given 0), so no change
        // notification is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset are taken under one lock, so a concurrent invalidateAll
            // is kept for a later pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
