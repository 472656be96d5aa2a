/*
 * Implements the binding for a screen with a title and a fragment: a root linear layout holding an
 * included title bar and a content frame, with the title bean pushed into the title bar. Setting
 * the title bean marks 0x2 and requests a rebind. The click handler is only stored, and
 * executeBindings does not read it. The included title bar binding is local field 0. Its pending
 * state, invalidation, bind pass and lifecycle owner all follow this binding's.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.LiveRequestCodes;

public class TitleFragmentBindingImpl extends LiveCollectionActivityBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are 0 the root, 1 the included title bar and 2 the content frame,
        // matching the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content frame has only an id, so it is found by id and stored at index 2.
        sViewsWithIds.put(R.id.fragment_content, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public TitleFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the frame and the title bar; the root is kept here as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also makes this binding report pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (LiveRequestCodes.TITLE_BEAN == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (LiveRequestCodes.CLICK_HANDLER == variableId) {
            setClickHandler((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xa mask, so the next pass sends the title bean even if no
                // setter ran. The title bar also invalidates itself.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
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
        // Only an ALL notice sets 0x1. That bit is outside 0xa, so a title bar change triggers
        // only the title bar's own bind pass.
        if (fieldId == LiveRequestCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback ClickHandler) {
        // Stored without a dirty bit or a rebind; the binding pass never reads it.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the bits under the lock, so a setter that runs during this pass gets its own
            // later pass.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

        // Example: after setTitleBean the flags are 0x2, and 0x2 & 0xa = 0x2, so the bean is sent.
        // Flags of 0x1 alone give 0 and skip this block.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs on every pass, so any pending title bar work is flushed along with this binding.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
