/*
 * Binds one major's details into a row. A majorInfo bean fills eight text views with labelled,
 * formatted strings, an item callback becomes the click listener of the inherited imageView, and a
 * checked flag shows or removes the fee block. Each setter stores its value in an inherited field,
 * sets one dirty bit and requests a rebind. executeBindings then handles each input only when its
 * own bit or the full-refresh bit 0x8 is set, using masks 0x9, 0xa and 0xc. Clicks pass through a
 * reused ClickHandler that filters them with a debouncer and reports each click to the Sensors
 * Data tracker.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchMajorGroupKqInfoBindingImpl extends MatchItemShcoolMajorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView cityText;
    @NonNull
    private final TextView majorNameText;
    @NonNull
    private final TextView majorCodeText;
    @NonNull
    private final LinearLayout feeLayout;
    @NonNull
    private final TextView enrollmentText;
    @NonNull
    private final TextView schoolingText;
    @NonNull
    private final TextView tuitionText;
    @NonNull
    private final TextView hotelFeeText;
    @NonNull
    private final TextView languageText;
    /**
     * Created on first need and then reused across rebinds; only the callback it forwards to
     * changes.
     */
    private MatchMajorGroupKqInfoBindingImpl.ClickHandler mClickHandler;
    static {
        sIncludes = null;
        // Slots 11 and 12 are found by id because no expression binds them; slots 0 to 10 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_percent, 11);
        sViewsWithIds.put(R.id.tv_gl, 12);
    }
    public MatchMajorGroupKqInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, numbered 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MatchMajorGroupKqInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inherited views are taken from slots 1, 12 and 11, in the order the base constructor
        // expects them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (PercentRingView) bindings[11]
            );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityText = (TextView) bindings[10];
        this.cityText.setTag(null);
        this.majorNameText = (TextView) bindings[2];
        this.majorNameText.setTag(null);
        this.majorCodeText = (TextView) bindings[3];
        this.majorCodeText.setTag(null);
        this.feeLayout = (LinearLayout) bindings[4];
        this.feeLayout.setTag(null);
        this.enrollmentText = (TextView) bindings[5];
        this.enrollmentText.setTag(null);
        this.schoolingText = (TextView) bindings[6];
        this.schoolingText.setTag(null);
        this.tuitionText = (TextView) bindings[7];
        this.tuitionText.setTag(null);
        this.hotelFeeText = (TextView) bindings[8];
        this.hotelFeeText.setTag(null);
        this.languageText = (TextView) bindings[9];
        this.languageText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so every block runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks, 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The visible variable id is routed to setChecked, so callers drive the fee block through
        // BR.visible; unknown ids return false.
        if (BR.majorInfo == variableId) {
            setMajorInfo((MatchMajorGroupKqMajorInfoBean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ClickCallback) variable);
        }
        else if (BR.visible == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMajorInfo(@Nullable MatchMajorGroupKqMajorInfoBean MajorInfo) {
        this.mMajorInfo = MajorInfo;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x9, the text block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.majorInfo);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ClickCallback Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0xc, the fee block's visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies BR.visible, the same id setVariable accepts for this setter.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a set made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String majorInfoMajorCode = null;
        MatchMajorGroupKqMajorInfoBean majorInfo = mMajorInfo;
        String majorInfoMajorYear = null;
        String majorInfoHotelMoney = null;
        String majorInfoMajorMoney = null;
        String majorInfoMajorLanguage = null;
        String majorInfoCity = null;
        String majorInfoPlanYear = null;
        ClickCallback item = mItem;
        String majorInfoMajorName = null;
        Boolean checked = mChecked;
        String majorInfoJhrs = null;
        MatchMajorGroupKqInfoBindingImpl.ClickHandler itemOnClick = null;
        int checkedViewVISIBLEViewGONE = 0;

        // Each field is read into a local and then rewritten with its label. For example,
        // plan_year P and jhrs 30 give the enrollment text P年招生: followed by the formatted 30, and
        // major_money 5000 gives 学费: followed by formatValueWithUnit's result for 5000 with 元/学年.
        // The order matters: the plan_year prefix is built before the jhrs local is overwritten
        // with the combined string.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every field local stays null and still goes through the
                // formatting and labelling below.
                if (majorInfo != null) {
                    // read majorInfo.major_code
                    majorInfoMajorCode = majorInfo.getMajor_code();
                    // read majorInfo.hotel_money
                    majorInfoHotelMoney = majorInfo.getHotel_money();
                    // read majorInfo.jhrs
                    majorInfoJhrs = majorInfo.getJhrs();
                    // read majorInfo.major_name
                    majorInfoMajorName = majorInfo.getMajor_name();
                    // read majorInfo.plan_year
                    majorInfoPlanYear = majorInfo.getPlan_year();
                    // read majorInfo.city
                    majorInfoCity = majorInfo.getCity();
                    // read majorInfo.major_year
                    majorInfoMajorYear = majorInfo.getMajor_year();
                    // read majorInfo.major_language
                    majorInfoMajorLanguage = majorInfo.getMajor_language();
                    // read majorInfo.major_money
                    majorInfoMajorMoney = majorInfo.getMajor_money();
                }


                // read ("专业代码 ") + (majorInfo.major_code)
                majorInfoMajorCode = ("专业代码 ") + (majorInfoMajorCode);
                // read (CommonUtils.formatValue(majorInfo.hotel_money))
                majorInfoHotelMoney = (CommonUtils.formatValue(majorInfoHotelMoney));
                // read (CommonUtils.formatValue(majorInfo.jhrs))
                majorInfoJhrs = (CommonUtils.formatValue(majorInfoJhrs));
                // read (majorInfo.plan_year) + ("年招生: ")
                majorInfoPlanYear = (majorInfoPlanYear) + ("年招生: ");
                // read (CommonUtils.formatValue(majorInfo.city))
                majorInfoCity = (CommonUtils.formatValue(majorInfoCity));
                // read (CommonUtils.formatValueWithUnit(majorInfo.major_year,"年"))
                majorInfoMajorYear = (CommonUtils.formatValueWithUnit(majorInfoMajorYear,"年"));
                // read (CommonUtils.formatValue(majorInfo.major_language))
                majorInfoMajorLanguage = (CommonUtils.formatValue(majorInfoMajorLanguage));
                // read (CommonUtils.formatValueWithUnit(majorInfo.major_money,"元/学年"))
                majorInfoMajorMoney = (CommonUtils.formatValueWithUnit(majorInfoMajorMoney,"元/学年"));
                // read ("住宿费: ") + ((CommonUtils.formatValue(majorInfo.hotel_money)))
                majorInfoHotelMoney = ("住宿费: ") + (majorInfoHotelMoney);
                // read ((majorInfo.plan_year) + ("年招生: ")) + ((CommonUtils.formatValue(majorInfo.jhrs)))
                majorInfoJhrs = (majorInfoPlanYear) + (majorInfoJhrs);
                // read ("办学地点: ") + ((CommonUtils.formatValue(majorInfo.city)))
                majorInfoCity = ("办学地点: ") + (majorInfoCity);
                // read ("学制: ") + ((CommonUtils.formatValueWithUnit(majorInfo.major_year,"年")))
                majorInfoMajorYear = ("学制: ") + (majorInfoMajorYear);
                // read ("外语语种: ") + ((CommonUtils.formatValue(majorInfo.major_language)))
                majorInfoMajorLanguage = ("外语语种: ") + (majorInfoMajorLanguage);
                // read ("学费: ") + ((CommonUtils.formatValueWithUnit(majorInfo.major_money,"元/学年")))
                majorInfoMajorMoney = ("学费: ") + (majorInfoMajorMoney);
        }
        // Only a non-null item produces a listener; otherwise itemOnClick stays null and the
        // imageView's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {
            // read Item.onClick()
            if (item != null) {
                    if (mClickHandler == null) {
                        mClickHandler = new ClickHandler();
                        }
                    // bind returns the handler itself here, since item is non-null.
                    itemOnClick = mClickHandler.bind(item);
            }

        }
        // A null checked unboxes to false, which hides the fee block.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(Checked)
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xcL) != 0) {
                if(checkedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(Checked) ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = ((checkedValue) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Passing null removes any listener set by an earlier pass.
            this.imageView.setOnClickListener(itemOnClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // majorNameText is the only text shown raw; the other seven are built with a prefix.
            TextViewBindingAdapter.setText(this.cityText, majorInfoCity);
            TextViewBindingAdapter.setText(this.majorNameText, majorInfoMajorName);
            TextViewBindingAdapter.setText(this.majorCodeText, majorInfoMajorCode);
            TextViewBindingAdapter.setText(this.enrollmentText, majorInfoJhrs);
            TextViewBindingAdapter.setText(this.schoolingText, majorInfoMajorYear);
            TextViewBindingAdapter.setText(this.tuitionText, majorInfoMajorMoney);
            TextViewBindingAdapter.setText(this.hotelFeeText, majorInfoHotelMoney);
            TextViewBindingAdapter.setText(this.languageText, majorInfoMajorLanguage);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE also drops the fee block's space, so the row shrinks when checked is false.
            this.feeLayout.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Replaced by bind on each pass that has a non-null item, so the single handler forwards
         * to the most recent callback.
         */
        private ClickCallback listener;
        // drops clicks that the debouncer rejects
        private ClickDebouncer debouncer = new ClickDebouncer();
        public MatchMajorGroupKqInfoBindingImpl.ClickHandler bind(ClickCallback listener) {
            this.listener = listener;
            // Returning null for a null callback lets the caller attach no listener at all.
            return listener == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            if (this.debouncer.isValidClick(arg0)) {
                // listener was set by bind before this handler was handed to the view.
                this.listener.onClick(arg0);
            }
            // Tracking sits outside the debouncer check, so rejected clicks are reported too.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): majorInfo
        flag 1 (0x2L): item
        flag 2 (0x4L): checked
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
