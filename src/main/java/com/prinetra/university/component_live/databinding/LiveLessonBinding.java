/*
 * Binds one lesson row. Four variables are held in inherited fields: a lesson bean, a title
 * string, an integer position and a click callback. Each setter stores its value, marks a bit in
 * dirtyFlags and requests a rebind, and executeBindings later reads and clears those bits so that
 * only the affected views are updated. Position chooses which sections are visible, the lesson
 * bean fills four text views, the title fills the answer link text, and the callback is wrapped in
 * a debouncing listener on titleView. Flags are read and written under the instance lock, so
 * setters can run while a rebind is pending.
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

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveLessonBinding extends LiveVideoAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 1 for the lesson bean, 2 for the title, 4 for the position, 8 for the
     * callback and 16 for a full refresh. The field starts as all ones until the constructor's
     * invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final LinearLayout lessonInfoLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final RelativeLayout countdownLayout;
    @NonNull
    private final TextView answerLinkText;
    @NonNull
    private final LinearLayout answerLayout;

    /**
     * Created on the first pass that has a non-null callback and reused after that, so a later
     * callback change only swaps its target.
     */
    private LessonClickListener clickListener;

    public LiveLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array. Views with ids land at the slots given in
        // sViewsWithIds, and the others land at the slots named by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    static {
        // Only the countdown start view and the answer link image are found by resource id, at
        // slots 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_countdown_start, 11);
        sViewsWithIds.put(R.id.iv_answerlink, 12);
    }

    private LiveLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 5, 11, 4, 10 and 9 become the inherited view fields. Each cast must match the
        // view type in that slot, or construction fails.
        super(bindingComponent, root, 0, (ImageView)bindings[12], (TextView)bindings[5], (TextView)bindings[11], (TextView)bindings[4], (TextView)bindings[10], (TextView)bindings[9]);
        this.rootView = (RelativeLayout)bindings[0];
        // Tags that served only for lookup are cleared once the views are captured.
        this.rootView.setTag(null);
        this.lessonInfoLayout = (LinearLayout)bindings[1];
        this.lessonInfoLayout.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView)bindings[3];
        this.dateText.setTag(null);
        this.countdownLayout = (RelativeLayout)bindings[6];
        this.countdownLayout.setTag(null);
        this.answerLinkText = (TextView)bindings[7];
        this.answerLinkText.setTag(null);
        this.answerLayout = (LinearLayout)bindings[8];
        this.answerLayout.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        // setRootTag lets the framework find this binding from the root view, and invalidateAll
        // then queues the first full pass.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the bits. For example, right after setTitle the
        // flags are 2 and this returns true.
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable id to its typed setter, and unknown ids return false and change nothing.
     * The casts are unchecked, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (LiveRequestCodes.lessonIM == variableId) {
            setLessonIM((LessonIMBean) variable);
        } else if (LiveRequestCodes.title == variableId) {
            setTitle((String) variable);
        } else if (LiveRequestCodes.position == variableId) {
            setPosition((Integer) variable);
        } else if (LiveRequestCodes.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the full-refresh bit 16, which every section mask in
            // executeBindings includes.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        // Stores the callback and sets bit 8, then notifies observers of the presenter property
        // before scheduling the rebind that reattaches the click listener.
        mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(LiveRequestCodes.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long throttleFirstVersion = 0L;
        int lessonInfoLayoutM = 0;
        int countdownLayoutM = 0;
        int answerLayoutM = 0;
        int titleViewM = 0;
        int priceViewM = 0;
        String lessonIMCourseInfoDateShowLive = null;
        String lessonIMCourseTitle = null;
        LessonClickListener PresenterClickCallbackAndroidxDatabindingViewDataBinding = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            throttleFirstVersion = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass uses one consistent set of values.
        LessonIMBean lessonIM = mLessonIM;
        String title = mTitle;
        Integer position = mPosition;
        ClickCallback Presenter = mPresenter;
        // Mask 17 means the lesson bean changed or a full refresh is due. A null bean, or a bean
        // without course info, leaves the strings null, and those nulls are then passed to the
        // text views.
        if ((throttleFirstVersion & 17L) != 0L) {
            CourseBean lessonIMCourseInfo = null;
            if (lessonIM != null) {
                lessonIMCourseTitle = lessonIM.getCourse_title();
                lessonIMCourseInfo = lessonIM.getCourse_info();
            }
            if (lessonIMCourseInfo != null) {
                lessonIMCourseInfoDateShowLive = lessonIMCourseInfo.getDateShowLive();
            }
        }

        // Example: setPosition(3) alone leaves the flags at 4. Since 4 & 20 is nonzero, visibility
        // is recomputed, while masks 17, 18 and 24 give zero, so the texts and the listener stay
        // as they are.
        if ((throttleFirstVersion & 20L) != 0L) {
            // safeUnbox turns a null position into 0, which matches none of 1 to 4, so a null
            // position shows only lessonInfoLayout.
            int POSITIONAdapter32 = ViewDataBinding.safeUnbox(position);
            boolean POSITIONAdapter32Type3 = POSITIONAdapter32 == 3;
            boolean POSITIONAdapter32Type1 = POSITIONAdapter32 == 1;
            boolean POSITIONAdapter32Type4 = POSITIONAdapter32 == 4;
            boolean POSITIONAdapter32Type2 = POSITIONAdapter32 == 2;
            boolean POSITIONAdapter32Type31 = POSITIONAdapter32 != 3;
            // The bits above 16 record which branch each visibility condition took
            if ((throttleFirstVersion & 20L) != 0) {
                if (POSITIONAdapter32Type3) {
                    throttleFirstVersion |= 256L;
                } else {
                    throttleFirstVersion |= 128L;
                }
            }
            if ((throttleFirstVersion & 20L) != 0) {
                if (POSITIONAdapter32Type1) {
                    throttleFirstVersion |= 4096L;
                } else {
                    throttleFirstVersion |= 2048L;
                }
            }
            if ((throttleFirstVersion & 20L) != 0) {
                if (POSITIONAdapter32Type4) {
                    throttleFirstVersion |= 64L;
                } else {
                    throttleFirstVersion |= 32L;
                }
            }
            if ((throttleFirstVersion & 20L) != 0) {
                if (POSITIONAdapter32Type2) {
                    throttleFirstVersion |= 16384L;
                } else {
                    throttleFirstVersion |= 8192L;
                }
            }
            if ((throttleFirstVersion & 20L) != 0) {
                if (POSITIONAdapter32Type31) {
                    throttleFirstVersion |= 1024L;
                } else {
                    throttleFirstVersion |= 512L;
                }
            }
            // Position 3 shows countdownLayout and hides lessonInfoLayout. Positions 1, 2 and 4
            // show priceView, titleView and answerLayout respectively, each alongside
            // lessonInfoLayout. Any other value shows only lessonInfoLayout.
            lessonInfoLayoutM = POSITIONAdapter32Type31 ? View.VISIBLE : View.GONE;
            countdownLayoutM = POSITIONAdapter32Type3 ? View.VISIBLE : View.GONE;
            answerLayoutM = POSITIONAdapter32Type4 ? View.VISIBLE : View.GONE;
            titleViewM = POSITIONAdapter32Type2 ? View.VISIBLE : View.GONE;
            priceViewM = POSITIONAdapter32Type1 ? View.VISIBLE : View.GONE;
        }
        // Mask 24 means the callback changed or a full refresh is due. With a null callback the
        // listener variable stays null, so titleView's click listener is removed below.
        if ((throttleFirstVersion & 24L) != 0L) {
            if (Presenter != null) {
                if (clickListener == null) {
                    clickListener = new LessonClickListener();
                }
                PresenterClickCallbackAndroidxDatabindingViewDataBinding = clickListener.withListener(Presenter);
            }
        }
        // Visibility is applied only after all five values are computed, under the same mask that
        // computed them.
        if ((throttleFirstVersion & 20L) != 0) {
            lessonInfoLayout.setVisibility(lessonInfoLayoutM);
            countdownLayout.setVisibility(countdownLayoutM);
            answerLayout.setVisibility(answerLayoutM);
            titleView.setVisibility(titleViewM);
            priceView.setVisibility(priceViewM);
        }
        if ((throttleFirstVersion & 17L) != 0L) {
            // The course title feeds both titleText and the inherited statusView, and the live
            // date feeds both dateText and dateView.
            TextViewBindingAdapter.setText(this.titleText, lessonIMCourseTitle);
            TextViewBindingAdapter.setText(this.dateText, lessonIMCourseInfoDateShowLive);
            TextViewBindingAdapter.setText(this.dateView, lessonIMCourseInfoDateShowLive);
            TextViewBindingAdapter.setText(this.statusView, lessonIMCourseTitle);
        }
        if ((throttleFirstVersion & 18L) != 0L) {
            // Mask 18 means only a title change or a full refresh rewrites the answer link text.
            TextViewBindingAdapter.setText(this.answerLinkText, title);
        }
        if ((throttleFirstVersion & 24L) != 0L) {
            // This uses the same mask as the block that built the listener, so the listener set
            // here is always the one computed in this pass.
            this.titleView.setOnClickListener(PresenterClickCallbackAndroidxDatabindingViewDataBinding);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void setLessonIM(@Nullable LessonIMBean LessonIM) {
        mLessonIM = LessonIM;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(LiveRequestCodes.lessonIM);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(LiveRequestCodes.title);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(LiveRequestCodes.position);
        super.requestRebind();
    }
    /**
     * Wraps a ClickCallback. Each click the debouncer accepts goes to the callback, and every
     * click, accepted or not, is reported to the analytics helper.
     */
    public static class LessonClickListener implements View.OnClickListener{
        private ClickCallback listener;
        private ClickDebouncer debouncer = new ClickDebouncer();


        public LessonClickListener withListener(ClickCallback clickCallback) {
            this.listener = clickCallback;
            // Returning null for a null callback lets the caller clear the view's listener instead
            // of attaching one with no target.
            return  clickCallback == null? null : this;
        }

        // Forwards the click only when the debouncer allows it
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if(debouncer.isValidClick(view))
                this.listener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
