/*
 * Concrete binding for a list screen with an included title bar, a refresh layout and a
 * RecyclerView. It extends LiveActivityAttentionBinding and passes up the title bar binding, the
 * refresh layout and the list, while keeping the root and a FrameLayout itself. Setting the title
 * bean marks bit 0x2, and a rebind then pushes the bean into the included title bar binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on that
 * included binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;

public class LiveListTitleBinding extends LiveActivityAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;
    static {
        // The root view (slot 0) includes title_bar_bind, whose binding goes into slot 2 of the
        // five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list have no binding expressions, so they are found by id and
        // placed in slots 3 and 4.
        sViewsWithIds.put(com.prinetra.university.component_live.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.prinetra.university.component_live.R.id.rv_list, 4);
    }
    // dirtyFlags
    private long dirtyFlags = -1L;


    public LiveListTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveListTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange treats as the title bar
        // binding.
        super(bindingComponent, root, 1
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, included in the mask 0xa used when the title bean
                // is pushed.
                dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are rebound on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the click callback id is routed to setPresenter.
        if (LiveRequestCodes.CODE_171 == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (LiveRequestCodes.CODE_14 == variableId) {
            setPresenter((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.prinetra.university.common_work.binding.TitleBarBinding object, int fieldId) {
        // Only a change with field id CODE_0 marks bit 0x1 and returns true to ask for a rebind;
        // other ids return false.
        if (fieldId == LiveRequestCodes.CODE_0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

        // 0xa is title bean (0x2) plus full refresh (0x8); for example, after setTitleBean the
        // flags are 0x2, 0x2 & 0xa is nonzero, and the bean is handed on.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeTitle.setTitleCommonBean(titleBean);
        }
        // Runs on every pass, so pending changes inside the included title bar are applied even
        // when this binding's own flags are zero.
        executeBindingsOn(includeTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle owner.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
