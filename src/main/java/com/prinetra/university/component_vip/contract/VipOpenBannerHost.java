/*
 * Declares what a BGABanner-based VIP opening screen needs from its host. It supplies the banner
 * data, adapter, page listener and click delegate, the open-button and hint text, the coupon text
 * and visibility flags, and the open and success-hint actions.
 */
package com.prinetra.university.component_vip.contract;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.bean.VipBannerBean;

import java.util.ArrayList;

public interface VipOpenBannerHost {
    ArrayList<VipBannerBean> getBannerDatas();

    BGABanner.Adapter getBannerAdapter();

    ViewPager.OnPageChangeListener getPageChangeListener();

    BGABanner.Delegate getBannerDelegate();

    void doClickOpen();

    boolean showReduce();

    String getCouponStr();

    boolean showBottom();

    String getOpenButtonStr();

    String getOpenHintStr();

    void handleSuccessHintStr();
}
