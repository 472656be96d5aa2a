/*
 * Fills one course list item from a CourseBean, a click callback and an integer type. The setters
 * flag 0x1 (course), 0x2 (handler) or 0x4 (type), and invalidateAll sets 0x8. executeBindings
 * takes and clears those bits under the lock, then updates text and the image for course changes,
 * click listeners for handler changes and visibilities for type changes. The type decides which
 * rows show: 0 shows the teacher name, 1 to 3 show the period and update time, 2 and 3 show the
 * learn row, and 2 replaces the course name with the action text. One debounced listener instance
 * is reused across rebinds and attached to three views.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_live.BR;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveItemCourseBindingImpl extends LiveItemCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts. Only tv_start_learn is in VIEW_IDS, at slot 12, because
        // it has an id but no bound expression.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_start_learn, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView courseImage;
    @NonNull
    private final TextView courseName;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView teacherName;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView updateTimeText;
    @NonNull
    private final LinearLayout learnLayout;
    // listeners
    private CourseItemClickListener clickListener;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public LiveItemCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: 0 to 11 for views with bound expressions and 12 for the
        // start-learn view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    private LiveItemCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseImage = (ImageView) bindings[1];
        this.courseImage.setTag(null);
        this.courseName = (TextView) bindings[10];
        this.courseName.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.teacherName = (TextView) bindings[4];
        this.teacherName.setTag(null);
        this.periodText = (TextView) bindings[5];
        this.periodText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.updateTimeText = (TextView) bindings[7];
        this.updateTimeText.setTag(null);
        this.learnLayout = (LinearLayout) bindings[8];
        this.learnLayout.setTag(null);
        this.container.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is set up even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask tested in executeBindings (0x9, 0xa and 0xc), so all
                // three view groups are refreshed.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's bits count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.course == variableId) {
            setCourse((CourseBean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ClickCallback) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ClickCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is set under the lock before requestRebind so that the scheduled pass sees
            // it; 0x2 affects only the click listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable CourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            // 0x1 drives the image and every text field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x4 drives only the visibilities.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setter that runs during the pass
            // sets a bit for the next pass rather than having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals default to null, so a null course clears every text and the image instead of
        // keeping the previous values.
        java.lang.String beanUpdateTimeShow = null;
        com.prinetra.university.component_live.bean.CourseBean course = mCourse;
        ClickCallback handler = mHandler;
        java.lang.String beanPriceShow = null;
        java.lang.String beanPeriodNumberShow = null;
        java.lang.String beanCourseNameShow = null;
        java.lang.Integer type = mType;
        java.lang.String beanCTeacherNameComplete = null;
        java.lang.String beanTypeShow = null;
        java.lang.String beanImgUrl = null;
        java.lang.String beanTitle = null;
        CourseItemClickListener clickListenerValue = null;
        boolean typeOne = false;
        boolean typeThree = false;
        boolean typeTwo = false;
        boolean typeTwoOrOne = false;
        int courseNameVisibility = 0;
        int teacherNameVisibility = 0;
        int actionTextVisibility = 0;
        int learnLayoutVisibility = 0;
        int periodVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0 && course != null) {
                // read course.updateTimeShow
                beanUpdateTimeShow = course.getUpdate_time_show();
                // read course.course_title
                beanTitle = course.getCourse_title();
                // read course.priceShow
                beanPriceShow = course.getPriceShow();
                // read course.periodNumberShow
                beanPeriodNumberShow = course.getPeriodNumberShow();
                // read course.courseNameShow
                beanCourseNameShow = course.getCourseNameShow();
                // read course.c_teacher_name_complete
                beanCTeacherNameComplete = course.getC_teacher_name_complete();
                // read course.imgUrl
                beanImgUrl = course.getImgUrl();
                // read course.typeShow
                beanTypeShow = course.getTypeShow();
        }
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
                // The listener is created on first need and then reused. A null handler leaves
                // clickListenerValue null, so the three views have their listeners removed.
                this.clickListener = ((clickListener) == (null)) ? (new CourseItemClickListener()) : clickListener;
                clickListenerValue = this.clickListener.withHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null type into 0, so an unset type behaves like type 0.
                int typeValue = ViewDataBinding.safeUnbox(type);
                typeOne = typeValue == 1;
                boolean typeZero = typeValue == 0;
                typeThree = typeValue == 3;
                typeTwo = typeValue == 2;

            if ((dirtyFlags & 0xcL) != 0) {
                // Each pair of high bits records which side of a test this pass took, and they are
                // set only in the local copy.
                if(typeOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeTwo) {
                        dirtyFlags |= 0x80L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x40000L;
                }
            }
                // For example, type 0 shows teacherName and courseName and hides actionText, while
                // type 2 hides courseName and shows actionText instead.
                teacherNameVisibility = typeZero ? View.VISIBLE : View.GONE;
                actionTextVisibility = typeTwo ? View.VISIBLE : View.GONE;
                courseNameVisibility = typeTwo ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The learn row is shown for types 2 and 3, and typeTwoOrOne is true for types 1
                // and 2.
                boolean typeThreeOrTwo = typeThree ? true : typeTwo;
                typeTwoOrOne = typeOne ? true : typeTwo;

            if((dirtyFlags & 0xcL) != 0) {
                if(typeThreeOrTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeTwoOrOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // For example, type 3 makes typeThreeOrTwo true, so learnLayout is VISIBLE, while
                // type 1 gives GONE.
                learnLayoutVisibility = typeThreeOrTwo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // any type except 0
                boolean typeThreeTwoOrOne = typeTwoOrOne ? true : typeThree;

            if((dirtyFlags & 0xcL) != 0) {
                if(typeThreeTwoOrOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // This is true only for types 1, 2 and 3. Type 0, a null type and any other
                // number, such as 5, hide the period and update-time rows.
                periodVisibility = typeThreeTwoOrOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The same listener, or null, is set on the root, the container and the action
                // text, so a tap on any of them reaches the handler.
                this.rootLayout.setOnClickListener(clickListenerValue);
                this.container.setOnClickListener(clickListenerValue);
                this.actionText.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdapters.bindCornerImage(this.courseImage, beanImgUrl, 0, 10, false);
                TextViewBindingAdapter.setText(this.courseName, beanCourseNameShow);
                TextViewBindingAdapter.setText(this.typeText, beanTypeShow);
                TextViewBindingAdapter.setText(this.titleText, beanTitle);
                TextViewBindingAdapter.setText(this.teacherName, beanCTeacherNameComplete);
                // Only periodText goes through DataBindingCommonUtil.setTextHtml_htjy instead of
                // the plain text setter.
                DataBindingCommonUtil.setTextHtml_htjy(this.periodText, beanPeriodNumberShow);
                TextViewBindingAdapter.setText(this.priceText, beanPriceShow);
                TextViewBindingAdapter.setText(this.updateTimeText, beanUpdateTimeShow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.courseName.setVisibility(courseNameVisibility);
                this.teacherName.setVisibility(teacherNameVisibility);
                this.periodText.setVisibility(periodVisibility);
                // updateTimeText shares periodVisibility, so the two rows are shown or hidden
                // together.
                this.updateTimeText.setVisibility(periodVisibility);
                this.learnLayout.setVisibility(learnLayoutVisibility);
                this.actionText.setVisibility(actionTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class CourseItemClickListener implements android.view.View.OnClickListener{
        /**
         * The callback currently attached, replaced whenever the handler changes.
         */
        private ClickCallback value;
        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        public CourseItemClickListener withHandler(ClickCallback value) {
            this.value = value;
            // A null callback yields a null listener, which clears the views' click handling.
            return value == null ? null : this;
        }
        
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // Only clicks that the debouncer accepts reach the callback, while the tracking call
            // below runs for every click.
            if (clickDebouncer.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
