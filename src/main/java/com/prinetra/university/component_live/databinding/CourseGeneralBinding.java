/*
 * Binds a CourseGeneralBindBean to a frame that holds five text views. Four of them show text from
 * one CourseBean, and the third and fourth are hidden when their counts are not positive. The
 * fifth view gets its selected state, label and click handler from separate observable fields.
 * Setting the bean, or a change in any of its four watched observables, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * rewrites only the view groups whose masks match. The nested listener puts a debouncer in front
 * of the current click callback and is reused across rebinds.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.viewbean.CourseGeneralBindBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Dirty bits: 0x1 is concernStatus, 0x2 commonClick, 0x4 concernShow, 0x8 courseBean, 0x10 the
 * course variable itself, and 0x20 a full invalidation.
 */
public class CourseGeneralBinding extends LiveDetailCourseGeneralBinding {

    /**
     * Both tables are null, so there are no included layouts and no id-only views; mapBindings
     * collects only the tagged views at indices 0 to 5.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView1;
    @androidx.annotation.NonNull
    private final TextView mboundView2;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    @androidx.annotation.NonNull
    private final TextView mboundView5;
    /**
     * Kept between rebinds so the debouncer inside it keeps its state when the callback is
     * swapped. It is created lazily on the first non-null callback.
     */
    private DebouncedClickListener mOldCommonClickCom;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x20 and the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public CourseGeneralBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects six tagged views from the inflated tree into an array indexed by binding tag;
        // the private constructor then unpacks that array into the final view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CourseGeneralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching ids 0 to 3 used by updateRegistration in
        // executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view has been captured in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even if setCourse is never
        // called; with no bean, the views get null text and the third and fourth are GONE.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (LiveRequestCodes.CODE_28 == variableId) {
            setCourse((CourseGeneralBindBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 alone is part of every mask in executeBindings
            // (0x31, 0x32, 0x34, 0x38), so each view group is rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCourseConcernStatus((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeCourseCommonClick((ObservableField<ClickCallback>) object, fieldId);
            case 2:
                return onChangeCourseConcernShow((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCourseCourseBean((ObservableField<CourseBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourseConcernStatus(ObservableField<Boolean> CourseConcernStatus, int fieldId) {
        // Only notifications whose field id equals LiveRequestCodes.CODE_0 set the bit and return
        // true; other field ids are ignored.
        if (fieldId == LiveRequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCourseCommonClick(ObservableField<ClickCallback> CourseCommonClick, int fieldId) {
        // Same rule, but sets 0x2, which only the mask 0x32 reads: rebuilding the fifth view's
        // click listener.
        if (fieldId == LiveRequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCourseConcernShow(ObservableField<String> CourseConcernShow, int fieldId) {
        // Sets 0x4, which only the mask 0x34 reads, so a label change rewrites just the fifth
        // view's text.
        if (fieldId == LiveRequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCourseCourseBean(ObservableField<CourseBean> Course_CourseBean, int fieldId) {
        // Sets 0x8, which only the mask 0x38 reads: the four CourseBean-driven text views and
        // their visibility.
        if (fieldId == LiveRequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCourse(@androidx.annotation.Nullable CourseGeneralBindBean Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners registered on this binding that the course property changed, then
        // schedules a rebind instead of binding at once.
        notifyPropertyChanged(LiveRequestCodes.CODE_28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock. A setter that runs during
        // binding then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null, 0 or false, which is exactly what a view receives when
        // the bean or a nested field is null.
        CourseGeneralBindBean courseValue = mCourse;
        int Course_courseBeanGetPeriodNumJavaLangIntegerPeriodExists = 0;
        java.lang.String courseConcernShowGet = null;
        java.lang.Boolean courseConcernStatusGetJavaLangBooleanFalse = null;
        int Course_courseBeanGetTotalNumJavaLangIntegerTotalExists = 0;
        java.lang.String courseCourseBeanGetPeriodShow = null;
        ClickCallback commonClickCom = null;
        int booleanBlockLineNull1ViewVISIBLEViewGONE = 0;
        java.lang.String courseCourseBeanGetUpdateTimeShowJavaLangStringNull = null;
        int booleanBlockLineNull2ViewVISIBLEViewGONE = 0;
        java.lang.String courseCourseBeanGetCTeacherNameComplete2JavaLangStringNull = null;
        java.lang.String courseCourseBeanGetTotalShowTotalTotalEpisodes = null;
        DebouncedClickListener commonClickComJavaLangObjectNullCommonClickComNewDebouncedClickListener = null;
        boolean androidDatabindingCollectionDynamicUtilGetFromListOfBooleanCourseConcernStatusGetIndex0 = false;

        // Runs for 0x1, 0x10 or 0x20: a changed concern status, a new bean, or a full
        // invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> CourseConcernStatus = null;
            if (courseValue != null) {
                // read Course.concernStatus
                CourseConcernStatus = courseValue.concernStatus;
            }
            // Points slot 0's listener at the current observable; with null, the slot no longer
            // listens to the previous bean's field.
            updateRegistration(0, CourseConcernStatus);


            // A null observable and a null value both end as false after safeUnbox, so in either
            // case the fifth view is set not selected.
            if (CourseConcernStatus != null) {
                // read Course.concernStatus.get()
                courseConcernStatusGetJavaLangBooleanFalse = CourseConcernStatus.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(Course.concernStatus.get())
            androidDatabindingCollectionDynamicUtilGetFromListOfBooleanCourseConcernStatusGetIndex0 = androidx.databinding.ViewDataBinding.safeUnbox(courseConcernStatusGetJavaLangBooleanFalse);
        }
        androidx.databinding.ObservableField<ClickCallback> CourseCommonClick = null;
        // Runs for 0x2, 0x10 or 0x20.
        if ((dirtyFlags & 0x32L) != 0) {
            if (courseValue != null) {
                // read Course.commonClick
                CourseCommonClick = courseValue.commonClick;
            }
            updateRegistration(1, CourseCommonClick);


            if (CourseCommonClick != null) {
                // read Course.commonClick.get()
                commonClickCom = CourseCommonClick.get();
            }
            // When the callback is null the local listener stays null, so the 0x32 block below
            // removes the click listener from the fifth view.
            if (commonClickCom != null) {
                // reuse one listener instance and point it at the current callback
                commonClickComJavaLangObjectNullCommonClickComNewDebouncedClickListener = (((mOldCommonClickCom == null) ? (mOldCommonClickCom = new DebouncedClickListener()) : mOldCommonClickCom).setValue(commonClickCom));
            }
        }
        androidx.databinding.ObservableField<java.lang.String> CourseConcernShow = null;
        // Runs for 0x4, 0x10 or 0x20; only the fifth view's text depends on this value.
        if ((dirtyFlags & 0x34L) != 0) {
            if (courseValue != null) {
                // read Course.concernShow
                CourseConcernShow = courseValue.concernShow;
            }
            updateRegistration(2, CourseConcernShow);


            if (CourseConcernShow != null) {
                // read Course.concernShow.get()
                courseConcernShowGet = CourseConcernShow.get();
            }
        }
        androidx.databinding.ObservableField<com.prinetra.university.component_live.bean.CourseBean> Course_CourseBean = null;
        com.prinetra.university.component_live.bean.CourseBean Course_courseBeanGet = null;
        boolean courseCourseBeanGetPeriodNumJavaLangIntegerPeriodNumGreaterThan0 = false;
        boolean courseCourseBeanGetTotalNumJavaLangIntegerTotalNumGreaterThan0 = false;
        // Runs for 0x8, 0x10 or 0x20; all four course text views are filled from this one
        // CourseBean.
        if ((dirtyFlags & 0x38L) != 0) {
            if (courseValue != null) {
                // read Course.courseBean
                Course_CourseBean = courseValue.courseBean;
            }
            updateRegistration(3, Course_CourseBean);


            if (Course_CourseBean != null) {
                // read Course.courseBean.get()
                Course_courseBeanGet = Course_CourseBean.get();
            }
            // If the bean is null, the four strings stay null and both counts stay 0, which makes
            // both visibility results GONE.
            if (Course_courseBeanGet != null) {
                // read Course.courseBean.getPeriodShow()
                courseCourseBeanGetPeriodShow = Course_courseBeanGet.getPeriodShow();
                // read Course.courseBean.getPeriodNum()
                Course_courseBeanGetPeriodNumJavaLangIntegerPeriodExists = Course_courseBeanGet.getPeriodNum();
                // read Course.courseBean.getUpdate_time_show()
                courseCourseBeanGetUpdateTimeShowJavaLangStringNull = Course_courseBeanGet.getUpdate_time_show();
                // read Course.courseBean.getTotalShow()
                courseCourseBeanGetTotalShowTotalTotalEpisodes = Course_courseBeanGet.getTotalShow();
                // read Course.courseBean.getC_teacher_name_complete_2()
                courseCourseBeanGetCTeacherNameComplete2JavaLangStringNull = Course_courseBeanGet.getC_teacher_name_complete_2();
                // read Course.courseBean.getTotalNum()
                Course_courseBeanGetTotalNumJavaLangIntegerTotalExists = Course_courseBeanGet.getTotalNum();
            }


            // read Course.courseBean.getPeriodNum() > 0
            courseCourseBeanGetPeriodNumJavaLangIntegerPeriodNumGreaterThan0 = (Course_courseBeanGetPeriodNumJavaLangIntegerPeriodExists) > (0);
            // read Course.courseBean.getTotalNum() > 0
            courseCourseBeanGetTotalNumJavaLangIntegerTotalNumGreaterThan0 = (Course_courseBeanGetTotalNumJavaLangIntegerTotalExists) > (0);
            // Bits 0x40 to 0x200 are set only on the local copy and record which branch of each
            // count test was taken; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x38L) != 0) {
                if (courseCourseBeanGetPeriodNumJavaLangIntegerPeriodNumGreaterThan0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (courseCourseBeanGetTotalNumJavaLangIntegerTotalNumGreaterThan0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read Course.courseBean.getPeriodNum() > 0 ? View.VISIBLE : View.GONE
            booleanBlockLineNull1ViewVISIBLEViewGONE = ((courseCourseBeanGetPeriodNumJavaLangIntegerPeriodNumGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            // read Course.courseBean.getTotalNum() > 0 ? View.VISIBLE : View.GONE
            booleanBlockLineNull2ViewVISIBLEViewGONE = ((courseCourseBeanGetTotalNumJavaLangIntegerTotalNumGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: getPeriodNum() returns 3 and getTotalNum() returns 0, so the third view shows
        // its period text as VISIBLE and the fourth becomes GONE. A null bean clears all four
        // texts and hides the third and fourth views.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseCourseBeanGetCTeacherNameComplete2JavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseCourseBeanGetUpdateTimeShowJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseCourseBeanGetPeriodShow);
            this.mboundView3.setVisibility(booleanBlockLineNull1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseCourseBeanGetTotalShowTotalTotalEpisodes);
            this.mboundView4.setVisibility(booleanBlockLineNull2ViewVISIBLEViewGONE);
        }
        // Selected state, click listener and label all target the fifth view but under separate
        // masks, so a concernShow change rewrites only the text.
        if ((dirtyFlags & 0x31L) != 0) {
            DataBindingCommonUtil.setSelected(this.mboundView5, androidDatabindingCollectionDynamicUtilGetFromListOfBooleanCourseConcernStatusGetIndex0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView5.setOnClickListener(commonClickComJavaLangObjectNullCommonClickComNewDebouncedClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseConcernShowGet);
        }
    }

    /**
     * Forwards a click to the current ClickCallback only when the ClickDebouncer accepts it. The
     * binding keeps one instance and retargets it through setValue.
     */
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private ClickCallback value;
        /**
         * Belongs to the listener instance, so its state survives callback swaps for as long as
         * the binding reuses the same listener.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();
        /**
         * Returns this for a non-null callback and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public DebouncedClickListener setValue(ClickCallback value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Clicks the debouncer rejects are not forwarded; the analytics tracking call below
            // runs for every click either way.
            if (clickGuard.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
