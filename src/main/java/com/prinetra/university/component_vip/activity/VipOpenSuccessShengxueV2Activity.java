/*
 * Shows the page after the 升学卡 card opens and offers the next VIP card through a banner and bottom
 * area. The initializer sets jumpSource "3" and fallbackTitle "4" at construction. initData loads
 * hint data for source "3" into presenter.hintBean. getCouponStr, getOpenHintStr and
 * getBannerDatas each read that bean's next_vip_info list: the first two pick the entry whose
 * category_id equals fallbackTitle, and the last turns every entry into a banner item.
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
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 升学卡开通成功页面
 */
public class VipOpenSuccessShengxueV2Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG = "AllVipOpenSuccessV2Activity";
    {
        jumpSource = "3";
        fallbackTitle = "4";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public void doClickOpen() {
        // Passes the literal "4", the same value as fallbackTitle. The page finishes without
        // animation only when the purchase succeeds.
        VipOpenHelper.openVipWithCategory(activity, "4", "开通成功页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        });
    }

    @Override
    protected void postJumpEvent(){
        super.postJumpEvent();
        // VIP users are sent on to open type "3", and the page finishes once the callback returns,
        // whatever the result. Other users leave at once.
        if (UserUtils.isVip()) {
            VipOpenHelper.openVipByType(activity, "3", "开通成功页", new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Source "3" here differs from the "2" the report pages load, and it fills the hintBean
        // read by the text and banner methods.
        presenter.loadOpenSuccessHint(this, "3");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public String getCouponStr() {
        // Returns the first matching entry's discount_remark. For example, with fallbackTitle "4"
        // and entries for "5" and "4", it returns the second entry's remark. An empty bean or no
        // match gives "". A loaded bean must carry a non-null next_vip_info list.
        if(!ObjectUtils.isEmpty(presenter.hintBean)){
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> list = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < list.size(); i++) {
                VipOpenSuccessHintV2Bean.NextVipInfoBean bean = list.get(i);
                if(TextUtils.equals(fallbackTitle, bean.getCategory_id())){
                    // 特权信息里，找到当前页面对应的类别，看看对应的优惠信息
                    return bean.getDiscount_remark();
                }
            }
        }
        return "";
    }

    @Override
    public String getOpenButtonStr() {
        return "开通VIP夺魁卡";
    }

    @Override
    public String getOpenHintStr() {
        // Uses the same first-match search as getCouponStr but returns the entry's title.
        if(!ObjectUtils.isEmpty(presenter.hintBean)){
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> list = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < list.size(); i++) {
                VipOpenSuccessHintV2Bean.NextVipInfoBean bean = list.get(i);
                if(TextUtils.equals(fallbackTitle, bean.getCategory_id())){
                    return bean.getTitle();
                }
            }
        }
        return "";
    }

    @Override
    public void handleSuccessHintStr() {
        dataBinding.tvSuccessHint.setText("恭喜，您已成功开通VIP(升学卡)");
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // FIT_XY stretches each banner image to fill the item view, whatever its aspect
                // ratio.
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
        // Builds a new list on each call, with one item per next_vip_info entry in the same order.
        // Each item carries the entry's image and category_id. The list stays empty until hintBean
        // is loaded.
        ArrayList<VipBannerBean> banners = new ArrayList<>();
        if (!ObjectUtils.isEmpty(presenter.hintBean)) {
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> list = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < list.size(); i++) {
                VipBannerBean bean = new VipBannerBean();
                bean.setImg_res(list.get(i).getImg());
                bean.setVip_categoryId(list.get(i).getCategory_id());
                banners.add(bean);
            }
        }
        return banners;
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        };
    }

    @Override
    public boolean showBottom() {
        // Together with showReduce, this turns on the bottom and reduce areas that the base class
        // uses.
        return true;
    }

    @Override
    public boolean showReduce() {
        return true;
    }

}
