/*
 * Drives one lesson card whose layout is chosen by an integer type taken from the arguments Bundle
 * that newInstance builds. initViews reads the lesson and the type, binds both, and for the two
 * countdown types calls startCountDown and then starts the timer it builds. Each tick rewrites the
 * title with the remaining time, and at zero it posts a START status on EventBus. A debounced tap
 * on the appointment button sends the lesson's ids to the presenter. onActionDone switches the
 * card to type 1, and onDestroy cancels any timer that was built.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.LiveVideoAppointmentBinding;
import com.prinetra.university.component_live.presenter.LiveFeedbackPresenter;
import com.prinetra.university.component_live.view.LiveActionView;
import com.prinetra.university.component_live.util.LiveTimeFormatter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.CountdownTimer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LiveVideoAppointmentFragment extends BaseFragmentWithDrawHook<LiveActionView, LiveFeedbackPresenter> implements LiveActionView {

    private static final String TAG = "LiveVideoAppointmentFragment";
    //预约
    public static final int TYPE_ONE = 1;
    //回看
    public static final int TYPE_TWO = 2;
    //还有59:59 开课
    public static final int TYPE_COUNTDOWN = 3;
    //视频过期
    public static final int TYPE_VIEW_D = 4;

    //即将开课 5 分钟内开课
    public static final int TYPE_FIVE = 5;
    //即将开课 3 分钟内开课
    public static final int TYPE_COUNTDOWN_NEAR = 6;
    private LiveVideoAppointmentBinding binding;
    private LessonIMBean lessonIMBean;
    /**
     * Returns only the arguments, not a fragment, so the caller must attach this Bundle; initViews
     * reads back the same "BEAN" and "type" keys and relies on both being present.
     */
    public static Bundle newInstance(LessonIMBean lessonIMBean, int position) {
        Bundle args = new Bundle();
        args.putSerializable("BEAN", lessonIMBean);
        args.putInt("type", position);
        return args;
    }

    /**
     * Holds 2 only until initViews overwrites it from the arguments; a Bundle with no "type" key
     * would give 0 there, which matches none of the constants.
     */
    private int type = 2;
    private CountdownTimer timer;

    /**
     * Moves both the field and the bound layout to type 1; a timer that is already running keeps
     * ticking.
     */
    @Override
    public void onActionDone() {
        type = 1;
        binding.setPosition(1);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_video_appointment;
    }

    @Override
    public LiveFeedbackPresenter initPresenter() {
        return new LiveFeedbackPresenter();

    }

    @Override
    protected void initListener() {
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Repeated taps that the debouncer rejects do nothing, but the tracking call below
                // still runs for every click.
                if (debouncer.isValidClick(v)) {
                    if (v.getId() == R.id.tv_appointment) {
                        submitAppointment();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        lessonIMBean = (LessonIMBean) getArguments().getSerializable("BEAN");
        binding.setLessonIM(lessonIMBean);

        type = getArguments().getInt("type");
        binding.setPosition(type);

        // Unlike TYPE_COUNTDOWN_NEAR this has no time window, so a begin time already in the past
        // gives a negative remainder, and the first tick posts START and cancels.
        if (type == TYPE_COUNTDOWN) {
            startCountDown();
            timer.start();
        } else if (type == TYPE_VIEW_D) {
            binding.coverImage.setVisibility(View.VISIBLE);
        }

        // Only starts when 0 to 180 seconds remain, computed in whole seconds from the
        // server-corrected clock; e.g. begintime 10000 and a corrected now of 9900 s give delta
        // 100, so the timer runs, while delta 200 leaves the title unset.
        if (type == TYPE_COUNTDOWN_NEAR) {
            // seconds left until the lesson begins
            long delta = lessonIMBean.getCourse_info().getBegintime() - (System.currentTimeMillis() + CommonUtils.getServerTimeOffset()) / 1000;
            if (delta >= 0 && delta <= 180 ) {
                startCountDown();
                timer.start();
            }
        }


    }

    @Override
    public void onDestroy() {
        // timer stays null for every type that never called startCountDown.
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }

    private void submitAppointment() {
        presenter.submitFeedback(mActivity, lessonIMBean.getSeerecode().getC_course_guid(), lessonIMBean.getSeerecode().getC_course_name(), lessonIMBean.getClassroom_guid());
    }

    /**
     * Shared by startCountDown and the tick callback; each tick subtracts 1000 instead of
     * rereading the clock, so the count follows tick timing.
     */
    long remainingMillis = 0;

    private void startCountDown() {
        // begintime is in seconds and is scaled to milliseconds before subtracting the corrected
        // now; e.g. 1700000060 s against 1700000000500 ms gives 59500 ms, and the title shows
        // formatDuration(59) because of integer division.
        remainingMillis = lessonIMBean.getCourse_info().getBegintime() * 1000L - (System.currentTimeMillis() + CommonUtils.getServerTimeOffset());
        binding.setTitle(LiveTimeFormatter.formatDuration(remainingMillis / 1000));
        // Only built here, and both callers start it themselves; the count of Integer.MAX_VALUE
        // keeps it running until the tick cancels it.
        timer =
                CountdownTimer.builder()
                        .initialDelay(1)
                        .period(1)
                        .count(Integer.MAX_VALUE)
                        .timeUnit(TimeUnit.SECONDS)
                        .onNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // progress view update here
                                remainingMillis -= 1000;
                                // On the first tick at or below zero, START is posted once and
                                // the timer is cancelled.
                                if (remainingMillis <= 0) {
                                    binding.setTitle("0");
                                    EventBus.getDefault().post(new LiveVideoStatusBean(LiveVideoStatusBean.STATUS.START));
                                    timer.cancel();
                                    return;
                                }
                                // Truncating division means 1500 ms left shows as 1 second.
                                binding.setTitle(LiveTimeFormatter.formatDuration(remainingMillis / 1000));
                            }
                        })
                        .onError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        })
                        .onComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // count down complete

                            }
                        })
                        .build();

    }

    @Override
    protected void setDataBinding(View contentContainer) {
        // initListener, initViews and onActionDone all dereference binding, so they depend on this
        // having run first.
        binding = (LiveVideoAppointmentBinding) getContentViewByBinding(contentContainer);
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }
}
