/*
 * Binds the simpler selector layout, a root frame and a title text, to the item, selected and
 * title values declared on the abstract selector binding. Setters write the inherited protected
 * fields, raise a dirty bit under the lock and request a rebind. executeBindings takes and clears
 * the bits and refreshes only the affected views. The selected value sets the selected state of
 * both views and whether the title is bold, and the item becomes the frame's click target through
 * a debouncing listener.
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
import com.prinetra.university.common_work.util.BindingAdapters;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChildItemData2SelectorSimpleBindingImpl extends ChildItemData2SelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView titleText;
    // listeners
    private ThrottledClickListener clickListener;

    public ChildItemData2SelectorSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root frame and 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChildItemData2SelectorSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with the full-refresh bit, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in each mask executeBindings tests (0x9, 0xA and 0xC), so every branch
            // runs on the next pass.
            mDirtyFlags = 0x8;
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
        boolean variableSet = true;
        // The click id routes to setItem. An unknown id returns false, and a value of the wrong
        // type throws at the cast.
        if (com.prinetra.university.component_children.ResourceCodes.click == variableId) {
            setItem((ClickCallback) variable);
        } else if (com.prinetra.university.component_children.ResourceCodes.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (com.prinetra.university.component_children.ResourceCodes.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ClickCallback Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            // Bit 0x2 refreshes only the selection and boldness.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.selected);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x4 refreshes only the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the setters' lock keeps a bit raised during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback item = this.item;
        java.lang.Boolean selected = this.selected;
        boolean selectedJavaLangObjectNullSelectedGetBoolean1 = false;
        java.lang.String title = this.title;

        ThrottledClickListener ItemAndroidViewViewOnClickAndroidxDatabindingViewDataBindingSafeUnboxSelected = null;

        // This branch runs when the item changed or on a full refresh. A null item leaves the
        // listener null, and the frame's listener is cleared below.
        if ((dirtyFlags & 0x9L) != 0) {


            if (item != null) {
                // The listener is created once and reused, so its debouncer keeps its state when
                // the item is replaced.
                if (clickListener == null) {
                    clickListener = new ThrottledClickListener();
                }
                ItemAndroidViewViewOnClickAndroidxDatabindingViewDataBindingSafeUnboxSelected = clickListener.withDelegate(item);
            }


        }
        if ((dirtyFlags & 0xAL) != 0) {


            // A null selected value unboxes to false, so an item that was never marked shows as
            // unselected and not bold.
            selectedJavaLangObjectNullSelectedGetBoolean1 = ViewDataBinding.safeUnbox(selected);
        }
        // Example: setSelected(true) sets bit 0x2, and 0x2 & 0xA is non-zero, so the frame and the
        // title become selected and the title bold. The text branch (0xC) and the listener branch
        // (0x9) are skipped.
        if ((dirtyFlags & 0xAL) != 0) {

            DataBindingCommonUtil.setSelected(this.frameLayout, selectedJavaLangObjectNullSelectedGetBoolean1);
            DataBindingCommonUtil.setSelected(this.titleText, selectedJavaLangObjectNullSelectedGetBoolean1);

            BindingAdapters.bindTextBold(this.titleText, selectedJavaLangObjectNullSelectedGetBoolean1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.frameLayout.setOnClickListener(ItemAndroidViewViewOnClickAndroidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // This runs only on a title change or a full refresh.
        if ((dirtyFlags & 0xCL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * Passes a click through only when ClickDebouncer.isValidClick allows it. Analytics tracking runs
     * on every click.
     */
    public static class ThrottledClickListener implements View.OnClickListener {
        private ClickCallback delegate;
        /**
         * One debouncer per listener instance, kept while delegates change.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ChildItemData2SelectorSimpleBindingImpl.ThrottledClickListener withDelegate(ClickCallback delegate) {
            this.delegate = delegate;
            // A null delegate yields null, so no listener would be installed.
            return delegate == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // withDelegate is only called here with a non-null item, so delegate is set whenever
            // the frame holds this listener.
            if (clickGuard.isValidClick(view)) {
                delegate.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Selected
        flag 2 (0x4L): Title
        flag 3 (0x8L): null
    flag mapping end*/
}
