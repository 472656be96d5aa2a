/*
 * Fetches banner data for the given kq through NewsApi.loadNewsBanner, passing an empty string as
 * the second argument, and reports the outcome to the attached BannerView. On success the view
 * gets the dt field of the body's extraData, and on failure it gets getBannerDataError. Each
 * override calls super first, so the SimpleCallback handling runs before the view is told.
 */
package com.prinetra.university.component_info.newslist.presenter

import android.content.Context

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_info.api.NewsApi
import com.prinetra.university.component_info.bean.NewsBanner
import com.prinetra.university.component_info.home.view.BannerView
import com.lzy.okgo.model.Response

class NewsBannerPresenter : BasePresent<BannerView>() {

    fun loadBanner(context: Context, kq: String) {
        NewsApi.loadNewsBanner(context, "", kq, object :
            SimpleCallback<BaseBean<NewsBanner>>(context) {
            override fun onSimpleError(response: Response<BaseBean<NewsBanner>>) {
                super.onSimpleError(response)
                view.getBannerDataError()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<NewsBanner>>) {
                super.onSimpleSuccess(response)
                view.getBannerData(response.body().extraData.dt)
            }
        })
    }

}
