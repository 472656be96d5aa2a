/*
 * Concrete binding for a lesson row. It caches the root LinearLayout and four TextViews and
 * records which variables changed as bits in dirtyFlags; executeBindings then copies lesson and
 * title text into the views and installs a click listener. Each setter stores its value, sets its
 * bit (title 0x1, click callback 0x2, lesson 0x4), notifies the property id and requests a rebind.
 * invalidateAll sets 0x8, which every mask in executeBindings includes, so a full invalidation
 * refreshes every view. The nested listener wraps the callback with a debouncer and reports clicks
 * to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveLessonItemBindingImpl extends LiveLessonItemBinding {

    /**
     * No included layouts and no id lookups: the five views are located only through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView courseTitleText;
    @NonNull
    private final TextView statusNameText;
    @NonNull
    private final TextView statusTimeText;
    @NonNull
    private final TextView titleText;
    /**
     * Created lazily and reused across rebinds; a rebind only swaps its handler.
     */
    private LiveLessonItemBindingImpl.LessonItemClickListener mClickListenerClickListener3;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirtyFlags
    private long dirtyFlags = -1L;


    public LiveLessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 are the tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view has been mapped.
        this.rootLayout.setTag(null);
        this.statusNameText = (TextView) bindings[1];
        this.statusNameText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.courseTitleText = (TextView) bindings[3];
        this.courseTitleText.setTag(null);
        this.statusTimeText = (TextView) bindings[4];
        this.statusTimeText.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view returns it.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills the row even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because bits set earlier add nothing once 0x8 is set.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (LiveRequestCodes.CODE_115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (LiveRequestCodes.CODE_14 == variableId) {
            setClickListener((ClickCallback) variable);
        }
        else if (LiveRequestCodes.CODE_81 == variableId) {
            setLesson((LessonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void setClickListener(@Nullable ClickCallback ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only the click bit is marked, so the next pass rewires the listener without touching
            // the texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setLesson(@Nullable LessonBean Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String lessonCourseTitle = null;
        java.lang.String lessonStatusTimeShow = null;
        com.prinetra.university.common_work.binding.ClickCallback clickListener = mClickListener;
        com.prinetra.university.common_work.bean.LessonBean lesson = mLesson;
        LiveLessonItemBindingImpl.LessonItemClickListener clickListenerClickListener3Clauses = null;
        java.lang.Boolean lessonIsLastRecord = null;
        java.lang.String lessonStatusNameOut = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLessonIsLastRecord = false;

        // 0xa is click (0x2) plus full refresh (0x8). With a null callback the listener variable
        // stays null, so the root's click listener is cleared below.
        if (((dirtyFlags & 0xaL) != 0) && (clickListener != null)) {
                clickListenerClickListener3Clauses = (mClickListenerClickListener3 == null) ? (mClickListenerClickListener3 = new LiveLessonItemBindingImpl.LessonItemClickListener()) : mClickListenerClickListener3;
            clickListenerClickListener3Clauses = clickListenerClickListener3Clauses.withHandler(clickListener);
        }
        // 0xc is lesson (0x4) plus full refresh. A null lesson leaves every text null and
        // isLastRecord null, which safeUnbox turns into false.
        if ((dirtyFlags & 0xcL) != 0) {


            if (lesson != null) {
                // read Lesson.course_title
                lessonCourseTitle = lesson.getCourse_title();
                // read Lesson.is_last_record
                lessonIsLastRecord = lesson.getIs_last_record();
                // read Lesson.statusTimeShow
                lessonStatusTimeShow = lesson.getStatusTimeShow();
                // read Lesson.status_name_out
                lessonStatusNameOut = lesson.getStatus_name_out();
            }


            // read ViewDataBinding.safeUnbox(Lesson.is_last_record)
            androidxDatabindingViewDataBindingSafeUnboxLessonIsLastRecord = ViewDataBinding.safeUnbox(lessonIsLastRecord);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListenerClickListener3Clauses);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same selected state, true when the lesson is the last record, is applied to all
            // four TextViews so they switch state together.
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.statusNameText, androidxDatabindingViewDataBindingSafeUnboxLessonIsLastRecord);
            TextViewBindingAdapter.setText(this.statusNameText, lessonStatusNameOut);
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.titleText, androidxDatabindingViewDataBindingSafeUnboxLessonIsLastRecord);
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.courseTitleText, androidxDatabindingViewDataBindingSafeUnboxLessonIsLastRecord);
            TextViewBindingAdapter.setText(this.courseTitleText, lessonCourseTitle);
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.statusTimeText, androidxDatabindingViewDataBindingSafeUnboxLessonIsLastRecord);
            TextViewBindingAdapter.setText(this.statusTimeText, lessonStatusTimeShow);
        }
        // 0x9 is title (0x1) plus full refresh; for example, setTitle alone leaves flags at 0x1,
        // so only this block runs and the lesson texts keep their values.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_115);
        super.requestRebind();
    }

    // Forwards debounced clicks to the handler and reports every click to Sensors analytics.
    public static class LessonItemClickListener implements android.view.View.OnClickListener{
        private ClickCallback handler;
        private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener to
         * clear it; otherwise returns this listener with the new handler.
         */
        public LessonItemClickListener withHandler(ClickCallback handler){
            this.handler = handler;
            if (this.handler == null){
               return null;
            }
            return this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Repeated taps that the debouncer rejects never reach the handler.
            if (clickGuard.isValidClick(arg0)) {
                handler.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
