/*
 * View contract for a welfare offer screen. It shows a list of selectable VipWelPriceBean prices,
 * an opening price with its month text, function image intros from a VipOpenAllInfoBean, and
 * IconData items. Every argument is marked not null.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface VipWelfareView extends BaseView {
    void showWelfarePrices(@NotNull List<SelectBean<VipWelPriceBean>> prices);
    void showOpenPrice(@NotNull String price, @NotNull String month);
    void getVipFuncImgIntro(@NotNull VipOpenAllInfoBean bean);
    void showFuncItems(@NotNull List<IconData> imgDatas);
}
