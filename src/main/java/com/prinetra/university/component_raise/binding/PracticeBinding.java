/*
 * Binds the practice report screen: an included title bar and thirteen id-mapped views, all passed
 * to ActivityPracticeBrushReportBinding, plus a TitleCommonBean that is forwarded to the title
 * bar. State lives in mDirtyFlags, which is read and written under the binding's lock. Bit 0x1
 * marks a change reported by the title bar, 0x2 a new title bean and 0x4 a full invalidation.
 * Setting the bean or invalidating sets its bit and requests a rebind. executeBindings then takes
 * and clears the flags, pushes the bean into the title bar when 0x2 or 0x4 was set, and always
 * runs the title bar's own pending bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.ProgressView;

public class PracticeBinding extends ActivityPracticeBrushReportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root layout at slot 0 includes title_bar_bind, whose binding is placed at slot 1 of
        // the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        // Slots 2 to 14 come from these view ids; together with the root and the title bar they
        // fill all 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_numShow, 3);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.progress_level, 4);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_practice, 5);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_expand, 6);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_mistake, 7);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_topic, 8);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_general, 9);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_degree_stat, 10);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_recome, 11);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_recome, 12);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_allAnalysis, 13);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_continue, 14);
    }

    public PracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // view holders
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    // end view holders

    private PracticeBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 1 is the number of observed local fields, the included title bar, which reports its
        // changes as local field 0.
        super(bindingComponent, root, 1

                , (FrameLayout) os[7], (LinearLayout) os[11], (TitleBarBinding) os[1], (ProgressView) os[4], (HTSmartRefreshLayout) os[2], (RecyclerView) os[10], (RecyclerView) os[5], (RecyclerView) os[12], (TextView) os[13], (TextView) os[14], (TextView) os[6], (TextView) os[9], (TextView) os[3], (TextView) os[8]);
        this.boundLayout = (android.widget.LinearLayout) os[0];
        this.boundLayout.setTag(null);

        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int localFieldId) {
        // Only a change reported with RaiseCodes._all marks the title bar dirty; any other field
        // id is ignored and returns false.
        if (localFieldId == RaiseCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included title bar has unbound changes of
        // its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (RaiseCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full invalidation bit replaces every other bit, and the title bar is
                // invalidated too, so both rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        // The bean is stored before its flag is set, so the rebind that follows reads the new
        // value.
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_raise.RaiseCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mTitleBean
        TitleCommonBean titleBean = this.titleBean;

        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the bean is pushed.
        // If only the title bar reported a change, the flags are 0x1, 0x1 & 0x6 is zero, and the
        // bean is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's pending bindings in this same pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as the screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
