package com.prinetra.university.component_vip.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.view.VipPriceListView

/**
 * The spring exam card's (category "12") screen: its intro and its price.
 */
class SpringVipWelcomePresent : BasePresent<VipPriceListView>() {
    private var prices: List<SelectBean<VipWelPriceBean>> = emptyList()

    /** The price the server marks chosen, else the first one, or null before the prices load. */
    fun getWelPrice(): VipWelPriceBean? = (prices.firstOrNull { it.isSelected } ?: prices.firstOrNull())?.bean

    fun loadVipInfo(context: Context) {
        loadOpenAllInfo(context, "12") { view?.getVipFuncImgIntro(it) }
    }

    fun loadPriceList(context: Context) {
        ApiRequests.loadVipPriceList(context, "12", null) { data ->
            prices = data
            view?.getVipPriceList()
            null
        }
    }
}
