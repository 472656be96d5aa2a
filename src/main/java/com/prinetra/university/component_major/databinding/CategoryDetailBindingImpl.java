/*
 * Implements CategoryDetailBinding for its layout. Static tables place the title_bar_bind include
 * at slot 1 and sixteen id-bearing views at slots 2 to 17. The constructor has mapBindings fill an
 * 18-slot array and passes those slots to the base class. Two dirty bits drive updates: bit 0
 * marks a new titleBean and bit 1 marks a full invalidation. executeBindings takes and clears both
 * bits under the lock, pushes titleBean into the included title bar when either bit is set, and
 * then runs the title bar's own pending bindings.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_major.MajorBrIds;

public class CategoryDetailBindingImpl extends CategoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 binding slots. The include inside root slot 0 is named "title_bar_bind",
        // goes to slot 1 and uses common_work's title_bar_bind layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0,
            new String[] {"title_bar_bind"},
            new int[] {1},
            new int[] {R.layout.title_bar_bind});
        // Each id's slot number must match the index cast in the private constructor, or views
        // land in the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.iv_banner, 2);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.layout_category_intro, 3);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.tv_category_intro, 4);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.layout_major, 5);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.tv_major_num, 6);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.rv_major, 7);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.layout_category_job, 8);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.tv_category_job, 9);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.layout_pm, 10);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.tv_category_name, 11);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.rv_college_1, 12);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.rv_college_2, 13);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.layout_college, 14);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.tv_category_name_2, 15);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.rv_college_3, 16);
        sViewsWithIds.put(com.prinetra.university.component_major.R.id.rv_college_4, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleBarBinding titleBarBind;

    // ---------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------
    public CategoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: root, include and sixteen id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable field is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.titleBarBind = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1];
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.titleBarBind);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit and schedules the first binding pass, so titleBean (null until
        // set) reaches the title bar.
        invalidateAll();
    }

    // ---------------------------------------------------------------
    // base methods
    // ---------------------------------------------------------------
    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own flags are set or the included title bar still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which sets only bit 1. The mask in executeBindings still
            // catches it.
            mDirtyFlags = 2;
        }
        titleBarBind.invalidateAll();
        requestRebind();
    }

    // ---------------------------------------------------------------
    // implementations
    // ---------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBean id is accepted. Returning false tells the caller that the variable
        // does not belong to this layout.
        if (MajorBrIds.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new bean.
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MajorBrIds.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter called during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

        // Mask 0x3 covers both bits. For example, flags of 2 after construction give 2 & 3 = 2, so
        // the bean is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

                this.titleBarBind.setTitleCommonBean(titleBean);
        }
        // Runs the child's pending bindings even when nothing changed here, because the child may
        // have its own dirty state.
        ViewDataBinding.executeBindingsOn(titleBarBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        this.titleBarBind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
