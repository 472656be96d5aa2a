/*
 * Binds a FrameLayout root to a ClickCallback. setItem, or setVariable with BR.dataBean, stores
 * the callback, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the instance lock and installs a shared FormFrameClickListener on the root.
 * That listener passes clicks through a ClickDebouncer before forwarding them to the callback,
 * then reports the click to Sensors Analytics. A full refresh uses bit 0x2, so any set bit of 0x3
 * rewires the click listener.
 */
package com.prinetra.university.component_form.binding;

import androidx.databinding.DataBindingComponent;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormFrameBinding extends FormItemTextBinding {

    /**
     * Created lazily on the first bind with a non-null item and reused afterwards, so the same
     * debouncer state carries across rebinds.
     */
    private FormFrameClickListener mClickListener;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;

    public FormFrameBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the view tree into an array of one slot; slot 0 is the root
        // FrameLayout, since there are no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FormFrameBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is not taken for a binding
        // tag again.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the listener even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone stands for "rebind all" and is covered, along
            // with the item bit, by the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a set or an invalidate happened since the last executeBindings
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout does not declare that
        // variable; a value that is not a ClickCallback throws ClassCastException.
        if (BR.dataBean == variableId) {
            setItem((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Item) {
        this.item = Item;
        synchronized (this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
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
            // Copying and zeroing under the lock means a setter running during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback item = this.item;
        FormFrameClickListener itemOnClickAndroidViewViewOnClickListener = null;

        // With a null item the listener stays null, so the setOnClickListener below clears the
        // root's click handling.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            if (mClickListener == null) {
                mClickListener = new FormFrameClickListener();
            }
            itemOnClickAndroidViewViewOnClickListener = mClickListener.setValue(item);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mRoot.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class FormFrameClickListener implements android.view.View.OnClickListener {
        private ClickCallback value;
        private ClickDebouncer clickGuard;

        public FormFrameClickListener() {
            this.clickGuard = new ClickDebouncer();
        }

        public FormFrameClickListener setValue(ClickCallback value) {
            this.value = value;
            // Returns null for a null callback so the caller installs no listener rather than one
            // that would dereference null on click.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Only clicks the debouncer accepts reach the callback; the tracking call below runs
            // for rejected clicks too.
            if (this.clickGuard.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
