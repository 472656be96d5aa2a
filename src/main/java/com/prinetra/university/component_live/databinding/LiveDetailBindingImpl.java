/*
 * Binds a course bean, a lesson bean, a title bean, a page title and a click callback to the live
 * course detail screen and its two included layouts, a title bar and a course summary. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the lock, updates only the views whose inputs changed, then runs the
 * two included bindings. The click callback is wrapped in one reused, debounced listener shared by
 * the header, tvFirst and tvFourth. The header is shown while the lesson status is TOLIVE or
 * LIVING and hidden otherwise.
 */
package com.prinetra.university.component_live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.BR;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.viewbean.CourseGeneralBindBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Dirty bits are 0x1 for a title bar change, 0x2 for courseBean, 0x4 for lessonBean, 0x8 for
 * titleBean, 0x10 for the handler, 0x20 for pageTitle and 0x40 for invalidate-all. Each view group
 * tests its input bit together with 0x40; for example, mask 0x42 covers the course fields.
 */
public class LiveDetailBindingImpl extends ActivityLiveVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are sixteen binding slots. Slot 0, the root RelativeLayout, includes the title bar
        // into slot 10, and slot 1, the content LinearLayout, includes the course summary into
        // slot 11. This is why the constructor reads them from bindings[10] and bindings[11].
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(
            0,
            new String[] {"title_bar_bind"},
            new int[] {10},
            new int[] {R.layout.title_bar_bind});
        INCLUDES.setIncludes(
            1,
            new String[] {"live_detail_course_general"},
            new int[] {11},
            new int[] {com.prinetra.university.component_live.R.layout.live_detail_course_general});
        // Views that have ids but no bound expressions are mapped to slots 12 to 15, so
        // mapBindings can still pass them to the superclass constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prinetra.university.component_live.R.id.iv_background, 12);
        VIEW_IDS.put(com.prinetra.university.component_live.R.id.tabLayout, 13);
        VIEW_IDS.put(com.prinetra.university.component_live.R.id.viewpager, 14);
        VIEW_IDS.put(com.prinetra.university.component_live.R.id.ll_bottom, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final LiveDetailCourseGeneralBinding courseGeneral;
    @NonNull
    private final ImageView courseImage;
    // listeners
    private LiveDetailClickListener clickListener;
    /**
     * Every bit is set until the constructor calls invalidateAll, which replaces the value with
     * 0x40 alone.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public LiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array indexed by the
        // slot numbers above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    private LiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is the title bar binding, and
        // its changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[6]
            , (SlidingTabLayout) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ViewPager) bindings[14]
            );
        this.ivSecondary.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.courseGeneral = (LiveDetailCourseGeneralBinding) bindings[11];
        // Registering the summary as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.courseGeneral);

        this.courseImage = (ImageView) bindings[2];
        this.courseImage.setTag(null);
        this.rlHeader.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask tested in executeBindings (0x42, 0x44, 0x48, 0x50 and
                // 0x60), so every view group is refreshed.
                this.dirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they are invalidated here explicitly;
        // executeBindings runs them at its end.
        this.titleBar.invalidateAll();
        this.courseGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding still has changes that
            // have not been applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (courseGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        courseGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and the handler id goes to setViewModel. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.courseBean == variableId) {
            setCourseBean((CourseBean) variable);
        }
        else if (BR.lessonBean == variableId) {
            setLessonBean((LessonBean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else if (BR.handler == variableId) {
            setViewModel((ClickCallback) variable);
        }
        else if (BR.pageTitle == variableId) {
            setPageTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickCallback ViewModel) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property observers, then request a rebind. The bit is set before requestRebind so that
        // the scheduled pass sees it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 drives the click listeners through mask 0x50.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCourseBean(@Nullable CourseBean CourseBean) {
        this.courseBean = CourseBean;
        synchronized(this) {
            // 0x2 drives the course texts, both images, the enshrine drawable and the summary bean
            // through mask 0x42.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseBean);
        super.requestRebind();
    }
    @Override
    public void setLessonBean(@Nullable LessonBean LessonBean) {
        this.lessonBean = LessonBean;
        synchronized(this) {
            // 0x4 drives header visibility and tvSecond's text through mask 0x44.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lessonBean);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        this.pageTitle = PageTitle;
        synchronized(this) {
            // 0x20 drives only tvFourth's text.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // 0x8 pushes the title bean into the title bar.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(TitleBarBinding DataBean, int fieldId) {
        // Only a whole-object notification (BR._all) is recorded, as bit 0x1. Notifications for
        // single fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null bean sets null text and images on its views
        // rather than leaving the earlier values.
        String beanCourseTitleShow = null;
        CourseBean courseBean = this.courseBean;
        String beanPriceShow = null;
        boolean beanIsEnshrine = false;
        LessonBean lessonBean = this.lessonBean;
        CourseGeneralBindBean beanCreateBeanCourseBean = null;
        TitleCommonBean titleBean = this.titleBean;
        String beanEnshrineShow = null;
        ClickCallback viewModel = this.viewModel;
        LessonBean.LESSON_STATUS beanStatus = null;
        String beanImgUrl = null;
        boolean lessonStatusToLive = false;
        String pageTitle = this.pageTitle;
        Drawable enshrineDrawable = null;
        String lessonCourseTitleShow = null;
        LiveDetailClickListener clickListenerValue = null;
        int headerVisibility = 0;

        if ((dirtyFlags & 0x42L) != 0) {
            // When courseBean is null, these reads are skipped and beanIsEnshrine stays false, so
            // the not-colleted drawable is chosen.
            if (courseBean != null) {
                // read courseBean.priceShow
                beanPriceShow = courseBean.getPriceShow();
                // read courseBean.course_title
                beanCourseTitleShow = courseBean.getCourse_title();
                // read courseBean.enshrineShow
                beanEnshrineShow = courseBean.getEnshrineShow();
                // read courseBean.imgUrl
                beanImgUrl = courseBean.getImgUrl();
                // read courseBean.isEnshrine()
                beanIsEnshrine = courseBean.isEnshrine();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                // Bits 0x80 and 0x100 record which drawable branch this pass took. They are set
                // only in the local copy.
                if(beanIsEnshrine) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // The summary gets a new CourseGeneralBindBean built from courseBean on every course
            // change, and the call is made even when courseBean is null.
            beanCreateBeanCourseBean = CourseGeneralBindBean.createBean(courseBean);
            // The drawable is resolved with tvFirst's context and is shown to the left of the
            // enshrine text.
            enshrineDrawable = beanIsEnshrine
                    ? AppCompatResources.getDrawable(tvFirst.getContext(), com.prinetra.university.component_live.R.drawable.live_ic_colleted)
                    : AppCompatResources.getDrawable(tvFirst.getContext(), com.prinetra.university.component_live.R.drawable.live_ic_not_colleted);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (lessonBean != null) {
                // read lessonBean.course_title_show
                lessonCourseTitleShow = lessonBean.getCourse_title_show();
                // read lessonBean.status
                beanStatus = lessonBean.getStatus();
            }

            // read lessonBean.status == LESSON_STATUS.TOLIVE
            lessonStatusToLive = beanStatus == LessonBean.LESSON_STATUS.TOLIVE;

            if((dirtyFlags & 0x44L) != 0) {
                // 0x1000 marks TOLIVE and 0x800 marks any other status; the LIVING check below
                // depends on 0x800.
                if(lessonStatusToLive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                // The listener object is created once and reused, and only its handler is swapped.
                // If viewModel is null, clickListenerValue stays null and the three views below
                // lose their listeners.
                this.clickListener = ((clickListener) == (null)) ? (new LiveDetailClickListener()) : clickListener;
                clickListenerValue = this.clickListener.withHandler(viewModel);
        }

        // LIVING is only checked when the lesson is not waiting to go live
        boolean lessonStatusLiving = (dirtyFlags & 0x800L) != 0 && beanStatus == LessonBean.LESSON_STATUS.LIVING;
        if ((dirtyFlags & 0x44L) != 0) {
            // For example, status LIVING makes lessonStatusToLive false, so 0x800 is set,
            // lessonStatusLiving is true and the header is VISIBLE. A null status or any other
            // status gives GONE.
            boolean showHeader = lessonStatusToLive ? true : lessonStatusLiving;
            if((dirtyFlags & 0x44L) != 0) {
                if(showHeader) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The title bar's own binding applies this bean when it runs at the end of this
                // method.
                this.titleBar.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The same image URL feeds both ivSecondary and courseImage.
            BindingAdapters.bindImageUrl(this.ivSecondary, beanImgUrl, 0);
            this.courseGeneral.setCourse(beanCreateBeanCourseBean);
            BindingAdapters.bindImageUrl(this.courseImage, beanImgUrl, 0);
            TextViewBindingAdapter.setDrawableLeft(this.tvFirst, enshrineDrawable);
            TextViewBindingAdapter.setText(this.tvFirst, beanEnshrineShow);
            TextViewBindingAdapter.setText(this.tvThird, beanPriceShow);
            TextViewBindingAdapter.setText(this.tvFifth, beanCourseTitleShow);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same listener instance, or null, goes to all three clickable views.
            this.rlHeader.setOnClickListener(clickListenerValue);
            this.tvFirst.setOnClickListener(clickListenerValue);
            this.tvFourth.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // Header visibility is applied only when the lesson input changed, so a rebind
                // caused only by the course leaves it as it was.
                this.rlHeader.setVisibility(headerVisibility);
                TextViewBindingAdapter.setText(this.tvSecond, lessonCourseTitleShow);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // tvFourth shows the page title and is also one of the clickable views.
                TextViewBindingAdapter.setText(this.tvFourth, pageTitle);
        }
        // The included bindings run after this layout's views, so they pick up the title bean and
        // summary bean set above.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.courseGeneral);
    }
    // Listener Stub Implementations
    public static class LiveDetailClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current callback, which is replaced each time the handler is rebound.
         */
        private ClickCallback value;
        /**
         * Each listener owns one debouncer, and the three views sharing this listener share that
         * instance.
         */
        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        public LiveDetailClickListener withHandler(ClickCallback value) {
            this.value = value;
            // Returning null for a null callback makes the binding clear the views' listeners
            // instead of attaching one with no callback.
            return value == null ? null : this;
        }
        
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks that the debouncer rejects are not forwarded, but the tracking call below
            // runs for every click, accepted or not.
            if (clickDebouncer.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
