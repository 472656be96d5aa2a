/*
 * Fills the open-success screen template from AbstractVipOpenSuccessV2Activity for the data-card
 * case. initData asks the presenter for the hint with key "2", and the banner, expiry hint and
 * fixed texts are drawn from presenter.hintBean. Banner pages come from the hint's next_vip_info
 * entries; selecting a page stores its category id in fallbackTitle and refreshes the hints, so
 * the open button opens whichever category the banner shows. Banner taps open the entry's URL when
 * it has one and otherwise its VIP category. A successful open or a jump event closes this screen.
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
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;
import com.prinetra.university.util.UrlHelper;

import java.util.ArrayList;

public class VipOpenSuccess18V2Activity extends AbstractVipOpenSuccessV2Activity {

    private static final String logTag = "AllVipOpenSuccessV2Activity";

    /**
     * Sets base-class fields: jumpSource becomes "2", and fallbackTitle starts as category "3"
     * until a banner page is selected.
     */
    public VipOpenSuccess18V2Activity() {
        jumpSource="2";
        fallbackTitle="3";
    }

    @Override
    protected void postJumpEvent() {
        // The base handling runs first, then this screen finishes.
        super.postJumpEvent();
        finish();
    }

    @Override
    public void doClickOpen() {
        // Opens the category currently held in fallbackTitle; only a successful result closes this
        // screen, without a transition animation.
        VipOpenHelper.openVipWithCategory(this, fallbackTitle, "开通成功页", new IComponentCallback() {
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
    public boolean showReduce() {
        return true;
    }

    @Override
    public boolean showBottom() {
        return true;
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // FIT_XY stretches each image to fill its banner item regardless of the image's
                // aspect ratio.
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().loadImage(model.getImg_res(), itemView);
            }
        };
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        // Builds a fresh list on every call, with one VipBannerBean per next_vip_info entry
        // copying its image, category id and URL; the list is empty while hintBean is still empty.
        ArrayList<VipBannerBean> brands = new ArrayList<>();
        if (!ObjectUtils.isEmpty(presenter.hintBean)) {
            java.util.List<VipOpenSuccessHintV2Bean.NextVipInfoBean> nextVipInfoBeanList = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < nextVipInfoBeanList.size(); i++) {
                VipBannerBean bean = new VipBannerBean();
                bean.setImg_res(nextVipInfoBeanList.get(i).getImg());
                bean.setVip_categoryId(nextVipInfoBeanList.get(i).getCategory_id());
                bean.setUrl(nextVipInfoBeanList.get(i).getUrl());
                brands.add(bean);
            }
        }
        return brands;
    }

    @Override
    public BGABanner.Delegate getBannerDelegate() {
        return new BGABanner.Delegate<ImageView, VipBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // A URL takes precedence; an empty or null URL falls back to opening the entry's
                // category with no result callback.
                if (!TextUtils.isEmpty(model.getUrl())) {
                    UrlHelper.INSTANCE.openUrl(model.getUrl(), true, activity);
                } else {
                    VipOpenHelper.openVipWithCategory(activity, model.getVip_categoryId(), "数据卡开通成功页面", null);
                }
            }
        };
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
                // Rebuilds the banner list to read the page's category id, so position must index
                // next_vip_info; e.g. selecting page 1 sets fallbackTitle to the second entry's
                // category_id.
                fallbackTitle = getBannerDatas().get(position).getVip_categoryId();
                refreshHintViews();
            }
        };
    }

    @Override
    public void handleSuccessHintStr() {
        binding.tvSuccessHint.setText("恭喜！您已成功开通数据卡权限");
    }

    @Override
    protected boolean isPrimaryHintVisible() {
        return true;
    }

    @Override
    protected String getPrimaryHintStr() {
        // vip_list_etime is in seconds and is scaled to milliseconds before dot-date formatting;
        // hintBean must already be loaded when this runs.
        return getString(R.string.simple_effect_time_hint) + TimeUtils.millis2String(DataUtils.str2Long
                (presenter.hintBean.getVip_list_etime()) * 1000, CommonUtils2.dotDateFormat);
    }

    @Override
    protected boolean isSecondaryHintVisible() {
        return false;
    }

    @Override
    public String getCouponStr() {
        // An empty coupon text and an empty open hint are returned for this screen.
        return "";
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
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the hint after the base initData; its result fills hintBean, which feeds the
        // banners and the expiry hint.
        presenter.loadOpenSuccessHint(this, "2");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.tvBack.setText("返回");
        // The back label is replaced and the extra section is hidden for this case.
        binding.layoutExtra.setVisibility(View.GONE);
    }
}
