/*
 * Screen for an ongoing consult. It first makes sure the intent carries an expert id, fetching one
 * if it is missing, and then asks ConsultCodePresenter for the connection details. The reply
 * either shows a dialog that ends the screen, or mounts the chat fragment and the operate
 * fragment. Text, image and audio input arriving through ChatInputView is forwarded to the chat
 * fragment. Audio recording updates drive a volume and status overlay. keyboardStatus corrects the
 * keyboard open or closed reports by comparing heights, and it registers the operate panel with
 * the main layout only while the keyboard counts as open.
 */
package com.prinetra.university.component_consult.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.view.InterceptViewGroup;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.chat.ConsultGoingChatFragment;
import com.prinetra.university.component_consult.chat.ConsultGoingOperateFragment;
import com.prinetra.university.component_consult.databinding.ConsultGoingBinding;
import com.prinetra.university.component_consult.module.presenter.ConsultCodePresenter;
import com.prinetra.university.component_consult.ui.view.ChatInputView;
import com.prinetra.university.component_consult.ui.view.TouchStateHelper;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedHashMap;

public class ConsultGoingActivity extends BaseMvpActivity<ChatInputView, ConsultCodePresenter> implements ChatInputView {

	private static final String TAG = "ConsultGoingActivity";

	private ConsultGoingBinding binding;
	private RxPermissions permissionRequester;

	/**
	 * Seven icons, index 0 to 6, selected by updateAudioAmplitude.
	 */
	private int[] volumeIcons = new int[]{
			R.drawable.consult_toast_vol_1,
			R.drawable.consult_toast_vol_2,
			R.drawable.consult_toast_vol_3,
			R.drawable.consult_toast_vol_4,
			R.drawable.consult_toast_vol_5,
			R.drawable.consult_toast_vol_6,
			R.drawable.consult_toast_vol_7,
	};

