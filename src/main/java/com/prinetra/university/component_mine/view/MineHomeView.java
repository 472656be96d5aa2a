/*
 * View callbacks for the mine home screen. A coupon count and a tip are both marked non-null. A
 * message, an error or an ad list may each be null. A separate callback shows the empty state.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.component_mine.bean.CouponCountBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface MineHomeView extends BaseView {
    void showCouponCount(@NotNull CouponCountBean bean);

    void showTip(@NotNull String tip);

    void showMessage(@Nullable String message);

    void showError(@Nullable String error);

    void showAds(@Nullable List<? extends AdBean> adBeans);

    void showEmpty();
}
