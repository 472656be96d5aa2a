/*
 * Concrete data binding for a grade and subject chooser layout, extending
 * CommonFragmentChooserBinding. Two variables drive it. setMultiSelect and setSelectedChoice,
 * called directly or through setVariable, store the value, set a dirty bit under the lock and
 * request a rebind, and executeBindings later reads the bits and applies them. multiSelect decides
 * which of secondTab and thirdTab is shown. selectedChoice is wrapped in one shared
 * ClickGuardListener that is set on leftIcon, firstTab, thirdTab and confirmText.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GradeSubjectBinding extends CommonFragmentChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get the fixed slots 6 to 9 in the
        // bindings array, while slots 0 to 5 hold the root and the views the layout binds
        // expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_grade, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
        sViewsWithIds.put(R.id.iv_show_edit, 8);
        sViewsWithIds.put(R.id.tv_grade_subject2, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Created lazily in executeBindings and then reused, so every rebind hands the same listener
     * object to the views.
     */
    private ClickGuardListener mClickListener;

    public GradeSubjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index from 0 to 9 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GradeSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view.
        this.leftIcon.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then marks everything dirty, so
        // the first pass applies both variables even if neither has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bind-everything bit, and it falls inside both masks tested in
                // executeBindings (0x5 and 0x6), so one pass refreshes both visibility and click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, meaning a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell the variable is not in this layout. A
        // value of the wrong type fails the cast with ClassCastException.
        if (RequestCodes.CODE_57 == variableId) {
            setMultiSelect((Boolean) variable);
        }
        else if (RequestCodes.CODE_14 == variableId) {
            setSelectedChoice((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSelectedChoice(@Nullable ClickCallback SelectedChoice) {
        // The field is stored before the dirty bit is set, so the next executeBindings, which
        // reads the field after clearing the flags, sees the new handler.
        this.selectedChoice = SelectedChoice;
        synchronized(this) {
            // Bit 0x2 triggers only the listener branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setMultiSelect(@Nullable Boolean MultiSelect) {
        this.multiSelect = MultiSelect;
        synchronized(this) {
            // Bit 0x1 triggers only the visibility branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean multiSelect = this.multiSelect;
        ClickGuardListener selectedChoiceOnClickListener = null;
        ClickCallback selectedChoice = this.selectedChoice;
        // Starts at 0, which equals View.VISIBLE, and changes only when multiSelect is true.
        int multiSelectViewGONEViewVISIBLE = 0;
        int multiSelectViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(multiSelect)
                boolean safeUnboxMultiSelect = ViewDataBinding.safeUnbox(multiSelect);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxMultiSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                boolean notMultiSelect = !safeUnboxMultiSelect;
                // read multiSelect ? View.VISIBLE : View.GONE
                multiSelectViewVISIBLEViewGONE = safeUnboxMultiSelect ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(notMultiSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read multiSelect ? View.GONE : View.VISIBLE
                if (!notMultiSelect) {
                    multiSelectViewGONEViewVISIBLE = View.GONE;
                }
        } else {
            multiSelectViewVISIBLEViewGONE = 0;
        }
        // When selectedChoice is null the listener stays null, so the step below clears the click
        // listeners from all four views.
        if ((dirtyFlags & 0x6L) != 0 && selectedChoice != null) {
            // read (selectedChoice)::onClick
            selectedChoiceOnClickListener = (((mClickListener == null) ? (mClickListener = new ClickGuardListener()) : mClickListener).withHandler(selectedChoice));
        }
        // secondTab gets no listener here, so a click on it never reaches selectedChoice through
        // this binding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftIcon.setOnClickListener(selectedChoiceOnClickListener);
            this.firstTab.setOnClickListener(selectedChoiceOnClickListener);
            this.thirdTab.setOnClickListener(selectedChoiceOnClickListener);
            this.confirmText.setOnClickListener(selectedChoiceOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondTab.setVisibility(multiSelectViewGONEViewVISIBLE);
            this.thirdTab.setVisibility(multiSelectViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ClickGuardListener implements android.view.View.OnClickListener {
        private ClickCallback handler;
        /**
         * Each listener object has one guard, and because one listener serves four views, those
         * views all share this guard instance.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * For a null handler this returns null, so the caller sets no listener. Otherwise it
         * replaces the handler and returns itself, and views already holding this object pick up
         * the change at once.
         */
        public ClickGuardListener withHandler(ClickCallback handler){
            this.handler = handler;
            if (handler == null){
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {

            // The click is forwarded only when isValidClick accepts it, while trackViewOnClick
            // runs for every click, accepted or not.
            if (clickGuard.isValidClick(v)){
                handler.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiSelect
        flag 1 (0x2L): selectedChoice
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of androidx.databinding.ViewDataBinding.safeUnbox(multiSelect)
    flag mapping end*/
}
