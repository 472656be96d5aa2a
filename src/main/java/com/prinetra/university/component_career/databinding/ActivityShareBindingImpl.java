/*
 * Concrete binding for the share screen. It tracks what needs refreshing in a dirtyFlags bit set
 * that is guarded by the instance lock. setViewModel, invalidateAll and change notices from the
 * included bottom bar each set a bit and request a rebind. executeBindings then takes and clears
 * the bits in one step. When the callback bit or the full-invalidation bit is set, it hands the
 * click callback to the bottom bar, and in every pass it then runs the bottom bar's own bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonLayoutShareBottomBinding;
import com.prinetra.university.component_career.BR;

public class ActivityShareBindingImpl extends ActivityShareBinding {
    /**
     * There are five mapped slots. The view in slot 1 contains the common_layout_share_bottom
     * include, and that include's binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Gives mapBindings the slots for the two image views: 3 for the background and 4 for the
     * foreground.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a bottom bar change, bit 2 a new click callback, and bit 4 a full invalidation.
     * The start value of -1 has every bit set.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout shareContainer;

    static {
        includedLayouts.setIncludes(1, new String[]{"common_layout_share_bottom"}, new int[]{2}, new int[]{R.layout.common_layout_share_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.iv_share_bg, 3);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.iv_share, 4);
    }

    public ActivityShareBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, sViewsWithIds));
    }

    private boolean onChangeShareBottom(CommonLayoutShareBottomBinding bottomBinding, int fieldId) {
        // Only whole-object changes of the bottom bar are recorded. Any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags of this binding are checked under the lock and the nested binding is
            // checked outside it. A clean parent therefore still reports pending work that is
            // waiting in the bottom bar.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.shareBottomBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.clickCallback == variableId) {
            this.setViewModel((ClickCallback)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed. Bit 4 alone is enough because
            // executeBindings tests it together with bit 2.
            this.dirtyFlags = 4L;
        }

        // The nested binding is invalidated too, so a full refresh also redraws the bottom bar.
        this.shareBottomBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        switch(index) {
        case 0:
            // Slot 0 of the observed fields is the bottom bar binding.
            return this.onChangeShareBottom((CommonLayoutShareBottomBinding)value, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ClickCallback viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets bit 2 so that the next executeBindings forwards the new callback.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change made while the bindings run
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickCallback viewModel = this.viewModel;
        // Mask 6 covers bits 2 and 4. After setViewModel the flags are 2, and 2 & 6 = 2, so the
        // handler is set. After only a bottom bar change the flags are 1, and 1 & 6 = 0, so this
        // step is skipped.
        if ((dirtyFlags & 6L) != 0L) {
            this.shareBottomBinding.setHandler(viewModel);
        }

        // Runs whatever the mask, so the bottom bar still applies its own pending changes.
        executeBindingsOn(this.shareBottomBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData with the same lifecycle.
        this.shareBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    private ActivityShareBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot that onFieldChange handles.
        super(component, root, 1, (ImageView)bindings[3], (ImageView)bindings[4], (CommonLayoutShareBottomBinding)bindings[2]);
        this.rootLayout = (FrameLayout)bindings[0];
        // Clearing the tags removes the markers the layout used to find these views during
        // mapping.
        this.rootLayout.setTag((Object)null);
        this.shareContainer = (LinearLayout)bindings[1];
        this.shareContainer.setTag((Object)null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 4 and schedules the first binding pass.
        this.invalidateAll();
    }
}
