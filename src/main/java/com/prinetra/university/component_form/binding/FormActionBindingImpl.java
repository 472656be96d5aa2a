/*
 * Backs a bottom action bar made of three id-tagged text views under a root linear layout.
 * setVariable routes title, click callback and subtitle by FormCodes id into the base fields.
 * These setters only store the value: they set no dirty bit, send no notification and request no
 * rebind. The only pending state is the 0x8 bit written by invalidateAll(), which the next
 * executeBindings pass clears.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

/**
 * Bottom action bar binding. Title, subtitle and item are stored, but executeBindings() reads none of them.
 */
public class FormActionBindingImpl extends FormLayoutBottomShowChoosedSpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 index the array from mapBindings. The constructor passes them to the base
        // in the order 2 (tv_clear), 1 (tv_like_num), 3 (tv_save).
        sViewsWithIds.put(R.id.tv_like_num, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;

    public FormActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root linear layout at 0 plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with 0x8. Only whether the value is nonzero
                // matters, because hasPendingBindings tests for that and executeBindings zeroes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (FormCodes.TITLE_TEXT == variableId) {
            setTitleText((String) variable);
        }
        else if (FormCodes.ITEM == variableId) {
            setItem((ClickCallback) variable);
        }
        else if (FormCodes.SUBTITLE_TEXT == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Because no rebind is requested, changing the title does not by itself schedule a pass.
        this.mTitleText = TitleText;
    }
    @Override
    public void setItem(@Nullable ClickCallback Item) {
        this.mItem = Item;
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
