/*
 * Binds one risk-advice item: a label string goes to the content text, and the tip of an advice
 * bean goes to the tip text. Setters store the value, set one dirty bit and request a rebind;
 * executeBindings then copies only the values whose bits are set. The list and explanation views
 * are passed to the parent by id, while the root and the two text views are reached by tag. No
 * observable fields are watched, so only the setters or invalidateAll trigger updates.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;

public class ItemRiskAdviceBinding extends CheckDetailAdjustmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 and 4 hold views found by id, and slots 0 to 2 are the tagged root and two text
        // views. That makes five slots, matching the count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_tj_list, 3);
        viewsWithIds.put(R.id.tv_slip_gears_explain, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView contentText;
    @androidx.annotation.NonNull
    private final TextView tipText;

    public ItemRiskAdviceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemRiskAdviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit. Both masks in executeBindings include it, so the next
            // pass rewrites both texts.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognized and any other returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (FormCodes.FORM_CODE_7 == variableId) {
            setAdvice((FormZyCheckRiskReportBean.IstjAdviceBean) variable);
        }
        else if (FormCodes.FORM_CODE_107 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAdvice(@Nullable FormZyCheckRiskReportBean.IstjAdviceBean Advice) {
        this.advice = Advice;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that follows
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.FORM_CODE_7);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.FORM_CODE_107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormZyCheckRiskReportBean.IstjAdviceBean advice = this.advice;
        String label = this.label;
        String adviceTip = null;
        // 0x5 is the advice bit or the invalidate-all bit. A null advice leaves adviceTip null, so
        // the tip text is cleared rather than left stale.
        if ((dirtyFlags & 0x5L) != 0) {
                if (advice != null) {
                    // read Advice.tip
                    adviceTip = advice.getTip();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the label bit or the invalidate-all bit. After setLabel alone, flags are 0x2:
            // 0x2 & 0x6 = 0x2 updates contentText, while 0x2 & 0x5 = 0 skips tipText.
            TextViewBindingAdapter.setText(this.contentText, label);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, adviceTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advice
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
