/*
 * Concrete binding for the choose-kq layout: the constructor maps five views into an array, passes
 * the two lists, the included title bar and the confirm text to the base class, then invalidates
 * everything. Changes are tracked in the bitmask dirtyFlags: 0x1 is set when the title bar reports
 * a change, 0x2 by setTitle and 0x4 by invalidateAll. executeBindings takes a snapshot of the mask
 * and clears it under the lock, pushes title into the title bar when 0x2 or 0x4 is set, and then
 * always runs the title bar's own bindings.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.DataBindingIds;

public class ActivityChooseKqBindingImpl extends ActivityChooseKqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five views that mapBindings fills; the title_bar_bind include sits at slot
        // 1 inside view 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[]{"title_bar_bind"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.title_bar_bind};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);

        // Maps view ids to array slots 2 to 4, which must match the casts in the private
        // constructor: slot 3 is the by-province list, slot 2 the hot list and slot 4 the confirm
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.rv_hot_province, 2);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.rv_choose_by_province, 3);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.tv_ensure, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

        /**
         * Starts with every bit set, so everything counts as dirty even before invalidateAll
         * narrows the mask to 0x4.
         */
        private long dirtyFlags = -1L;

        public ActivityChooseKqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

                /**
                 * Only a brAll notification marks bit 0x1 and reports the change as handled; any
                 * other field id returns false and leaves the mask untouched.
                 */
                private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
                    if (fieldId == DataBindingIds.brAll) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                    return false;
        }

                @Override
        public boolean hasPendingBindings() {
                // Pending if this binding has dirty bits, or if the included title bar still has
                // pending work of its own.
                synchronized (this) {
                        if (dirtyFlags != 0) {
                    return true;
                }
                }
                if (titleBar.hasPendingBindings()) {
                    return true;
                }
                return false;
        }

                @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                if (DataBindingIds.brTitle == variableId) {
                    setTitle((TitleCommonBean) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // Assigns 0x4 instead of OR-ing it in, which drops 0x1 and 0x2; that is
                        // harmless because 0x4 alone makes executeBindings push the title.
                        dirtyFlags = 0x4L;
                }
                titleBar.invalidateAll();
                requestRebind();
        }

        private ActivityChooseKqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A local field count of 1 reserves slot 0 for the title bar, which is the only
                // case that onFieldChange handles.
                super(bindingComponent, root, 1
                        , (RecyclerView) bindings[3]
                        , (RecyclerView) bindings[2]
                        , (TitleBarBinding) bindings[1]
                        , (TextView) bindings[4]
                );
                this.rootLayout = (LinearLayout) bindings[0];
                // The tag used to find the root during mapping is cleared, and setRootTag then
                // associates this binding with the root view.
                this.rootLayout.setTag(null);
                setRootTag(root);
                // Runs last, so every field is assigned before the first rebind is requested.
                invalidateAll();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }

        @Override
    public void setTitle(@Nullable TitleCommonBean Title) {
                this.title = Title;
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                // Tells brTitle observers that the value changed, then schedules executeBindings
                // to apply it.
                notifyPropertyChanged(DataBindingIds.brTitle);
                super.requestRebind();
    }

        @Override
    protected void executeBindings() {
                // Works on a local copy, so bits that are set while bindings execute stay in the
                // field for the next pass.
                long dirtyFlags = 0;
                synchronized(this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
        TitleCommonBean title = this.title;

        // Mask 0x6 covers setTitle (0x2) and invalidateAll (0x4); for example, after the
        // constructor the mask is 0x4, 0x4 & 0x6 is non-zero, and the title is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleCommonBean(title);
        }
        // Runs unconditionally, so a change reported by the title bar (0x1) is applied even when
        // title itself is not pushed again.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

            @Override
            public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // Gives the included title bar the same lifecycle owner, so both bindings observe
                // under the same owner.
                titleBar.setLifecycleOwner(lifecycleOwner);
            }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
