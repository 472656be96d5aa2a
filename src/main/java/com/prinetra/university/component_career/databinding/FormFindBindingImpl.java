/*
 * Concrete binding for the form layout that tracks pending work in a bit mask. Bit 0x1 is set when
 * the included title bar reports a change, 0x2 when setTitleCommon is called, and 0x4 after
 * invalidateAll. Setters and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock, passes the bean to the title bar when bit 0x2 or 0x4
 * is set, and then always runs the title bar's own pending bindings. The lifecycle owner and
 * invalidation are forwarded to the included binding so both refresh together.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public class FormFindBindingImpl extends FormFindBinding  {

    /**
     * Three binding slots: index 0 is the root LinearLayout, index 1 the included title_bar_bind
     * layout, and index 2 the FrameLayout with id layout_form.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[] {"title_bar_bind"}
                , new int[] {1}
                , new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.layout_form, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public FormFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the three-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only a change notice with this field id marks the title bar dirty; any other id returns
        // false, so no rebind is requested.
        if (fieldId == com.prinetra.university.component_career.RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so this can be true even when this
        // binding's mask is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id CODE_171 is accepted; any other id returns false and leaves the bean
        // unchanged.
        if (com.prinetra.university.component_career.RequestCodes.CODE_171 == variableId) {
            setTitleCommon((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped, but 0x4 alone still passes
            // the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title bar, the only field this binding watches since
            // it was built with a count of 1.
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTitleCommon(@Nullable TitleCommonBean titleCommon) {
        this.titleCommon = titleCommon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear of the change under CODE_171, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.prinetra.university.component_career.RequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the binding pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommon = this.titleCommon;
        // Example: after setTitleCommon alone the mask is 0x2, and 0x2 & 0x6 is nonzero, so the
        // bean goes to the title bar; a mask of 0x1 alone gives zero and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleCommonBean(titleCommon);
        }
        // Runs even when no bit was set, so the title bar's own pending changes are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    private FormFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (TitleBarBinding) bindings[1]
        );
        // The root's tag is cleared once the views are mapped, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current bean, even a null
        // one, to the title bar.
        invalidateAll();
    }
}
