/*
 * Concrete binding for prob_fragment_major that wires the presenter to a click listener on the
 * title view. The constructor maps the inflated tree into five slots, casts them into the parent's
 * view fields and calls invalidateAll, so the first executeBindings runs even without a presenter.
 * setPresenter and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings snapshots and clears those bits, then installs one reused
 * OnClickListenerImpl on tvProbTitle, or null when there is no presenter. Each click passes
 * through a ClickDebouncer before reaching the presenter and is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_prob.BR;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.view.MyListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ProbFragmentMajorBindingImpl extends ProbFragmentMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots: year 2, list 3, empty text 4. Slot 0 (root) and slot 1
        // (title) are found by the tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prob_year, 2);
        sViewsWithIds.put(R.id.list_prob_major, 3);
        sViewsWithIds.put(R.id.empty_tv, 4);
    }
    /**
     * Created on the first rebind with a non-null presenter and reused afterwards, so each later
     * rebind only swaps the presenter inside it.
     */
    private OnClickListenerImpl onClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProbFragmentMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root, title, year, list and empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProbFragmentMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (MyListView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags the mapper used leaves them free for other uses; setRootTag then
        // records this binding on the root so bind() can find it later.
        this.rootLayout.setTag(null);
        this.tvProbTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the title's listener state is applied even if
        // setPresenter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit. It replaces the initial all-ones value,
                // and executeBindings tests it together with the presenter bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.presenter == variableId) {
            setPresenter((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.prinetra.university.common_work.binding.ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the presenter property are told first; the listener swap itself waits for
        // the next executeBindings.
        notifyPropertyChanged(BR.presenter);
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
            // Copying then zeroing under the lock means a setPresenter that races with this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl presenterOnClickListener = null;
        ClickCallback presenter = this.presenter;
        // 0x3 covers the presenter bit 0x1 and the invalidate bit 0x2. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is reapplied.
        long presenterDirty = dirtyFlags & 0x3L;

        if (presenterDirty != 0 && presenter != null) {
            // reuse the cached listener, creating it on first use
            OnClickListenerImpl listener = this.onClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.onClickListener = listener;
            }
            presenterOnClickListener = listener.setPresenter(presenter);
        }
        // With a null presenter the listener stays null, so this removes any earlier click handler
        // from the title.
        if (presenterDirty != 0) {
            this.tvProbTitle.setOnClickListener(presenterOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.prinetra.university.common_work.binding.ClickCallback presenter;

        private ClickDebouncer clickGuard = new ClickDebouncer();

        public OnClickListenerImpl setPresenter(com.prinetra.university.common_work.binding.ClickCallback presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller hand the result straight to
            // setOnClickListener to clear the handler.
            return presenter == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The debouncer decides whether this click counts; a rejected click never reaches the
            // presenter.
            if (clickGuard.isValidClick(v)) {
            this.presenter.onClick(v);
        }
            // Runs for every click, accepted or rejected by the debouncer.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
