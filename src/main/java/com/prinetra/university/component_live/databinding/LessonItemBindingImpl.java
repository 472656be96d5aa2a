/*
 * Binds one lesson list item: a LessonBean fills the cover image, the text fields and the live and
 * replay panels, and a ClickCallback becomes a debounced click listener on the row root. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the bits and refreshes only the views whose inputs changed. The bits are shared
 * between the setters and the binding pass, and they are read or written under the instance lock.
 * A lesson whose status is LIVING shows the living panel and hides the replay panel; any other
 * status, or no lesson, does the reverse.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LessonItemBindingImpl extends LiveItemLessonRecommendBinding  {

    /**
     * Both are null because this layout has no included layouts and no views kept only by id, so
     * every entry of the bindings array is a bound view.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout lessonRoot;
    @androidx.annotation.NonNull
    private final android.widget.ImageView coverImage;
    @androidx.annotation.NonNull
    private final android.widget.TextView typeView;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    private final android.widget.TextView teacherView;
    @androidx.annotation.NonNull
    private final android.widget.TextView priceView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout livingLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView numberView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout replayLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView dateView;
    // listeners
    private DebouncedClickListener mClickListener;

    public LessonItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the views under root into a ten-slot array, indexed 0 to 9, which the private
        // constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The indexes must match the layout's binding order: 0 is the row root, 1 the cover and 9
        // the date text. A mismatch fails here with a ClassCastException.
        this.lessonRoot = (android.widget.LinearLayout) bindings[0];
        this.lessonRoot.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.teacherView = (android.widget.TextView) bindings[4];
        this.teacherView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.livingLayout = (android.widget.LinearLayout) bindings[6];
        this.livingLayout.setTag(null);
        this.numberView = (android.widget.TextView) bindings[7];
        this.numberView.setTag(null);
        this.replayLayout = (android.widget.LinearLayout) bindings[8];
        this.replayLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[9];
        this.dateView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll schedules the first full
        // pass, so the views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind pass is still owed, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // ignored. A value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (LiveRequestCodes.CLICK_HANDLER == variableId) {
            setClickHandler((ClickCallback) variable);
        }
        else if (LiveRequestCodes.LESSON == variableId) {
            setLesson((LessonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4 rather than ORing it in. 0x4 lies inside both the
                // listener mask 0x5 and the lesson mask 0x6, so the next pass refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so only the setters ever
        // mark this binding dirty.
        return false;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 passes the listener mask 0x5 but not the lesson mask 0x6, so a new handler
            // rebinds only the row click and not the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LiveRequestCodes.CLICK_HANDLER);
        super.requestRebind();
    }
    @Override
    public void setLesson(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.LessonBean Lesson) {
        this.lesson = Lesson;
        synchronized(this) {
            // 0x2 & 0x5 is 0, so setting a lesson leaves the click listener untouched and only the
            // 0x6 lesson block runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.LESSON);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs while this pass binds
            // sets its bit again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback clickHandler = this.clickHandler;
        com.prinetra.university.common_work.bean.LessonBean lesson = this.lesson;
        java.lang.String LessonImgUrl = null;
        com.prinetra.university.common_work.bean.LessonBean.LESSON_STATUS lessonStatus = null;
        DebouncedClickListener clickListener = null;
        boolean lessonStatusLIVING = false;
        int livingVisibility = 0;
        int replayVisibility = 0;
        java.lang.String stringNumberShow = null;
        java.lang.String LessonCTeacherNameComplete = null;
        java.lang.String LessonCourseTitle = null;
        java.lang.String LessonTypeShow = null;
        java.lang.String LessonDateShow = null;
        java.lang.String LessonPriceShow = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler, clickListener stays null and the root's listener is cleared
                // further down.
                if (clickHandler != null) {
                    // reuse one listener instance across rebinds
                    if (mClickListener == null) {
                        mClickListener = new DebouncedClickListener();
                    }
                    // The handler is non-null here, so bindPresenter returns the shared listener
                    // itself.
                    clickListener = mClickListener.bindPresenter(clickHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null lesson leaves every text null and the status null, and a null status
                // compares as not LIVING.
                if (lesson != null) {
                    stringNumberShow = lesson.getNumberShow();
                    LessonCTeacherNameComplete = lesson.getC_teacher_name_complete();
                    lessonStatus = lesson.getStatus();
                    LessonImgUrl = lesson.getImgUrl();
                    LessonCourseTitle = lesson.getCourse_title();
                    LessonTypeShow = lesson.getTypeShow();
                    LessonDateShow = lesson.getDateShow();
                    LessonPriceShow = lesson.getPriceShow();
                }
                lessonStatusLIVING = lessonStatus == com.prinetra.university.common_work.bean.LessonBean.LESSON_STATUS.LIVING;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (lessonStatusLIVING) {
                        // These bits go only into the local copy; mDirtyFlags was already cleared,
                        // so they do not schedule another pass.
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }
                // Example: status LIVING gives livingVisibility VISIBLE and replayVisibility GONE.
                // Any other status, or a null lesson, gives GONE and VISIBLE.
                livingVisibility = lessonStatusLIVING ? View.VISIBLE : View.GONE;
                replayVisibility = lessonStatusLIVING ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the handler changes or on a full invalidate. A null handler therefore
            // removes a listener that was set earlier.
            this.lessonRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // When 0x6 matches, every lesson view is rewritten together, even if only one
                // getter's value changed.
                BindingAdapters.bindCornerImage(this.coverImage, LessonImgUrl, 0, 10, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, LessonTypeShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, LessonCourseTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, LessonCTeacherNameComplete);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, LessonPriceShow);
            this.livingLayout.setVisibility(livingVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, stringNumberShow);
            this.replayLayout.setVisibility(replayVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, LessonDateShow);
        }
    }
    // Listener Stub Implementations
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private ClickCallback mPresenter;
        /**
         * Returns null for a null presenter, so the caller installs no listener. Otherwise it
         * stores the presenter and returns itself.
         */
        public DebouncedClickListener bindPresenter(ClickCallback presenter) {
            this.mPresenter = presenter;
            if (presenter == null) {
                return null;
            }
            return this;
        }

        /**
         * There is one debouncer per listener instance. Because mClickListener is reused, the row
         * keeps its debounce state across rebinds.
         */
        private ClickDebouncer mDebouncer = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Only clicks accepted by isValidClick reach the presenter. The analytics tracking
            // call below runs for every click, accepted or not.
            if (mDebouncer.isValidClick(v)) {
                mPresenter.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): lesson
        flag 2 (0x4L): null
        flag 3 (0x8L): lesson.status == LIVING ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): lesson.status == LIVING ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): lesson.status == LIVING ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): lesson.status == LIVING ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
