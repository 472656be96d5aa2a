/*
 * Fills one list item from a MatchNormalKqBean and four other variables. Each setter stores its
 * value, sets its own dirty bit (selected 0x1, click callback 0x2, year 0x4, bean 0x8, visible
 * 0x10) and schedules a rebind. invalidateAll sets 0x20, which every variable group's test mask
 * includes. executeBindings takes and clears the flags, computes texts and visibilities only for
 * the groups whose bits are set, and adds branch bits from 0x40 upward to remember which
 * conditional values it needs before writing to the views. The click callback reaches three views
 * through one reused debounced wrapper, which also reports each click to the analytics helper.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MatchItemNormalKqDetailBindingImpl extends MatchItemNormalKqDetailBinding {

    /**
     * This item has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id at indexes 13 to 18. Indexes
        // 0 to 12 come from the binding tags written at inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_percent, 13);
        sViewsWithIds.put(R.id.tv_gl, 14);
        sViewsWithIds.put(R.id.ll_item_title, 15);
        sViewsWithIds.put(R.id.image_icon_gl_type, 16);
        sViewsWithIds.put(R.id.recyclerView_college_score, 17);
        sViewsWithIds.put(R.id.recyclerView_luqv_score, 18);
    }

    // views
    @NonNull
    private final RelativeLayout rlRoot;
    /**
     * Only this class writes to these views, so they are kept private instead of being exposed by
     * the base class.
     */
    @NonNull
    private final TextView tvPlanCount;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvCollegeCode;
    @NonNull
    private final TextView tvSchoolType;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final TextView tvRank;
    @NonNull
    private final TextView tvLevelText;
    /**
     * Created on the first bind that has a non-null callback and reused afterwards, so its
     * debouncer state survives rebinds.
     */
    private DebouncedClickListener mClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public MatchItemNormalKqDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots, one more than the highest index used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MatchItemNormalKqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the bean and the flags are plain values, not observables. Changes
        // made inside the bean are therefore not shown until a setter or invalidateAll runs.
        super(bindingComponent, root, 0
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[18]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[6]
                , (PercentRingView) bindings[13]
        );
        // Clears the inflation tags from each bound view. The root then gets this binding as its
        // tag through setRootTag.
        this.llSchoolInfo.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvPlanCount = (TextView) bindings[10];
        this.tvPlanCount.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvCollegeCode = (TextView) bindings[3];
        this.tvCollegeCode.setTag(null);
        this.tvSchoolType = (TextView) bindings[4];
        this.tvSchoolType.setTag(null);
        this.tvLocation = (TextView) bindings[5];
        this.tvLocation.setTag(null);
        this.tvRank = (TextView) bindings[7];
        this.tvRank.setTag(null);
        this.tvLevelText = (TextView) bindings[8];
        this.tvLevelText.setTag(null);
        this.rlItem.setTag(null);
        this.tvGl.setTag(null);
        this.tvLabel.setTag(null);
        this.flClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces every variable group in executeBindings, because each group's test
            // mask contains 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the generated BR ids. An id this layout does not use returns false, and a
        // value of the wrong type fails the cast.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ClickCallback) variable);
        } else if (BR.year == variableId) {
            setYear((String) variable);
        } else if (BR.bean == variableId) {
            setBean((com.prinetra.university.component_match.bean.MatchNormalKqBean) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // The order is store, mark dirty, notify observers of the property, then schedule a
            // bind pass. Because the bits are ORed, several setter calls before the pass run
            // collapse into a single pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable MatchNormalKqBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            // The bean bit drives the largest group: every bean-derived text, the school-type
            // visibility and the rank frame's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ClickCallback ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setYear(@Nullable String Year) {
        this.year = Year;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        java.lang.Boolean selected = this.selected;
        com.prinetra.university.common_work.binding.ClickCallback clickListener = this.clickListener;
        java.lang.String year = this.year;
        com.prinetra.university.component_match.bean.MatchNormalKqBean bean = this.bean;
        java.lang.Boolean visible = this.visible;

        int tvGlBooleanViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickListenerOnClickClickListener = null;
        boolean beanJhrsIsZero = false;
        java.lang.String stringFormatYearAppend = null;
        java.lang.String beanCollege_code = null;
        java.lang.String beanBeanName = null;
        int booleanSafeUnboxVisible = 0;
        List<String> beanPaiming = null;
        boolean hasPaiming = false;
        java.lang.String beanPaimingJLangStringBean = null;
        java.lang.String tvLabelAndroidStringStringJhrs = null;
        java.lang.String stringValueOfBeanIs985ShowSchoolTypeTruePc = null;
        int tvSchoolTypeVISIBLEBeanShowSchoolTypeVISIBLEGONE = 0;
        int flClickVisibility = 0;
        boolean jhrsShowsDash = false;
        java.lang.String beanSchoolType = null;
        java.lang.String beanBeanJhrs = null;
        java.lang.String beanLocation = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns null into false, so a null selection hides tvGl.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x21L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read selected ? View.VISIBLE : View.GONE
            tvGlBooleanViewGONEViewVISIBLE = selectedValue ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x22L) != 0)) {


            // With a null callback the listener stays null, so the three views below get their
            // click listeners cleared.
            if (clickListener != null) {
                // read clickListener::onClick
                clickListenerOnClickClickListener = (((mClickListener == null) ? (mClickListener = new DebouncedClickListener()) : mClickListener).withListener(clickListener));
            }
        }
        if (((dirtyFlags & 0x24L) != 0)) {
            // read "%s年计划数: "
            stringFormatYearAppend = String.format("%s年计划数: ", year);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String beanTypeid = null;
            boolean beanShowSchoolType = false;
            java.lang.String beanIs985 = null;
            java.lang.String beanLevel = null;
            java.lang.String beanIsDoubleA = null;
            java.lang.String beanIs211 = null;

            // With a null bean every read stays null or false. The texts below are then cleared or
            // fall back, except the code line, which shows its prefix followed by "null".
            if (bean != null) {
                // read bean.college_code
                beanCollege_code = bean.getCollege_code();
                beanTypeid = bean.getTypeid();
                beanShowSchoolType = bean.showSchoolType();
                beanIs985 = bean.getIs985();
                // read bean.Name
                beanBeanName = bean.getName();
                // read bean.level
                beanLevel = bean.getLevel();
                beanPaiming = bean.getPaiming();
                beanIsDoubleA = bean.getIsDoubleA();
                beanSchoolType = bean.getSchoolType();
                // read bean.jhrs
                beanBeanJhrs = bean.getJhrs();
                beanIs211 = bean.getIs211();
                // read bean.location
                beanLocation = bean.getLocation();
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (beanShowSchoolType) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read "院校代码："+bean.college_code
            beanCollege_code = "院校代码：" + beanCollege_code;
            // read bean.showSchoolType() ? View.VISIBLE : View.GONE
            tvSchoolTypeVISIBLEBeanShowSchoolTypeVISIBLEGONE = beanShowSchoolType ? View.VISIBLE : View.GONE;
            // read TextUtils.equals("0", bean.jhrs)
            beanJhrsIsZero = TextUtils.equals("0", beanBeanJhrs);
            // read CommonUtils.buildSchoolTags(bean.getIs985(), bean.getIs211(), bean.getIsDoubleA(), bean.typeid, bean.level)
            stringValueOfBeanIs985ShowSchoolTypeTruePc = CommonUtils.buildSchoolTags(TextUtils.equals("1", beanIs985), TextUtils.equals("1", beanIs211), TextUtils.equals("1", beanIsDoubleA), beanTypeid, beanLevel);
            if ((dirtyFlags & 0x28L) != 0) {
                if (beanJhrsIsZero) {
                    // 0x40 marks the non-zero branch, which triggers the empty check further down.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read (bean.Paiming != null ? bean.Paiming.size() : 0) > 0
            hasPaiming = (beanPaiming != null ? beanPaiming.size() : 0) > 0;
            if ((dirtyFlags & 0x28L) != 0) {
                if (hasPaiming) {
                    // 0x200 tells the step below to read the first rank entry. It is set only for
                    // a non-empty list, so get(0) stays in range.
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // The click frame is hidden when there is no rank, so it can be tapped only when a
            // rank exists.
            flClickVisibility = hasPaiming ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same null-as-false rule applies: a null visible hides the school info row.
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x30L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read visible ? View.VISIBLE : View.GONE
            booleanSafeUnboxVisible = visibleValue ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x200L) != 0)) {
            if (beanPaiming != null) {
                // read bean.Paiming.get(0)
                beanPaimingJLangStringBean = beanPaiming.get(0);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (bean != null) {
                // Reads jhrs from the bean again. With a null bean the earlier null value stays.
                beanBeanJhrs = bean.getJhrs();
            }
            // ObjectUtils.isEmpty is true for null and for an empty string, so both show as "-".
            jhrsShowsDash = com.blankj.utilcode.util.ObjectUtils.isEmpty(beanBeanJhrs);
            if ((dirtyFlags & 0x40L) != 0) {
                if (jhrsShowsDash) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The rank text is the first entry when the list has one, otherwise an empty string,
            // so earlier rank text is cleared.
            if (!hasPaiming) {
                // read ("")
                beanPaimingJLangStringBean = ("");
            }
        } else {
            beanPaimingJLangStringBean = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (jhrsShowsDash) {
                // read ("-")
                beanBeanJhrs = ("-");
            }
        } else {
            beanBeanJhrs = null;
        }
        // Traced cases: jhrs "0" gives "-" through the zero test. An empty string or a null jhrs
        // takes the 0x40 path and becomes "-". A jhrs of "35" stays "35".
        if ((dirtyFlags & 0x28L) != 0) {
            // read TextUtils.equals("0", bean.jhrs) ? ("-") : bean.jhrs
            tvLabelAndroidStringStringJhrs = beanJhrsIsZero ? ("-") : beanBeanJhrs;
        }
        // Views are written only for groups that changed, so a change to year alone touches only
        // tvPlanCount.
        if ((dirtyFlags & 0x30L) != 0) {
            this.llSchoolInfo.setVisibility(booleanSafeUnboxVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanCount, stringFormatYearAppend);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, beanBeanName);
            TextViewBindingAdapter.setText(this.tvCollegeCode, beanCollege_code);
            TextViewBindingAdapter.setText(this.tvSchoolType, beanSchoolType);
            this.tvSchoolType.setVisibility(tvSchoolTypeVISIBLEBeanShowSchoolTypeVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvLocation, beanLocation);
            TextViewBindingAdapter.setText(this.tvRank, beanPaimingJLangStringBean);
            TextViewBindingAdapter.setText(this.tvLevelText, stringValueOfBeanIs985ShowSchoolTypeTruePc);
            TextViewBindingAdapter.setText(this.tvLabel, tvLabelAndroidStringStringJhrs);
            this.flClick.setVisibility(flClickVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // One wrapper, and so one debouncer, serves the whole row, tvGl and the rank frame.
            this.rlItem.setOnClickListener(clickListenerOnClickClickListener);
            this.tvGl.setOnClickListener(clickListenerOnClickClickListener);
            this.flClick.setOnClickListener(clickListenerOnClickClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the selected bit or the invalidate-all bit reaches this write.
            this.tvGl.setVisibility(tvGlBooleanViewGONEViewVISIBLE);
        }
    }

    // listener
    public static class DebouncedClickListener implements android.view.View.OnClickListener {
        /**
         * Must be non-null when a click arrives. In this binding, the wrapper is attached only
         * after withListener has received a non-null callback.
         */
        private com.prinetra.university.common_work.binding.ClickCallback listener;
        /**
         * Belongs to this wrapper instance, so its state lasts as long as the binding reuses the
         * wrapper.
         */
        private ClickDebouncer debouncer = new ClickDebouncer();

        /**
         * Returns this for a non-null callback and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public DebouncedClickListener withListener(com.prinetra.university.common_work.binding.ClickCallback listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View view) {
            // The callback runs only for clicks the debouncer accepts. SensorsDataAutoTrackHelper
            // records every click, accepted or not.
            if (debouncer.isValidClick(view)) {
                this.listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
