/*
 * Binds the super-process screen. The constructor locates the root LinearLayout, an included title
 * bar and a RecyclerView once. The TitleCommonBean set through setBean or setVariable is pushed
 * into the title bar's own binding. Setters mark a bit in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears the flags under the instance lock, forwards the bean
 * when needed and runs the title bar's pending work at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the title bar, so the two bindings stay in step.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.VipCodes;

public class ActivitySuperProcessBindingImpl extends ActivitySuperProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count given to mapBindings. The root in slot 0 includes
        // title_bar_bind, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView with id rv_process goes to slot 2, which the constructor passes up as
        // recyclerView.
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rv_process, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleBarBinding titleBar;

    public ActivitySuperProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySuperProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.titleBar = (TitleBarBinding) bindings[1];
        // Marks the title bar as contained in this binding, so a rebind it requests is routed
        // through this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the bean flag and marks a full refresh; executeBindings
                // treats it the same as a bean change.
                mDirtyFlags = 0x2L;
        }
        // Without this the title bar would keep its old values after a full refresh of this
        // screen.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change. This includes
            // the 0x2 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BEAN id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (VipCodes.BEAN == variableId) {
            setBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TitleCommonBean bean) {
        this.bean = bean;
        synchronized(this) {
            // Bit 0x1 records a bean change, and OR keeps a pending 0x2 refresh intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a setter running meanwhile sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean bean = this.bean;
        // Mask 3 covers both bits. After setBean the flags are 0x1, and 0x1 & 3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 3 = 2. Either path forwards the bean, which may be
        // null.
        if ((dirtyFlags & 3) != 0) {
            titleBar.setTitleCommonBean(bean);
        }
        // Runs the title bar's pending bindings within this same pass rather than leaving them for
        // a later frame.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
