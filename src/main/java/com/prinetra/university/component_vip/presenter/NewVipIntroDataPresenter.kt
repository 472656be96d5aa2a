package com.prinetra.university.component_vip.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.adapter.IconData
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.view.VipOpenAllInfoView
import com.lzy.okgo.model.Response

/**
 * The data card's (category "2") page on the VIP welcome screen: its intro, its prices and its
 * privilege icons. The fragment is the view.
 */
class NewVipIntroDataPresenter : BasePresent<VipOpenAllInfoView>() {
    private var prices: List<SelectBean<VipWelPriceBean>> = emptyList()

    /** The price the server marks chosen, or null before the prices load. */
    fun getCurrPriceBean(): VipWelPriceBean? = prices.firstOrNull { it.isSelected }?.bean

    fun loadIntroData() {
        val fragment = view as Fragment
        loadOpenAllInfo(fragment.requireContext(), "2") { view?.getVipFuncImgIntro(it) }
    }

    fun loadPriceList(context: Context?) {
        ApiRequests.loadVipPriceList(context, "2", null) { data ->
            prices = data
            view?.getVipPriceList()
            null
        }
    }

    /** The data card's five privileges, as the university pages list them for it. */
    fun loadVipIconList(fragment: Fragment) {
        view?.showFuncItems(listOf(
            IconData("招生数据", R.drawable.vip_icon_matriculate_blue, R.color.color_333333),
            IconData("录取数据", R.drawable.vip_icon_admissions_blue, R.color.color_333333),
            IconData("就业数据", R.drawable.vip_icon_job_grey, R.color.color_333333),
            IconData("数据下载", R.drawable.univ_icon_download_blue, R.color.color_333333),
            IconData("试题下载", R.drawable.vip_icon_test_blue_2, R.color.color_333333)))
    }
}

/** VIP_OPEN_ALL_INFO of a category: its intro picture or video, note, cases and buyers. */
internal fun loadOpenAllInfo(context: Context, categoryId: String, onLoaded: (VipOpenAllInfoBean) -> Unit) {
    com.prinetra.university.component_vip.api.VipApi.getVipOpenAllInfo(context, categoryId,
        object : SimpleCallback<BaseBean<VipOpenAllInfoBean>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<VipOpenAllInfoBean>>) {
                super.onSimpleSuccess(response)
                response.body().extraData?.let(onLoaded)
            }
        })
}
