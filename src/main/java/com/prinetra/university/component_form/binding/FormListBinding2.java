/*
 * Binds a list screen layout that embeds two included layouts, a searcher and a bottom panel,
 * alongside sixteen views found by id. The constructor maps the inflated tree into a 21-slot array
 * and passes typed slots to the base class. The two included bindings are then observed as local
 * fields 0 and 1. A whole-object change in either include sets a dirty bit and schedules a rebind.
 * executeBindings clears the bits and runs each include's pending bindings in the same pass, and
 * this class holds no bound variables of its own.
 */
package com.prinetra.university.component_form.binding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.component_form.FormCodes;

public class FormListBinding2 extends SpringModifyMajorBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the 21 slots that mapBindings fills, indexes 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 1 hosts two includes: common_searcher_bind lands in slot 3 and the bottom panel in
        // slot 4. That is why bindings[3] and bindings[4] are cast to binding types in the
        // constructor.
        sIncludes.setIncludes(1, new String[]{"common_searcher_bind", "form_layout_bottom_show_choosed_spring"}, new int[]{3, 4}, new int[]{R.layout.common_searcher_bind, com.prinetra.university.component_form.R.layout.form_layout_bottom_show_choosed_spring});
        // Ids map to fixed slots 5 to 20. These views carry no binding expressions and are only
        // handed to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_bg, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_univ, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_univ, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_univName, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_yuanXiaoDaiMa, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_location, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_gailv, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_gl, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 13);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_zhuanyeGroupName, 14);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_chooseType, 15);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_group_score_rank, 16);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_group_plan, 17);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_data, 18);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_search_ic, 19);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_close, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mChoosedLayout;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mFrameContainer;

    /**
     * mapBindings walks root and fills a 21-slot array using the include and id tables, and the
     * private constructor unpacks it.
     */
    public FormListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FormListBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observable local fields, one per included binding. The other
        // arguments follow the base constructor's order, not slot order, so the indexes must stay
        // in step with the tables above.
        super(bindingComponent, root, 2
                , (com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding) bindings[4]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (com.prinetra.university.common_work.binding.CommonSearcherBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[5]
                );
        // Slots 0 to 2 are tagged layout views kept by this class. Clearing each tag removes its
        // binding marker once the view is captured.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mChoosedLayout = (android.widget.LinearLayout) bindings[1];
        this.mChoosedLayout.setTag(null);
        this.mFrameContainer = (android.widget.FrameLayout) bindings[2];
        this.mFrameContainer.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones starting
        // flags with the single bit 0x4, so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field 1: only a whole-object notification (FormCodes.ALL) counts. It sets bit 0x2 and
     * returns true so the base class schedules a rebind; any other field id returns false and is
     * ignored.
     */
    private boolean onSearcherChanged(com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding Searcher, int fieldId) {
        if (fieldId == FormCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 follows the same rule but sets bit 0x1.
     */
    private boolean onFormChanged(com.prinetra.university.common_work.binding.CommonSearcherBinding Form, int fieldId) {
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
        // The own flags are read under the lock, but the includes are asked outside it. Any dirty
        // include makes the whole layout report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR folds any pending bits into 0x4. Both includes are invalidated
        // too, so their views rebind before the single rebind requested here.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeBar.invalidateAll();
            includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the includes were registered: 0 goes to onFormChanged
        // and 1 to onSearcherChanged. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onFormChanged((com.prinetra.university.common_work.binding.CommonSearcherBinding) object, fieldId);
            case 1 :
                return onSearcherChanged((com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being bound
        // sets fresh bits and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Runs the includes' pending bindings synchronously inside this pass instead of
            // waiting for their own frame callbacks.
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.includeBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includeEmpty);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Giving both includes the same owner keeps any lifecycle-aware observers inside them in
        // step with this layout.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBar.setLifecycleOwner(lifecycleOwner);
        this.includeEmpty.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): includeEmpty
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
