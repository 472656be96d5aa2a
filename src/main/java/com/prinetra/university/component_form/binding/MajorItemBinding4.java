/*
 * Binds a Major bean and a ClickCallback onto an item layout of eleven views: a frame root, a
 * check box and nine text views. Each setter stores its value, sets one dirty bit (0x1 for the
 * callback, 0x2 for the major; invalidateAll uses 0x4) and requests a rebind. executeBindings then
 * takes and clears the bits and pushes only the affected values into the views. The callback
 * reaches the frame root through one reused MajorClickListener, which filters clicks through a
 * debouncer and reports each click to the analytics helper.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.component_form.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

  public class MajorItemBinding4 extends MajorShItemBinding {
@androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout frameRoot;
  @androidx.annotation.NonNull
  private final TextView majorNameView;
  @androidx.annotation.NonNull
  private final TextView yearView;
  @androidx.annotation.NonNull
  private final TextView scoreView;
  @androidx.annotation.NonNull
  private final TextView lqZdwcView;
  @androidx.annotation.NonNull
  private final TextView yearRightView;
  @androidx.annotation.NonNull
  private final TextView numView;
  @androidx.annotation.NonNull
  private final TextView zsjhYearView;
  @androidx.annotation.NonNull
  private final TextView zsjhMoneyView;
  /**
   * Created on the first bind that has a non-null callback, then re-wrapped on later binds, so one
   * instance and its debouncer persist across rebinds.
   */
  private MajorClickListener clickListener;
  // runtime flag
  private long mDirtyFlags = -1L;
  public MajorItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The 11 is the size of the bindings array, indices 0 to 10; with sIncludes and sViewsWithIds
    // both null, the views are found only through their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MajorItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 10 (the check box) and index 1 (the name text) go to the superclass; the other indices
    // are kept in this class's own fields.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[10]
        , (TextView) bindings[1]
        );
    // Each view's marker tag is only needed by mapBindings, so it is cleared once the view has
    // been captured.
    this.checkBox.setTag(null);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.majorNameView = (TextView) bindings[2];
    this.majorNameView.setTag(null);
    this.yearView = (TextView) bindings[3];
    this.yearView.setTag(null);
    this.scoreView = (TextView) bindings[4];
    this.scoreView.setTag(null);
    this.lqZdwcView = (TextView) bindings[5];
    this.lqZdwcView.setTag(null);
    this.yearRightView = (TextView) bindings[6];
    this.yearRightView.setTag(null);
    this.numView = (TextView) bindings[7];
    this.numView.setTag(null);
    this.zsjhYearView = (TextView) bindings[8];
    this.zsjhYearView.setTag(null);
    this.zsjhMoneyView = (TextView) bindings[9];
    this.zsjhMoneyView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and schedules the first bind, so views are filled even if no
    // variable is ever set: the texts are set to null and the box is unchecked.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags field starts at -1, so any bit counts as pending, including that initial value
      // before invalidateAll narrows it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false to show the variable does not belong to this layout; a value of
    // the wrong type makes the cast throw ClassCastException.
    if (BR.model == variableId) {
      setModel((ClickCallback) variable);
    }
    else if (BR.major == variableId) {
      setMajor((Major) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 is inside both masks used in executeBindings (0x5
        // and 0x6), so this one bit refreshes everything.
        mDirtyFlags = 0x4L;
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
          // Only the listener mask 0x5 includes this bit, so the next bind rewires the click
          // without touching the texts.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.model);
      super.requestRebind();
  }
  @Override
  public void setMajor(@androidx.annotation.Nullable Major Major) {
      this.major = Major;
      synchronized(this) {
          // Only mask 0x6 includes this bit, so the next bind refreshes the check box and all
          // texts but not the listener.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.major);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during the bind
      // sets a new bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickCallback model = this.model;
    String majorLq_zdwcMajorValue = null;
    String majorNumMajorValue = null;
    boolean majorSelectedMajorValue = false;
    String majorScoreMajorValue = null;
    String majorZsjh_major_yearMajorValue = null;
    Major major = this.major;
    String majorZsjh_major_moneyMajorValue = null;
    String majorYearMajorValue = null;
    MajorClickListener modelClickListener = null;
    String majorMajor_codeMajorValue = null;
    String majorMajorMajorValue = null;

    // Example: after only setModel, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the listener is
    // rewrapped, while 0x1 & 0x6 is zero, so the texts are left alone.
    if ((dirtyFlags & 0x5L) != 0 && model != null) {
        MajorClickListener listener = clickListener;
        if (listener == null) {
            listener = new MajorClickListener();
            clickListener = listener;
        }
        // If model is null this block is skipped and modelClickListener stays null, so the root's
        // click listener is cleared below.
        modelClickListener = listener.wrap(model);
    }
    // A null major leaves every value at its default, so the texts become null and the box is
    // unchecked instead of keeping the previous major's values.
    if ((dirtyFlags & 0x6L) != 0 && major != null) {
        // read major.Year
        majorYearMajorValue = major.getYear();
        // read major.Num
        majorNumMajorValue = major.getNum();
        // read major.Lq_zdwc
        majorLq_zdwcMajorValue = major.getLq_zdwc();
        // read major.Zsjh_major_money
        majorZsjh_major_moneyMajorValue = major.getZsjh_major_money();
        // read major.Selected
        majorSelectedMajorValue = major.isSelected();
        // read major.Score
        majorScoreMajorValue = major.getScore();
        // read major.Major_code
        majorMajor_codeMajorValue = major.getMajor_code();
        // read com.prinetra.university.common_work.bean.Major
        majorMajorMajorValue = major.getMajor();
        // read major.Zsjh_major_year
        majorZsjh_major_yearMajorValue = major.getZsjh_major_year();
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, majorSelectedMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.majorNameView, majorMajorMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearView, majorYearMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, majorScoreMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lqZdwcView, majorLq_zdwcMajorValue);
        // The year is shown twice, in yearView and yearRightView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearRightView, majorYearMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, majorNumMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zsjhYearView, majorZsjh_major_yearMajorValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zsjhMoneyView, majorZsjh_major_moneyMajorValue);
        // The inherited nameText shows the major code, while majorNameView shows the value from
        // getMajor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, majorMajor_codeMajorValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.frameRoot.setOnClickListener(modelClickListener);
    }
  }
    /**
     * Holds the latest callback and one debouncer; wrap replaces only the callback, so the
     * debounce state survives rebinds.
     */
    public static class MajorClickListener implements View.OnClickListener{
        private ClickCallback callback;
        private ClickDebouncer debouncer = new ClickDebouncer();
        public MajorClickListener wrap(ClickCallback callback){
            this.callback=callback;
            // Returning null for a null callback lets the result go straight into
            // setOnClickListener and clear the listener.
            return callback==null?null:this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View p0){
            // Only clicks that the debouncer accepts reach the callback; the analytics call below
            // runs for every click, accepted or not.
            if(debouncer.isValidClick(p0)){
                callback.onClick(p0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }
    }
}
