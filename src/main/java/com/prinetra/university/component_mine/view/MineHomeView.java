package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.component_mine.bean.CouponCountBean;

import org.jetbrains.annotations.d_2;
import org.jetbrains.annotations.e_2;

import java.util.List;

/**
 * showCouponCount and showTip carry one annotation, and the message, error and ad parameters
 * another. Keep each annotation when implementing.
 */
public interface MineHomeView extends BaseView {
    void showCouponCount(@d_2 CouponCountBean bean);

    void showTip(@d_2 String tip);

    void showMessage(@e_2 String message);

    void showError(@e_2 String error);

    void showAds(@e_2 List<? extends AdBean> adBeans);

    void showEmpty();
}
