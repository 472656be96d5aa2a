/*
 * Binds a ReportBean, a list of selected ids, a checked flag and a ClickCallback onto a report
 * row. Each setter stores its value and sets one dirty bit (checked 0x1, items 0x2, report 0x4,
 * model 0x8), and invalidateAll sets 0x10. executeBindings turns those bits into the visibility of
 * the check box frame, the check box state, the click listener on rightLayout and four texts. The
 * check box state depends on both the items list and the report's id, so a change to either one
 * recomputes it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

  public class ReportItemBinding extends SpringItemFormBinding {
@androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id layout_report is found by id rather than by binding tag and stored at index
    // 7.
    sViewsWithIds.put(R.id.layout_report, 7);
  }
  // views
  @androidx.annotation.NonNull
  private final TextView nameView;
  @androidx.annotation.NonNull
  private final TextView kqView;
  @androidx.annotation.NonNull
  private final TextView tbNumView;
  @androidx.annotation.NonNull
  private final TextView springTimeView;
  /**
   * Created on the first bind with a non-null callback and reused, keeping its debouncer across
   * rebinds.
   */
  private ReportClickListener clickListener;
  // runtime flag
  private long mDirtyFlags = -1L;
  public ReportItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Eight slots, indices 0 to 7; the constructor hands indices 0, 1, 2 and 7 to the superclass
    // and keeps 3 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[0]
        );
    this.checkBox.setTag(null);
    this.frameLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.kqView = (TextView) bindings[4];
    this.kqView.setTag(null);
    this.tbNumView = (TextView) bindings[5];
    this.tbNumView.setTag(null);
    this.springTimeView = (TextView) bindings[6];
    this.springTimeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.checked == variableId) {
      // A null is accepted here and later unboxes to false; a non-Boolean value makes the cast
      // throw ClassCastException.
      setChecked((Boolean) variable);
    }
    else if (BR.items == variableId) {
      // The cast is unchecked, so the list's elements are not verified to be strings at this
      // point.
      setItems((ArrayList<String>) variable);
    }
    else if (BR.report == variableId) {
      setReport((ReportBean) variable);
    }
    else if (BR.model == variableId) {
      setModel((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask used in executeBindings (0x11, 0x16, 0x14, 0x18), so a full
        // invalidation refreshes every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(@androidx.annotation.Nullable ClickCallback Model) {
      this.model = Model;
      synchronized(this) {
          // Only mask 0x18 includes 0x8, so a new callback rewires the listener and nothing else.
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.model);
      super.requestRebind();
  }
  @Override
  public void setChecked(@androidx.annotation.Nullable Boolean Checked) {
      this.checked = Checked;
      synchronized(this) {
          // Only mask 0x11 includes 0x1, so this changes just the frame's visibility.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.checked);
      super.requestRebind();
  }
  @Override
  public void setReport(@androidx.annotation.Nullable ReportBean Report) {
      this.report = Report;
      synchronized(this) {
          // 0x4 is in mask 0x14 for the texts and in 0x16 for the check box, because the box
          // depends on the report's id.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.report);
      super.requestRebind();
  }
  @Override
  public void setItems(@androidx.annotation.Nullable ArrayList Items) {
      this.items = Items;
      synchronized(this) {
          // 0x2 is only in mask 0x16, so a new list recomputes just the check box.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.items);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter that runs during the bind
      // sets a new bit for the next pass.
      mDirtyFlags = 0;
    }
    Boolean checkedValue = this.checked;
    ArrayList<String> itemsValue = (ArrayList<String>) this.items;
    ReportBean reportValue = this.report;
    ClickCallback model = this.model;

    // Bit 0x1 or 0x10 means the frame's visibility must be recomputed.
    long checkedFlags = dirtyFlags & 0x11L;
    int checkedValueViewVISIBLEViewGONE;
    if (checkedFlags != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag hides the frame.
        boolean checked = ViewDataBinding.safeUnbox(checkedValue);
        if (checkedFlags != 0) {
            dirtyFlags |= checked ? 0x100L : 0x80L;
        }
        if (!checked) {
            checkedValueViewVISIBLEViewGONE = View.GONE;
        }
        else {
            checkedValueViewVISIBLEViewGONE = View.VISIBLE;
        }
    }
    else {
        checkedValueViewVISIBLEViewGONE = 0;
    }

    // Bit 0x2, 0x4 or 0x10 means the check box must be recomputed from the current items and
    // report.
    long itemsFlags = dirtyFlags & 0x16L;
    boolean hasItems;
    if (itemsFlags != 0) {
        hasItems = itemsValue != null;
        if (itemsFlags != 0) {
            if (hasItems) {
                // Bit 0x40 marks a non-null list; the containment test below runs only when it is
                // set.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        hasItems = false;
    }

    long reportFlags = dirtyFlags & 0x14L;
    String nameReportValue;
    String kqAndGradeAndPmReportValue;
    String springTimeShowReportValue;
    String tbNumShowReportValue;
    // A null report, or a pass without 0x4 or 0x10, leaves all four texts null; they are written
    // only under the same mask.
    if (reportFlags != 0 && reportValue != null) {
        // read report.Name
        nameReportValue = reportValue.getName();
        // read report.KqAndGradeAndPm
        kqAndGradeAndPmReportValue = reportValue.getKqAndGradeAndPm();
        // read report.SpringTimeShow
        springTimeShowReportValue = reportValue.getSpringTimeShow();
        // read report.TbNumShow
        tbNumShowReportValue = reportValue.getTbNumShow();
    }
    else {
        nameReportValue = null;
        kqAndGradeAndPmReportValue = null;
        springTimeShowReportValue = null;
        tbNumShowReportValue = null;
    }

    long modelFlags = dirtyFlags & 0x18L;
    ReportClickListener modelClickListener;
    // With a null callback modelClickListener stays null, so rightLayout's listener is cleared
    // below.
    if (modelFlags != 0 && model != null) {
        ReportClickListener listener = clickListener;
        if (listener == null) {
            listener = new ReportClickListener();
            clickListener = listener;
        }
        modelClickListener = listener.wrap(model);
    }
    else {
        modelClickListener = null;
    }

    // the checkbox is checked when the report id is among the selected items
    boolean containsReport;
    if ((dirtyFlags & 0x40L) != 0) {
        // A null report gives a null id, so the box is checked only if the list itself holds a
        // null entry.
        String reportValueId = reportValue != null ? reportValue.getId() : null;
        if (itemsValue != null) {
            containsReport = itemsValue.contains(reportValueId);
        }
        else {
            containsReport = false;
        }
    }
    else {
        containsReport = false;
    }

    long checkBoxFlags = dirtyFlags & 0x16L;
    // Example: items ["3", "7"] and a report with id "7" give hasItems true, bit 0x40 set and
    // containsReport true, so the box is checked; a null list gives false.
    boolean checkBoxChecked = checkBoxFlags != 0 ? hasItems ? containsReport : false : false;
    if (checkBoxFlags != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // GONE when checked is false or null, VISIBLE when true.
        this.frameLayout.setVisibility(checkedValueViewVISIBLEViewGONE);
    }
    if (modelFlags != 0) {
        this.rightLayout.setOnClickListener(modelClickListener);
    }
    if (reportFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameReportValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kqView, kqAndGradeAndPmReportValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbNumView, tbNumShowReportValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.springTimeView, springTimeShowReportValue);
    }
  }
    public static class ReportClickListener implements View.OnClickListener{
        private ClickCallback callback;
        private ClickDebouncer debouncer = new ClickDebouncer();
        public ReportClickListener wrap(ClickCallback callback){
            this.callback=callback;
            return callback==null?null:this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View p0){
            // Only clicks that the debouncer accepts reach the callback; the analytics call runs
            // for every click.
            if(debouncer.isValidClick(p0)){
                callback.onClick(p0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }
    }
}
