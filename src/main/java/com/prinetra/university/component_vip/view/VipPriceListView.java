/*
 * View contract that asks for the VIP price list and receives a VipOpenAllInfoBean, marked not
 * null, for function image intros.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

import org.jetbrains.annotations.NotNull;

public interface VipPriceListView extends BaseView {
    void getVipPriceList();
    void getVipFuncImgIntro(@NotNull VipOpenAllInfoBean bean);
}
