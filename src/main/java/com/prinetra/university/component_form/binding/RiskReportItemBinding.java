/*
 * Binds one report row. A checkbox shows whether the report's id is in the choices list, and one
 * frame is visible only when checked is true. Four text views are filled from ReportBean getters,
 * and four click targets share one debounced listener that wraps the item callback. Each variable
 * has its own dirty bit (checked 0x1, choices 0x2, report 0x4, item 0x8), plus 0x10 for a full
 * refresh. Each setter sets its bit, notifies observers and requests a rebind. executeBindings
 * then recomputes only the values whose masks match.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class RiskReportItemBinding extends FormItemFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 are views reached by id, and slots 1 to 9 are the tagged views that
        // receive bound values; a size of 14 covers slots 0 to 13.
        sViewsWithIds.put(R.id.iv_risk, 10);
        sViewsWithIds.put(R.id.ll_risk, 11);
        sViewsWithIds.put(R.id.tv_risk_tip, 12);
        sViewsWithIds.put(R.id.risk_test_tv, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * This listener is created on the first pass with a non-null item and then reused, with only
     * its handler replaced on later passes.
     */
    @Nullable
    private RiskReportItemBinding.DebouncedClickListener clickListener;
    @NonNull
    private final TextView piciTipTv;
    @NonNull
    private final TextView subjectTipsTv;
    private long mDirtyFlags = -1L;

    public RiskReportItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RiskReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; slots 5
        // and 6 are held in this class instead.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
        );
        // Tags are cleared only on the views that receive bound values, once they have been mapped
        // into slots.
        this.checkBox.setTag(null);
        this.frameFirst.setTag(null);
        this.frameSecond.setTag(null);
        this.layoutFirst.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectTipsTv = (TextView) bindings[5];
        this.subjectTipsTv.setTag(null);
        this.piciTipTv = (TextView) bindings[6];
        this.piciTipTv.setTag(null);
        this.textFirst.setTag(null);
        this.frameThird.setTag(null);
        this.textThird.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask (0x11, 0x16, 0x14, 0x18), so the first pass computes and
            // writes every value.
            mDirtyFlags = 0x10L;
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
        if (FormCodes.CHECKED == variableId) {
            setChecked((Boolean) variable);
        } else if (FormCodes.CHOICES == variableId) {
            setChoices((ArrayList) variable);
        } else if (FormCodes.REPORT == variableId) {
            setReport((com.prinetra.university.common_work.bean.ReportBean) variable);
        } else if (FormCodes.CLICK == variableId) {
            // The CLICK id goes to setItem, which sets bit 0x8 and notifies FormCodes.CLICK.
            setItem((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            // Each setter ORs in its own bit, so several setters called before one pass are all
            // applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.CHECKED);
        super.requestRebind();
    }

    @Override
    public void setChoices(@Nullable ArrayList Choices) {
        this.choices = Choices;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.CHOICES);
        super.requestRebind();
    }

    @Override
    public void setReport(@Nullable com.prinetra.university.common_work.bean.ReportBean Report) {
        this.report = Report;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.REPORT);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.prinetra.university.common_work.binding.ClickCallback Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FormCodes.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.util.ArrayList choices = this.choices;
        java.lang.String formCreateDate = null;
        java.lang.String name = null;
        int checkedViewsGone = 0;
        com.prinetra.university.common_work.bean.ReportBean report = this.report;
        java.lang.String piciTip = null;
        java.lang.String subjectTips = null;
        boolean choicesContainsReportId = false;
        com.prinetra.university.common_work.binding.ClickCallback item = this.item;
        boolean choicesNotNull = false;
        boolean checkBoxChecked = false;
        RiskReportItemBinding.DebouncedClickListener itemClickCallback = null;

        // Example: when checked is null, safeUnbox returns false and the frame becomes GONE; when
        // checked is Boolean.TRUE, the frame becomes VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read checked
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x11L) != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            checkedViewsGone = checkedValue ? View.VISIBLE : View.GONE;
        }
        // The mask 0x16 covers choices, report and a full refresh, because the checkbox state
        // depends on both the list and the report's id.
        if ((dirtyFlags & 0x16L) != 0) {
            // read choices != null
            choicesNotNull = (choices) != (null);
            if ((dirtyFlags & 0x16L) != 0) {
                if (choicesNotNull) {
                    // 0x40 is set only when choices is non-null, and it gates the contains check
                    // below; for a null list, 0x20 is set and the checkbox stays false.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null report leaves all four strings null, which clears the four texts.
                if (report != null) {
                    // read report.piciTip
                    piciTip = report.getPiciTip();
                    // read report.name
                    name = report.getName();
                    // read report.subjectTips
                    subjectTips = report.getSubjectTips();
                    // read report.formCreateDate
                    formCreateDate = report.getFormCreateDate();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item::onClick
                    itemClickCallback = (((clickListener == null) ? (clickListener = new RiskReportItemBinding.DebouncedClickListener()) : clickListener).setHandler(item));
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                    // read report.id
                    java.lang.String reportId = report != null ? report.getId() : null;
                           // Example: with choices ["a", "b"] and report id "b", contains returns
                           // true and the box is checked; with choices ["a"], it stays unchecked.
                           if (choices != null) {
                               // read choices.contains(report.id)
                               choicesContainsReportId = choices.contains(reportId);
                           }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // read choices != null ? choices.contains(report.id) : false
            checkBoxChecked = choicesNotNull ? choicesContainsReportId : false;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same listener object, or null, is set on all four targets, so they share a
            // single debounce state.
            this.frameFirst.setOnClickListener(itemClickCallback);
            this.frameSecond.setOnClickListener(itemClickCallback);
            this.layoutFirst.setOnClickListener(itemClickCallback);
            this.frameThird.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // frameSecond is shown only when checked is true; null or false hides it with GONE.
            this.frameSecond.setVisibility(checkedViewsGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // These four writes share the 0x14 mask, so they run together whenever the report or
            // the full-refresh bit changes.
            TextViewBindingAdapter.setText(this.subjectTipsTv, subjectTips);
            TextViewBindingAdapter.setText(this.piciTipTv, piciTip);
            TextViewBindingAdapter.setText(this.textFirst, name);
            TextViewBindingAdapter.setText(this.textThird, formCreateDate);
        }
    }
    /**
     * Wraps a ClickCallback and forwards a click only when its ClickDebouncer's isValidClick
     * accepts the view; each listener owns its own debouncer.
     */
    public static class DebouncedClickListener implements android.view.View.OnClickListener {
        private com.prinetra.university.common_work.binding.ClickCallback handler;
        private ClickDebouncer clickHelper = new ClickDebouncer();

        public RiskReportItemBinding.DebouncedClickListener setHandler(com.prinetra.university.common_work.binding.ClickCallback handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller install no listener instead of one
            // that forwards to null.
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            if(this.clickHelper.isValidClick(arg0)) {
                handler.onClick(arg0);
            }
            // The tracking call runs on every click, including clicks the debouncer rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): choices
        flag 2 (0x4L): report
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): choices == null
        flag 6 (0x40L): choices != null
        flag 7 (0x80L): checked is false
        flag 8 (0x100L): checked is true
    flag mapping end*/
}
