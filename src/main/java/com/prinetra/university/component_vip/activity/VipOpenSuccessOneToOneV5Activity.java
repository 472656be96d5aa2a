/*
 * Shows the one-to-one success screen with the service's validity date, reusing
 * AbstractVipOpenSuccessV2Activity with every banner, coupon and hint hook left empty. initViews
 * fills in fixed hint and button texts, turns the VALIDITY_PERIOD intent extra into a dotted date
 * and hides the info section. initData only calls the base, so this screen requests no hint from
 * the presenter. On the jump event the profile is refreshed through GlobalUpdateManager before the
 * screen finishes.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;

import java.util.ArrayList;

public class VipOpenSuccessOneToOneV5Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG = "VipOpenSuccessOneToOneV5Activity";

    {
        // Set by the instance initializer before any lifecycle callback: source "5" and an empty
        // fallback title.
        jumpSource = "5";
        fallbackTitle = "";
    }

    @Override
    protected void postJumpEvent() {
        super.postJumpEvent();
        // The profile refresh is requested after the base event is posted and before the screen
        // closes.
        GlobalUpdateManager.updateProfile();
        finish();
    }

    @Override
    public void doClickOpen() {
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

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                if (itemView != null) {
                    itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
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
        return new ArrayList<>();
    }

    @Override
    public String getOpenHintStr() {
        return "";
    }

    /**
     * Left empty; the hint text is set directly in initViews.
     */
    @Override
    public void handleSuccessHintStr() {
    }

    @Override
    public String getCouponStr() {
        return "";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.tvSuccessHint.setText("恭喜，您已成功开通专家一对一服务");
        binding.btnAction.setText("返回");
        // The extra is parsed as seconds and multiplied by 1000L to get milliseconds, so "86400"
        // becomes 86400000 ms before it is formatted with dateDotFormat; the long literal keeps
        // the product in long arithmetic.
        String validDate = String.format("有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(getIntent().getStringExtra("VALIDITY_PERIOD")) * 1000L, CommonUtils2.dateDotFormat));
        binding.tvValidDate.setText(validDate);
        // The info section is hidden, leaving the hint, the validity date and the button.
        binding.infoSection.setVisibility(View.GONE);
    }

    @Override
    public String getOpenButtonStr() {
        return "";
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    /**
     * No loadOpenSuccessHint call is made, so this screen never requests presenter.hintBean.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public boolean showBottom() {
        return false;
    }

    @Override
    public boolean showReduce() {
        return true;
    }
}
