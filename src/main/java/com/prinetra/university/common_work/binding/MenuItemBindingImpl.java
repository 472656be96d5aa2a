/*
 * Binds a menu row of four images and three texts and routes a click on the whole row to a
 * ClickCallback variable. setMenuItem stores the callback, sets a dirty bit and requests a rebind.
 * executeBindings then wraps the callback in a cached SafeClickListener and installs it on the
 * root layout, or installs null when no callback is set. SafeClickListener passes each click
 * through a ClickDebouncer before forwarding it, and reports each click to the analytics helper.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MenuItemBindingImpl extends ItemMenuBindListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_menu, 1);
        sViewsWithIds.put(R.id.iv_switch, 2);
        sViewsWithIds.put(R.id.iv_jump, 3);
        sViewsWithIds.put(R.id.iv_new, 4);
        sViewsWithIds.put(R.id.tv_menu, 5);
        sViewsWithIds.put(R.id.tv_menu_01, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private SafeClickListener cachedClickListener;

    public MenuItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0 and seven id views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: the jump,
        // menu, new and switch images, then the three texts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only MENU_ITEM is accepted; its value must be a ClickCallback or the cast throws.
            if (RequestCodes.MENU_ITEM == variableId) {
                setMenuItem((ClickCallback) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMenuItem(@androidx.annotation.Nullable ClickCallback MenuItem) {

        this.menuItem = MenuItem;
        synchronized(this) {
            // Bit 0x1 marks the callback; invalidateAll uses 0x2, and executeBindings tests both
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.MENU_ITEM);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback menuItem = this.menuItem;
        // Stays null when there is no callback, which clears any listener already on the row.
        MenuItemBindingImpl.SafeClickListener menuItemOnClick = null;

        if ((dirtyFlags & 0x3L) != 0 && menuItem != null) {
                // One listener instance is reused across rebinds; bind only swaps the callback
                // held inside it.
                if (this.cachedClickListener == null) {
                    this.cachedClickListener = new MenuItemBindingImpl.SafeClickListener();
                }
            menuItemOnClick = this.cachedClickListener.bind(menuItem);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setMenuItem(null) gives flags 0x1, the first branch is skipped, and
            // setOnClickListener(null) removes the old listener.
            this.rootLayout.setOnClickListener(menuItemOnClick);
        }
    }

    // Listener Stub Implementations
    public static class SafeClickListener implements android.view.View.OnClickListener {
        /**
         * The debouncer belongs to this listener instance, so its state carries over between
         * clicks on the same row.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();
        private ClickCallback callback;
        public SafeClickListener bind(ClickCallback callback) {
        // Returns this listener for a non-null callback and null otherwise.
        this.callback = callback; return (callback == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // A click rejected by the debouncer never reaches the callback, but the tracking call
            // below still runs.
            if(clickGuard.isValidClick(view)) {
                this.callback.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
