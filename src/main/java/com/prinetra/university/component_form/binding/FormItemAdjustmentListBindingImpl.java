/*
 * Shows one adjustment-advice entry. setAdviceBean stores the bean, marks the single dirty bit and
 * asks for a rebind. executeBindings later copies the bean's title and tip into the two text
 * views. The icon and item layout are only found by id and handed to the superclass, and nothing
 * here writes to them.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;

/**
 * The binding of R.layout.form_item_adjustment_list, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormItemAdjustmentListBindingImpl extends FormItemAdjustmentListBinding {
    /**
     * There are no included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from ids and slot 0 is the root, which gives the five-entry array the
        // constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.content_text, 4);
    }

    /**
     * Starts with every bit set so the first check reports pending work. After that only bit 0x1
     * is used.
     */
    private long mDirtyFlags = -1L;

    public FormItemAdjustmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FormItemAdjustmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void setAdviceBean(@Nullable FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX adviceBean) {
        this.adviceBean = adviceBean;
        // The lock keeps this update and the reset in executeBindings from interleaving on
        // mDirtyFlags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change arrives and false is the
        // answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The field is read once, so both texts in one pass come from the same bean even if a new
        // one is set meanwhile.
        FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX adviceBean = this.adviceBean;
        // A null bean sets both texts to null rather than leaving the text of an earlier bean in
        // place.
        titleText.setText(adviceBean != null ? adviceBean.getTitle() : null);
        contentText.setText(adviceBean != null ? adviceBean.getTip() : null);
    }
}
