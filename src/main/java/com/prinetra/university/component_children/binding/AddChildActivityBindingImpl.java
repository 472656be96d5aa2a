/*
 * Concrete binding for the add-child layout. The constructor maps the view tree into 8 slots,
 * pulls out the widgets and the included title bar binding, and schedules a first bind.
 * setTitleBean, or setVariable with the matching id, sets dirty bit 1 and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, pushes the bean into the title
 * bar and runs that child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the title bar, so parent and child stay in step.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

/**
 * Dirty bit 1 means titleBean changed. Bit 2 is the value invalidateAll() sets.
 */
public class AddChildActivityBindingImpl extends AddChildActivityBinding {

    /**
     * Records that the root in slot 0 includes title_bar_bind, and that its binding lands in slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write of mDirtyFlags happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleBarBinding titleBarBinding;

    static {
        // 8 is the total slot count and must equal the 8 passed to mapBindings: slot 0 is the
        // root, slot 1 the title bar, and slots 2 to 7 the views with ids.
        ViewDataBinding.IncludedLayouts jVar = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = jVar;
        jVar.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the casts in the private constructor: tv_school 2 becomes
        // schoolText, tv_grade_class 3 gradeClassText, et_name 4 nameEdit, tv_relation 5, tv_err
        // 6, tv_save 7.
        sparseIntArray.put(com.prinetra.university.component_children.R.id.tv_school, 2);
        sparseIntArray.put(com.prinetra.university.component_children.R.id.tv_grade_class, 3);
        sparseIntArray.put(com.prinetra.university.component_children.R.id.et_name, 4);
        sparseIntArray.put(com.prinetra.university.component_children.R.id.tv_relation, 5);
        sparseIntArray.put(com.prinetra.university.component_children.R.id.tv_err, 6);
        sparseIntArray.put(com.prinetra.university.component_children.R.id.tv_save, 7);
    }

    public AddChildActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent lVar, @NonNull View view) {
        this(lVar, view, ViewDataBinding.mapBindings(lVar, view, 8, sIncludes, sViewsWithIds));
    }

    private AddChildActivityBindingImpl(androidx.databinding.DataBindingComponent lVar, View view, Object[] objArr) {
        // localFieldCount 0 means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(lVar, view, 0, (EditText) objArr[4], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        TitleBarBinding titleBarBinding = (TitleBarBinding) objArr[1];
        this.titleBarBinding = titleBarBinding;
        // Links the included binding to this one, so it is driven from this binding's rebind
        // passes.
        setContainedBinding(titleBarBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so that later lookups by view can find it.
        setRootTag(view);
        // Called last because invalidateAll dereferences titleBarBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so the title bar rebinds all of its own fields on the next
        // pass, not only the bean.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when either this binding's flags or the title bar's work are pending. For
        // example, flags of 0 with a dirty child still give true.
        return this.titleBarBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells a generic caller that the variable was
        // not taken.
        if (com.prinetra.university.component_children.ResourceCodes.code171 != variableId) {
            return false;
        }
        setTitleBean((TitleCommonBean) variable);
        return true;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id as setVariable, so observers of this binding are told that titleBean
        // changed.
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.code171);
        // Schedules a rebind rather than binding at once, so several setTitleBean calls before the
        // pass merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock. A setTitleBean that lands during
            // the rest of executeBindings() sets bit 1 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleCommonBean bean = this.titleBean;
        // Mask 3 fires on either bit. After construction flags are 2 (2 & 3 = 2), so even a null
        // bean is pushed; after that, only setTitleBean or invalidateAll() triggers it.
        if ((dirtyFlags & 3) != 0) {
            this.titleBarBinding.setTitleCommonBean(bean);
        }
        // Runs on every pass, even when no bit was set, so work pending only inside the title bar
        // is still applied.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
}
