/*
 * Shows the screen after a payment on the shared V2 success layout, but hides the hints, the
 * banner and the back text and shows one bold "下载报告" button. A debounced tap on that button calls
 * postJumpEvent, which closes the screen, and then posts a PaySuccessClickEvent on the default
 * EventBus. initData still loads hint data for "2", while the banner hooks return an empty list
 * and handlers that do nothing.
 */
package com.prinetra.university.component_vip.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.PaySuccessClickEvent;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class VipOpenSuccessFormActivity extends AbstractVipOpenSuccessV2Activity {

	public VipOpenSuccessFormActivity() {
		// jumpSource "2" matches the id initData loads; fallbackTitle "3" is the category
		// doClickOpen opens.
		jumpSource = "2";
		fallbackTitle = "3";
	}

	@Override
	protected void postJumpEvent() {
		super.postJumpEvent();
		// Closes after the base jump handling, so the report button always ends this screen.
		finish();
	}

	@Override
	public void doClickOpen() {
		// The screen closes only when the VIP call reports success, and without an exit animation.
		VipOpenHelper.openVipWithCategory(this, fallbackTitle, "开通成功页", new IComponentCallback() {
			                                  @Override
			                                  public void onResult(CC cc, CCResult ccResult) {
				                                  if (ccResult.isSuccess()) {
					                                  overridePendingTransition(0, 0);
					                                  finish();
				                                  }
			                                  }
		                                  }
		);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.vip_activity_all_vip_open_success_v2;
	}

	@Override
	public String getOpenHintStr() {
		return "";
	}

	@Override
	public String getOpenButtonStr() {
		return "开通VIP";
	}

	@Override
	public String getCouponStr() {
		return "";
	}

	@Override
	public boolean showReduce() {
		return true;
	}

	@Override
	public boolean showBottom() {
		return false;
	}

	@Override
	protected String getPrimaryHintStr() {
		// Seconds are turned into milliseconds before formatting, but tvPrimaryHint is hidden in
		// initViews, so the text is not visible here.
		return getString(R.string.simple_effect_time_hint) + TimeUtils.millis2String(
				DataUtils.str2Long(presenter.hintBean.getVip_list_etime()) * 1000L,
				CommonUtils2.dotDateFormat);
	}

	@Override
	protected boolean isPrimaryHintVisible() {
		return true;
	}

	@Override
	protected boolean isSecondaryHintVisible() {
		return false;
	}

	@Override
	public void initData() {
		super.initData();
		// Requests hint data for "2" after the base setup.
		presenter.loadOpenSuccessHint(this, "2");
	}

	@Override
	protected void initListener() {
		super.initListener();

	}

	/**
	 * One debouncer shared by every tap on the report button, so a rapid second tap is dropped.
	 */
	private ClickDebouncer debouncer=new ClickDebouncer();
	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		binding.tvSecondaryHint.setVisibility(View.GONE);
		// The banner is hidden, and getBannerDatas returns an empty list anyway.
		binding.layoutBanner.setVisibility(View.GONE);
		binding.tvPrimaryHint.setVisibility(View.GONE);
		binding.tvSuccessHint.setText("恭喜，您已成功支付");
		binding.tvBack.setVisibility(View.GONE);
		binding.btnAction.setVisibility(View.VISIBLE);
		binding.btnAction.setText("下载报告");
		binding.btnAction.setTypeface(null, Typeface.BOLD);
		// postJumpEvent runs first and calls finish, which does not stop this lambda, so the event
		// is still posted afterwards.
		binding.btnAction.setOnClickListener(view -> {
			if (debouncer.isValidClick(view)){
				postJumpEvent();
				org.greenrobot.eventbus.EventBus.getDefault().post(new PaySuccessClickEvent());
			}
			// Runs on every tap, debounced or not.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		binding.tvSuccessHint.setTextColor(getResources().getColor(R.color.color_333333));
		binding.tvSuccessHint.setTypeface(null, Typeface.NORMAL);

	}

	@Override
	public VipOpenSuccessHintPresenter initPresenter() {
		return new VipOpenSuccessHintPresenter();
	}

	@Override
	public void handleSuccessHintStr() {
		// Same text as initViews sets, so a refresh through this hook keeps the payment wording.
		binding.tvSuccessHint.setText("恭喜，您已成功支付");
	}

	@Override
	public BGABanner.Adapter getBannerAdapter() {
		return new BGABanner.Adapter<ImageView, VipBannerBean>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
			}
		};
	}

	@Override
	public BGABanner.Delegate getBannerDelegate() {
		return new BGABanner.Delegate<ImageView, VipBannerBean>() {
			@Override
			public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {

			}
		};
	}

	@Override
	public ArrayList<VipBannerBean> getBannerDatas() {
		// A new empty list, so the banner has no pages to show.
		return new ArrayList<>();
	}

	@Override
	public ViewPager.OnPageChangeListener getPageChangeListener() {
		return new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		};
	}
}
