/*
 * Binds a layout that includes the common title_bar_bind layout. The title bar's binding sits in
 * slot 1, inside the root LinearLayout, and is registered as a contained binding; the one
 * variable, a TitleCommonBean, is passed down to it. The setter ORs a dirty bit under the lock and
 * schedules a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the title bar, so the parent and child stay in step.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.IdConstants;

public class NoticeBarBinding extends AnnouncementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final TitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: titleCommonBean changed, 0x2: full rebind
    private long mDirtyFlags = -1;

    static {
        // Five binding slots: the include entry places the title_bar_bind binding in slot 1,
        // inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_gongGaoName, 2);
        sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_gongGaoDate, 3);
        sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_brower, 4);
    }

    public NoticeBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the slot count declared for the includes: the root, the title bar and the
        // three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoticeBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also fully rebinds the title bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
        // The value is only stored and marked with 0x1 here; it reaches the title bar in the next
        // executeBindings.
        this.titleCommonBean = TitleCommonBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IdConstants.titleCommonBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean = this.titleCommonBean;
        // 0x3 covers both a changed bean and a full rebind; otherwise the title bar keeps the bean
        // it already holds.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Runs the title bar's pending bindings within this pass, including the bean just handed
        // to it.
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never require a rebind.
        return false;
    }

}
