/*
 * Binds the check-result screen. The constructor maps ten views with ids into an eleven-slot
 * array, passes them to the base class and schedules a first rebind. Two variables, selected and
 * checkResult, are set through setVariable or their setters. Each setter marks the single dirty
 * bit and asks for a rebind. executeBindings then clears the bit and wires checkResult as the
 * click listener of three views.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

/**
 * The binding of R.layout.form_activity_check_result, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormActivityCheckResultBindingImpl extends FormActivityCheckResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 10 follow the order of the views passed to the base constructor, so
        // changing one means changing both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.badge_container, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.retry, 8);
        sViewsWithIds.put(R.id.tv_save_insist, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to the one bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    public FormActivityCheckResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FormActivityCheckResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.FrameLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids come from the module's BR, and an id matching neither variable returns false so the
        // caller knows it was ignored.
        if (com.prinetra.university.component_form.BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
            return true;
        }
        if (com.prinetra.university.component_form.BR.checkResult == variableId) {
            // The cast throws ClassCastException if a value of another type is bound under this
            // id.
            setCheckResult((com.prinetra.university.common_work.binding.ClickCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        // Both setters share bit 0x1, so setting either one repeats the whole binding pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCheckResult(@Nullable com.prinetra.university.common_work.binding.ClickCallback checkResult) {
        this.checkResult = checkResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the views are touched, so a setter called during the pass sets
        // the bit again and asks for another rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The back icon and the two save buttons hand their clicks to checkResult.
        final com.prinetra.university.common_work.binding.ClickCallback callback = checkResult;
        // A null checkResult yields a null listener, which removes any earlier click handling from
        // the three views.
        View.OnClickListener listener = callback == null ? null : callback::onClick;
        icon.setOnClickListener(listener);
        resultLabel.setOnClickListener(listener);
        resultValue.setOnClickListener(listener);
    }
}
