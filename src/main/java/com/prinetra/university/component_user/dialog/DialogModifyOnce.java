/*
 * Bottom popup that sells a single paid change through WeChat Pay or Alipay. It loads price
 * options with key "1" on create. It shows the matching option's price, and on a payment tap it
 * requests payment info for that same option. Success callbacks then chain: payment info goes to
 * the SDK payment, SDK success leads to an order query, and a confirmed order is submitted with
 * the displayed price. A returned profile triggers a global refresh and closes the popup. The host
 * context must be an Activity, and a FragmentActivity for the submit step, because the callbacks
 * cast getContext().
 */
package com.prinetra.university.component_user.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.common_work.mvp.view.PayView;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.common_work.ui.presenter.VipPayPresenter;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.binding.DialogModifyOnceBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class DialogModifyOnce extends BottomPopupView implements ChooseConditionCallback, PayView {
	private DialogModifyOnceBinding binding;

	/**
	 * Created at declaration so it already exists when the constructor attaches this view to it.
	 */
	private VipChooseConditionPresenter payPresenter = new VipChooseConditionPresenter();
	private VipPayPresenter orderPresenter;

	public DialogModifyOnce(Context context) {
		super(context);
		payPresenter.attach(this);
		orderPresenter = new VipPayPresenter(context);
		orderPresenter.attach(this);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.user_dialog_modify_once;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		binding = DataBindingUtil.bind(getPopupImplView());
		binding.setCallback(new ClickCallback() {
			// One debouncer serves all three buttons, so a quick tap on a second button right
			// after the first can be filtered out too.
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					if (v.getId() == R.id.iv_close) {
						dismiss();
					} else if (v.getId() == R.id.layout_wechat) {
						startPay(false);
					} else if (v.getId() == R.id.layout_alipay) {
						startPay(true);
					}
				}
				// Tracking runs for every click, including those the debouncer rejects.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The price appears only after onChooseCondition fires; until then tvPrice keeps whatever
		// the layout provides.
		payPresenter.loadChooseCondition(getContext(), "1");
	}

	@Override
	public void onChooseCondition(List<VipChooseCondition3Bean> list) {
		updatePrice();
	}

	private void updatePrice() {
		// Same lookup as startPay; if no option matches, the price is left unchanged.
		VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(payPresenter.conditions, "1", "");
		if (bean != null) {
			// Locale.CHINESE keeps a dot as the decimal separator, so a money string "12.5"
			// displays as "12.50".
			binding.tvPrice.setText(String.format(Locale.CHINESE, "%.2f", DataUtils.str2Double(bean.getMoney())));
		}
	}

	@Override
	public void onGetWeiChatPayInfoSuccess(WechatPayBean data) {
		orderPresenter.payByWechat((Activity) getContext(), data);
	}

	@Override
	public void onGetAliPayInfoSuccess(String info) {
		orderPresenter.payByAlipay((Activity) getContext(), info);
	}

	@Override
	public void onQueryPaySuccess(VipQueryOrderBean data, boolean isFromAlipay) {
		// The amount sent is read back from tvPrice with any "￥" removed, so it is the two-decimal
		// text set by updatePrice, for example "12.50".
		orderPresenter.submitPaymentAndRefreshProfile((FragmentActivity) getContext(), "付费开通修改一次成绩", binding.tvPrice.getText().toString().replace("￥", ""));
	}

	@Override
	public void onPayStatusSuccess(UserProfile userProfile) {
		GlobalUpdateManager.updateAfterPayOnce();
		dismiss();
	}

	@Override
	public void onQueryPayError(boolean isFromAlipay, String msg) {

	}

	@Override
	public void onPayError(String errorMsg) {

	}

	@Override
	public void onGetWeiChatPayInfoError(String errorMsg) {

	}

	@Override
	public void onGetAliPayInfoError(String errorMsg) {

	}

	@Override
	public void onAliPaySuccess(String status) {
		// true marks the query as coming from Alipay; the WeChat path below passes false.
		orderPresenter.queryPayOrder((Activity) getContext(), true);
	}

	@Override
	public void onWechatPaySuccess(int code) {
		orderPresenter.queryPayOrder((Activity) getContext(), false);
	}

	@Override
	public void onAliPayError(String status) {

	}

	private void startPay(boolean isAliPay) {
		// Nothing happens if the price option has not loaded yet; the profile from UserInstance is
		// assumed non-null here.
		VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(payPresenter.conditions, "1", "");
		if (bean != null) {
			UserProfile profile = UserInstance.getInstance().getProfile();
			orderPresenter.requestVipPayInfo(getContext(), isAliPay, "", profile.gethGrade(), bean.getId(), "", "", null);
		}
	}
}
