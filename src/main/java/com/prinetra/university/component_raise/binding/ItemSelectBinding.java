/*
 * Binds a selectable row whose root LinearLayout, image and name text are handed to
 * ItemExpansiveBinding. The constructor maps the views, then calls invalidateAll, which sets a
 * dirty bit and asks for a rebind. executeBindings later clears the bits, and hasPendingBindings
 * reports true until it has. The only variable accepted is the DictItem under RaiseCodes.item,
 * which setItem stores.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.component_raise.widget.DictItem;

public class ItemSelectBinding extends ItemExpansiveBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so
        // img_select lands in os[1] and tv_item_name in os[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_select, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
    }

    public ItemSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // view holders
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // end view holders

    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 0

                , (android.widget.ImageView) os[1], (TextView) os[2]);
        this.rootLayout = (android.widget.LinearLayout) os[0];
        // The root is now held in rootLayout, so its lookup tag is dropped.
        this.rootLayout.setTag(null);
        // set root

        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1;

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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (RaiseCodes.item == variableId) {
            setItem((DictItem) value);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            set = false;
        }
        return set;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable DictItem item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
