/*
 * Plays one video in a Polyv player, either a live stream or a replay, set up from fragment
 * arguments: vp_id, play_type, seekToByMillisSecond, title, detail, and flags such as playMode,
 * fillForPortrait, hideControl and ignoreNoWifi. initViews reads them, setupPlayer wires the
 * controller and the player listeners, applyPlayMode picks the orientation, and reloadVideo
 * releases the player and loads the source. Live playback is shifted forward by elapsed time on
 * prepare and posts a completion event on EventBus; replays get swipe-to-seek and an enabled seek
 * bar. Lifecycle overrides pass pause, stop, resume and destroy on to the player.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.interfaces.VideoCaller;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.LiveVideoPlayBinding;
import com.prinetra.university.component_live.presenter.LiveReplayPresenter;
import com.prinetra.university.component_live.view.LiveGenericView;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class LiveVideoPlayFragment extends BaseFragmentWithDrawHook<LiveGenericView, LiveReplayPresenter> implements LiveGenericView, VideoCaller {
	private static final String TAG = "LiveVideoPlayFragment";

	private LiveVideoPlayBinding binding;

	/**
	 * The video source. A value starting with http is played as a URL and anything else as a Polyv
	 * vid; an empty value leaves the player with no source.
	 */
	private String vpId;
	private CommonPlayType playType;
	/**
	 * Pending swipe target in milliseconds. 0 means no swipe is in progress, and -1 marks a target
	 * at or before the start so that it is not mistaken for 0.
	 */
	private int seekPosition = 0;
	/**
	 * True only when the last onActivityStop reported that playback should resume. It gates the
	 * onActivityResume call in onResume.
	 */
	private boolean resumeAfterStop = false;
	/**
	 * Offset in milliseconds, read from seekToByMillisSecond, that a live stream should be at when
	 * initViews runs.
	 */
	private long seekToMillis = 0;
	/**
	 * The moment initViews read the arguments. Time elapsed since then is added to seekToMillis
	 * when a live video becomes prepared.
	 */
	private Date startTime;
	private String title;
	private String detail;

	@Override
	protected void initFragmentData() {
	}

	/**
	 * 关联播放器控制器与视频视图
	 * <p/>
	 * 注意此代码只是进行初始化
	 */
	private void findIdAndNew() {
		// Runs first in setupPlayer, so the controller and auxiliary view are attached before any
		// listener that prepares, shows or hides the controller is set.
		PolyvPlayerMediaController controller = binding.mediaController;
		PolyvAuxiliaryVideoView auxiliaryView = binding.auxiliaryVideoView;
		controller.initConfig(binding.topLayout); // 传入顶部View
		binding.videoView.setMediaController(controller); // 进行关联，即控制播放器的UI
		binding.videoView.setAuxiliaryVideoView(auxiliaryView);
	}

	/**
	 * 清除手势，在暂停时进行
	 */
	private void clearGesture() {
		binding.videoView.clearGestureInfo();
	}

	/**
	 * Orientation requested through the playMode argument, stored as the integer codes 3 and 4.
	 * fromCode returns null for any other code, which applyPlayMode treats as portrait.
	 */
	public enum PlayMode {
		landScape(3),
		portrait(4);
		private final int code;

		PlayMode(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		public static PlayMode fromCode(int code) {
			switch (code) {
				case 4:
					return portrait;
				case 3:
					return landScape;
				default:
					return null;
			}
		}

	}

	private void applyPlayMode() {
		binding.mediaController.setFillForPortrait(getArguments() != null && getArguments().getBoolean("fillForPortrait"));
		// No arguments or a missing playMode give portrait, and code 3 gives landscape. An unknown
		// code such as 5 makes fromCode return null, which the next check turns into portrait.
		PlayMode playMode = getArguments() != null ? PlayMode.fromCode(getArguments().getInt("playMode", PlayMode.portrait.getCode())) : PlayMode.portrait;
		if (playMode == null) {
			playMode = PlayMode.portrait;
		}
		switch (playMode) {
			case landScape: {
				binding.mediaController.changeToLandscape();
				break;
			}
			case portrait: {
				binding.mediaController.changeToPortrait();
				break;
			}
		}

	}

	private void setupPlayer() {
		findIdAndNew();
		// For example, a ScreenUtils.getScreenHeight() value of 1080 gives 1080 / 3.5 = 308.57, truncated to 308.
		int width = ScreenUtils.getScreenHeight();
		int height = (int) (width / 3.5);
		PolyvScreenUtils.generateHeight16_9(height); // 生成一个16:9的尺寸
		binding.videoView.setOpenAd(false);  //设置不开启暂停广告
		binding.videoView.setOpenTeaser(false); //设置不开启视频片头
		binding.videoView.setOpenQuestion(false); //设置不开启问答
		binding.videoView.setOpenSRT(false);
		binding.videoView.setOpenPreload(true, 2);
		binding.videoView.setOpenMarquee(false);
		binding.videoView.setAutoContinue(false);
		binding.videoView.setNeedGestureDetector(true);
		binding.videoView.setPlayerBufferingIndicator(binding.bufferProgressBar);
		((PolyvVideoViewListenerEvent) binding.videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
			@Override
			public void onPrepared() {
				binding.mediaController.preparedView();
				// Live streams jump to where the live timeline is now: seekToMillis plus the time
				// since initViews. With seekToMillis 60000 and a prepare 5000 ms after initViews,
				// the player seeks to 65000. A result of 0 or less causes no seek.
				if (playType == CommonPlayType.LIVE && startTime != null) {
					long seekTime = seekToMillis + (new Date()).getTime() - startTime.getTime();
					if (seekTime > 0) {
						binding.videoView.seekTo(seekTime);
					}
				}
			}
		});
		binding.videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
			@Override
			public void onPlay() {
			}
		});
		binding.videoView.setOnVideoStatusListener(status -> {
			// Statuses below 60 are passed to ToastUtils.showShort; all others are only logged.
			if (status < 60) {
				ToastUtils.showShort("状态错误 " + status);
			} else {
				DialogUtils.logDebug(TAG, String.format("状态正常 %d", status));
			}
		});
		binding.videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
			@Override
			public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int what) {
				// The SDK's text for the error reason gets its code appended and is shown in
				// bottomLayout via showError, where tapping tipText retries.
				String message = PolyvErrorMessageUtils.getPlayErrorMessage(what);
				message = message + "(error code " + what + ")";
				showError(message);
				return true;
			}
		});
		binding.videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
			@Override
			public boolean onError() {
				// Unlike play errors, this generic error only shows a toast and leaves
				// bottomLayout hidden.
				String message = "当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)";
				ToastUtils.showShort(message);
				return true;
			}
		});
		// Swipe seeking is wired only for replays; live streams get no horizontal seek gesture.
		if (playType == CommonPlayType.REPLAY) {
			binding.videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
				@Override
				public void callback(boolean downEventByLeft, boolean moveRateX) {
					DialogUtils.logDebug(TAG, String.format("SwipeLeft %b %b", downEventByLeft, moveRateX));
					binding.mediaController.hideTickTips();
					// seekPosition accumulates across the callbacks of one swipe. The first
					// callback seeds it from the current position, each moving callback (moveRateX
					// false) subtracts 10 s, and the final one (moveRateX true) seeks. From 25000
					// it goes to 15000, then 5000, then -5000, which is stored as -1 so the next
					// callback does not reseed from the player. The final callback clamps -1 to 0
					// and seeks to 0.
					if (seekPosition == 0) {
						seekPosition = binding.videoView.getCurrentPosition();
					}
					if (moveRateX) {
						if (seekPosition < 0) {
							seekPosition = 0;
						}
						binding.videoView.seekTo(seekPosition);
						// A finished video is restarted after the backward seek, so the swipe
						// resumes playback.
						if (binding.videoView.isCompletedState()) {
							binding.videoView.start();
						}
						// Reset to 0 so that the next swipe starts again from the player's
						// position.
						seekPosition = 0;
						return;
					}
					//往左划10S
					seekPosition = seekPosition - 10 * 1000;
					if (seekPosition <= 0) {
						seekPosition = -1;
					}
				}
			});
			binding.videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
				@Override
				public void callback(boolean downEventByRight, boolean moveRateX) {
					DialogUtils.logDebug(TAG, String.format("SwipeRight %b %b", downEventByRight, moveRateX));
					binding.mediaController.hideTickTips();
					// Same accumulation as the left swipe, but adding 10 s per moving callback and
					// clamping to the duration. With duration 60000 and position 55000, one step
					// gives 60000. If the video has completed, a target equal to the duration
					// neither seeks nor restarts, so swiping right at the end leaves it finished.
					if (seekPosition == 0) {
						seekPosition = binding.videoView.getCurrentPosition();
					}
					if (moveRateX) {
						if (seekPosition > binding.videoView.getDuration()) {
							seekPosition = binding.videoView.getDuration();
						}
						if (!binding.videoView.isCompletedState()) {
							binding.videoView.seekTo(seekPosition);
						} else if (binding.videoView.isCompletedState()) {
							if (seekPosition != binding.videoView.getDuration()) {
								binding.videoView.seekTo(seekPosition);
								binding.videoView.start();
							}
						}
						seekPosition = 0;
						return;
					}

					seekPosition = seekPosition + 10 * 1000;
					if (seekPosition > binding.videoView.getDuration()) {
						seekPosition = binding.videoView.getDuration();
					}

				}
			});
		}
		binding.videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
			@Override
			public void callback(boolean downEventInRight, boolean moveRateY) {
				// Because && binds tighter than ||, the controller toggles in two cases. Either
				// hideControl is not set and the player is in playback state, or playback ended by
				// exception and the controller exists.
				if ((getArguments() == null || !getArguments().getBoolean("hideControl")) && binding.videoView.isInPlaybackState()
						|| binding.videoView.isExceptionCompleted() && binding.mediaController != null) {
					if (binding.mediaController.isShowing()) {
						binding.mediaController.hide();
					}
					else {
						binding.mediaController.show();
					}
				}
			}
		});
		// Only live playback reports completion, posting a COMPLETE status to subscribers of the
		// default EventBus.
		if (playType == CommonPlayType.LIVE) {
			((PolyvVideoViewListenerEvent) binding.videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
				@Override
				public void onCompletion() {
					EventBus.getDefault().post(new LiveVideoStatusBean(LiveVideoStatusBean.STATUS.COMPLETE));
				}
			});
		}

		// Retry from the error panel that showError opens: it hides bottomLayout and reloads with
		// playback. Every click is reported to SensorsDataAutoTrackHelper, even one the debouncer
		// rejects.
		binding.tipText.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					binding.bottomLayout.setVisibility(View.GONE);
					reloadVideo(true);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		binding.currentTimeText.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					// Same retry path for the no-network panel: controlLayout is hidden before the
					// reload starts playback.
					binding.controlLayout.setVisibility(View.GONE);
					reloadVideo(true);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		binding.speedText.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					// Here the panel is only dismissed and nothing is reloaded, so a player
					// released without a source stays that way.
					binding.controlLayout.setVisibility(View.GONE);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	public int getCreateViewLayoutId() {
		return R.layout.live_fragment_live_video_play;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		if (getArguments() != null) {
			vpId = getArguments().getString("vp_id");
			playType = (CommonPlayType) getArguments().getSerializable("play_type");
			seekToMillis = getArguments().getLong("seekToByMillisSecond");
			startTime = new Date();
			title = getArguments().getString("title");
			detail = getArguments().getString("detail");
		}
		setupPlayer();
		applyPlayMode();
		// The seek bar is enabled only for replays, and the title and detail text appear only for
		// live playback.
		binding.mediaController.controlSeekBar(playType == CommonPlayType.REPLAY);
		if (playType == CommonPlayType.LIVE) {
			binding.mediaController.showBottomMsg(title, detail);
		}
		else {
			binding.mediaController.showBottomMsg(null, null);
		}
		// If NetworkUtils.isConnected() is false and "ignoreNoWifi" is not set, the player is released with
		// no source and controlLayout is shown. Tapping currentTimeText then starts playback.
		if (NetworkUtils.isConnected() || (getArguments() != null && getArguments().getBoolean("ignoreNoWifi"))) {
			reloadVideo(true);
		}
		else {
			reloadVideo(false);
			binding.controlLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Changing the id restarts playback at once. binding must already be set, so this may only be
	 * called after the views exist.
	 */
	public void setVpId(String vpId) {
		this.vpId = vpId;
		reloadVideo(true);
	}

	@Override
	public LiveReplayPresenter initPresenter() {
		return new LiveReplayPresenter();
	}

	/**
	 * The release always comes first, so even with start false the current video stops and the
	 * controller and auxiliary view are hidden. A source is set only when start is true and vpId
	 * is not empty.
	 */
	public void reloadVideo(boolean start) {
		// 先release，再设置视频源
		binding.videoView.release();
		binding.auxiliaryVideoView.hide();
		binding.mediaController.hide();
		if (start && !TextUtils.isEmpty(vpId)) {
			if (vpId.startsWith("http")) {
				binding.videoView.setVideoPath(vpId);
			}
			else {
				binding.videoView.setVid(vpId, 0, false);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is destroyed and the controller disabled after the superclass teardown,
		// through the same binding.
		binding.videoView.destroy();
		binding.mediaController.disable();
	}

	@Override
	public boolean onGoBack() {
		// In landscape with a controller present, back is consumed to switch to portrait and true
		// is returned. In portrait, false lets the caller handle back.
		if (PolyvScreenUtils.isLandscape(mActivity)) {
			if (binding.mediaController != null) {
				binding.mediaController.changeToPortrait();
				return true;
			}
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Gesture state is cleared on pause, as the clearGesture doc requires, and the controller
		// is paused with it.
		clearGesture();
		binding.mediaController.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// onActivityResume runs only if the last onStop reported it should. Before any stop the
		// flag is false, so the first resume only resumes the controller.
		if (resumeAfterStop) {
			binding.videoView.onActivityResume();
		}
		binding.mediaController.resume();
	}

	@Override
	public void onStop() {
		super.onStop();
		resumeAfterStop = binding.videoView.onActivityStop();
	}

	/**
	 * bottomLayout is shown with the message in definitionText and stays visible until tipText is
	 * tapped.
	 */
	public void showError(String error) {
		binding.bottomLayout.setVisibility(View.VISIBLE);
		binding.definitionText.setText(error);
	}

	@Override
	protected void setDataBinding(View rootView) {
		binding = (LiveVideoPlayBinding) getContentViewByBinding(rootView);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void lazyLoad() {

	}
}
