/*
 * Binds a detail-list screen to four variables (a show-title flag, a show-tabs flag, a click
 * callback and a title bean) and to an included title bar. Each setter stores its value, sets one
 * bit in the shared mDirtyFlags mask under the object's lock and asks for a rebind.
 * executeBindings later takes and clears that mask, and for changed inputs only it works out
 * visibilities and the click wrapper and applies them to views. It then always runs the title
 * bar's own pending bindings. Because invalidateAll and hasPendingBindings both forward to the
 * title bar, the two bindings refresh together.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.MatchCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchDetailBindingImpl extends MatchGdActivityDetailListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 13 binding slots; slot 0, the root, includes the title_bar_bind layout,
        // whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{5}, new int[]{R.layout.title_bar_bind});
        // Views found by id go to slots 6 to 12; slots 1 to 4 have no id entry and are found by
        // their binding tag during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ll_top_tip, 6);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.image_close_top_tip, 7);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tabLayout_match_type, 8);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.checkbox_gl_sort, 9);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.recyclerView_detail_list, 11);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.btn_bug_now, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    // variables
    private MatchDetailClickListener mClickListener;

    public MatchDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-entry array by slot index; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title bar is that field, with local id
        // 0, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // Clearing the binding tags after mapping means later lookups do not mistake these views
        // for unbound layout roots.
        this.flTabs.setTag(null);
        this.flContent.setTag(null);
        this.llHeader.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x22, 0x24, 0x28 and
                // 0x30) contains it, so this one bit makes every block run.
                mDirtyFlags = 0x20L;
        }
        // Without this call the included title bar would keep stale views after a full refresh of
        // this binding.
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
        // Pending work in the child counts as pending work here, so a caller that waits on
        // hasPendingBindings also waits for the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id and returns false for ids this layout does not use. A
        // value of the wrong type throws ClassCastException at the cast.
        if (MatchCodes.SHOW_TITLE == variableId) {
            setShowTitle((Boolean) variable);
        }
        else if (MatchCodes.SHOW_TABS == variableId) {
            setShowTabs((Boolean) variable);
        }
        else if (MatchCodes.CLICK_LISTENER == variableId) {
            setClickListener((ClickCallback) variable);
        }
        else if (MatchCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTitle(@androidx.annotation.Nullable Boolean ShowTitle) {
        // Like the other three setters, this only records the value and its dirty bit (0x2 here);
        // the views change on the next executeBindings pass, not inside this call.
        this.showTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.SHOW_TITLE);
        super.requestRebind();
    }
    @Override
    public void setShowTabs(@androidx.annotation.Nullable Boolean ShowTabs) {
        this.showTabs = ShowTabs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MatchCodes.SHOW_TABS);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickCallback ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MatchCodes.CLICK_LISTENER);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MatchCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar gets the same lifecycle owner so that its own observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        // Only the ALL field id marks flag 0x1. No mask in executeBindings includes 0x1; the title
        // bar is refreshed by the unconditional executeBindingsOn call at the end of that method.
        if (fieldId == MatchCodes.ALL) {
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
            // The mask is copied and zeroed in the same locked step, so a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every block in this pass uses the same
        // values.
        java.lang.Boolean showTitle = this.showTitle;
        java.lang.Boolean showTabs = this.showTabs;
        com.prinetra.university.common_work.binding.ClickCallback clickListener = this.clickListener;
        int showTitleViewGoneHiddenVISIBLE = 0;
        int showTabsViewGoneHiddenVISIBLE = 0;
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        MatchDetailClickListener androidViewViewOnClickClickListener = null;

        // 0x22 means either showTitle changed (0x2) or a full refresh is pending (0x20). For
        // example, setShowTitle(null) sets 0x2, safeUnbox gives false, and llHeader becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read safeUnbox(showTitle), null counts as false
                boolean showTitle_boolean = ViewDataBinding.safeUnbox(showTitle);
                if((dirtyFlags & 0x22L) != 0) {
                    if(showTitle_boolean) {
                            // The branch bits 0x80 and 0x40 (and 0x200 and 0x100 below) are
                            // written to the local copy only and are not read again in this
                            // method.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read showTitle ? View.VISIBLE : View.GONE
                showTitleViewGoneHiddenVISIBLE = showTitle_boolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read safeUnbox(showTabs), null counts as false
                boolean showTabs_boolean = ViewDataBinding.safeUnbox(showTabs);
                if((dirtyFlags & 0x24L) != 0) {
                    if(showTabs_boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read showTabs ? View.VISIBLE : View.GONE
                showTabsViewGoneHiddenVISIBLE = showTabs_boolean ? View.VISIBLE : View.GONE;
        }
        // If the callback is null, the local listener stays null, and both frames below get a null
        // listener, which removes their click handling.
        if ((dirtyFlags & 0x28L) != 0) {
                if (clickListener != null) {
                    // read clickListener::onClick
                    androidViewViewOnClickClickListener = (((mClickListener == null) ? (mClickListener = new MatchDetailClickListener()) : mClickListener).setItem(clickListener));
                }
        }


        if ((dirtyFlags & 0x28L) != 0) {

                // flTabs and flContent share one wrapper and therefore one debouncer, so a click
                // on one can cause a quick click on the other to be rejected.
                this.flTabs.setOnClickListener(androidViewViewOnClickClickListener);
                this.flContent.setOnClickListener(androidViewViewOnClickClickListener);
        }
        // flTabs visibility is driven by showTabs, and llHeader below by showTitle.
        if ((dirtyFlags & 0x24L) != 0) {

                this.flTabs.setVisibility(showTabsViewGoneHiddenVISIBLE);
        }
        // 0x30 means the title bean changed (0x10) or a full refresh is pending.
        if ((dirtyFlags & 0x30L) != 0) {

                this.titleBar.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                this.llHeader.setVisibility(showTitleViewGoneHiddenVISIBLE);
        }
        // This runs on every pass, whatever the flags, so pending changes in the title bar are
        // applied along with this binding.
        executeBindingsOn(this.titleBar);
    }
    // Listener Stub Implementations
    public static class MatchDetailClickListener implements android.view.View.OnClickListener{
        private ClickCallback item;

        public MatchDetailClickListener setItem(ClickCallback item) {
            this.item = item;
            // Returning null for a null callback lets the caller install no listener in one
            // expression.
            return (item == null ? null : this);
        }
        /**
         * The debouncer belongs to the wrapper, and the wrapper is reused across rebinds, so its
         * throttling state carries over when the callback is replaced.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A rejected click skips the callback, but the tracking call after it still runs for
            // every click, accepted or not.
            if (clickGuard.isValidClick(arg0)) {
                this.item.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): showTitle
        flag 2 (0x4L): showTabs
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): titleBean
        flag 5 (0x20L): null
        flag 6 (0x40L): showTitle.booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showTitle.booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showTabs.booleanValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showTabs.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
