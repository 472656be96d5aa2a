/*
 * Shows the success screen after the VIP card of category "4" is opened, by filling in the hooks
 * of AbstractVipOpenSuccessV2Activity. initData asks the presenter to load hint data for "4";
 * getCouponStr, getPrimaryHintStr and getBannerDatas then read presenter.hintBean. Banner pages
 * come from the hint's next_vip_info list, and tapping one opens its url when it has one, else the
 * VIP page of its category. The open button opens category "5" and closes this screen only when
 * that call succeeds. postJumpEvent opens VIP type "4" again when UserUtils.isVipRecently("4") is
 * true, and closes the screen either way.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;
import com.prinetra.university.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

public class VipOpenSuccessDuokuiV2Activity extends AbstractVipOpenSuccessV2Activity {
	private static final String TAG = "AllVipOpenSuccessV2Activity";

	/**
	 * Sets inherited fields; fallbackTitle "5" is both the category doClickOpen opens and the id
	 * getCouponStr looks up.
	 */
	public VipOpenSuccessDuokuiV2Activity() {
		jumpSource="4";
		fallbackTitle = "5";
	}

	@Override
	protected void postJumpEvent() {
		super.postJumpEvent();
		// When true, the screen closes in the callback whatever the result; when false, it closes
		// at once.
		if (UserUtils.isVipRecently("4")) {
			VipOpenHelper.openVipByType(activity, "4", "开通成功页", new IComponentCallback() {
				                            @Override
				                            public void onResult(CC cc, CCResult ccResult) {
					                            finish();
				                            }
			                            }
			);
		} else {
			finish();
		}

	}

	@Override
	public void doClickOpen() {
		// The screen closes only on success, with overridePendingTransition(0, 0) turning off the
		// exit animation; on failure it stays open.
		VipOpenHelper.openVipWithCategory(activity, "5", "开通成功页", new IComponentCallback() {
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
	public String getOpenHintStr() {
		return "";
	}

	@Override
	public String getOpenButtonStr() {
		return "开通专家一对一";
	}

	@Override
	public String getCouponStr() {
		// Without loaded hint data this returns an empty string. Otherwise the first entry whose
		// category id equals fallbackTitle wins: for entries with ids "3" then "5", it returns the
		// discount remark of the second.
		if (!ObjectUtils.isEmpty(presenter.hintBean)) {
			List<VipOpenSuccessHintV2Bean.NextVipInfoBean> data = presenter.hintBean.getNext_vip_info();
			for (int i = 0; i < data.size(); i++) {
				if (TextUtils.equals(fallbackTitle, data.get(i).getCategory_id())) {
					return data.get(i).getDiscount_remark();
				}
			}
		}
		return "";
	}

	@Override
	public boolean showReduce() {
		return true;
	}

	@Override
	public boolean showBottom() {
		return true;
	}

	@Override
	protected String getPrimaryHintStr() {
		// vip_list_etime holds seconds, so it is multiplied by 1000L into milliseconds (a value of
		// 60 becomes 60000) before being formatted with the dot date pattern. Unlike getCouponStr,
		// it reads hintBean with no check, so it needs the loaded data.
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
		// The base setup runs first, then hint data for category "4" is requested.
		presenter.loadOpenSuccessHint(this, "4");
	}

	@Override
	protected void initListener() {
		super.initListener();

	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		binding.tvBack.setText("返回");
		// Hidden to match isSecondaryHintVisible returning false.
		binding.tvSecondaryHint.setVisibility(View.GONE);
	}

	@Override
	public VipOpenSuccessHintPresenter initPresenter() {
		return new VipOpenSuccessHintPresenter();
	}

	@Override
	public void handleSuccessHintStr() {
		binding.tvSuccessHint.setText("恭喜，您已成功开通VIP(夺魁卡)");
	}

	@Override
	public BGABanner.Adapter getBannerAdapter() {
		return new BGABanner.Adapter<ImageView, VipBannerBean>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
				// FIT_XY stretches each image to the banner size, ignoring its aspect ratio.
				itemView.setScaleType(ImageView.ScaleType.FIT_XY);
				ImageLoaderUtil.getInstance().loadImage(model.getImg_res(), itemView);
			}
		};
	}

	@Override
	public BGABanner.Delegate getBannerDelegate() {
		return new BGABanner.Delegate<ImageView, VipBannerBean>() {
			@Override
			public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
				if (!TextUtils.isEmpty(model.getUrl())) {//这里如果有url字段，说明不应该跳转vip开通页，而应该跳转至url
					UrlHelper.INSTANCE.openUrl(model.getUrl(), true, activity);
				} else {
					// The null callback means nothing happens here after the VIP page returns.
					VipOpenHelper.openVipWithCategory(activity, model.getVip_categoryId(), "夺魁卡开通成功页面", null);
				}
			}
		};
	}

	@Override
	public ArrayList<VipBannerBean> getBannerDatas() {
		// Builds one banner per next_vip_info entry in the same order, copying the url so the
		// click delegate can choose between the url and the VIP page.
		ArrayList<VipBannerBean> bannerList = new ArrayList<>();
		if (!ObjectUtils.isEmpty(presenter.hintBean)) {
			List<VipOpenSuccessHintV2Bean.NextVipInfoBean> data = presenter.hintBean.getNext_vip_info();
			for (int i = 0; i < data.size(); i++) {
				VipBannerBean bannerBean = new VipBannerBean();
				bannerBean.setImg_res(data.get(i).getImg());
				bannerBean.setVip_categoryId(data.get(i).getCategory_id());
				bannerBean.setUrl(data.get(i).getUrl());
				bannerList.add(bannerBean);
			}
		}
		return bannerList;
	}

	@Override
	public ViewPager.OnPageChangeListener getPageChangeListener() {
		// Every callback is empty, so changing pages never changes fallbackTitle on this screen.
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
