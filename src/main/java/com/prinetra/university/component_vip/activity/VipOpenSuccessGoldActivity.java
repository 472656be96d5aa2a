/*
 * Shows the screen after gold beans are recharged, reading the amount from the "num" int extra and
 * offering VIP cards as banner pages. initData loads hint data for the category id in the user
 * profile, and getBannerDatas turns next_vip_info into banner items. Selecting a page stores that
 * item's category in fallbackTitle and refreshes the hints, so the open button then opens the card
 * on screen. Tapping a banner opens the VIP page of its category.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;

import java.util.ArrayList;
import java.util.List;

public class VipOpenSuccessGoldActivity extends AbstractVipOpenSuccessV2Activity {
	private static final String TAG = "AllVipOpenSuccessV2Activity";

	@Override
	protected void postJumpEvent() {
		super.postJumpEvent();
		// Closes after the base jump handling.
		finish();
	}

	@Override
	public void doClickOpen() {
		// fallbackTitle tracks the selected banner page, so this opens the category currently on
		// screen and closes only on success.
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
		return true;
	}


	@Override
	public void initData() {
		super.initData();
		// The category comes from the profile's vip_list_category_id, not a fixed id.
		presenter.loadOpenSuccessHint(this, UserInstance.getInstance().getProfile().getVip_list_category_id());
	}

	@Override
	protected void initListener() {
		super.initListener();

	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		// Both hint lines are hidden, and the back text is set to "返回".
		binding.tvPrimaryHint.setVisibility(View.GONE);
		binding.tvBack.setText("返回");
		binding.tvSecondaryHint.setVisibility(View.GONE);
	}

	@Override
	public VipOpenSuccessHintPresenter initPresenter() {
		return new VipOpenSuccessHintPresenter();
	}

	@Override
	public void handleSuccessHintStr() {
		// The count falls back to 0 when "num" is missing; with num 100 the text reads
		// "恭喜，已成功充值100个金豆".
		binding.tvSuccessHint.setText(String.format("恭喜，已成功充值%s个金豆", getIntent().getIntExtra("num", 0)));
	}

	@Override
	public BGABanner.Adapter getBannerAdapter() {
		return new BGABanner.Adapter<ImageView, VipBannerBean>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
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
				// There is no url check here, so every tap opens a VIP page for the item's
				// category.
				VipOpenHelper.openVipWithCategory(activity, model.getVip_categoryId(), "金豆充值成功页面", null);
			}
		};
	}

	@Override
	public ArrayList<VipBannerBean> getBannerDatas() {
		// Copies only the image and category id, one item per next_vip_info entry in order.
		ArrayList<VipBannerBean> bannerList = new ArrayList<>();
		if (!ObjectUtils.isEmpty(presenter.hintBean)) {
			List<VipOpenSuccessHintV2Bean.NextVipInfoBean> data = presenter.hintBean.getNext_vip_info();
			for (int i = 0; i < data.size(); i++) {
				VipBannerBean bannerBean = new VipBannerBean();
				bannerBean.setImg_res(data.get(i).getImg());
				bannerBean.setVip_categoryId(data.get(i).getCategory_id());
				bannerList.add(bannerBean);
			}
		}
		return bannerList;
	}

	@Override
	public ViewPager.OnPageChangeListener getPageChangeListener() {
		return new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Reads the category at that position, then refreshes the hint texts so they match
				// the selected banner.
				fallbackTitle = getBannerDatas().get(position).getVip_categoryId();
				refreshHintViews();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		};
	}
}
