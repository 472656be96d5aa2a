/*
 * Concrete binding for the confirm-grade dialog layout. It attaches one debounced click listener,
 * which wraps the item callback, to the icon and both info text views. setItem stores the
 * callback, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock. When either bit is set, it points the listener at the current
 * item and reattaches it, or removes it from the three views when item is null.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.DataBindingIds;
import com.prinetra.university.component_user.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SubjectInfoBinding extends ConfirmGradeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // variables
    private SafeClickListener listener;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views listed here get slots 4 to 7. Slots 1 to 3 are not listed, and the
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_kf, 5);
        sViewsWithIds.put(R.id.tv_pm, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
    }

    public SubjectInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, the three tagged views and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SubjectInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameter list: ivIcon from slot 3, tvInfo1 from 2, tvKf
        // from 5, tvInfo2 from 1, tvPm from 6, tvSubject from 7, tvTitle from 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // These views were mapped by their layout tag. The tag is reset once they are held in
        // fields.
        this.ivIcon.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo1.setTag(null);
        this.tvInfo2.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs the listener block even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit, covered by the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted. Other ids return false.
        if (DataBindingIds.item == variableId) {
            setItem((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinetra.university.common_work.binding.ClickCallback Item) {
        this.item = Item;
        synchronized (this) {
            // 0x1 marks a new callback, covered by the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so a concurrent setItem leaves its bit for
            // another pass.
            this.dirtyFlags = 0;
        }
        com.prinetra.university.component_user.binding.SubjectInfoBinding.SafeClickListener listenerSetItemAndroidViewViewOnClickListener = null;
        com.prinetra.university.common_work.binding.ClickCallback Item = item;

        // Example: setItem(null) gives dirtyFlags 0x1, and 0x1 & 0x3 = 1. The inner null check
        // leaves the local listener null, so the three views below lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // The listener is created once and reused, so its debouncer state persists across
                // passes.
                if (listener == null) {
                    listener = new SafeClickListener();
                }
                listenerSetItemAndroidViewViewOnClickListener = listener.setItem(Item);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, so a click on any of them goes to the same
            // callback through the same debouncer.
            this.ivIcon.setOnClickListener(listenerSetItemAndroidViewViewOnClickListener);
            this.tvInfo1.setOnClickListener(listenerSetItemAndroidViewViewOnClickListener);
            this.tvInfo2.setOnClickListener(listenerSetItemAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click to its ClickCallback only when ClickDebouncer accepts it for that view. It
     * then reports the click to the analytics auto-track helper.
     */
    public static class SafeClickListener implements View.OnClickListener {
        private ClickCallback item;
        private ClickDebouncer debouncer = new ClickDebouncer();

        public com.prinetra.university.component_user.binding.SubjectInfoBinding.SafeClickListener setItem(ClickCallback item) {
            this.item = item;
            // Returns null for a null item, so the result can be passed directly to
            // setOnClickListener to clear it.
            return item == null ? null : this;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // The tracking call after this runs whether or not the debouncer accepted the click.
            if (debouncer.isValidClick(view))
                this.item.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
