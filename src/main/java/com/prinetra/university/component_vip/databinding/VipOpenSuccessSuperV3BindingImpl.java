/*
 * Binds the open-success screen. One pass over the root fills six slots: slot 0 is the root
 * layout, slot 1 the included title bar and slots 2 to 5 the step views. titleBean is the only
 * variable; its setter marks a dirty bit and requests a rebind. executeBindings then hands the
 * bean to the title bar and runs the title bar's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to the title bar as well.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Concrete binding for vip_activity_open_success_super_v3: the included title bar takes
 * titleBean; the step image and texts are found by id.
 */
public class VipOpenSuccessSuperV3BindingImpl extends VipOpenSuccessSuperV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_step, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_step_title, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_step_subtitle, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_step_action, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleBarBinding titleBar;

    /** 0x1 titleBean, 0x2 full rebind. */
    private long dirtyFlags = -1L;

    public VipOpenSuccessSuperV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipOpenSuccessSuperV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar, so the title bar's rebind requests go
        // through this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings treats like a titleBean change,
            // so the bean is pushed to the title bar again.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value of a type other than TitleCommonBean fails the cast.
        if (VipCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about the TITLE_BEAN property before the rebind is
        // queued.
        notifyPropertyChanged(VipCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding, so its own observed data
        // follows the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The 0x3 mask covers both bits. After the constructor the flags are 0x2; a setTitleBean
        // call then makes them 0x3, and one pass still sets the bean only once.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBar.setTitleCommonBean(titleBean);
        }
        // Runs after the bean is set, so the title bar binds the new bean in this same pass.
        executeBindingsOn(titleBar);
    }
}
