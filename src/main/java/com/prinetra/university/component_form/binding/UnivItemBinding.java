/*
 * Binds a university list row to the fourteen child views declared by FormUnivItemWithproBinding,
 * with a LinearLayout root and no data variables. The constructor maps the views into a
 * fifteen-slot array and hands slots 1 to 14 up in the superclass's parameter order. It then tags
 * the root and marks the binding dirty, and executeBindings only clears that mark.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class UnivItemBinding extends FormUnivItemWithproBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The ids map to slots 1 to 14, and slot 0 is the root, hence the size 15 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.univ_item_ic, 1);
        viewsWithIds.put(R.id.univInfoLayout, 2);
        viewsWithIds.put(R.id.iv_pro_mark, 3);
        viewsWithIds.put(R.id.univ_item_name_tv, 4);
        viewsWithIds.put(R.id.tv_univTB, 5);
        viewsWithIds.put(R.id.univ_item_type_layout, 6);
        viewsWithIds.put(R.id.univ_item_985_tv, 7);
        viewsWithIds.put(R.id.univ_item_211_tv, 8);
        viewsWithIds.put(R.id.univ_item_syl_tv, 9);
        viewsWithIds.put(R.id.univ_item_type_tv, 10);
        viewsWithIds.put(R.id.univ_item_bz_tv, 11);
        viewsWithIds.put(R.id.univ_item_province_tv, 12);
        viewsWithIds.put(R.id.univ_item_score_tv, 13);
        viewsWithIds.put(R.id.univ_item_pro_tv, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public UnivItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private UnivItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass signature rather than slot order. Changing either
        // the viewsWithIds entries or the parameter list means changing both together.
        super(bindingComponent, root, 0, (ImageView) bindings[3]
                , (TextView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[8]
                , (TextView) bindings[7], (TextView) bindings[11], (ImageView) bindings[1]
                , (AlwaysMarqueeTextView) bindings[4], (TextView) bindings[14], (TextView) bindings[12]
                , (TextView) bindings[13], (TextView) bindings[9], (LinearLayout) bindings[6]
                , (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id, known or not, reports success, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
