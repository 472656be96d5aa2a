/*
 * Binds the major-detail screen: a FrameLayout root holding a LinearLayout with an included title
 * bar, plus a sliding tab layout, a wrap-height view pager, a filter text view and a recycler
 * view. The one variable, titleCommonBean, is stored by setTitleCommonBean, which marks it dirty
 * and requests a rebind. executeBindings then hands it to the included title binding and runs that
 * binding's own pending work. Dirty bits live in dirtyFlags under a lock, and the flag-mapping
 * comment at the end names each bit.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class CareerMajorTabBinding extends ActivityMajorDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final FrameLayout boundView0;
    @androidx.annotation.NonNull
    private final LinearLayout boundView1;

    private long dirtyFlags = -1L;
    static {
        // Declares that the view in slot 1, the LinearLayout, contains one include,
        // title_bar_bind, whose binding mapBindings stores in slot 2. The other ids take slots 3
        // to 6, which gives the array size of 7 used below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.prinetra.university.component_career.R.id.tabLayout, 3);
        viewsWithIds.put(com.prinetra.university.component_career.R.id.vp, 4);
        viewsWithIds.put(com.prinetra.university.component_career.R.id.tv_filter, 5);
        viewsWithIds.put(com.prinetra.university.component_career.R.id.rv_univ_all, 6);
    }

    public CareerMajorTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CareerMajorTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the base class observe one object, the included title
        // binding, as field 0; its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
                , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.prinetra.university.plugwidget.viewpager.WrapHViewPager) bindings[4]
                );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An include with its own unapplied work also counts as pending, so callers wait for the
        // whole tree.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleCommonBean is accepted; any other id returns false and leaves state
        // untouched, and a value of another type fails the cast.
        if (com.prinetra.university.component_career.BR.titleCommonBean == variableId) {
            setTitleCommonBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 is the full-refresh bit; together with
                // the include's own invalidateAll, it makes the next pass push the bean again.
                dirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        // Only a BR._all notice from the title binding marks bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == com.prinetra.university.component_career.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleCommonBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_career.BR.titleCommonBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during this pass mark a
        // new, separate pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean = this.titleCommonBean;
        // Mask 0x6 covers the bean bit and the full-refresh bit but not 0x1. After
        // setTitleCommonBean the flags are 0x2, so the bean is passed on. A title-bar change alone
        // gives 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includedTitle.setTitleCommonBean(titleCommonBean);
        }
        // Runs the include's pending bindings right away, whether or not the bean was passed, so
        // the title bar is brought up to date in this pass.
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so both observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleCommonBean
        flag 2 (0x4L): null
    flag mapping end*/
}
