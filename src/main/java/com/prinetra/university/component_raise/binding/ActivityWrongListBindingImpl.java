/*
 * Concrete wrong-list binding that maps the view tree into thirteen slots and passes the typed
 * views to the parent constructor in that constructor's parameter order. Its only bindable
 * variable is the title bean. A new bean, a full invalidation or a change in the included title
 * bar each set a bit in a mask guarded by the object lock. executeBindings takes the mask,
 * forwards the bean when the bean or invalidation bit is set, and always lets the title bar run
 * its own pending bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.CommonChooserView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ActivityWrongListBindingImpl extends ActivityWrongListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The thirteen slots are 0 for the LinearLayout root container, 1 for the inner
        // FrameLayout, 2 for the title bar binding, and 3 to 12 for the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is placed directly under slot 0, and its binding goes in slot 2.
        sIncludes.setIncludes(
                0, new String[] {"title_bar_bind"},
                new int[] {2}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // chooser_reason takes slot 5 and chooser_prob takes slot 6. The constructor therefore
        // passes slot 6 before slot 5, which matches the parent's chooserProb, chooserReason
        // parameter order.
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_chooser, 3);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.chooser_level, 4);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.chooser_reason, 5);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.chooser_prob, 6);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_data, 8);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_edit, 9);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_selectAll, 10);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.iv_remove, 11);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.iv_export, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    // umbrella variable
    private long _dirtyFlags = -1L;

    public ActivityWrongListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWrongListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the title bar. Each cast has to agree with the
        // view type in its slot, or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
                , (CommonChooserView) bindings[4]
                , (CommonChooserView) bindings[6]
                , (CommonChooserView) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (TitleBarBinding) bindings[2]
                , (HTSmartRefreshLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[10]
                );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[1];
        // The container tags are cleared, and then setRootTag marks the root as belonging to this
        // binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x4 still causes the bean to be forwarded, because 0x4 & 0x6 is
            // non-zero.
            _dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        // A zero mask is not enough to report no pending work; the included title bar is checked
        // as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than titleBean returns false and leaves the state as it was.
        if (RaiseCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
        // Stored before the dirty bit, so the next executeBindings reads this bean.
        this.titleBean = TitleBean;
        synchronized(this) {
            _dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(RaiseCodes.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only the _all id marks bit 0x1 and reports the change as handled.
        if (fieldId == RaiseCodes._all) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means bits set during the pass are kept for the
            // next pass.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

        // A mask of 0x3 gives 0x3 & 0x6 = 0x2, so the bean is forwarded. A mask of 0x1 gives 0, so
        // it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                titleBar.setTitleCommonBean(titleBean);
        }
        // Always called, so the title bar's own pending work runs on every pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
