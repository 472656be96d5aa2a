/*
 * Concrete binding for a layout that has no data expressions. It locates the ten views by id,
 * wraps the ViewStub in a proxy, and otherwise keeps only a dirty flag. executeBindings clears the
 * flag and, once the stub has been inflated into a layout that has its own binding, runs that
 * child binding's pending work. The nested views are therefore refreshed in the same pass as this
 * binding.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.prinetra.university.component_consult.R;

public class FragmentConsultGoingOperateBindingImpl extends FragmentConsultGoingOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_inputtype, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.layout_operate_audio, 3);
        sViewsWithIds.put(R.id.vs_operate_audio, 4);
        sViewsWithIds.put(R.id.tv_send_text, 5);
        sViewsWithIds.put(R.id.iv_moreOperate, 6);
        sViewsWithIds.put(R.id.layout_moreOperate, 7);
        sViewsWithIds.put(R.id.layout_camera, 8);
        sViewsWithIds.put(R.id.layout_gallery, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentConsultGoingOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConsultGoingOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding so that the binding created when the stub inflates is
        // tied to it, which makes audioStub.getBinding() non-null later.
        this.audioStub.setContainingBinding(this);
        setRootTag(root);
        // invalidateAll() sets the dirty flag, so hasPendingBindings() reports pending work from construction on.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, yet any id is reported as set without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so a invalidateAll() call during the pass sets the flag again instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // getBinding() stays null until the stub has inflated a layout with its own binding. Until
        // then there is nothing to forward.
        if (audioStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(audioStub.getBinding());
        }
    }
}
