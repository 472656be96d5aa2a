/*
 * Concrete binding for the search home page. The constructor maps 13 view slots, including two
 * included layouts, and passes them to the base class. It then forwards invalidation, pending
 * checks, lifecycle owner and each rebind pass to the two nested bindings. A bit mask in
 * mDirtyFlags holds what has changed. Bits 0x1 and 0x2 come from change notices of the nested
 * bindings, 0x4 comes from setTitleBean and 0x8 comes from invalidateAll. executeBindings takes a
 * snapshot of the mask, clears it, and copies titleBean into the title bar only when bit 0x4 or
 * 0x8 is set. It then always runs both nested bindings.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_search.BR;

public class SearchHomePageBindingImpl extends SearchHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root, layoutTop, the two included layouts and nine views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Layout position 0 is the root, and its include of title_bar_bind fills slot 2. R here is
        // the common_work R, because of the import, which is why the other ids are fully
        // qualified.
        sIncludes.setIncludes(0,
                new String[] {"title_bar_bind"},
                new int[] {2},
                new int[] {R.layout.title_bar_bind});
        // Position 1 is layoutTop, and its include of the resource panel fills slot 3.
        sIncludes.setIncludes(1,
                new String[] {"search_layout_resou"},
                new int[] {3},
                new int[] {com.prinetra.university.component_search.R.layout.search_layout_resou});
        // Plain views found by id. The slot numbers match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.searchView, 4);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.ll_result, 5);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.layout_search_other, 6);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.layout_search_main, 7);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.layout_tab, 8);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.titleTabLayout, 9);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.vpMain, 10);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.ll_lianxiang, 11);
        sViewsWithIds.put(com.prinetra.university.component_search.R.id.layout_rec, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 means fully pending until invalidateAll in the constructor replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public SearchHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is the resource binding and index 1 is the title bar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (com.prinetra.university.component_search.binding.SearchResourceBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[5]
                , (com.prinetra.university.component_search.searchview.SearchView) bindings[4]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
                , (com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager) bindings[10]
        );
        // layoutTop is the parent of the resource include, which is why its layout-time tag is
        // cleared here along with the root's.
        this.layoutTop.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for the whole page.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (resourceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only titleBean is accepted. Any other id returns false, so the caller can tell it was
        // ignored.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) value);
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing, which drops any narrower bits. 8 alone is enough for
            // executeBindings to push titleBean again.
            mDirtyFlags = 8L;
        }
        // Both nested bindings are invalidated too, so a full refresh covers the included layouts
        // as well.
        titleBarBinding.invalidateAll();
        resourceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A nested binding reports a change. It is routed by local field index to mark the
        // matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeResource((com.prinetra.university.component_search.binding.SearchResourceBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResource(com.prinetra.university.component_search.binding.SearchResourceBinding ResourceBinding, int fieldId) {
        // Only a change of the whole nested binding (BR._all) sets a bit. Any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        // The field is written before the flag is set, so the pass that sees 0x4 reads the new
        // bean.
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBean);
        // Schedules the pass that passes the bean on. Example: the mask goes from 0 to 0x4, and
        // 0x4 & 0xc is 4, so setTitleBean runs on the title bar.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared in one locked step. A setTitleBean that arrives after
            // the snapshot sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // 0x4: title bean changed, 0x8: everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // A mask of only 0x1 or 0x2 gives 0 when ANDed with 0xc, so the title bar keeps its
            // bean, but the nested bindings still run below.
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        // Runs the nested bindings at once, within this pass, so the bean just set is on screen in
        // the same frame.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
        ViewDataBinding.executeBindingsOn(resourceLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Nested bindings get the same owner, so LiveData observed in the included layouts follows
        // the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        resourceLayout.setLifecycleOwner(lifecycleOwner);
    }

}
