/*
 * Implements the main fragment binding with a dirty-bit scheme. Each of the five setters stores
 * its value, ORs its own bit into mDirtyFlags under the instance lock and schedules a rebind.
 * executeBindings takes and clears the bits, then recomputes and applies only the groups whose own
 * bit or the full-rebind bit is set. The three visibility flags map to View.VISIBLE or View.GONE
 * for gradeRow, for the batch and tip areas, and for contentRow. univ decides the collegeName
 * text, and presenter is wrapped in one reusable DebouncedClickHandler shared by six clickable
 * views.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_hp.IdConstants;
import com.prinetra.university.component_hp.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: univ, 0x2: gradeVisible, 0x4: batchVisible, 0x8: contentVisible, 0x10: presenter, 0x20: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentRow;
    @NonNull
    private final FrameLayout gradeRow;
    private DebouncedClickHandler clickHandler;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 9 to 15 come from these ids; slots 0 to 8 are the root and the views found
        // through the tags the layout gives to views with binding expressions.
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.fragment_user_grade, 10);
        sViewsWithIds.put(R.id.layout_fragment_batch, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.layout_univ, 14);
        sViewsWithIds.put(R.id.image_time_limit, 15);
    }

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the fixed slot order. For example, gradeContainer is slot 10, found
        // by R.id.fragment_user_grade, while tipArea is slot 1, found by its tag.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[15]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (TabLayout) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
        );
        this.batchArea.setTag(null);
        this.tipArea.setTag(null);
        this.universityArea.setTag(null);
        this.gradeArea.setTag(null);
        this.majorArea.setTag(null);
        // These three views have no public field in the base class; contentRow and gradeRow are
        // targets of the visibility updates in executeBindings.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentRow = (LinearLayout) bindings[2];
        this.contentRow.setTag(null);
        this.gradeRow = (FrameLayout) bindings[5];
        this.gradeRow.setTag(null);
        this.collegeName.setTag(null);
        setRootTag(root);
        // The first pass runs with every variable still null. It hides gradeRow, batchArea,
        // tipArea and contentRow, shows the prompt in collegeName and sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28,
            // 0x30), so this single bit reapplies every group.
            mDirtyFlags = 0x20L;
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
        if (IdConstants.gradeVisible == variableId) {
            setGradeVisible((Boolean) variable);
        } else if (IdConstants.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        } else if (IdConstants.batchVisible == variableId) {
            setBatchVisible((Boolean) variable);
        } else if (IdConstants.contentVisible == variableId) {
            setContentVisible((Boolean) variable);
        } else if (IdConstants.univ == variableId) {
            setUniv((Univ) variable);
        } else {
            // Unknown ids leave all state unchanged and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so setters that run during the pass set bits for
            // the next pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.Univ univ = this.univ;

        java.lang.Boolean gradeVisible = this.gradeVisible;
        java.lang.Boolean batchVisible = this.batchVisible;
        java.lang.Boolean contentVisible = this.contentVisible;
        com.prinetra.university.common_work.binding.ClickCallback presenter = this.presenter;
        boolean rootUnivNull = false;
        boolean gradeVisibleViewVISIBLEViewGONE = false;
        boolean batchVisibleViewVISIBLEViewGONE = false;
        boolean contentVisibleViewVISIBLEViewGONE = false;
        int gradeRowViewVISIBLEViewGONE = 0;
        int tipAreaViewVISIBLEViewGONE = 0;
        int contentRowViewVISIBLEViewGONE = 0;
        DebouncedClickHandler presenterJavaLangObjectNullClickHandlerValueOfPresenter = null;
        java.lang.String rootName = null;
        java.lang.String stringHPPleaseEnterCollegeRootUnivName = null;

        if ((dirtyFlags & 0x21L) != 0) {


            // The branch below adds 0x2000 for a null univ and 0x1000 otherwise; only 0x1000 is
            // read later, where it gates the getName call.
            if (univ == null) {
                rootUnivNull = true;
            } else {
                rootUnivNull = false;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (rootUnivNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // safeUnbox maps a null flag to false, so an unset gradeVisible hides gradeRow.
            gradeVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(gradeVisible);
            if ((dirtyFlags & 0x22L) != 0) {
                if (gradeVisibleViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            batchVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(batchVisible);
            if ((dirtyFlags & 0x24L) != 0) {
                if (batchVisibleViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            contentVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(contentVisible);
            if ((dirtyFlags & 0x28L) != 0) {
                if (contentVisibleViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            gradeRowViewVISIBLEViewGONE = ((gradeVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // batchVisible drives two views: the same value is applied to both batchArea and
            // tipArea below.
            tipAreaViewVISIBLEViewGONE = ((batchVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            contentRowViewVISIBLEViewGONE = ((contentVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null presenter leaves the local listener null, which clears the listeners on all
            // six views; the existing handler is kept for later reuse.
            if (presenter != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new com.prinetra.university.component_hp.databinding.MainFragmentBindingImpl.DebouncedClickHandler();
                }
                presenterJavaLangObjectNullClickHandlerValueOfPresenter = this.clickHandler.wrap(presenter);
            }
        }

        // This bit is set only when univ changed or a full rebind ran and univ was non-null, so
        // getName is skipped when only other variables changed.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (univ != null) {
                rootName = univ.getName();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Without a chosen university the field shows a prompt instead of a name
            stringHPPleaseEnterCollegeRootUnivName = ((rootUnivNull) ? (this.collegeName.getResources().getString(R.string.hp_please_enter_college)) : (rootName));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // All six views share one listener object; the presenter tells them apart by the View
            // passed to onClick.
            this.batchArea.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.tipArea.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.universityArea.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.gradeArea.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.majorArea.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
            this.collegeName.setOnClickListener(presenterJavaLangObjectNullClickHandlerValueOfPresenter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.gradeRow.setVisibility(gradeRowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // For example, setBatchVisible(true) sets 0x4. Since 0x4 & 0x24 is non-zero, both
            // views become VISIBLE, while the grade and content blocks are skipped.
            this.batchArea.setVisibility(tipAreaViewVISIBLEViewGONE);
            this.tipArea.setVisibility(tipAreaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.contentRow.setVisibility(contentRowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs only on a univ change or a full rebind; with univ null the prompt comes from
            // collegeName's resources, otherwise the name from getName is shown.
            TextViewBindingAdapter.setText(this.collegeName, stringHPPleaseEnterCollegeRootUnivName);
        }
    }

    @Override
    public void setGradeVisible(@Nullable Boolean gradeVisible) {
        this.gradeVisible = gradeVisible;
        synchronized (this) {
            // ORing keeps bits from other setters; for example, setGradeVisible followed by
            // setUniv before a pass leaves 0x3, and both groups update together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.gradeVisible);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IdConstants.presenter);
        super.requestRebind();
    }

    @Override
    public void setBatchVisible(@Nullable Boolean batchVisible) {
        this.batchVisible = batchVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IdConstants.batchVisible);
        super.requestRebind();
    }

    @Override
    public void setContentVisible(@Nullable Boolean contentVisible) {
        this.contentVisible = contentVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IdConstants.contentVisible);
        super.requestRebind();
    }

    @Override
    public void setUniv(@Nullable Univ univ) {
        // 0x1 falls only under the mask 0x21, so a univ change updates the collegeName text and
        // nothing else.
        this.univ = univ;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IdConstants.univ);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a field count of 0, so no observable field is tracked and field
        // changes never trigger a rebind.
        return false;
    }

    /**
     * Forwards clicks to the presenter when the debouncer lets them through
     * and reports every click to the analytics SDK.
     */
    public static class DebouncedClickHandler implements View.OnClickListener {
        private ClickCallback presenter;
        private ClickDebouncer debouncer = new ClickDebouncer();

        /**
         * @param value ClickCallback to wrap.
         * @return null if value is null, this otherwise.
         */
        public DebouncedClickHandler wrap(ClickCallback value) {
            // The callback is stored even when it is null; the method returns this only for a
            // non-null callback, matching what setOnClickListener receives.
            this.presenter = value;
            if (value == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwarding depends on the debouncer accepting the click, and the same debouncer is
            // consulted for all six views.
            if (debouncer.isValidClick(arg0)) {
                this.presenter.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
