package com.prinetra.university.component_vip.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.adapter.IconData
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.view.VipAllInfoView

/**
 * The duokui card's (category "4") page on the VIP welcome screen: its intro, its prices and its
 * privilege icons. The fragment is the view.
 */
class NewVipIntroDuokuiPresenter : BasePresent<VipAllInfoView>() {
    private var prices: List<SelectBean<VipWelPriceBean>> = emptyList()

    /** The price the server marks chosen, or null before the prices load. */
    fun getChosenPriceBean(): VipWelPriceBean? = prices.firstOrNull { it.isSelected }?.bean

    fun loadVipDetail(context: Context?) {
        context?.let { loadOpenAllInfo(it, "4") { bean -> view?.getVipFuncImgIntro(bean) } }
    }

    fun loadVipPrice(fragment: Fragment) {
        ApiRequests.loadVipPriceList(fragment.context, "4", null) { data ->
            prices = data
            view?.getVipPriceList()
            null
        }
    }

    /** The duokui card's privileges, as the match pages' VIP dialog lists them. */
    fun loadVipIcons() {
        view?.showFuncItems(listOf(
            IconData("一键填报", R.drawable.vip_icon_fast_gold, R.color.color_333333),
            IconData("录取概率", R.drawable.vip_icon_probability_gold, R.color.color_333333),
            IconData("风险检测", R.drawable.vip_icon_risk_gold, R.color.color_333333),
            IconData("专业测评", R.drawable.vip_icon_test_gold, R.color.color_333333),
            IconData("招录数据", R.drawable.vip_icon_admissions_gold, R.color.color_333333),
            IconData("就业报告", R.drawable.vip_icon_job_gold, R.color.color_333333),
            IconData("数据下载", R.drawable.vip_icon_download_gold, R.color.color_333333),
            IconData("报考答疑", R.drawable.vip_icon_consult_gold, R.color.color_333333)))
    }
}
