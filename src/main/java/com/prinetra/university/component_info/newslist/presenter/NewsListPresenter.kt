/*
 * Loads one page of news for a HomeNewsView from one of two NewsApi endpoints. Success is reported
 * through showHomeNews and failure through reloadNews. The spring feed returns the list directly
 * as extraData, while the tab feed wraps it in InfoWithLenBean, so loadTabNews unwraps its info
 * field. Both paths therefore give the view the same element type, and NewsListFragment can page
 * either source the same way.
 */
package com.prinetra.university.component_info.newslist.presenter

import android.content.Context

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.InfoWithLenBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_info.api.NewsApi
import com.prinetra.university.component_info.bean.InfoTab
import com.prinetra.university.component_info.home.view.HomeNewsView
import com.lzy.okgo.model.Response

class NewsListPresenter : BasePresent<HomeNewsView>() {

    fun loadSpringNews(context: Context, page: Int) {
        NewsApi.loadHomeNews(
            context,
            page,
            object : SimpleCallback<BaseBean<MutableList<HomePageBean.HomeNewsBean>>>(context) {
                override fun onSimpleError(response: Response<BaseBean<MutableList<HomePageBean.HomeNewsBean>>>) {
                    super.onSimpleError(response)
                    // On failure the view only gets reloadNews, which ends the refresh state based
                    // on whether the list is empty.
                    view.reloadNews()
                }

                override fun onSimpleSuccess(response: Response<BaseBean<MutableList<HomePageBean.HomeNewsBean>>>) {
                    super.onSimpleSuccess(response)
                    // Here extraData is the page's list itself, with no wrapper.
                    view.showHomeNews(response.body().extraData)
                }
            }
        )
    }

    /**
     * Besides the page number, this request sends the tab's type and the current user's kq.
     */
    fun loadTabNews(context: Context, currentType: InfoTab, page: Int) {
        val type = currentType.type
        NewsApi.loadHomeNewsList(
            context,
            type,
            UserInstance.getInstance().kq,
            page,
            object : SimpleCallback<BaseBean<InfoWithLenBean<HomePageBean.HomeNewsBean>>>(context) {
                override fun onSimpleError(
                    response: Response<BaseBean<InfoWithLenBean<HomePageBean.HomeNewsBean>>>
                ) {
                    super.onSimpleError(response)
                    view.reloadNews()
                }

                override fun onSimpleSuccess(
                    response: Response<BaseBean<InfoWithLenBean<HomePageBean.HomeNewsBean>>>
                ) {
                    super.onSimpleSuccess(response)
                    // Only the info list is passed on to the view; the rest of the InfoWithLenBean
                    // is not used here.
                    view.showHomeNews(response.body().extraData.info)
                }
            }
        )
    }


}
