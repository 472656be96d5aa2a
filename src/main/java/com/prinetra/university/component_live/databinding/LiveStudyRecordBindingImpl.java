/*
 * Implements the study-record activity binding: a root LinearLayout holding an included title bar
 * binding and the FrameLayout that hosts fragments. Setting the title bean marks bit 0x1 and
 * schedules a rebind. executeBindings then copies the bean into the included title bar and runs
 * that child's own bindings in the same pass. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the title bar, so parent and child stay in step.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public class LiveStudyRecordBindingImpl extends ActivityLiveStudyRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three view slots. R here is the common_work module's resources, so the title_bar_bind
        // layout comes from that module; its binding is included under index 0 (the root) and
        // placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container id is qualified to the live module's R; the view found at index 2 becomes
        // fragmentContainer in the base class.
        sViewsWithIds.put(com.prinetra.university.component_live.R.id.fragment_content, 2);
    }

    @androidx.annotation.Nullable
    private final TitleBarBinding titleBar;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LiveStudyRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveStudyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
        );
        this.titleBar = (TitleBarBinding) bindings[1];
        // Making the title bar a child binding routes its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and falls inside the 0x5 mask, so the next pass
            // re-sends the title bean even if it has not changed.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also reruns the title bar's own
        // expressions.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.prinetra.university.component_live.LiveRequestCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (com.prinetra.university.component_live.LiveRequestCodes.VIEW_MODEL == variableId) {
            setViewModel((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ClickCallback viewModel) {
        // Only stores the callback: no flag is set and no rebind is requested, since
        // executeBindings does not read viewModel.
        this.viewModel = viewModel;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_live.LiveRequestCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

        // 0x5 is the titleBean bit plus invalidate-all; flags of 0x1 or 0x4 both push the bean,
        // and 0 skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs after the bean has been set, so the title bar applies the new bean in this same
        // pass instead of waiting for its own rebind.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleBean
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data bound inside the title bar follows the same lifecycle
        // as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
