/*
 * Shows the screen after the score-raising VIP has been opened and offers the next VIP tiers as a
 * swipeable banner. The presenter's hintBean, loaded in initData with source "7", feeds both the
 * banner items and the coupon text. fallbackTitle holds the selected category: it starts as "3",
 * is replaced by the category of each page the user selects, and is what doClickOpen passes to
 * VipOpenHelper. Page changes call refreshHintViews so that the coupon shown matches the selected
 * category.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;

import java.util.ArrayList;
import java.util.List;

public class VipOpenSuccessRaiseV2Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG = "AllVipOpenSuccessV2Activity";

    {
        // fallbackTitle "3" is the category used before any banner page has been selected.
        jumpSource = "7";
        fallbackTitle = "3";
    }

    @Override
    protected void postJumpEvent() {
        super.postJumpEvent();
        finish();
    }

    @Override
    public void doClickOpen() {
        // Opens a VIP purchase for the currently selected category; only a successful result
        // closes this screen.
        VipOpenHelper.openVipWithCategory(this, fallbackTitle, "开通成功页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    // Passing 0, 0 turns off the transition animation for the finish that follows.
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        });
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getBannerDatas rebuilds the list on every call. The position stays valid only while
                // hintBean is the one the banner was filled from.
                fallbackTitle = getBannerDatas().get(position).getVip_categoryId();
                refreshHintViews();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // model comes from getBannerDatas, so the image loaded is the img field of the
                // matching next_vip_info entry.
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
            }
        };
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        ArrayList<VipBannerBean> mData = new ArrayList<>();
        // Until a hint has loaded the list stays empty, so the banner has no items.
        if (!ObjectUtils.isEmpty(presenter.hintBean)) {
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> nextVipInfoBeanList = presenter.hintBean.getNext_vip_info();
            // Server order is kept, so banner position i maps to next_vip_info entry i, which
            // onPageSelected relies on.
            for (int i = 0; i < nextVipInfoBeanList.size(); i += 1) {
                VipBannerBean bannerBean = new VipBannerBean();
                bannerBean.setImg_res(nextVipInfoBeanList.get(i).getImg());
                bannerBean.setVip_categoryId(nextVipInfoBeanList.get(i).getCategory_id());
                mData.add(bannerBean);
            }
        }
        return mData;
    }

    @Override
    public String getOpenHintStr() {
        return "现在开通VIP（星耀卡/王者卡）";
    }

    @Override
    public void handleSuccessHintStr() {
        binding.tvSuccessHint.setText("恭喜您已开通高考提分VIP服务");
    }

    @Override
    public String getCouponStr() {
        // When MjMsg.isBkdx() is true or no hint has loaded yet, no coupon text is built and an
        // empty string is returned.
        if (!MjMsg.isBkdx() && presenter.hintBean != null) {
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> nextVipInfoBeanList = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < nextVipInfoBeanList.size(); i += 1) {
                // Takes the first entry whose category matches fallbackTitle. For example, with
                // fallbackTitle "3" and a category "3" entry whose remain_money is 50, the result
                // is 立减50元. No match gives an empty string.
                if (TextUtils.equals(fallbackTitle, nextVipInfoBeanList.get(i).getCategory_id())) {
                    return "立减" + nextVipInfoBeanList.get(i).getRemain_money() + "元";
                }
            }
        }
        return "";
    }

    @Override
    public String getOpenButtonStr() {
        return "开通VIP";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Source "7" matches the jumpSource set in the initializer; the result fills
        // presenter.hintBean, which the banner and coupon read.
        presenter.loadOpenSuccessHint(this, "7");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Both base flags are on here: the bottom section and the reduce part are shown.
     */
    @Override
    public boolean showBottom() {
        return true;
    }

    @Override
    public boolean showReduce() {
        return true;
    }
}
