/*
 * Binds a row that shows a name and a clickable icon from two variables, an IdAndName and a
 * ClickCallback. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then uses bit masks to update only the view whose input changed, or both after
 * invalidateAll. Icon clicks go through one reused listener, which filters rapid repeats with a
 * debouncer before calling the current callback and always reports the click to analytics.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NameItemBinding extends NameItemBindingBase {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView mNameView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mIconView;
    // listeners
    private ItemClickListener mItemClick;

    public NameItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three tagged slots: root 0, name text 1 and icon 2, so no id table is needed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // Clearing each tag removes its binding marker once the view is captured.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[2];
        this.mIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Routes by variable id. A value of the wrong type fails the cast with ClassCastException,
        // and any other id returns false to show it was not accepted.
        if (FormCodes.NAME == variableId) {
            setIdAndName((com.prinetra.university.common_work.bean.IdAndName) variable);
        }
        else if (FormCodes.ITEM == variableId) {
            setClickListener((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings (0x5 and 0x6) include, so
                // the next pass rebinds the name and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setIdAndName(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName Name) {
        this.idAndName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.NAME);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Item) {
        this.clickListener = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.ITEM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so setters called during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.IdAndName idAndName = this.idAndName;
        java.lang.String idAndNameName = null;
        com.prinetra.university.common_work.binding.ClickCallback clickCallback = this.clickListener;
        NameItemBinding.ItemClickListener itemClickListener = null;

        // Mask 0x5 is the name bit or invalidate-all. After only setClickListener the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the name is neither read nor rewritten. A null bean leaves
        // the text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (idAndName != null) {
                // read idAndName.name
                idAndNameName = idAndName.getName();
            }
        }
        // Mask 0x6 is the listener bit or invalidate-all. With a null callback the local listener
        // stays null, so the icon's click listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickCallback != null) {
                    // reuse one listener and point it at the current callback
                    itemClickListener = (((mItemClick == null) ? (mItemClick = new ItemClickListener()) : mItemClick).withItem(clickCallback));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, idAndNameName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is attached to the icon only, not to the whole row.
            this.mIconView.setOnClickListener(itemClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The callback currently targeted, replaced on each rebind instead of creating a new
         * listener.
         */
        private ClickCallback mItem;

        /**
         * One debouncer per listener, so its repeat filter spans every callback this row has
         * pointed at.
         */
        private ClickDebouncer mClickGuard = new ClickDebouncer();

        /**
         * Returns this for chaining, or null for a null item, so the result can be set directly as
         * a view's listener.
         */
        public ItemClickListener withItem(ClickCallback item) {
            mItem = item;
            return (item == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Clicks rejected by the debouncer never reach the callback, but the tracking call
            // below still runs for them.
            if (mClickGuard.isValidClick(v)) {
                mItem.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idAndName
        flag 1 (0x2L): clickCallback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
