/*
 * Connects the choose-university layout to three variables: a Boolean that shows or hides the VIP
 * row, a click callback shared by the VIP row and the next frame, and a title bean forwarded to
 * the included title bar. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock, notifies property observers and asks for a rebind. Later, executeBindings takes
 * and clears the bits under that lock. It then updates only the views whose bit, or the 0x10
 * full-refresh bit set by invalidateAll, is present. This class also drives the nested title bar
 * binding's pending work, lifecycle owner and execution.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_prob.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityMainChooseUnivBindingImpl extends ActivityMainChooseUnivBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view. The title_bar_bind layout included inside it becomes a child
        // binding stored at slot 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {3},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Maps each resource id to its slot in the bindings array. Slots 1 and 2 (frameNext and
        // layoutVip) are not listed; they are reached through their binding tags, because they are
        // the views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 4);
        sViewsWithIds.put(R.id.frame_grade, 5);
        sViewsWithIds.put(R.id.frame_batch, 6);
        sViewsWithIds.put(R.id.frame_univ, 7);
        sViewsWithIds.put(R.id.cal_free_time, 8);
        sViewsWithIds.put(R.id.tv_openVip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    // variables
    private com.prinetra.university.component_prob.databinding.ActivityMainChooseUnivBindingImpl.MainClickListener clickListener;

    public ActivityMainChooseUnivBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array: the root at 0, the
        // tagged views at 1 and 2, the title-bar binding at 3, and the id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainChooseUnivBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the title-bar binding watched as
        // local field 0. Each cast picks its view from a fixed slot, e.g. layoutVip from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The tagged views and the root have their binding tags cleared once they are captured.
        this.layoutVip.setTag(null);
        this.frameNext.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // setRootTag marks root as belonging to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x10 alone is enough for a full refresh
                // because every update mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        // The nested title bar is invalidated as well, so a full refresh reaches its views too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no work of its own, this binding still counts as pending while the title bar
        // has unapplied changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field untouched and returns false. A value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.prinetra.university.component_prob.ProbConstants.CODE_171 == variableId) {
            setTitleCommonBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (com.prinetra.university.component_prob.ProbConstants.CODE_14 == variableId) {
            setGroupItem((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (com.prinetra.university.component_prob.ProbConstants.CODE_9 == variableId) {
            setVipVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipVisible(@Nullable java.lang.Boolean VipVisible) {
        // Example: setVipVisible(null) sets bit 0x8. In the next executeBindings, safeUnbox turns
        // null into false, so layoutVip is set to GONE.
        this.mVipVisible = VipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_prob.ProbConstants.CODE_9);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setGroupItem(@Nullable com.prinetra.university.common_work.binding.ClickCallback GroupItem) {
        this.mGroupItem = GroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_prob.ProbConstants.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setTitleCommonBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleCommonBean) {
        this.mTitleCommonBean = TitleCommonBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_prob.ProbConstants.CODE_171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the title bar lets expressions inside the included layout observe
        // with the same lifecycle as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title-bar binding. No other local field exists, so any
                // other id returns false.
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        // Only a change reported with CODE_0 marks bit 0x1, and no mask below tests that bit.
        // Returning true still makes the base class schedule a rebind, in which
        // executeBindingsOn(titleBar) runs.
        if (fieldId == com.prinetra.university.component_prob.ProbConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean = mTitleCommonBean;
        com.prinetra.university.component_prob.databinding.ActivityMainChooseUnivBindingImpl.MainClickListener viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = null;
        com.prinetra.university.common_work.binding.ClickCallback groupItem = mGroupItem;
        java.lang.Boolean vipVisible = mVipVisible;

        // Mask 0x14 is the click-callback bit 0x4 plus the full-refresh bit 0x10. With a null
        // callback the local listener stays null, so both views below lose their click listeners.
        if ((dirtyFlags & 0x14L) != 0) {
            if (groupItem != null) {
                    // One MainClickListener is created on first need and kept for the life of this
                    // binding; bind only swaps the callback it forwards to.
                    viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = clickListener;
                if (viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull == null) {
                    viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = new MainClickListener();
                    clickListener = viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull;
                }
                viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull.bind(groupItem);
            }
        }
        int vipVisibleMUniversityComponentIndexBindDataBindersVisibleViewVISIBLEVipVisibleViewVISIBLEGONE = 0;
        // Mask 0x18 is the visibility bit 0x8 plus 0x10. For example, after setVipVisible(true)
        // the flags are 0x8, the test passes and the value becomes View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean vipVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vipVisible);
            if ((dirtyFlags & 0x18L) != 0) {
                // mark which visibility branch was taken
                if (vipVisibleUnboxed) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            vipVisibleMUniversityComponentIndexBindDataBindersVisibleViewVISIBLEVipVisibleViewVISIBLEGONE = (vipVisibleUnboxed) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutVip.setOnClickListener(viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull);
            this.frameNext.setOnClickListener(viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutVip.setVisibility(vipVisibleMUniversityComponentIndexBindDataBindersVisibleViewVISIBLEVipVisibleViewVISIBLEGONE);
        }
        // Mask 0x12 is the title bean bit 0x2 plus 0x10, so the bean is pushed into the title bar
        // only when it changed or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Runs the title bar's own pending bindings in this same pass, after its bean has been
        // set, so it sees the new value.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class MainClickListener implements android.view.View.OnClickListener{
        /**
         * Callback that clicks are forwarded to. bind sets it, and every view this listener is
         * attached to shares it.
         */
        private com.prinetra.university.common_work.binding.ClickCallback groupItem;
        /**
         * Each listener keeps its own ClickDebouncer, so layoutVip and frameNext go through the
         * same filter state.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public MainClickListener bind(com.prinetra.university.common_work.binding.ClickCallback groupItem) {
            this.groupItem = groupItem;
            // Returning null for a null callback lets the caller hand the result straight to
            // setOnClickListener and so clear the listener.
            return this.groupItem == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The callback runs only when clickFilter.isValidClick accepts the view.
            // SensorsDataAutoTrackHelper.trackViewOnClick below runs for every click, accepted or
            // not.
            if (clickFilter.isValidClick(arg0)) {
                this.groupItem.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): mTitleCommonBean
        flag 2 (0x4L): mGroupItem
        flag 3 (0x8L): mVipVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): vipVisible false
        flag 6 (0x40L): vipVisible true
    flag mapping end*/
}
