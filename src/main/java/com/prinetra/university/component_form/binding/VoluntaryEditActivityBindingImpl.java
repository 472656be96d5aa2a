/*
 * Binds the voluntary-edit layout. mapBindings collects the root, thirteen views by id and one
 * include into a 15-slot array that the constructor casts by index. Three variables share dirty
 * bit 0x1: visible, titleCommonBean and the ClickCallback under FORM_CODE_24. Setting any of them,
 * or calling invalidateAll, requests a rebind. executeBindings clears the bit and runs
 * commonView's pass, and hasPendingBindings also reports commonView's pending work.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

/**
 * The binding of R.layout.form_activity_common_kq_voluntary_edit, in the form of the generated ones beside it: it finds the
 * views by their ids and the included layouts by their root tags and keeps the variables that are set.
 */
public class VoluntaryEditActivityBindingImpl extends VoluntaryEditActivityBinding {
    /**
     * Fifteen slots: the root at 0, views at 1 to 7 and 9 to 14, and the include at 8. mapBindings
     * gets the same count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root's one include is found by its commen_layout_open_right_new tag and stored at
        // slot 8, which the constructor casts to OpenRightLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"commen_layout_open_right_new"}, new int[] {8}, new int[] {R.layout.commen_layout_open_right_new});
        // Each id's slot matches a cast in the constructor. For example, R.id.property_list goes
        // to slot 9, a RecyclerView, and R.id.name_text goes to 10, the first of five TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.left_container, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.property_list, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.college_code_text, 11);
        sViewsWithIds.put(R.id.province_text, 12);
        sViewsWithIds.put(R.id.score_min_text, 13);
        sViewsWithIds.put(R.id.extra_text, 14);
    }

    /**
     * All bits are set until the first executeBindings. After that, only bit 0x1 is set, and every
     * variable shares it.
     */
    private long mDirtyFlags = -1L;

    public VoluntaryEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VoluntaryEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.FrameLayout) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (androidx.core.widget.NestedScrollView) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.RelativeLayout) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (com.prinetra.university.common_work.binding.OpenRightLayoutBinding) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child so its rebinds go through this one.
        // invalidateAll and hasPendingBindings below call commonView directly, so it must be set
        // by the time the constructor runs them.
        setContainedBinding(this.commonView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        commonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Checks variableId against three ids in turn and casts the value to that setter's type. The
     * third id comes from FormCodes, not BR. An unknown id returns false, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.prinetra.university.component_form.BR.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        if (com.prinetra.university.component_form.BR.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
            return true;
        }
        if (com.prinetra.university.component_form.FormCodes.FORM_CODE_24 == variableId) {
            setCommonData((com.prinetra.university.common_work.binding.ClickCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommonData(@Nullable com.prinetra.university.common_work.binding.ClickCallback commonData) {
        this.commonData = commonData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag before the child runs means a setter called during the pass sets the bit
     * again and requests another rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonView);
    }
}
