/*
 * Binds a ConstraintLayout holding a RecyclerView and a title TextView, with one variable, a
 * ClickCallback presenter, wired to clicks on the title. setPresenter stores the callback, sets
 * bit 0x1 and requests a rebind. executeBindings then attaches a TrackedClickListener that wraps
 * the presenter, or removes the listener when the presenter is null. The wrapper is created once
 * and kept in mClickWrapper, so later presenters only swap its delegate.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormRvTbStyleBindingImpl extends DialogSelectRiskTypeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private FormRvTbStyleBindingImpl.TrackedClickListener mClickWrapper;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public FormRvTbStyleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root, 1 the title TextView, and 2 the RecyclerView with id
        // rv_tb_style.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormRvTbStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the presenter is a plain variable, not observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the presenter bit 0x1 it forms the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind(); // Invalidate root
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is handled; any other id returns false. A value that is not a
        // ClickCallback fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ClickCallback Presenter) {
        // The field is set before the dirty bit, so the scheduled pass sees the new callback.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a presenter set during the
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        // batch local variable update
        com.prinetra.university.common_work.binding.ClickCallback presenter = this.presenter;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Stays null when the presenter is null, which clears the title's click listener
            // below.
            FormRvTbStyleBindingImpl.TrackedClickListener trackedClickListener = null;
            if (presenter != null) {
                if (mClickWrapper == null) {
                    // The wrapper is built lazily on the first non-null presenter and reused
                    // afterwards, keeping one debouncer per binding.
                    mClickWrapper = new FormRvTbStyleBindingImpl.TrackedClickListener();
                    trackedClickListener = mClickWrapper.withDelegate(presenter);
                }
                else {
                    trackedClickListener = mClickWrapper.withDelegate(presenter);
                }
            }

            // Passing null removes any listener set by an earlier pass.
            this.titleText.setOnClickListener(trackedClickListener);
        }
    }
    // Forwards debounced clicks to the presenter and reports them to analytics
    public static class TrackedClickListener implements android.view.View.OnClickListener {
        /**
         * The delegate is replaced on each withDelegate call; this instance keeps no earlier
         * callback.
         */
        private com.prinetra.university.common_work.binding.ClickCallback mDelegate;
        /**
         * Created once per listener, so its state carries over when the delegate changes.
         */
        private com.prinetra.library_ui_optimize.ClickDebouncer mClickGuard = new com.prinetra.library_ui_optimize.ClickDebouncer();

        public FormRvTbStyleBindingImpl.TrackedClickListener withDelegate(com.prinetra.university.common_work.binding.ClickCallback delegate) {
            this.mDelegate = delegate;
            // Returning null for a null delegate lets the caller clear the click listener instead
            // of attaching one with nothing to call.
            return this.mDelegate == null ? null : this;
        }

        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View view) {
            if (mClickGuard.isValidClick(view)) {
                // The delegate runs only when the guard accepts the click.
                this.mDelegate.onClick(view);
            }
            // Runs for every click, whether or not the guard accepted it.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_tb_style is found by id into slot 2.
        sViewsWithIds.put(R.id.rv_tb_style, 2);
    }
}
