/*
 * Loads VIP pricing and service info for a VipWelfareView, always sending the type code "3".
 * Results go to the view from the request callbacks. The privilege icon list is built locally and
 * needs no request.
 */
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
import com.prinetra.university.component_vip.api.VipApi
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.view.VipWelfareView
import com.lzy.okgo.model.Response

class NewVipIntroShengxuePresenter : BasePresent<VipWelfareView>() {

    fun getPriceList(fragment: Fragment) {
        // The first callback passes the btime and etime strings to the view, and the second passes
        // the price options; both return null as their result.
        ApiRequests.loadVipPriceList(fragment.context, "3", { btime: String, etime: String ->
            view.showOpenPrice(btime, etime)
            null
        }) { data: ArrayList<SelectBean<VipWelPriceBean>> ->
            view.showWelfarePrices(data)
            null
        }
    }

    fun getServiceNote(context: Context) {
        VipApi.getVipOpenAllInfo(context, "3",
            object : SimpleCallback<BaseBean<VipOpenAllInfoBean>>(context, false, false, false) {
                override fun onSimpleSuccess(response: Response<BaseBean<VipOpenAllInfoBean>>) {
                    super.onSimpleSuccess(response)
                    view?.getVipFuncImgIntro(response.body().extraData)
                }

                // Errors get only the base handling; the view is not told.
                override fun onSimpleError(response: Response<BaseBean<VipOpenAllInfoBean>>) {
                    super.onSimpleError(response)
                }
            })
    }

    //特权图标
    fun getTeQuanIcons() {
        // Builds ten entries in the order they are added: the first six use blue icons with
        // color_333333 text, and the last four use grey icons with color_999999 text.
        val iconDataList = mutableListOf<IconData>()
        iconDataList.add(IconData("招生数据", R.drawable.vip_icon_matriculate_blue, R.color.color_333333))
        iconDataList.add(IconData("录取数据", R.drawable.vip_icon_admissions_blue, R.color.color_333333))
        iconDataList.add(IconData("智能匹配", R.drawable.vip_icon_matching_blue, R.color.color_333333))
        iconDataList.add(IconData("录取概率", R.drawable.vip_icon_probability_blue, R.color.color_333333))
        iconDataList.add(IconData("专家直播", R.drawable.vip_icon_live_blue, R.color.color_333333))
        iconDataList.add(IconData("填报课程", R.drawable.vip_icon_class_blue, R.color.color_333333))
        iconDataList.add(IconData("一键填报", R.drawable.vip_icon_fast_grey, R.color.color_999999))
        iconDataList.add(IconData("填报诊断", R.drawable.vip_icon_diagnose_grey, R.color.color_999999))
        iconDataList.add(IconData("答疑社群", R.drawable.vip_icon_consult_grey, R.color.color_999999))
        iconDataList.add(IconData("生涯测评", R.drawable.vip_icon_test_grey, R.color.color_999999))
        view.showFuncItems(iconDataList)
    }
}
