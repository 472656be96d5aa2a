/*
 * Implements the student info collect binding with a dirty-flag scheme. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose bits are
 * set: the title bean goes into the included title bar, showTip drives the visibility of tipView
 * and tvPrev, isSubmit picks the tvNext label, and the callback is wired into a shared debounced
 * click listener on tvPrev and tvNext. Bit 0x20, which invalidateAll sets, is part of every mask,
 * so a full invalidation refreshes everything.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_supersys.SupersysCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StudentInfoCollectBindingImpl extends StudentInfoCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; slot 0, the root, includes title_bar_bind, and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {4},
            new int[] {R.layout.title_bar_bind});
        // These views are found by id rather than by binding tag: tv_tip goes to slot 5 and
        // view_pager to slot 6, while slots 1 to 3 are the tagged views tvPrev, tipView and
        // tvNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_supersys.R.id.tv_tip, 5);
        sViewsWithIds.put(com.prinetra.university.component_supersys.R.id.view_pager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This is the view whose visibility follows showTip; it is not the tvTip field.
     */
    @NonNull
    private final android.view.View tipView;
    /**
     * Created on the first bind with a non-null callback and reused afterwards, so later callback
     * changes re-point the same listener object.
     */
    private StudentInfoCollectBindingImpl.StudentInfoCollectClickListener clickListener;

    public StudentInfoCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudentInfoCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed slot 0 for the included title bar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tipView = (android.view.View) bindings[2];
        this.tipView.setTag(null);
        this.tvPrev.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them; 0x20 lies in every mask
                // executeBindings tests, so every bound view is refreshed.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, and the value is left unset.
        boolean variableSet = true;
        if (SupersysCodes.TITLE_BAR == variableId) {
            setTitleBar((TitleCommonBean) variable);
        }
        else if (SupersysCodes.SHOW_TIP == variableId) {
            setShowTip((Boolean) variable);
        }
        else if (SupersysCodes.LISTENER == variableId) {
            setListener((ClickCallback) variable);
        }
        else if (SupersysCodes.IS_SUBMIT == variableId) {
            setIsSubmit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleCommonBean TitleBar) {
        this.titleCommonBean = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SupersysCodes.TITLE_BAR);
        // Each setter follows the same order: it stores the field, sets its bit under the lock,
        // notifies, then requests a rebind, so executeBindings reads the new value once it runs.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ClickCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(SupersysCodes.LISTENER);
        super.requestRebind();
    }
    @Override
    public void setShowTip(@Nullable Boolean ShowTip) {
        this.showTip = ShowTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SupersysCodes.SHOW_TIP);
        super.requestRebind();
    }
    @Override
    public void setIsSubmit(@Nullable Boolean IsSubmit) {
        this.isSubmit = IsSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(SupersysCodes.IS_SUBMIT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only the ALL field id marks bit 0x1; other field changes from the title bar are ignored
        // here.
        if (fieldId == SupersysCodes.ALL) {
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
            // Copying and clearing under the lock means bits that setters set during this pass
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBar = titleCommonBean;
        java.lang.Boolean showTip = this.showTip;
        ClickCallback listener = this.listener;
        java.lang.Boolean isSubmit = this.isSubmit;
        StudentInfoCollectBindingImpl.StudentInfoCollectClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowTipViewVisibleViewGone = 0;
        boolean showTipBoolean = false;
        java.lang.String tvNextText = null;
        boolean listenerNotNull = false;
        boolean isSubmitBoolean = false;

        listenerNotNull = (listener) != (null);
        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox turns a null showTip into false, so null hides the views. For example,
                // setShowTip(true) sets 0x4; 0x4 & 0x24 is non-zero, so tipView and tvPrev become
                // VISIBLE.
                showTipBoolean = ViewDataBinding.safeUnbox(showTip);
            if((dirtyFlags & 0x24L) != 0) {
                if(showTipBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read showTip ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowTipViewVisibleViewGone = ((showTipBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x30L) != 0)) {
                isSubmitBoolean = ViewDataBinding.safeUnbox(isSubmit);
                if (isSubmitBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // A null isSubmit unboxes to false and gives the label "下一步"; true gives "提交".
            if (isSubmitBoolean) {

                    tvNextText = "提交";
            }
            else {

                    tvNextText = "下一步";
            }
        }
        // Only a non-null callback gets a listener. With a null callback the local stays null, and
        // tvPrev and tvNext lose their click listeners further down.
        if (((dirtyFlags & 0x28L) != 0) && listenerNotNull) {

                listenerOnClickAndroidViewViewOnClickListener = clickListener;
                if (listenerOnClickAndroidViewViewOnClickListener == null) {
                    listenerOnClickAndroidViewViewOnClickListener = new StudentInfoCollectBindingImpl.StudentInfoCollectClickListener();
                    clickListener = listenerOnClickAndroidViewViewOnClickListener;
                }
                // setListener returns the listener object itself here, because the callback is
                // known to be non-null.
                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.setListener(listener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // this.titleBar is the included binding, while the local titleBar is the bean read
            // from titleCommonBean.
            this.titleBar.setTitleCommonBean(titleBar);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tipView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowTipViewVisibleViewGone);
            this.tvPrev.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowTipViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvPrev.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, tvNextText);
        }
        // Runs the included title bar's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    /**
     * Forwards clicks from tvPrev and tvNext to the ClickCallback. clickGuard.isValidClick decides
     * whether a click is forwarded, while the tracking call after it runs on every click.
     */
    public static class StudentInfoCollectClickListener implements android.view.View.OnClickListener{
        private ClickCallback listener;

        public StudentInfoCollectClickListener setListener(ClickCallback listener) {
            this.listener = listener;
            // Returns null for a null callback so that the caller installs no listener.
            return listener == null ? null : this;
        }
        private ClickDebouncer clickGuard = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

        if(clickGuard.isValidClick(view)){
            // listener is non-null here, since an instance is attached to views only after
            // setListener received a non-null callback.
            listener.onClick(view);
        }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty bits: 0x1 title bar binding, 0x2 title bean, 0x4 showTip, 0x8 listener, 0x10 isSubmit, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title bar so both bindings observe the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
