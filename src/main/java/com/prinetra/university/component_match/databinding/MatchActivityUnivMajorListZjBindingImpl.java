/*
 * Implements the univ major list binding by keeping the included title bar in step with this
 * binding and passing it the title bean. Bit 0x1 marks a change reported by the title bar itself,
 * 0x2 a new title bean, and 0x8 a full invalidation. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the title bar binding. executeBindings always runs the
 * title bar's pending bindings after copying the bean across.
 */
package com.prinetra.university.component_match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.BR;

public class MatchActivityUnivMajorListZjBindingImpl extends MatchActivityUnivMajorListZjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three bound slots: the root at 0, the included title bar at 1 and the fragment
        // frame at 2. The include hangs off the root, slot 0, and uses the title_bar_bind layout
        // from the common_work R.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"title_bar_bind"},
                new int[]{1},
                new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_fragment has no binding expression, so it is registered by id to land in slot 2.
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.layout_fragment, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchActivityUnivMajorListZjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MatchActivityUnivMajorListZjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the title bar binding be observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated as well, so a full refresh also rewrites the included
        // layout's views.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are zero.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (BR.majorInfo == variableId) {
            setMajorInfo((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setMajorInfo(@Nullable ClickCallback MajorInfo) {
        // Only the field is written. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read majorInfo.
        this.majorInfo = MajorInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title bar use the same lifecycle owner as its
        // parent.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) from the title bar sets bit 0x1 and counts as
        // handled. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        // The mask 0xa covers a new title bean and a full invalidation. Example: after
        // setTitleBean the flags are 0x2, and 0x2 & 0xa is nonzero, so the bean is passed on.
        // After only a title bar change (0x1), it is not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        // This runs on every pass, so the title bar's own pending changes are applied in the same
        // pass as the parent's.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
