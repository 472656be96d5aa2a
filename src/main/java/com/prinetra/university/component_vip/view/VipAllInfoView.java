/*
 * View contract for a VIP information screen. It has a call to fetch the price list, one that
 * receives a VipOpenAllInfoBean for function image intros, and one that shows IconData items. The
 * arguments are marked not null.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface VipAllInfoView extends BaseView {
    void getVipPriceList();
    void getVipFuncImgIntro(@NotNull VipOpenAllInfoBean bean);
    void showFuncItems(@NotNull List<IconData> imgDatas);
}
