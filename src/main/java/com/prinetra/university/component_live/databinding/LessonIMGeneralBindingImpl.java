/*
 * Binds a lesson bean's observable fields onto a frame holding five text views: teacher name,
 * update time, period, play count and a concern toggle. Either setBean or a change in one of the
 * four registered observable fields sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and reads only the chains whose bits are set.
 * It pushes text, visibility, selected state and a click listener to the views. mDirtyFlags is
 * shared by the setters, the change callbacks and the binding pass, so each of them reads or
 * writes it under the instance lock.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LessonIMGeneralBindingImpl extends LessonGeneralBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to collect,
     * and every bound view comes from a slot of the bindings array.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    private final android.widget.TextView teacherNameView;
    @androidx.annotation.NonNull
    private final android.widget.TextView updateTimeView;
    @androidx.annotation.NonNull
    private final android.widget.TextView periodView;
    @androidx.annotation.NonNull
    private final android.widget.TextView playCountView;
    @androidx.annotation.NonNull
    private final android.widget.TextView concernView;
    /**
     * Created the first time a non-null click callback is bound and reused after that, so a new
     * callback only swaps the target inside the same listener.
     */
    private com.prinetra.university.component_live.databinding.LessonIMGeneralBindingImpl.CommonClickListener clickListener;
    // flag 0 (0x1L): bean.lessonIMBean
    // flag 1 (0x2L): bean.concernStatus
    // flag 2 (0x4L): bean.commonClick
    // flag 3 (0x8L): bean.concernShow
    // flag 4 (0x10L): bean
    // flag 5 (0x20L): null
    // flags 6, 7 (0x40L, 0x80L): bean.lessonIMBean.get.course_info.bofangNum > 0 ? VISIBLE : GONE
    // flags 8, 9 (0x100L, 0x200L): bean.lessonIMBean.get.periodNum > 0 ? VISIBLE : GONE
    private long mDirtyFlags = -1L;

    public LessonIMGeneralBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six views are collected into the bindings array, indices 0 to 5, which the private
        // constructor casts in order to the frame and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LessonIMGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                );
        this.rootView = ((android.widget.FrameLayout) bindings[0]);
        // Each tag is cleared once its view has been picked up from the bindings array; setRootTag
        // then links the root view back to this binding.
        this.rootView.setTag(null);
        this.teacherNameView = ((android.widget.TextView) bindings[1]);
        this.teacherNameView.setTag(null);
        this.updateTimeView = ((android.widget.TextView) bindings[2]);
        this.updateTimeView.setTag(null);
        this.periodView = ((android.widget.TextView) bindings[3]);
        this.periodView.setTag(null);
        this.playCountView = ((android.widget.TextView) bindings[4]);
        this.playCountView.setTag(null);
        this.concernView = ((android.widget.TextView) bindings[5]);
        this.concernView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20, so the first executeBindings runs every branch even when no bean
        // has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-views bit left by invalidateAll, means the views
            // still lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets variables by id can tell this layout
        // does not use it.
        if (LiveRequestCodes.bean == variableId) {
            setBean((com.prinetra.university.component_live.viewbean.LessonIMGeneralBindBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.component_live.viewbean.LessonIMGeneralBindBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // 0x10 marks the bean itself as replaced; the masks 0x31, 0x32, 0x34 and 0x38 in
            // executeBindings all include it, so a new bean rereads all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(LiveRequestCodes.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLessonIMBeanPeriodShow = null;
        boolean beanLessonIMBeanPeriodNumInt0 = false;
        boolean beanLessonIMBeanCourseInfoInt0 = false;
        java.lang.String beanConcernShow = null;
        java.lang.Boolean beanConcernStatusGet = null;
        androidx.databinding.ObservableField<com.prinetra.university.component_live.bean.LessonIMBean> beanLessonIMBean1 = null;
        com.prinetra.university.component_live.bean.CourseBean beanLessonIMBeanCourseInfo = null;
        java.lang.String beanLessonIMBeanBofangShow = null;
        androidx.databinding.ObservableField<java.lang.String> beanConcernShow1 = null;
        int beanLessonIMBeanPeriodNumInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> beanConcernStatus = null;
        int beanLessonIMBeanCourseInfoBofangNumInt0ViewVISIBLEViewGONE = 0;
        java.lang.String beanLessonIMBeanUpdate_time_show = null;
        int beanLessonIMBeanCourseInfoBofangNum = 0;
        com.prinetra.university.component_live.viewbean.LessonIMGeneralBindBean bean = this.bean;
        androidx.databinding.ObservableField<com.prinetra.university.common_work.binding.ClickCallback> beanCommonClick = null;
        boolean beanConcernStatusBooleanInt0 = false;
        com.prinetra.university.common_work.binding.ClickCallback beanCommonClickGet = null;
        com.prinetra.university.component_live.databinding.LessonIMGeneralBindingImpl.CommonClickListener commonClickGetV = null;
        java.lang.String beanLessonIMBeanC_teacher_name_complete_2 = null;
        int beanLessonIMBeanPeriodNum = 0;
        com.prinetra.university.component_live.bean.LessonIMBean beanLessonIMBeanGet1 = null;

        // 0x3f covers bits 0 to 5; the inner check narrows it to lessonIMBean (0x1), the bean
        // (0x10) or all (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (bean != null) {
                    // read bean.lessonIMBean
                    beanLessonIMBean1 = bean.lessonIMBean;
                }
                // Registering under id 0 routes later changes of this ObservableField to
                // onFieldChange case 0; with a null bean the field stays null and the earlier
                // registration is dropped.
                updateRegistration(0, beanLessonIMBean1);


                if (beanLessonIMBean1 != null) {
                    // read bean.lessonIMBean.get
                    beanLessonIMBeanGet1 = beanLessonIMBean1.get();
                }


                // Each link of the chain is null-checked, so a null bean, field or value leaves
                // every text null and both counts at 0, which hides the period and play-count
                // views.
                if (beanLessonIMBeanGet1 != null) {
                    // read bean.lessonIMBean.get.course_info
                    beanLessonIMBeanCourseInfo = beanLessonIMBeanGet1.getCourse_info();
                    // read bean.lessonIMBean.get.periodNum
                    beanLessonIMBeanPeriodNum = beanLessonIMBeanGet1.getPeriodNum();
                    // read bean.lessonIMBean.get.c_teacher_name_complete_2
                    beanLessonIMBeanC_teacher_name_complete_2 = beanLessonIMBeanGet1.getC_teacher_name_complete_2();
                    // read bean.lessonIMBean.get.periodShow
                    beanLessonIMBeanPeriodShow = beanLessonIMBeanGet1.getPeriodShow();
                    // read bean.lessonIMBean.get.update_time_show
                    beanLessonIMBeanUpdate_time_show = beanLessonIMBeanGet1.getUpdate_time_show();
                }


                // A null course_info leaves bofangNum at 0 and bofangShow null even when the rest
                // of the lesson data is present.
                if (beanLessonIMBeanCourseInfo != null) {
                    // read bean.lessonIMBean.get.course_info.bofangNum
                    beanLessonIMBeanCourseInfoBofangNum = beanLessonIMBeanCourseInfo.getBofangNum();
                    // read bean.lessonIMBean.get.course_info.bofangShow
                    beanLessonIMBeanBofangShow = beanLessonIMBeanCourseInfo.getBofangShow();
                }


                // read bean.lessonIMBean.get.periodNum > 0
                beanLessonIMBeanPeriodNumInt0 = (beanLessonIMBeanPeriodNum) > (0);
                // Worked case: periodNum 3 makes periodView VISIBLE, while 0 or any negative count
                // makes it GONE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(beanLessonIMBeanPeriodNumInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read bean.lessonIMBean.get.periodNum > 0 ? VISIBLE : GONE
                beanLessonIMBeanPeriodNumInt0ViewVISIBLEViewGONE = ((beanLessonIMBeanPeriodNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read bean.lessonIMBean.get.course_info.bofangNum > 0
                beanLessonIMBeanCourseInfoInt0 = (beanLessonIMBeanCourseInfoBofangNum) > (0);
                // Worked case: bofangNum 120 makes playCountView VISIBLE, while 0, a negative
                // count or a missing course_info makes it GONE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(beanLessonIMBeanCourseInfoInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read bean.lessonIMBean.get.course_info.bofangNum > 0 ? VISIBLE : GONE
                beanLessonIMBeanCourseInfoBofangNumInt0ViewVISIBLEViewGONE = ((beanLessonIMBeanCourseInfoInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x32 selects concernStatus (0x2), the bean or all, so this branch is skipped when only
        // other fields changed.
        if ((dirtyFlags & 0x32L) != 0) {



                if (bean != null) {
                    // read bean.concernStatus
                    beanConcernStatus = bean.concernStatus;
                }
                // Id 1 ties this field's changes to onFieldChange case 1.
                updateRegistration(1, beanConcernStatus);


                // A null field or a null value leaves beanConcernStatusGet null, and safeUnbox
                // turns that into false, so concernView ends up not selected.
                if (beanConcernStatus != null) {
                    // read bean.concernStatus.get
                    beanConcernStatusGet = beanConcernStatus.get();
                }


                // unbox bean.concernStatus.get, null counts as false
                beanConcernStatusBooleanInt0 = safeUnbox(beanConcernStatusGet);
        }
        // 0x34 selects commonClick (0x4), the bean or all.
        if ((dirtyFlags & 0x34L) != 0) {



                if (bean != null) {
                    // read bean.commonClick
                    beanCommonClick = bean.commonClick;
                }
                updateRegistration(2, beanCommonClick);


                if (beanCommonClick != null) {
                    // read bean.commonClick.get
                    beanCommonClickGet = beanCommonClick.get();
                }


                // With no callback, commonClickGetV stays null and the later
                // setOnClickListener(null) removes any earlier listener from concernView.
                if (beanCommonClickGet != null) {
                        if (clickListener == null) {
                            clickListener = new com.prinetra.university.component_live.databinding.LessonIMGeneralBindingImpl
                                .CommonClickListener();
                        }
                    // bind stores the new callback in the shared listener and returns that same
                    // listener.
                    commonClickGetV = clickListener.bind(beanCommonClickGet);
                }
        }
        // 0x38 selects concernShow (0x8), the bean or all; a null field or value leaves the
        // concern text null.
        if ((dirtyFlags & 0x38L) != 0) {



                if (bean != null) {
                    // read bean.concernShow
                    beanConcernShow1 = bean.concernShow;
                }
                updateRegistration(3, beanConcernShow1);


                if (beanConcernShow1 != null) {
                    // read bean.concernShow.get
                    beanConcernShow = beanConcernShow1.get();
                }
        }

        // All view writes come after all reads, and each one reuses the mask of its read branch,
        // so views whose source did not change are not touched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.concernView.setOnClickListener(commonClickGetV);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The selected state comes from concernStatus, with false when the status is missing.
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.concernView, beanConcernStatusBooleanInt0);
        }
        // One lessonIMBean change can alter every value below, so all six writes for it run
        // together under one mask.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodView, beanLessonIMBeanPeriodShow);
            this.periodView.setVisibility(beanLessonIMBeanPeriodNumInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCountView, beanLessonIMBeanBofangShow);
            this.playCountView.setVisibility(beanLessonIMBeanCourseInfoBofangNumInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, beanLessonIMBeanC_teacher_name_complete_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeView, beanLessonIMBeanUpdate_time_show);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concernView, beanConcernShow);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already falls inside every mask in
                // executeBindings and other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeLessonIMBean(androidx.databinding.ObservableField<com.prinetra.university.component_live.bean.LessonIMBean> LessonIMBean, int fieldId) {
        // Only whole-value notifications with fieldId _all set the bit; any other property id
        // returns false, so no rebind follows from it.
        if (fieldId == LiveRequestCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeConcernStatus(androidx.databinding.ObservableField<java.lang.Boolean> ConcernStatus, int fieldId) {
        if (fieldId == LiveRequestCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeCommonClick(androidx.databinding.ObservableField<com.prinetra.university.common_work.binding.ClickCallback> CommonClick, int fieldId) {
        if (fieldId == LiveRequestCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeConcernShow(androidx.databinding.ObservableField<java.lang.String> ConcernShow, int fieldId) {
        if (fieldId == LiveRequestCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 lessonIMBean, 1 concernStatus, 2
        // commonClick, 3 concernShow; returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLessonIMBean((androidx.databinding.ObservableField<com.prinetra.university.component_live.bean.LessonIMBean>) object, fieldId);
            case 1 :
                return onChangeConcernStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCommonClick((androidx.databinding.ObservableField<com.prinetra.university.common_work.binding.ClickCallback>) object, fieldId);
            case 3 :
                return onChangeConcernShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Wraps the bean's ClickCallback in a debounce check; the binding keeps a single instance and
     * rebinds it whenever the callback changes.
     */
    public static class CommonClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback value;
        private ClickDebouncer clickGuard = new ClickDebouncer();
        public com.prinetra.university.component_live.databinding.LessonIMGeneralBindingImpl.CommonClickListener bind(com.prinetra.university.common_work.binding.ClickCallback value) {
            this.value = value;
            // A null callback yields null, so the caller sets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The debouncer filters clicks before they reach the callback, while trackViewOnClick
            // below runs for every click, including rejected ones.
            if (clickGuard.isValidClick(view)) {
                this.value.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
