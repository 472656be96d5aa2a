/*
 * Binds a match-type list screen to four variables (an expanded flag, a visibility flag, a click
 * callback and a title bean) plus an included title-bar binding. It uses the same dirty-flag
 * scheme: setters set bits 0x2 to 0x10, and `invalidateAll` sets 0x20 and also invalidates the
 * title bar. `executeBindings` takes a snapshot of the flags and clears them, sets the visibility
 * of the first frame and the left layout, attaches one debounced listener to both frames, and
 * forwards the title bean. It then always runs the title bar's pending bindings. The title bar is
 * the only observed local field; a change to it with `MATCH_CODE_0` sets bit 0x1.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.MatchCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Fills in the view fields and variable fields declared by
 * `MatchNormalKqActivityDetailListBinding` and drives the included title bar.
 */
public class MatchTypeBinding extends MatchNormalKqActivityDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares the included title bar inside the root (index 0), placed at slot 5 of the
        // 13-slot bindings array with the `title_bar_bind` layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[] {"title_bar_bind"}
                , new int[] {5}
                , new int[] {R.layout.title_bar_bind});
        // Views without binding expressions are found by id and placed in slots 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ll_top_tip, 6);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.image_close_top_tip, 7);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tabLayout_match_type, 8);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.checkbox_gl_sort, 9);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.recyclerView_detail_list, 11);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.btn_bug_now, 12);
    }

    // Cached click listener, reused across binding passes
    private DebouncedClickListener mClickListener;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout closeTipLayout;

    public MatchTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills 13 slots, and slot 5 receives the included layout's binding instead
        // of a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MatchTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the title-bar binding.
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

        // Clears the tags used during mapping on each bound view.
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.leftLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeTipLayout = (android.widget.FrameLayout) bindings[1];
        this.closeTipLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view and the title bar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included title bar has unapplied changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (MatchCodes.MATCH_CODE_143 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (MatchCodes.MATCH_CODE_152 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (MatchCodes.MATCH_CODE_24 == variableId) {
            setClickHandler((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (MatchCodes.MATCH_CODE_171 == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Every dirty mask below includes 0x20, so the next pass rebinds all views
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        // Invalidates the nested binding too, so a full rebind also refreshes the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding observes the same lifecycle as this
        // one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Each setter stores its value, sets its own bit (0x2, 0x4, 0x8 or 0x10) under the lock,
        // notifies observers and requests a rebind.
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_143);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_152);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.prinetra.university.common_work.binding.ClickCallback ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_24);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Setters that run during the pass set new bits for the next pass, because the flags
            // are cleared only here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Expanded = this.mExpanded;
        Boolean Visible = this.mVisible;
        ClickCallback ClickHandler = this.mClickHandler;
        DebouncedClickListener clickListener = null;
        TitleCommonBean TitleBean = this.mTitleBean;
        int leftLayoutVisibility = 0;
        long expandedDirty = dirtyFlags & 0x22L;
        int firstFrameVisibility;
        if (expandedDirty != 0) {
            // A null expanded flag counts as false, which hides the first frame.
            boolean ExpandedBoolean = ViewDataBinding.safeUnbox(Expanded);
            if (expandedDirty != 0) {
                dirtyFlags |= ExpandedBoolean ? 0x80L : 0x40L;
            }
            firstFrameVisibility = ExpandedBoolean ? View.VISIBLE : View.GONE;
        } else {
            firstFrameVisibility = 0;
        }
        long visibleDirty = dirtyFlags & 0x24L;
        // `leftLayoutVisibility` is applied only under this same 0x24 mask, so its initial 0 never
        // reaches the view.
        if (visibleDirty != 0) {
            boolean VisibleBoolean = ViewDataBinding.safeUnbox(Visible);
            if (visibleDirty != 0) {
                dirtyFlags |= VisibleBoolean ? 0x200L : 0x100L;
            }
            leftLayoutVisibility = VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        long clickDirty = dirtyFlags & 0x28L;
        // With a null handler `clickListener` stays null, so both frames lose their click listener
        // on this pass.
        if (clickDirty != 0 && ClickHandler != null) {
            DebouncedClickListener listener = this.mClickListener;
            if (listener == null) {
                listener = new DebouncedClickListener();
                this.mClickListener = listener;
            }
            // Reuses the cached listener and only replaces its callback.
            clickListener = listener.setListener(ClickHandler);
        }
        long titleDirty = dirtyFlags & 0x30L;
        // Both frames receive the same listener instance and so share one debouncer.
        if (clickDirty != 0) {
            this.firstFrame.setOnClickListener(clickListener);
            this.secondFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.firstFrame.setVisibility(firstFrameVisibility);
        }
        if (titleDirty != 0) {
            // A null bean is forwarded as is; how the title bar treats it is up to that binding.
            this.titleBar.setTitleCommonBean(TitleBean);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        // Runs on every pass, whatever bits are set, so the title bar's own changes are applied as
        // well.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title-bar binding registered through the local field count of 1; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleBarFieldChange((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChange(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
            // Only a change with `MATCH_CODE_0` marks bit 0x1 and returns true, which tells the
            // base class that the change needs a rebind.
            if (fieldId == MatchCodes.MATCH_CODE_0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        // Other property changes on the title bar return false and cause no rebind here.
        return false;
    }
// Listener Stub Implementations
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback listener;
        /**
         * One debouncer per listener, so taps on either frame are judged together.
         */
        private ClickDebouncer clickDebouncer = new ClickDebouncer();


        public DebouncedClickListener setListener(com.prinetra.university.common_work.binding.ClickCallback listener){
            this.listener = listener;
            // A null callback returns null so that applying the result clears the frames'
            // listeners.
            return listener == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view){
            // A rejected tap skips the callback, but the tracking call still runs.
            if(clickDebouncer.isValidClick(view)){
                listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
