/*
 * Splash-ad screen: initData reads the ad from ConfigUtil and either shows it through
 * onGetAdSuccess or, when config is missing or the ad has no id, goes straight to MainActivity via
 * getAdError. A shown ad is an image or a replay fragment obtained from a component call, with a
 * SkipCountDownTimer whose finish action opens main. Skip, a view click and the end of the
 * countdown all route through goToMainWithAd, which carries the launch extras forward. The single
 * countDownTimer field is cancelled on skip, before it is replaced and in onDestroy. Back needs
 * two presses within 2000 ms and then exits the whole app.
 */
package com.prinetra.university.common_work.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.AppManager;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.binding.ActivityAdBinding;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.countdown.SkipCountDownTimer;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.mvp.view.AdView;
import com.prinetra.university.common_work.ui.presenter.UnivPresenter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.NavigationHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdActivity extends BaseMvpActivity<AdView, UnivPresenter> implements AdView {
	private static final String TAG = "AdActivity";
	/**
	 * Only one countdown is kept; it is cancelled on skip, before a new one is created and in
	 * onDestroy.
	 */
	private SkipCountDownTimer countDownTimer;
	private ActivityAdBinding binding;
	/**
	 * Time of the last back press that showed the exit tip; it starts at 0, so the first press
	 * always lands outside the 2000 ms window.
	 */
	private long lastBackPressTime;
	private AdBean ad;

	@Override
	protected boolean needsImmersionBar() {
		return true;
	}

	@Override
	protected void initImmersionBar() {
		// Hides the system bars so the ad fills the screen.
		ImmersionBar.with(this)
			.hideBar(BarHide.FLAG_HIDE_BAR)
			.init();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_ad;
	}

	@Override
	protected void setContentViewByBinding(int layoutId) {
		binding = (ActivityAdBinding) getContentViewByBinding(layoutId);
	}

	@Override
	protected void initListener() {
		// One debouncer per callback, shared by the skip and view targets, so a quick second tap
		// on either is ignored; tracking still runs for ignored taps.
		binding.setAdModel(new ClickCallback(){
			private ClickDebouncer debouncer = new ClickDebouncer();
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (debouncer.isValidClick(view)) {
					// Skip cancels the countdown after navigating, so the countdown's finish
					// action does not call goToMain again; any other clicked view takes the view
					// path.
					if (view.getId() == R.id.tv_skip) {
						UmengHelper.recordEvent(view.getContext(), "1DC21_qdytg00000", "启动页-跳过");
						goToMain();
						if (countDownTimer != null) {
							countDownTimer.cancel();
						}
					} else {
						UmengHelper.recordEvent(view.getContext(), "1DC21_qdyck00000", "启动页-查看");
						// Viewing passes the ad on, but it is attached only when ObjectUtils.isEmpty(ad.getId())
						// is false.
						goToMainWithAd(ad);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	private void goToMain() {
		goToMainWithAd(null);
	}

	/**
	 * Reuses the launch intent's own extras, or a fresh Bundle when there are none, so parameters
	 * passed to this screen reach MainActivity. goToMain passes null here, so no ad is added. A
	 * logged-in user also gets NavigationHelper.runRestartCallback after main is started.
	 */
	private void goToMainWithAd(AdBean ad) {
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		if (ad != null && !ObjectUtils.isEmpty(ad.getId())) {
			extras.putSerializable("ad", ad);
		}
		IntentUtil.startActivityAndFinish(activity, MainActivity.class, true, extras);

		if(UserUtils.isLogIn()) {
			NavigationHelper.runRestartCallback(this);
		}
	}

	@Override
	public void initData() {
		// The ad comes only from cached config; if the config is missing or the ad has an empty
		// id, getAdError sends the user to main with no countdown.
		if (!ConfigUtil.isConfigMissing()) {
			ad = ConfigUtil.getAlertAppIndex();
			if (!ObjectUtils.isEmpty(ad.getId())) {
				onGetAdSuccess(ad);
			} else {
				getAdError();
			}
		} else {
			getAdError();
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
	}

	@Override
	public UnivPresenter initPresenter() {
		return new UnivPresenter();
	}

	@Override
	public void onGetAdSuccess(AdBean ad) {
		// v_type "1" loads the image into adImage; "2" asks a component for a replay fragment and
		// adds it to layout_fragment. Any other value shows neither, yet the countdown below still
		// runs.
		if ("1".equals(ad.getV_type())) {
			ImageLoaderUtil.getInstance().loadCenterCropWithCorner(activity, ad.getImg(), binding.adImage, 1);
		} else if ("2".equals(ad.getV_type())) {
			final ComponentParameter parameter = new ComponentParameter.LivePlay(ad.getVid(),
					CommonPlayType.REPLAY, true, true, true, 0L, null, null);
			ComponentLauncher.launchWithCallbackNoContext(parameter, new IComponentCallback() {
				@Override
				public void onResult(CC cc, CCResult result) {
					// On failure the result only goes to ToastUtils.showShort; the countdown still leads to main.
					if (result.isSuccess()) {
						Class clazz = (Class) result.getDataItem("KEY_FRAGMENT");
						FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_fragment, clazz, parameter.getExtras(), null);
					} else {
						ToastUtils.showShort(result.toString());
					}
				}
			});
		}

		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// The duration is read from the field ad, which initData sets to the same object it passes
		// in. For example, seconds "5" gives 5000 ms with a tick every 1000 ms into adSkipText,
		// then the finish action.
		countDownTimer = new SkipCountDownTimer(DataUtils.str2Int(this.ad.getSeconds()) * 1000, 1000L, binding.adSkipText, new OnSuccessAction() {
			@Override
			public void action() {
				// Skips navigation when the activity is already finishing, for example after a
				// view click has already left for main.
				if (!isFinishing()) {
					goToMain();
				}
			}
		});
		countDownTimer.start();
	}

	@Override
	public void getAdError() {
		goToMain();
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A press more than 2000 ms after the last tip shows the tip again; a press within that
		// window closes every activity and exits. For example, presses at 0 and 1500 ms exit,
		// while presses at 0 and 2500 ms show the tip twice. Returning true keeps the default back
		// handling from closing only this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				lastBackPressTime = System.currentTimeMillis();
				DialogUtils.showToastRes(getBaseContext(), R.string.exit_tip);
			} else {
				AppManager.getInstance().finishAllActivities();
				UserInstance.getInstance().exitApp();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