	/**
	 * When the intent has no id, the expert returned by getExpertList supplies it. If that request
	 * fails, the error is only logged and onInfoReady is never reached, so no connection details
	 * are requested.
	 */
	private void ensureConsultInfo() {
		if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
			ApiRequests.getExpertList(this, new SimpleCallback<BaseBean<Expert>>(this) {
				@Override
				public void onSimpleError(Response<BaseBean<Expert>> response) {
					super.onSimpleError(response);
					DialogUtils.logError(TAG, response.getException().getMessage());
				}

				@Override
				public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
					super.onSimpleSuccess(response);
					Expert bean = response.body().getExtraData();
					// The id and title are written back into the intent extras because onInfoReady
					// and onCodeSuccess read the id from there.
					getIntent().putExtra("id", bean.getUid());
					getIntent().putExtra("title", bean.getName());
					// The title bean was built from the intent's title before it existed, so it is
					// updated here.
					binding.getTitleBean().getTitle().set(getIntent().getStringExtra("title"));
					onInfoReady();
				}
			});
		} else {
			onInfoReady();
		}
	}

	private void onInfoReady() {
		presenter.requestCode(this, getIntent().getStringExtra("id"));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.consult_activity_consult_going;
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void initData() {
		ensureConsultInfo();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		permissionRequester = new RxPermissions(this);
		binding.setTitleBean(new TitleCommonBean.Builder()
				.setCommonClick(new ClickCallback() {
					// One debouncer per callback. onBackPressed runs only when isValidClick
					// accepts the click.
					private ClickDebouncer debouncer = new ClickDebouncer();

					@Override
					public void onClick(View v) {
						if (debouncer.isValidClick(v)) {
							onBackPressed();
						}
					}
				})
				.setTitle(getIntent().getStringExtra("title"))
				.setShowBottom(false)
				.build());
		// Whenever layoutMain invokes its intercept callback, the soft keyboard is hidden.
		binding.layoutMain.setInterceptCall(new InterceptViewGroup.InterceptCallback() {
			@Override
			public void call() {
				KeyboardUtils.hideSoftInput(ConsultGoingActivity.this);
			}
		});
	}

	@Override
	protected boolean haveListenerForKey() {
		return true;
	}

	@Override
	protected void setContentViewByBinding(int layoutID) {
		binding = (ConsultGoingBinding) getContentViewByBinding(layoutID);
	}

	/**
	 * The last heights seen in open and closed reports. A value of 0 means none is recorded, and
	 * each branch of keyboardStatus resets the other field to 0 when it flips the status.
	 */
	private int maxKeyboardHeight;
	private int minKeyboardHeight;

	/**
	 * An open report whose height is below the last open height is treated as closed. For example,
	 * open at 800 and then open at 300 sets max to 0 and min to 300 and reports closed. Likewise,
	 * a closed report above the last closed height is treated as open. For example, closed at 100
	 * and then closed at 700 sets min to 0 and max to 700 and reports open.
	 */
	@Override
	protected void keyboardStatus(boolean status, int height) {
		boolean finalStatus = status;
		if (status) {
			if (maxKeyboardHeight == 0) {
				maxKeyboardHeight = height;
			} else {
				if (height < maxKeyboardHeight) {
					maxKeyboardHeight = 0;
					minKeyboardHeight = height;
					finalStatus = false;
				} else {
					maxKeyboardHeight = height;
				}
			}
		} else {
			if (minKeyboardHeight == 0) {
				minKeyboardHeight = height;
			} else {
				if (height > minKeyboardHeight) {
					minKeyboardHeight = 0;
					maxKeyboardHeight = height;
					finalStatus = true;
				} else {
					minKeyboardHeight = height;
				}
			}
		}
		super.keyboardStatus(finalStatus, height);
		// The list is cleared before adding, so layoutOperate appears at most once, and only while
		// the corrected status is open.
		if (finalStatus) {
			binding.layoutMain.getVipViews().clear();
			binding.layoutMain.getVipViews().add(binding.layoutOperate);
		} else {
			binding.layoutMain.getVipViews().clear();
		}
	}

	@Override
	public ConsultCodePresenter initPresenter() {
		return new ConsultCodePresenter();
	}

	@Override
	public void onCodeSuccess(LinkedHashMap<String, Object> data) {
		String id = getIntent().getStringExtra("id");
		// Each key read in this method must be present in the map, because calling toString on the
		// null of a missing key throws NullPointerException.
		String code = data.get("code").toString();
		// For code 9003 the server's message is shown in a toast and in a dialog whose one button
		// finishes the screen. No fragments are mounted in that case.
		if (TextUtils.equals(code, "9003")) {
			String info = data.get("message").toString();
			toast(info);
			DialogUtils.showDialogFull(this, null, info
					, Gravity.CENTER, null, null, null
					, "返回", new com.prinetra.university.common_work.interfaces.ActionWithResult() {
						@Override
						public boolean action() {
							finishPost();
							return true;
						}
					}, null, false, 0, 0);
		} else {
			// Any other code mounts the chat fragment with the id, ip, socket_dk, data and
			// upload_token values. The operate fragment gets no arguments.
			String ip = data.get("ip").toString();
			String socketDk = data.get("socket_dk").toString();
			String key = data.get("data").toString();
			String uploadToken = data.get("upload_token").toString();
			FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_chat
					, ConsultGoingChatFragment.class
					, ConsultGoingChatFragment.newArguments(id, ip, socketDk, key, uploadToken), null);
			FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_operate
					, ConsultGoingOperateFragment.class, null, null);
		}
	}

	@Override
	public void sendText(String text) {
		// Input is dropped when no ConsultGoingChatFragment sits in layout_chat, for example after
		// the 9003 path or before the reply arrives. The same applies to sendImage and sendAudio.
		Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), R.id.layout_chat, null);
		if (fragment instanceof ConsultGoingChatFragment) {
			((ConsultGoingChatFragment) fragment).sendText(text);
		}
	}

	@Override
	public void sendImage(String path) {
		Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), R.id.layout_chat, null);
		if (fragment instanceof ConsultGoingChatFragment) {
			((ConsultGoingChatFragment) fragment).sendImage(path);
		}
	}

	@Override
	public void sendAudio(String path) {
		Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), R.id.layout_chat, null);
		if (fragment instanceof ConsultGoingChatFragment) {
			((ConsultGoingChatFragment) fragment).sendAudio(path);
		}
	}

	@Override
	public void updateAudioAmplitude(int val, int max) {
		// The value is scaled to the range 0 to 6 and clamped. For example, val 50 with max 100
		// gives 0.5 × 6 = 3, which selects the fourth icon. If max is 0, a positive val gives
		// Infinity, which rounds to Integer.MAX_VALUE and clamps to 6, while val 0 gives NaN,
		// which rounds to 0.
		val = Math.max(0, Math.min(Math.round(val * 1.0f / max * 6), 6));
		binding.ivAudioLevel.setImageResource(volumeIcons[val]);
	}

	@Override
	public void updateAudioStatus(TouchStateHelper.STATE state) {
		// DO_START and DO_IN show the same prompt on a transparent background. DO_OUT swaps in a
		// drawable background and a different prompt. IDLE, DONE and UNDO hide the overlay.
		switch (state) {
			case IDLE:
				binding.layoutAudioStatus.setVisibility(View.GONE);
				break;
			case DO_START:
				binding.layoutAudioStatus.setVisibility(View.VISIBLE);
				binding.tvAudioStatus.setBackgroundResource(android.R.color.transparent);
				binding.tvAudioStatus.setText("手指上滑，取消发送");
				break;
			case DO_IN:
				binding.layoutAudioStatus.setVisibility(View.VISIBLE);
				binding.tvAudioStatus.setBackgroundResource(android.R.color.transparent);
				binding.tvAudioStatus.setText("手指上滑，取消发送");
				break;
			case DO_OUT:
				binding.layoutAudioStatus.setVisibility(View.VISIBLE);
				binding.tvAudioStatus.setBackgroundResource(R.drawable.shape_rectangle_solid_66ff0000_corner_10dp);
				binding.tvAudioStatus.setText("松开手指，取消发送");
				break;
			case DONE:
				binding.layoutAudioStatus.setVisibility(View.GONE);
				break;
			case UNDO:
				binding.layoutAudioStatus.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}
}
