/*
 * Binds the commit screen to two variables, a title bean and a click callback, and keeps an
 * included title bar binding in step with it. Each setter stores its value, sets a bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, then updates only the views each bit covers. The click callback is wrapped in one
 * reused OnClickListenerImpl, which filters clicks through a debouncer before calling the
 * callback. Pending-work checks, the lifecycle owner and invalidation are all passed on to the
 * title bar binding.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Implements AppointExpertBinding for this layout; the dirtyFlags bits are 0x1 for the title bean,
 * 0x2 for the presenter and 0x4 for a full rebind.
 */
public class VipCommitBindingImpl extends AppointExpertBinding {

    /**
     * Sized for the 16 binding slots; it records which slots are filled by included layouts rather
     * than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the root slot 0, the title_bar_bind layout is included, and its binding lands in
        // slot 8 of the bindings array.
        sIncludes.setIncludes(0, new String[] { "title_bar_bind" }, new int[] { 8 }, new int[] { com.prinetra.university.common_work.R.layout.title_bar_bind });

        // Views without binding expressions are found by id and placed in slots 9 to 15 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.before_commit, 9);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.role, 10);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.demand, 11);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.after_commit_success, 12);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.icon_commit_success, 13);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.commit_success_title, 14);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.commit_success_title2, 15);

    }


    /**
     * Starts with all bits set; the constructor then replaces it with 0x4 through invalidateAll.
     */
    private long dirtyFlags = -1;

    /**
     * Binding of the included title bar; it must be assigned in the constructor before
     * invalidateAll runs, because invalidateAll calls into it.
     */
    @Nullable
    private final TitleBarBinding titleBar;

    @NonNull
    private final LinearLayout rootLayout;
// variables
    private OnClickListenerImpl clickListener;
    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare, so the caller can tell the variable was not applied; an object of the wrong type
     * for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VipCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else if (VipCodes.CLICK_LISTENER == variableId) {
            setPresenter((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included title bar has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Sets bit 0x1 so the next executeBindings pushes the bean into the title bar; the change
     * notice lets observers of this binding see the new value.
     */
    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.TITLE_BEAN);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 so the next pass rebuilds the click listeners on the seven text views.
     */
    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VipCodes.CLICK_LISTENER);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root view tree and returns the 16-slot array that the private
     * constructor unpacks.
     */
    public VipCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VipCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the slots mapBindings fills, such as 12 for
        // after_commit_success and 9 for before_commit.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These views carry binding expressions; their tags are cleared once mapping is done.
        this.headerText.setTag(null);
        this.firstText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[8];
        // Links the title bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass with bit 0x4.
        invalidateAll();
    }

    /**
     * Forwards the owner to the title bar so its own observed data follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Assigns 0x4 instead of ORing it in, because that bit alone selects every update in
     * executeBindings; the title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being updated marks new work and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean titleBean = null;
        ClickCallback presenter = null;
        OnClickListenerImpl presenterOnClickListenerImpl = null;

        titleBean = this.titleBean;
        presenter = this.presenter;
        // Mask 0x6 is the presenter bit or the full-rebind bit. Example: after only setPresenter,
        // the flags are 0x2, and 0x2 & 0x6 is 2, so the listeners are rebuilt; 0x2 & 0x5 is 0, so
        // the title bar keeps its bean.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter the listener stays null, so the views below receive a null
                // click listener, which removes any earlier one.
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickListenerImpl = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    // The same wrapper is reused on every pass, so its debouncer keeps its state;
                    // wrap swaps in the current presenter.
                    presenterOnClickListenerImpl = presenterOnClickListenerImpl.wrap(presenter);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerText.setOnClickListener(presenterOnClickListenerImpl);
            this.firstText.setOnClickListener(presenterOnClickListenerImpl);
            this.fifthText.setOnClickListener(presenterOnClickListenerImpl);
            this.sixthText.setOnClickListener(presenterOnClickListenerImpl);
            this.seventhText.setOnClickListener(presenterOnClickListenerImpl);
            this.ninthText.setOnClickListener(presenterOnClickListenerImpl);
            this.tenthText.setOnClickListener(presenterOnClickListenerImpl);
        }
        // Mask 0x5 is the title-bean bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's own pending bindings after its bean has been set in this pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickCallback listener;

        /**
         * One debouncer per wrapper; it decides whether a click is passed on.
         */
        private com.prinetra.library_ui_optimize.ClickDebouncer clickFilter = new com.prinetra.library_ui_optimize.ClickDebouncer();

        /**
         * Returns null for a null callback, so the caller attaches no listener; otherwise it
         * returns this wrapper.
         */
        public OnClickListenerImpl wrap(ClickCallback value) {
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Only clicks the debouncer accepts reach the callback; the tracking call below runs
            // for every click, accepted or not.
            if(clickFilter.isValidClick(arg0)) {
                this.listener.onClick(arg0);
            };
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
