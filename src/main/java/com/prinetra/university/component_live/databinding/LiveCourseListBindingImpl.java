/*
 * Binding for the course list fragment layout: it finds the refresh layout and RecyclerView by id
 * and passes them up as the public fields. It keeps the root LinearLayout and a FrameLayout for
 * itself. setTitleBean, reached directly or through setVariable with LiveRequestCodes.TITLE_BEAN,
 * only stores the bean. executeBindings updates no views and just clears mDirtyFlags; the flags
 * start nonzero, so hasPendingBindings is true until the first pass.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class LiveCourseListBindingImpl extends LiveCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from these ids; slots 0 and 1 are the tagged root and frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * Begins at -1; the constructor's invalidateAll changes it to 2 before any pass.
     */
    private long mDirtyFlags = -1L;


    private LiveCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold the refresh layout and slot 3 the RecyclerView, matching the id map
        // above.
        super(bindingComponent, root, 0
                ,(HTSmartRefreshLayout) bindings[2]
                ,(RecyclerView)bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    public LiveCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: two tagged views and two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; requestRebind then schedules executeBindings, which
            // clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (LiveRequestCodes.TITLE_BEAN == variableId) {
            this.setTitleBean((TitleCommonBean) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        // No dirty bit is set and no rebind is requested, so the stored bean does not reach any
        // view through this call.
        this.titleBean = TitleBean;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; resetting the flags is the only effect, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
