/*
 * Binds the check-detail screen, whose ConstraintLayout root holds two LinearLayouts. The first
 * hosts a title bar include and the second hosts five included sections, alongside a TextView used
 * as the title view. Pending work is tracked as bits in mDirtyFlags: setters and change callbacks
 * from the six observed includes set bits and request a rebind. executeBindings then reads and
 * clears those bits under a lock before it pushes the title bean into progressInclude and a
 * debounced click listener onto titleView. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on all six includes.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormLayoutCheckDetailBinding extends CheckRiskResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any bind. The bits are: 0x1 critical, 0x2 gradient, 0x4 title bar, 0x8 risk assessment, 0x10
     * adjustment, 0x20 FormItemBinding, 0x40 title bean, 0x80 click callback, 0x100 full refresh.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout constraintContainer;

    @NonNull
    private final LinearLayout firstLinearLayout;

    @NonNull
    private final LinearLayout secondLinearLayout;

    /**
     * mapBindings fills ten slots as laid out in sIncludes. Slot 0 is the ConstraintLayout, 1 and
     * 2 are the LinearLayouts, 3 is the TextView, and 4 to 9 are the included bindings.
     */
    public FormLayoutCheckDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FormLayoutCheckDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass the title bar (slot 4), the five section bindings (slots 5 to 9)
        // and the TextView (slot 3). The local field count of 6 matches the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6, (CheckDetailAdjustmentBinding)bindings[7], (FormLayoutCheckDetailCriticalBinding)bindings[9], (FormItemBinding)bindings[8], (FormLayoutCheckDetailGradientBinding)bindings[6], (FormLayoutCheckDetailRiskAssessmentBinding)bindings[5], (TitleBarBinding)bindings[4], (TextView)bindings[3]);
        this.constraintContainer = (ConstraintLayout)bindings[0];
        // Clears the tags that mapBindings used to find these views, so no layout tag remains on
        // them once they are bound.
        this.constraintContainer.setTag(null);
        this.firstLinearLayout = (LinearLayout)bindings[1];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (LinearLayout)bindings[2];
        this.secondLinearLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding so later lookups on the root find it. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x100 already covers every earlier bit. executeBindings
        // treats 0x100 as both the title bit and the click bit being dirty.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.progressInclude.invalidateAll();
        this.scoreInclude.invalidateAll();
        this.actionInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.sidebarInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first. Only when they are zero does it ask each
        // include in turn, returning true at the first include with work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.scoreInclude.hasPendingBindings()) {
            return true;
        }
        if (this.actionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.sidebarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than FormCodes.titleBean and FormCodes.queryBean. A value
        // of the wrong type for either id fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean)variable);
        } else if (FormCodes.queryBean == variableId) {
            setQueryBean((ClickCallback)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        // Stores the bean before setting bit 0x40, so the next executeBindings reads the new value
        // and hands it to progressInclude.
        this.titleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }

    @Override
    public void setQueryBean(@Nullable ClickCallback QueryBean) {
        // Null is allowed here. The next pass then installs a null click listener on titleView,
        // which removes any previous one.
        this.queryBean = QueryBean;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(FormCodes.queryBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the include it observes: 0 critical, 1 gradient, 2 title
        // bar, 3 risk assessment, 4 adjustment, 5 FormItemBinding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((FormLayoutCheckDetailCriticalBinding)object, fieldId);
            case 1 :
                return onChangeAction((FormLayoutCheckDetailGradientBinding)object, fieldId);
            case 2 :
                return onChangeTitleBar((TitleBarBinding)object, fieldId);
            case 3 :
                return onChangeScore((FormLayoutCheckDetailRiskAssessmentBinding)object, fieldId);
            case 4 :
                return onChangeHeader((CheckDetailAdjustmentBinding)object, fieldId);
            case 5 :
                return onChangeSidebar((FormItemBinding)object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(FormLayoutCheckDetailCriticalBinding contentInclude, int fieldId) {
        // Only a whole-object change (FormCodes._all) marks an include dirty. Any other field id
        // returns false, and the handlers below follow the same pattern with their own bit.
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScore(FormLayoutCheckDetailRiskAssessmentBinding contentInclude, int fieldId) {
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAction(FormLayoutCheckDetailGradientBinding contentInclude, int fieldId) {
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(CheckDetailAdjustmentBinding contentInclude, int fieldId) {
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSidebar(FormItemBinding contentInclude, int fieldId) {
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags inside one lock. A setter that runs during binding then
            // sets its bit for the next pass, and that change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        ClickCallback queryBean = this.queryBean;
        TitleClickListener androidViewViewOnClickListener = null;
        // 0x40 marks a new title bean, 0x80 a new click callback; 0x100 is set by invalidateAll
        long flag1 = dirtyFlags & 0x140L;
        // For example, setQueryBean alone leaves 0x80. flag2 is then non-zero and flag1 (mask
        // 0x140) is zero, so the listener is rebuilt and titleBean is not pushed again.
        long flag2 = dirtyFlags & 0x180L;
        if (flag2 != 0) {
            // With a null queryBean the local listener stays null, and the setOnClickListener call
            // below clears titleView's listener.
            if (queryBean != null) {
                // One TitleClickListener is created lazily on the first non-null callback and is
                // retargeted on later passes instead of being replaced.
                if (this.mListener == null) {
                    this.mListener = new TitleClickListener();
                }
                androidViewViewOnClickListener = this.mListener.setTarget(queryBean);
            }
        }
        if (flag1 != 0) {
            // Runs only after setTitleBean or a full invalidate, so an unchanged bean is not
            // handed to the include again.
            this.progressInclude.setTitleCommonBean(titleBean);
        }
        if (flag2 != 0) {
            this.titleView.setOnClickListener(androidViewViewOnClickListener);
        }
        // The includes are executed after the title bean and the listener have been applied.
        executeBindingsOn(this.progressInclude);
        executeBindingsOn(this.scoreInclude);
        executeBindingsOn(this.actionInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.sidebarInclude);
        executeBindingsOn(this.contentInclude);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so observable data inside them follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
        this.scoreInclude.setLifecycleOwner(lifecycleOwner);
        this.actionInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.sidebarInclude.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Shared across passes. It stays null until a pass sees a non-null queryBean.
     */
    private TitleClickListener mListener;

    /**
     * Forwards clicks to the current ClickCallback, but only those that the ClickDebouncer
     * accepts.
     */
    public static class TitleClickListener implements View.OnClickListener {

        private ClickCallback value;

        private ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * Returns null for a null target so the result can go straight to setOnClickListener. The
         * field is overwritten first either way.
         */
        public TitleClickListener setTarget(ClickCallback value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setTarget only with a non-null callback.
            if (clickGuard.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            // The tracking call runs for every click, whether the debouncer accepted it or not.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

    }

    static {
        // Ten slots, matching mapBindings. Slot 1 includes the title bar as slot 4, and slot 2
        // includes the five section layouts, in order, as slots 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"title_bar_bind"}, new int[] {4}, new int[] {R.layout.title_bar_bind});
        sIncludes.setIncludes(2, new String[] {"form_layout_check_detail_risk_assessment", "form_layout_check_detail_gradient", "form_layout_check_detail_adjustment", "form_layout_check_detail_number_evaluation", "form_layout_check_detail_critical"}, new int[] {5, 6, 7, 8, 9}, new int[] {com.prinetra.university.component_form.R.layout.form_layout_check_detail_risk_assessment, com.prinetra.university.component_form.R.layout.form_layout_check_detail_gradient, com.prinetra.university.component_form.R.layout.form_layout_check_detail_adjustment, com.prinetra.university.component_form.R.layout.form_layout_check_detail_number_evaluation, com.prinetra.university.component_form.R.layout.form_layout_check_detail_critical});
        // Null means no further views are looked up by id.
        sViewsWithIds = null;
    }
}
