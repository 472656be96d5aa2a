/*
 * Implements the common2 layout binding with a dirty-bit scheme. Each setter stores its variable,
 * sets a bit in mDirtyFlags under the instance lock and schedules a rebind; executeBindings later
 * takes and clears those bits and applies only the affected updates. The expanded flag switches
 * between layoutFold2 and the three text views, showing one side and hiding the other. The
 * presenter is attached as one debounced click listener to seven views, and the nested
 * DebouncedClickHandler is created on first need and then reused, so a later presenter replaces
 * the wrapped callback on the same listener object.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_hp.IdConstants;
import com.prinetra.university.component_hp.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MainCommon2FragmentBindingImpl extends MainCommon2FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout layoutFold2;
    /**
     * Created lazily in executeBindings and kept for the life of the binding; every clickable view
     * shares this one instance, and so one ClickDebouncer.
     */
    private DebouncedClickHandler clickHandler;
    // 0x1: expanded changed, 0x2: presenter changed, 0x4: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views with these R.id values fill indices 9 to 12; slots 0 to 8 are the root and the
        // views that mapBindings finds through the tags the layout gives to views with binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fold, 9);
        sViewsWithIds.put(R.id.fl_bg, 10);
        sViewsWithIds.put(R.id.frame_layout_grade, 11);
        sViewsWithIds.put(R.id.frame_layout_pici, 12);
    }

    public MainCommon2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot per mapped view, with index 0 being the
        // root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainCommon2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts rely on the
        // fixed slot order; for example, textTwo is slot 1 and imageOne is slot 8.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings read to locate these views, leaving each tag null.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.frameFold.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.layoutFold2 = (ConstraintLayout) bindings[4];
        this.layoutFold2.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies both the visibility and the
        // listeners before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The value 0x4 matches both masks, 0x5 and 0x6, in
            // executeBindings, so everything is reapplied; it also replaces the initial -1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        } else if (IdConstants.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // ORing keeps bits set by other setters. For example, setExpanded followed by
            // setPresenter before a pass leaves 0x3; one pass then updates both visibility (0x3 &
            // 0x5) and listeners (0x3 & 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.presenter);
        // Only schedules the pass, so several setter calls made before it runs are served by a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IdConstants.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        com.prinetra.university.common_work.binding.ClickCallback presenter = this.presenter;
        int expandedViewGONEViewVISIBLE1 = 0;
        int expandedViewVISIBLEViewGONE0 = 0;
        boolean expandedViewVISIBLEViewGONE = false;
        boolean expandedViewGONEViewVISIBLE = false;
        DebouncedClickHandler presenterJavaLangObjectNullClickHandlerValueOfPresenter = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // safeUnbox turns a null expanded into false, so null behaves as collapsed:
            // layoutFold2 is visible and the three texts are gone.
            expandedViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x5L) != 0) {
                if (expandedViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x40L;
                }
            }


            expandedViewGONEViewVISIBLE = !expandedViewVISIBLEViewGONE;


            // The two values are always opposite. Expanded true gives the texts VISIBLE and
            // layoutFold2 GONE; false gives the reverse.
            expandedViewVISIBLEViewGONE0 = expandedViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            expandedViewGONEViewVISIBLE1 = expandedViewGONEViewVISIBLE ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null presenter the local listener stays null, so the block below clears the
            // listeners on all seven views.
            if (presenter != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new DebouncedClickHandler();
                }
                // Because the same handler is reused, views that already hold it see the new
                // presenter without being reassigned, and its debouncer state carries over.
                presenterJavaLangObjectNullClickHandlerValueOfPresenter = this.clickHandler.wrap(presenter);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutFold2.setVisibility(expandedViewGONEViewVISIBLE1);
            this.textOne.setVisibility(expandedViewVISIBLEViewGONE0);
            this.textTwo.setVisibility(expandedViewVISIBLEViewGONE0);
            this.textThree.setVisibility(expandedViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All seven views get the same listener object, so the presenter receives the clicked
            // View and must tell the views apart by it.
            this.imageOne.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.imageTwo.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.imageThree.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.frameFold.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.textOne.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.textTwo.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.textThree.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
        }
    }

    /**
     * Forwards clicks to the presenter when the debouncer lets them through
     * and reports every click to the analytics SDK.
     */
    public static class DebouncedClickHandler implements android.view.View.OnClickListener {
        private ClickCallback presenter;
        private ClickDebouncer debouncer = new ClickDebouncer();

        /**
         * Stores the callback even when it is null, and returns this only for a non-null value, so
         * the result can go straight to setOnClickListener.
         */
        public DebouncedClickHandler wrap(ClickCallback value) {
            this.presenter = value;
            if (value == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Only clicks the debouncer accepts are forwarded, and the clicked view is passed
            // through so the presenter knows which one it was.
            if (debouncer.isValidClick(arg0)) {
                this.presenter.onClick(arg0);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

}
