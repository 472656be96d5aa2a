/*
 * Implements the list screen binding: it maps the inflated view tree into view references, stores
 * each variable set on it, and copies changed values onto the views in the next binding pass.
 * Setters record a bit in mDirtyFlags and call requestRebind; executeBindings takes and clears
 * those bits under the object lock, then runs only the view updates whose mask intersects them,
 * with bit 0x80 meaning everything. The included title bar is a nested binding that is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. Six views share one ClickHandler that forwards debounced clicks to the view model.
 */
package com.prinetra.university.component_match.databinding;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.BR;
import com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchActivityZnppListBindingImpl extends MatchActivityZnppListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has 19 slots: 0 to 9 are tagged views of the layout, 10 holds the
        // included title bar binding, and 11 to 18 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The title bar layout is included inside the view at slot 1, and its binding is stored at
        // slot 10.
        sIncludes.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{10}, new int[]{R.layout.title_bar_bind});
        // Views that take no binding expression are found by resource id and placed in slots 11 to
        // 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.multiBtn_province, 11);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.multiBtn_type, 12);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.multiBtn_level, 13);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.multiBtn_range, 14);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ll_top_tip, 15);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ll_cwb_container, 16);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.recyclerView_cwb, 17);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.frame_layout_fragment, 18);
    }
    // views
    @NonNull
    private final FrameLayout fragmentFrame2;
    @NonNull
    private final TextView infoTextView;
    @NonNull
    private final TextView tipTextView;
    // variables
    private ClickHandler clickHandler;
    /**
     * Bits of variables changed since the last pass: 0x1 title bar, 0x2 tipText, 0x4 infoText,
     * 0x10 showContent, 0x20 titleBean, 0x40 viewModel, 0x80 full invalidation. The start value -1
     * sets every bit until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public MatchActivityZnppListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 19 slots that the private constructor
        // then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MatchActivityZnppListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle) bindings[13]
            , (com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle) bindings[11]
            , (com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle) bindings[14]
            , (com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Each view taken from slots 0 to 9 has its tag cleared after mapping; views located by id
        // in slots 11 to 18 are left as they are.
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.fragmentFrame2 = (FrameLayout) bindings[0];
        this.fragmentFrame2.setTag(null);
        this.infoTextView = (TextView) bindings[2];
        this.infoTextView.setTag(null);
        this.tipTextView = (TextView) bindings[3];
        this.tipTextView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view gets its initial value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 is part of every mask in executeBindings
                // and already covers the other bits.
                mDirtyFlags = 0x80L;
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
        // Pending work in the nested title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id to the typed setter. A value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id returns false so the caller can tell
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.tipText == variableId) {
            setTipText((String) variable);
        }
        else if (BR.infoText == variableId) {
            setInfoText((String) variable);
        }
        else if (BR.enableFilter == variableId) {
            setEnableFilter((Boolean) variable);
        }
        else if (BR.showContent == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipText(@Nullable String TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            // Example: after a full pass, setTipText("x") leaves mDirtyFlags at 0x2. The next pass
            // sets the tip text view (0x2 & 0x82 is not 0) and leaves visibility, listeners and
            // the info text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tipText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClickCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEnableFilter(@Nullable Boolean EnableFilter) {
        this.mEnableFilter = EnableFilter;
    }
    @Override
    public void setShowContent(@Nullable Boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showContent);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }

    /**
     * Only a change event that covers all properties of the title bar sets bit 0x1; any other
     * field id returns false and marks nothing.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included title bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipText = mTipText;
        java.lang.String infoText = mInfoText;
        java.lang.Boolean showContent = mShowContent;
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
        com.prinetra.university.common_work.binding.ClickCallback viewModel = mViewModel;
        int showContentVISIBLE = 0;
        boolean showContent1 = false;
        com.prinetra.university.component_match.databinding.MatchActivityZnppListBindingImpl.ClickHandler viewModelOnClickAndroidViewViewOnClickListener = null;

        // Runs when showContent changed or on a full refresh. safeUnbox turns null into false, so
        // a null showContent gives GONE, just as false does.
        if ((dirtyFlags & 0x90L) != 0) {
                showContent1 = ViewDataBinding.safeUnbox(showContent);
            if((dirtyFlags & 0x90L) != 0) {
                if(showContent1) {
                        // Bits 0x200 and 0x100 record the branch taken only in the local copy;
                        // they never reach mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                showContentVISIBLE = showContent1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null viewModel the listener stays null, so the setOnClickListener calls below
        // remove any earlier listener. The one ClickHandler is created on first use and reused
        // afterwards, with only its value replaced.
        if ((dirtyFlags & 0xc0L) != 0) {
                if(viewModel != null) {
                        viewModelOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.contentFrame.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.contentFrame.setVisibility(showContentVISIBLE);
        }
        // The title bean is passed on to the nested binding, which applies it in its own pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Example: after setInfoText, mDirtyFlags is 0x4 and 0x4 & 0x84 is not 0, so the info text
        // is set; on a full refresh 0x80 matches this mask too.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.infoTextView, infoText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tipTextView, tipText);
        }
        // The nested title bar runs its own pass every time, whatever the dirty bits here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included title bar so that it follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // click listener that forwards debounced clicks to the view model
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Set through setValue, which returns null for a null value so that views get no listener.
         */
        private ClickCallback value;
        /**
         * One guard serves all six views that share this handler; isValidClick receives the view
         * that was clicked.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();
        public ClickHandler setValue(ClickCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The tracking call runs after the guard, whether or not the click passed it.
            if (clickGuard.isValidClick(view)) {
                value.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
