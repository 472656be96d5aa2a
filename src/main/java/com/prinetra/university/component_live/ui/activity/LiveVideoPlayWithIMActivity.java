/*
 * Plays one lesson. For the video area it chooses a live stream, a replay stream or one of several
 * LiveVideoAppointmentFragment variants in fragment_video; live lessons also get an IM group
 * fragment in fragment_im. initViews reads the LessonBean from the "BEAN" extra, and initData asks
 * the presenter for the matching LessonIMBean, which arrives in onDetailSuccess and is routed
 * through updatePlayState. Later LiveVideoStatusBean events change lessonBean's status and the
 * presenter-held lessonIM flags, then route through updatePlayState again. Back presses are
 * offered to the play fragment first, and orientation changes show or hide the title bar.
 */
package com.prinetra.university.component_live.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.LiveVideoPlayWithImBinding;
import com.prinetra.university.component_live.presenter.LiveSharePresenter2;
import com.prinetra.university.component_live.view.LiveLessonDetailView;
import com.prinetra.university.component_live.ui.fragment.LiveImGroupFragment;
import com.prinetra.university.component_live.ui.fragment.LiveVideoAppointmentFragment;
import com.prinetra.university.component_live.ui.fragment.LiveVideoPlayFragment;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveVideoPlayWithIMActivity extends BaseMvpActivity<LiveLessonDetailView, LiveSharePresenter2> implements LiveLessonDetailView {
	private static final String TAG = "LiveVideoPlayWithIMActivity";
	/**
	 * Read in initViews and used throughout afterwards. The START and LIVECLOSE events overwrite
	 * its status in place.
	 */
	private LessonBean lessonBean;

	public static void goHere(Context context, LessonBean lessonBean) {

			ComponentParameter componentParameter = new ComponentParameter.LiveLiving(
					lessonBean);
			ComponentLauncher.launchWithoutContext(componentParameter);
	}

	private LiveVideoPlayWithImBinding binding;

	@Override
	protected int getLayoutId() {
		return R.layout.live_activity_live_video_play_with_im;
	}

	@Override
	protected void setContentViewByBinding(int res) {
		binding = (LiveVideoPlayWithImBinding) getContentViewByBinding(res);
	}

	@Override
	public LiveSharePresenter2 initPresenter() {
		return new LiveSharePresenter2();
	}

	@Override
	protected boolean haveBus() {
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventbus(LiveVideoStatusBean liveVideoStatusBean) {
		// Traces: START sets LIVING and plays from offset 0 because fromStart is true. COMPLETE
		// only asks an attached IM fragment to start its answer session. ANSWERLINK marks step,
		// which leads updatePlayState to type 4. LIVECLOSE marks the course over and sets
		// TOPLAYBACK, which leads to type 5.
		switch (liveVideoStatusBean.getStatus()) {
			case START:
				lessonBean.setStatus(LessonBean.LESSON_STATUS.LIVING);
				updatePlayState(presenter.lessonIM, lessonBean, true);
				break;
			case COMPLETE:
					Fragment fragmentByTag=FragmentHelper.findFragment(getSupportFragmentManager(),R.id.fragment_im,LiveImGroupFragment.class.toString());
					if (fragmentByTag != null && fragmentByTag instanceof LiveImGroupFragment) {
						((LiveImGroupFragment)fragmentByTag).startAnswerSession();
					}

				break;
			case ANSWERLINK:
				presenter.lessonIM.getCourse_info().setStep(true);
				updatePlayState(presenter.lessonIM, lessonBean, false);
				break;
			case LIVECLOSE:
				//直播结束，切回回放状态
				presenter.lessonIM.getCourse_info().setOver(true);
				lessonBean.setStatus(LessonBean.LESSON_STATUS.TOPLAYBACK);
				updatePlayState(presenter.lessonIM, lessonBean, false);
				break;
		}
	}

	@Override
	public void initData() {
		presenter.loadLessonIM(this, lessonBean);
	}

	/**
	 * The tag includes the type, so each appointment variant gets its own tag in fragment_video.
	 */
	private void showFragment(LessonIMBean lessonIMBean, int type) {
		FragmentHelper.addFragment(getSupportFragmentManager(),
				R.id.fragment_video,
				LiveVideoAppointmentFragment.class,
				LiveVideoAppointmentFragment.newInstance(lessonIMBean, type),
				LiveVideoAppointmentFragment.class.toString() + type);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		lessonBean = (LessonBean) getIntent().getSerializableExtra("BEAN");
		binding.setTitleBean(new TitleCommonBean.Builder()
				                     .setCommonClick(new ClickCallback() {
					                     private ClickDebouncer debouncer = new ClickDebouncer();

					                     @Override
					                     @SensorsDataInstrumented
					                     public void onClick(View v) {
						                     if (debouncer.isValidClick(v)) {
							                     finishPost();
						                     }
						                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
					                     }
				                     })
				                     .setTitle(lessonBean.getCourse_title())
				                     .setMenuIcon(R.drawable.nav_icon_share)
				                     .setMenuClick(new ClickCallback() {
					                     private ClickDebouncer debouncer = new ClickDebouncer();

					                     @Override
					                     @SensorsDataInstrumented
					                     public void onClick(View v) {
						                     if (debouncer.isValidClick(v)) {
							                     presenter.loadShareInfo(
									                     LiveVideoPlayWithIMActivity.this, "3", lessonBean.
											                     getClassroom_guid(), lessonBean.getCourse_title(), lessonBean.getCourse_guid(), "");
						                     }
						                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
					                     }
				                     })
				                     .setShowBottom(false)
				                     .build());
	}

	@Override
	public void onGetShareSuccess(LiveShareBean s) {
		LiveShareHelper.shareLive(this,s);
	}
	@Override
	public void onDetailSuccess(LessonIMBean lessonIMBean) {
		binding.setLessonIM(lessonIMBean);
		// The content frame is hidden for live lessons and shown for the others.
		binding.contentFrame.setVisibility(lessonBean.getIsLiving()?View.GONE:View.VISIBLE);
		updatePlayState(lessonIMBean, lessonBean, false);
		if (lessonBean.getIsLiving()) {
			// Times are compared in seconds, using the device clock corrected by the server
			// offset. Example: begintime 10000 at now 8000 leaves 2000 > 1800, giving type 1 if
			// signup is 1 and type 2 otherwise. At now 9000 it leaves 1000, giving type 3. At now
			// 10001 the difference is negative and nothing more is added.
			long systemTime = ((System.currentTimeMillis() + CommonUtils.getServerTimeOffset()) / 1000);
			long surple = lessonIMBean.getCourse_info().getBegintime() - systemTime;
			if(surple < 0){
				return;
			}
			// This runs after updatePlayState has already filled the containers, so an appointment
			// fragment is added on top of that result.
			if (lessonIMBean.getCourse_info().getBegintime() - systemTime > (30*60)) {
				if (lessonIMBean.getSignup() == 1) {
					showFragment(lessonIMBean, 1);
				} else {
					showFragment(lessonIMBean, 2);
				}
			} else {
				showFragment(lessonIMBean, 3);
			}
		}

	}

	private void updatePlayState(LessonIMBean lessonIMBean, LessonBean lessonBean, boolean fromStart) {
		// Live lessons first check whether the course is over, then the lesson status. Non-live
		// lessons choose only by start time.
		if (lessonBean.getIsLiving()) {
			if (!lessonIMBean.getCourse_info().isOver()) {
				// A lesson still in TOLIVE adds nothing to fragment_video in this branch; only the
				// IM fragment below is set up.
				if (lessonBean.getStatus() != LessonBean.LESSON_STATUS.TOLIVE) {
					if (lessonIMBean.getCourse_info().isStep()) {
						//答题已开始
						showFragment(lessonIMBean, 4);
					} else {
						long begintime = lessonIMBean.getCourse_info().getBegintime();
						// begintime is in seconds and is scaled to milliseconds. Example: an
						// adjusted now of 10005000 ms with begintime 10000 gives a 5000 ms offset
						// into the stream. fromStart, or a time before the start, forces 0.
						long milliseconds = System.currentTimeMillis() + CommonUtils.getServerTimeOffset() - begintime * 1000;
						if (fromStart || milliseconds < 0) {
							//由开播事件触发或课程未开始时不跳转进度
							milliseconds = 0;
						}

						FragmentHelper.addFragment(getSupportFragmentManager(),
								R.id.fragment_video,
								LiveVideoPlayFragment.class,
								new ComponentParameter.LivePlay(lessonIMBean.getCourse_info().getAddr(),
										CommonPlayType.LIVE,false,false,false,milliseconds,lessonBean.getCourse_title(),lessonBean.getStatusTimeShow_2()).getExtras(),
								LiveVideoPlayFragment.class.toString());
					}
				}
			} else {
				//直播课程已结束
				if (lessonBean.getStatus() == LessonBean.LESSON_STATUS.TOPLAYBACK) {
					showFragment(lessonIMBean, 5);
				} else if (lessonBean.getStatus() == LessonBean.LESSON_STATUS.PLAYBACK) {
					FragmentHelper.addFragment(getSupportFragmentManager(),
							R.id.fragment_video,
							LiveVideoPlayFragment.class,
							new ComponentParameter.LivePlay(lessonIMBean.getCourse_info().getAddr(),
									CommonPlayType.REPLAY,false,false,false,0,lessonBean.getCourse_title(),lessonBean.getStatusTimeShow_2()).getExtras(),
							LiveVideoPlayFragment.class.toString());
				}

			}
			// An existing IM fragment is updated in place rather than having a second one added.
			// This only happens for live lessons.
			Fragment fragmentByTag = FragmentHelper.findFragment(getSupportFragmentManager(),
					R.id.fragment_im,
					LiveImGroupFragment.class.toString());
			if (fragmentByTag instanceof LiveImGroupFragment) {
				((LiveImGroupFragment) fragmentByTag).setLessonIm(lessonIMBean);
			} else {
				FragmentHelper.addFragment(getSupportFragmentManager(),
						R.id.fragment_im,
						LiveImGroupFragment.class,
						LiveImGroupFragment.newInstance(lessonBean, lessonIMBean),
						LiveImGroupFragment.class.toString());
			}
		} else {
			// Example: begintime 100 at now 98 leaves 2 > 1, giving type 6. At now 99 it leaves 1,
			// so the replay plays from 0.
			long systemTime = ((System.currentTimeMillis() + CommonUtils.getServerTimeOffset()) / 1000);
			//已到开始时间则播放全屏回放
			if (lessonIMBean.getCourse_info().getBegintime() - systemTime > 1) {
				showFragment(lessonIMBean, 6);
			} else {
				FragmentHelper.addFragment(getSupportFragmentManager(),
						R.id.fragment_video,
						LiveVideoPlayFragment.class,
						new ComponentParameter.LivePlay(lessonIMBean.getCourse_info().getAddr(),
								CommonPlayType.REPLAY,false,false,false,0,lessonBean.getCourse_title(),lessonBean.getStatusTimeShow_2()).getExtras(),
						LiveVideoPlayFragment.class.toString());
			}


		}

	}

	@Override
	public void onBackPressed() {
		Fragment fragmentByTag=FragmentHelper.findFragment(getSupportFragmentManager(),
				R.id.fragment_video,
				LiveVideoPlayFragment.class.toString());
		// If the play fragment's onGoBack returns true, the press is consumed and the activity
		// stays open.
		if (fragmentByTag instanceof LiveVideoPlayFragment && ((LiveVideoPlayFragment) fragmentByTag).onGoBack()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Portrait shows the title bar and landscape hides it. Any other orientation value leaves
		// it unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			//			竖屏显示头部
			binding.getTitleBean().hideTitle.set(false);
		}
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			//			横屏不显示头部
			binding.getTitleBean().hideTitle.set(true);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same check as onBackPressed, for BACK key events. haveListenerForKey returning true opts
		// this activity into the base class's key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Fragment fragmentByTag=FragmentHelper.findFragment(getSupportFragmentManager(),
					R.id.fragment_video,
					LiveVideoPlayFragment.class.toString());
			if (fragmentByTag instanceof LiveVideoPlayFragment && ((LiveVideoPlayFragment) fragmentByTag).onGoBack()) {
				return true;
			}
	}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected boolean haveListenerForKey() {
		return true;
	}

}
