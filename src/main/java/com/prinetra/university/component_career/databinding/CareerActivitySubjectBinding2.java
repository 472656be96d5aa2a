/*
 * Binds a layout that includes a title bar and a loading view, and forwards one title bean into
 * the title bar's binding. A setter stores the bean, marks dirty bit 0x1 and asks for a rebind.
 * invalidateAll marks bit 0x2 and also invalidates both included bindings. executeBindings takes
 * and clears the flags under the lock, passes the bean to the title bar when either bit is set,
 * and then runs any pending work in both included bindings. Lifecycle owners and pending-work
 * checks are passed on to the two includes the same way.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonLoadingViewBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_career.BR;

/**
 * The view fields come from the CareerPlanBinding super constructor. This class owns the two
 * included bindings and the three container layouts.
 */
public class CareerActivitySubjectBinding2 extends CareerPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twelve slots in all. Slot 0 (the top layout) includes title_bar_bind, whose binding
        // lands in slot 3. Slot 2 (the bottom layout) includes common_loading_view in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{3}, new int[]{R.layout.title_bar_bind});
        INCLUDES.setIncludes(2, new String[]{"common_loading_view"}, new int[]{4}, new int[]{R.layout.common_loading_view});
        // Views that only need to be reachable by id are mapped to slots 5 to 11, so mapBindings
        // can place them into the same array as the tagged views.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.layout_content, 5);
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.refreshLayout, 6);
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.rv_data, 7);
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.iv_subject_by_univ, 8);
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.iv_subject_by_major, 9);
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.iv_form_by_subject, 10);
        VIEWS_WITH_IDS.put(com.prinetra.university.component_career.R.id.layout_loading, 11);
    }

    // views
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final FrameLayout layoutLoading;
    @NonNull
    private final LinearLayout layoutBottom;
    @Nullable
    private final CommonLoadingViewBinding loadingBinding;
    @Nullable
    private final TitleBarBinding titleBarBinding;

    /**
     * Starts as all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1;
    public CareerActivitySubjectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array, indexed as laid
        // out in INCLUDES and VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private CareerActivitySubjectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Both included bindings must be assigned before the invalidateAll call at the end of the
        // constructor. invalidateAll dereferences them, so reordering these lines would throw a
        // NullPointerException.
        this.titleBarBinding = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3];
        setContainedBinding(this.titleBarBinding);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the layout used to locate this view, so the tag no longer
        // identifies it as a binding target.
        this.layoutTop.setTag(null);
        this.layoutLoading = (android.widget.FrameLayout) bindings[1];
        this.layoutLoading.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.loadingBinding = (com.prinetra.university.common_work.binding.CommonLoadingViewBinding) bindings[4];
        setContainedBinding(this.loadingBinding);
        // Tags the root with this binding, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation replaces whatever
                // single-variable bits were pending.
                dirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the include's own flags are dirty, even when this binding's
        // flags are zero.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title bean id is accepted. Any other id leaves state untouched and returns
        // false, so callers can tell the variable does not belong here.
        if (BR.titleCommonBean == variableId) {
            setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The property change is announced first, then a rebind is scheduled. The views are
        // updated later, in executeBindings, not within this call.
        notifyPropertyChanged(BR.titleCommonBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during binding
            // re-marks its bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean bean = this.bean;
        // Mask 0x3 covers the bean bit (0x1) and the full-invalidation bit (0x2). For example,
        // after only setBean the flags are 0x1, 0x1 & 0x3 is nonzero, and the bean is pushed down.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBarBinding.setTitleCommonBean(bean);
        }
        // Runs the includes' pending bindings whether or not this binding pushed anything to them,
        // so their own invalidations are also flushed here.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }
}
