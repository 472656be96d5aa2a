/*
 * Binds the search layout to a title bean and a click callback, using fields and setters declared
 * in ProbActivityMainBinding. The click callback is wrapped in one reusable SearchClickListener,
 * which is set on thirdFrame, tipText and bottomText1. The title bean is passed to the included
 * title bar. Setters record a bit in mDirtyFlags and request a rebind. executeBindings then swaps
 * the bits out under the lock and applies only the updates whose bit, or the 0x8 full-refresh bit,
 * is present, and this class also drives the title bar binding's invalidation, pending state,
 * lifecycle owner and execution.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_prob.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivitySearchBindingImpl extends ProbActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots. The title_bar_bind include inside the root (slot 0) is stored as
        // a child binding at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {4},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Ids map to slots 5 to 12. Slots 1 to 3 hold the views updated by expressions, which are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 5);
        sViewsWithIds.put(R.id.layout_fragment, 6);
        sViewsWithIds.put(R.id.layout_fragment_batch, 7);
        sViewsWithIds.put(R.id.tv_school, 8);
        sViewsWithIds.put(R.id.layout_search_history, 9);
        sViewsWithIds.put(R.id.tv_clear_all, 10);
        sViewsWithIds.put(R.id.rv_search_history, 11);
        sViewsWithIds.put(R.id.rv_guess_like, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout10;
    // variables
    private com.prinetra.university.component_prob.databinding.ActivitySearchBindingImpl.SearchClickListener clickListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array in one walk of root, and the private constructor
        // then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title-bar binding only. The views reach the
        // ProbActivityMainBinding constructor from slots 5, 6, 7, 1, 9, 4, 3, 12, 11, 2, 10 and 8,
        // in that order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The three tagged views and the root have their binding tags cleared after capture.
        this.thirdFrame.setTag(null);
        this.rootLayout10 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.tipText.setTag(null);
        this.bottomText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full refresh because both update masks in executeBindings
                // include it.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids CODE_171 and CODE_14 lead to setTitleBean and setProbBean. Any other id returns
        // false and stores nothing.
        boolean variableSet = true;
        if (com.prinetra.university.component_prob.ProbConstants.CODE_171 == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (com.prinetra.university.component_prob.ProbConstants.CODE_14 == variableId) {
            setProbBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_prob.ProbConstants.CODE_171);
        super.requestRebind();
    }
    @Override
    public void setProbBean(@Nullable com.prinetra.university.common_work.binding.ClickCallback ProbBean) {
        this.probBean = ProbBean;
        synchronized(this) {
            // Bit 0x4 is tested through mask 0xc, so a new callback resets all three click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_prob.ProbConstants.CODE_14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so its own observers follow this
        // screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title-bar binding; any other id is ignored.
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        // A CODE_0 change marks 0x1, which no mask tests. Returning true still makes the base
        // class schedule a rebind that ends in executeBindingsOn(titleBar).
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
            // Taking and zeroing the flags together means changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        com.prinetra.university.component_prob.databinding.ActivitySearchBindingImpl.SearchClickListener viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = null;
        com.prinetra.university.common_work.binding.ClickCallback probBean = this.probBean;

        // Mask 0xc is the probBean bit 0x4 plus 0x8. A null probBean keeps the local listener
        // null, which removes the click listeners below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (probBean != null) {
                    // The SearchClickListener is created on first need and kept in clickListener,
                    // so later passes only rebind its callback.
                    viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = clickListener;
                if (viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull == null) {
                    viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = new SearchClickListener();
                    clickListener = viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull;
                }
                viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull = viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull.bind(probBean);
            }
        }

        // Example: after setProbBean(cb) the flags are 0x4. Since 0x4 & 0xc is nonzero, all three
        // views get the same listener instance.
        if ((dirtyFlags & 0xcL) != 0) {
            this.thirdFrame.setOnClickListener(viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull);
            this.tipText.setOnClickListener(viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull);
            this.bottomText1.setOnClickListener(viewModelOnClickAndroidxDatabindingViewDataBindingJavaLangObjectNull);
        }
        // Mask 0xa is the titleBean bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Executes the title bar's pending bindings after its bean is set, within the same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        /**
         * Callback shared by thirdFrame, tipText and bottomText1.
         */
        private com.prinetra.university.common_work.binding.ClickCallback groupItem;
        /**
         * There is one ClickDebouncer per listener, so all three views go through the same filter.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public SearchClickListener bind(com.prinetra.university.common_work.binding.ClickCallback groupItem) {
            this.groupItem = groupItem;
            // A null callback yields null, so the result can be handed directly to
            // setOnClickListener.
            return this.groupItem == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Only accepted clicks reach the callback, but the tracking call below runs on every
            // click.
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
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): probBean
        flag 3 (0x8L): null
    flag mapping end*/
}
