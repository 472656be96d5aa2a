/*
 * Binds a subject intro screen: a root LinearLayout, a FrameLayout at slot 1, an included title
 * bar bound as a child TitleBarBinding, and five views found by id that go to
 * IntentSubjectBinding. Its one variable is titleBean, set through setVariable with
 * RequestCodes.CODE_171 or directly through setTitleBean; either way bit 0 is marked and a rebind
 * is scheduled. executeBindings pushes the bean into the title bar only when bit 0 or the
 * full-rebind bit is set, but it always lets the title bar run its own pending bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SubjectIntroBinding extends IntentSubjectBinding {

    /**
     * Eight slots: 0 is the root, 1 the frame, 2 the included title bar, and 3 to 7 the views
     * found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the title bar include. Its own flags count in hasPendingBindings, and
     * invalidateAll and setLifecycleOwner are forwarded to it.
     */
    @Nullable
    private final TitleBarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    // bit 0: title bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // The include at slot 2 sits inside slot 0, the root.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // R here is imported from common_work for the include's layout, so this module's view ids
        // need the fully qualified R.
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.layout_mysubject, 3);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_subject_name, 4);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_subject_intro, 5);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.refresh_view, 6);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_data, 7);
    }

    public SubjectIntroBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SubjectIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (HTSmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mboundView01 = (TitleBarBinding) bindings[2];
        // Registers the title bar as a contained binding of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only RequestCodes.CODE_171 is handled; a value that is not a TitleCommonBean fails the cast
     * with ClassCastException. Any other id returns false so the caller can tell the variable was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (RequestCodes.CODE_171 == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only the value-2 bit, dropping a pending bean bit; the 0x3 mask in executeBindings
     * covers both bits, so the bean is still pushed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 2; this call makes them 3, and the next pass
     * pushes the bean because 3 & 0x3 is non-zero. notifyPropertyChanged tells observers of this
     * binding before the rebind is scheduled.
     */
    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, then works only from the local copy, so a change
     * made meanwhile waits for the next pass. A null bean is handed to the title bar as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setTitleCommonBean(titleBean);
        }
        // Runs even when no flag was set, so work pending inside the title bar itself still gets
        // done.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
