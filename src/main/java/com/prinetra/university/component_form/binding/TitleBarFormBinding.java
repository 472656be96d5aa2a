/*
 * Binds a header layout that wraps an included title bar and twelve id-mapped views. One variable,
 * a TitleCommonBean, is stored by setTitle and forwarded to the included toolbar binding during
 * executeBindings. The toolbar is also observed as local field 0, so a whole-object change in it
 * marks this binding dirty. Each pass then runs the toolbar's own pending bindings, and both
 * invalidation and the lifecycle owner are passed down to it.
 */
package com.prinetra.university.component_form.binding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.component_form.FormCodes;

public class TitleBarFormBinding extends SmartSpringBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) hosts title_bar_bind, which is placed in slot 1 and cast to the title
        // bar binding in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        // Ids map to slots 2 to 13, matching the bindings[] indexes in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_head, 2);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_name, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_province, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_score, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_pm, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_pm_title, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_univ, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_univ_num, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_major, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_major_num, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_form_list, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_tb, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public TitleBarFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TitleBarFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable local field, the included toolbar. The other arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field 0: a FormCodes.ALL change sets bit 0x1 and returns true to get a rebind. Other
     * field ids are ignored.
     */
    private boolean onBeanChanged(com.prinetra.university.common_work.binding.TitleBarBinding Bean, int fieldId) {
        if (fieldId == FormCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock, and the toolbar's outside it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only FormCodes.TITLE is accepted. A value that is not a TitleCommonBean fails the cast,
        // and other ids return false.
        if (FormCodes.TITLE == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which falls inside the 0x6 mask, so the next pass
                // re-sends the title. The toolbar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.TITLE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.title;
        // Mask 0x6 is the title bit or invalidate-all. A change reported by the toolbar alone
        // leaves the flags at 0x1, and 0x1 & 0x6 is 0, so the title is not re-sent, yet the
        // toolbar bindings below still run.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setTitleCommonBean(titleBean);
        }
        // Runs the toolbar's pending bindings now, after it has the latest title, so both update
        // in one pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the toolbar so its lifecycle-aware observers follow this layout.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
