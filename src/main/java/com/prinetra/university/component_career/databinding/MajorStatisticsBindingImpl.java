/*
 * Binds career_activity_statistics_by_major, which has a root LinearLayout, an included title bar
 * and a RecyclerView. The single TitleCommonBean variable is forwarded to the title bar. setBean,
 * or setVariable with CODE_171, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes the bits under the lock and pushes the bean into the title bar only when
 * 0x1 or 0x2 is set. The contained title bar binding also joins invalidateAll, hasPendingBindings,
 * the lifecycle owner and each executeBindings pass.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class MajorStatisticsBindingImpl extends MajorStatisticsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title bar and 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's layout id comes from common_work's R, while the RecyclerView id below
        // comes from component_career's R.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_major_statistics, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding mboundView1;

    public MajorStatisticsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 3-element array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MajorStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; onFieldChange accordingly never reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView1 = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1];
        // Makes the title bar a child binding so it is rebound as part of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass pushes the bean, possibly null, into the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, because 0x2 alone covers every binding.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the title bar has work, since that work runs during this
        // binding's executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_career.RequestCodes.CODE_171 == variableId) {
            // A wrong value type throws ClassCastException; any other id returns false and changes
            // nothing.
            setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // ORs the bit in so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(com.prinetra.university.component_career.RequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setBean arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean Bean = bean;
        // Mask 0x3 covers both bits. For example, flags 0x2 after invalidateAll still push the
        // current bean.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleCommonBean(Bean);
        }
        // Flushes the title bar's own pending bindings in this same pass, whether or not the bean
        // was pushed.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag: 0x1L = bean changed, 0x2L = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the title bar so it observes with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
