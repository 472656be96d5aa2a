/*
 * Binds the selector item layout's root frame, title text and separator to four variables: a click
 * callback, a label and two Boolean flags. Each setter stores its value, sets one dirty bit under
 * the object's lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The first flag drives the
 * frame's selected state and the separator's visibility, and together with the second flag decides
 * the title's selected state. Frame clicks go through a reusable listener that debounces them
 * before calling the callback.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChildItemData2SelectorBindingImpl extends DataSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View separator;
    // listeners
    private ThrottledClickListener clickListener;

    public ChildItemData2SelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root frame, 1 the title text and 2 the
        // separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildItemData2SelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.separator = (View) bindings[2];
        this.separator.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It appears in each of the masks 0x12, 0x15, 0x14
                // and 0x18 in executeBindings, so the next pass takes all of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran since the last executeBindings, which
        // zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes layout variable ids to the typed setters: the selected id feeds the second flag
        // and the click id feeds the data item. An unknown id returns false, and a value of the
        // wrong type throws at the cast.
        boolean variableSet = true;
        if (com.prinetra.university.component_children.ResourceCodes.firstFlag == variableId) {
            setFirstFlag((Boolean) variable);
        }
        else if (com.prinetra.university.component_children.ResourceCodes.click == variableId) {
            setDataItem((ClickCallback) variable);
        }
        else if (com.prinetra.university.component_children.ResourceCodes.selected == variableId) {
            setSecondFlag((Boolean) variable);
        }
        else if (com.prinetra.university.component_children.ResourceCodes.title == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstFlag(@Nullable Boolean FirstFlag) {
        // Stores the value, ORs bit 0x4 under the lock, then schedules a rebind. Several setter
        // calls before the next frame end up in one executeBindings pass.
        this.mFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.firstFlag);
        super.requestRebind();
    }
    @Override
    public void setDataItem(@Nullable ClickCallback DataItem) {
        // Bit 0x2 only reaches the click-listener branch, so the selection state and the text are
        // left alone.
        this.mDataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.click);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(@Nullable Boolean SecondFlag) {
        // Bit 0x1 only reaches the title's selected state. The mask 0x14 excludes it, so the frame
        // and the separator ignore it.
        this.mSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.selected);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        // Bit 0x8 only refreshes the title text.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a setter running
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secondFlagGetSecondFlag = false;
        boolean firstFlagGetFirstFlag1Boolean2 = false;
        boolean firstFlagGetFirstFlag1Boolean3 = false;
        // The variables are read once into locals, so every branch of this pass works from the
        // same values.
        ClickCallback dataItem = mDataItem;
        java.lang.Boolean firstFlag = this.mFirstFlag;
        java.lang.Boolean secondFlag = this.mSecondFlag;
        ThrottledClickListener dataItemAndroidViewViewOnClickAndroidxDatabindingViewDataBindingSafeUnboxfirstFlag = null;
        int titleTextAndroidViewVisibilityFirstFlag1View8View0 = 0;
        java.lang.String label = mLabel;

        // This branch runs when the data item changed or on a full refresh. A null item leaves the
        // listener local null, and the frame's listener is then cleared below.
        if ((dirtyFlags & 0x12L) != 0) {
                if (dataItem != null) {
                        // The listener is created once and reused, and only its delegate is
                        // swapped, so its debouncer keeps its state across rebinds.
                        if (clickListener == null) {
                            clickListener = new ThrottledClickListener();
                        }
                    dataItemAndroidViewViewOnClickAndroidxDatabindingViewDataBindingSafeUnboxfirstFlag = clickListener.withDelegate(dataItem);
                }
        }
        // This branch runs when either flag changed or on a full refresh; a null first flag
        // unboxes to false.
        if ((dirtyFlags & 0x15L) != 0) {
                firstFlagGetFirstFlag1Boolean2 = ViewDataBinding.safeUnbox(firstFlag);
            if((dirtyFlags & 0x14L) != 0) {
                if(firstFlagGetFirstFlag1Boolean2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x80 is set only when the first flag is false, which is the one case where the
            // second flag has to be read.
            if((dirtyFlags & 0x15L) != 0) {
                if(firstFlagGetFirstFlag1Boolean2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the separator is only shown while the first flag is set
                titleTextAndroidViewVisibilityFirstFlag1View8View0 = firstFlagGetFirstFlag1Boolean2 ? 0 : 8;
        }
        // Example: with the first flag null and the second flag true, the first unboxes to false,
        // 0x80 is set, and the second unboxes to true, so the title is selected. With the first
        // flag true, the second flag is never read and the title is selected anyway.
        if ((dirtyFlags & 0x80L) != 0) {
                secondFlagGetSecondFlag = ViewDataBinding.safeUnbox(secondFlag);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // the title is selected with the first flag, otherwise it follows the second one
                firstFlagGetFirstFlag1Boolean3 = firstFlagGetFirstFlag1Boolean2 ? true : secondFlagGetSecondFlag;
        }
        // The frame's selection and the separator's visibility depend only on the first flag, so a
        // change to the second flag alone skips this block.
        if ((dirtyFlags & 0x14L) != 0) {
            DataBindingCommonUtil.setSelected(this.frameLayout, firstFlagGetFirstFlag1Boolean2);
            this.separator.setVisibility(titleTextAndroidViewVisibilityFirstFlag1View8View0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Passing null removes any earlier listener, so clearing the data item stops frame
            // clicks from reaching the old callback.
            this.frameLayout.setOnClickListener(dataItemAndroidViewViewOnClickAndroidxDatabindingViewDataBindingSafeUnboxfirstFlag);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            DataBindingCommonUtil.setSelected(this.titleText, firstFlagGetFirstFlag1Boolean3);
        }
        // This runs on label changes or a full refresh, and a null label is passed to the text
        // adapter as is.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
    /**
     * Forwards a click only when ClickDebouncer.isValidClick allows it. The analytics call runs for
     * every click, including those it rejects.
     */
    public static class ThrottledClickListener implements View.OnClickListener{
        /**
         * The delegate is replaced on each rebind that carries a non-null item.
         */
        private ClickCallback delegate;
        /**
         * Each listener owns one debouncer for its whole life, so whatever state the debouncer
         * keeps spans delegate changes.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ThrottledClickListener withDelegate(ClickCallback delegate) {
            this.delegate = delegate;
            // For a null delegate this returns null, so the caller installs no listener; the field
            // is still overwritten.
            return delegate == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // executeBindings calls withDelegate only with a non-null item, so delegate is set
            // whenever the frame holds this listener.
            if (clickGuard.isValidClick(view)) {
                delegate.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondFlag
        flag 1 (0x2L): mDataItem
        flag 2 (0x4L): firstFlag
        flag 3 (0x8L): mLabel
        flag 4 (0x10L): null
        flag 5 (0x20L): firstFlag ? View.VISIBLE : View.GONE
        flag 6 (0x40L): firstFlag ? View.VISIBLE : View.GONE
        flag 7 (0x80L): firstFlag ? true : secondFlag
        flag 8 (0x100L): firstFlag ? true : secondFlag
    flag mapping end*/
}
