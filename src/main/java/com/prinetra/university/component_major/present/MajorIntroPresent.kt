/*
 * Loads a major's extra data over the network and turns it into a list of intro items for the
 * view. loadMajorIntro picks the full or the simple request by withDetail. On error, its callback
 * clears the view. On success, it maps the response's extraData into items on an IO thread and
 * passes the list to showIntroItems on the main thread. The same withDetail flag decides whether
 * an empty employment section is replaced by the tip text or dropped.
 */
package com.prinetra.university.component_major.present

import android.app.Activity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_major.bean.CommonJsonB
import com.prinetra.university.component_major.bean.MajorIntroBean
import com.prinetra.university.component_major.bean.MajorIntroType
import com.prinetra.university.component_major.api.MajorApi
import com.prinetra.university.component_major.ui.view.MajorIntroListView
import com.lzy.okgo.model.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class MajorIntroPresent : BasePresent<MajorIntroListView>() {

    /**
     * Tip text that stands in for a section whose data is empty.
     */
    private val tipMessage = "由于数据资料庞大，相关数据正在加急录入中，请耐心等待。对此造成的不便，我们深表歉意，敬请谅解。"

    /**
     * Returns the tip text for a null or empty string, otherwise the string itself.
     */
    private fun textOrDefault(text: String?): String {
        return if (text.isNullOrEmpty()) tipMessage else text
    }
    fun loadMajorIntro(activity: Activity, code: String, withDetail: Boolean) {

        val callback = object : SimpleCallback<BaseBean<CommonJsonB>>(activity) {
            override fun onSimpleError(response: Response<BaseBean<CommonJsonB>>) {
                super.onSimpleError(response)
                // A failed request leaves no stale items on screen.
                view.clearIntro()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CommonJsonB>>) {
                super.onSimpleSuccess(response)
                // With null extraData neither showIntroItems nor clearIntro is called, so the view
                // keeps whatever it showed before.
                if (response.body().extraData != null){
                    Flowable.just(response.body().extraData).map(object : Function<CommonJsonB, ArrayList<MajorIntroBean>> {
                        override fun apply(extra: CommonJsonB): ArrayList<MajorIntroBean> {
                            // Example: withDetail true, with trade_stat empty and city_stat and
                            // remark filled, gives a tip text item, a city list item and a remark
                            // item. withDetail false with the same data gives only the city list
                            // and the remark.
                            val introItems = ArrayList<MajorIntroBean>()
                            // In detail mode a missing section is shown with the tip text instead
                            if (withDetail && (!extra.trade_stat.isNullOrEmpty() || !extra.city_stat.isNullOrEmpty())) {

                                if (extra.trade_stat.isNullOrEmpty()){
                                    introItems.add(MajorIntroBean(MajorIntroType.ITEM_TEXT,Pair("就业行业分布\t", tipMessage)))
                                }else{
                                    introItems.add(MajorIntroBean(MajorIntroType.ITEM_LIST,Pair("就业行业分布", extra.trade_stat)))
                                }

                                if (extra.city_stat.isNullOrEmpty()){
                                    introItems.add(MajorIntroBean(MajorIntroType.ITEM_TEXT,Pair("就业地区分布\t", tipMessage)))
                                }else{
                                    introItems.add(MajorIntroBean(MajorIntroType.ITEM_LIST,Pair("就业地区分布", extra.city_stat)))
                                }
                            } else {
                                // Also reached in detail mode when both stats are empty, so no tip
                                // items are added then.
                                if (!extra.trade_stat.isNullOrEmpty()){
                                    introItems.add(MajorIntroBean(MajorIntroType.ITEM_LIST,Pair("就业行业分布", extra.trade_stat)))
                                }
                                if (!extra.city_stat.isNullOrEmpty()){
                                    introItems.add(MajorIntroBean(MajorIntroType.ITEM_LIST,Pair("就业地区分布", extra.city_stat)))
                                }
                            }

                            // The remark only follows real sections, so when both stats are empty
                            // the result is an empty list, which is still passed to
                            // showIntroItems.
                            if (!extra.remark.isNullOrEmpty() && introItems.isNotEmpty()){
                                introItems.add(MajorIntroBean(MajorIntroType.ITEM_TEXT,Pair("数据来源说明", extra.remark)))
                            }
                            return introItems
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<ArrayList<MajorIntroBean>> {
                        override fun accept(introItems: ArrayList<MajorIntroBean>) {
                            view.showIntroItems(introItems)
                        }
                    })
                }
            }
        }
        // The same withDetail value picks the endpoint here and the item layout in the callback
        // above.
        if (withDetail) {
            MajorApi.Requests.getMajorExtra(activity, code, callback)
        } else {
            MajorApi.Requests.getMajorExtraSimple(activity, code, callback)
        }
    }
}
