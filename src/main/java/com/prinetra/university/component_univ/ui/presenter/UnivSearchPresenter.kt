/*
 * Drives UnivSearchView with two independent requests: a hot-university list and a keyword search.
 * loadHotUniv passes the extraData of UnivApi.getUnivHot to onGetHotUnivSuccess and leaves
 * failures to SimpleCallback's default handling. searchUniv rejects an empty keyword, records a
 * tracking event, and then searches using the KQ and WL values read from UserInstance at call
 * time. Search failures reach the view as the exception message, and search results reach it as
 * the extraData list.
 */
package com.prinetra.university.component_univ.ui.presenter

import android.content.Context
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.UnivHotBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.component_univ.ui.view.UnivSearchView
import com.lzy.okgo.model.Response

/**
 * 关键词搜索
 */
class UnivSearchPresenter : BasePresent<UnivSearchView>() {
    /**
     * 获取热招院校列表
     */
    fun loadHotUniv(context: Context, cid: String?, univId: String?) {
        // cid and univId may be null and are passed on unchanged.
        UnivApi.getUnivHot(context, cid, univId, object : SimpleCallback<BaseBean<UnivHotBean>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<UnivHotBean>>) {
                super.onSimpleSuccess(response)
                view!!.onGetHotUnivSuccess(response.body().extraData)
            }
        })
    }

    fun searchUniv(context: Context, keyword: String, searchType: String) {
        // When ObjectUtils.isEmpty(keyword) holds, the view gets an empty error message and no tracking or
        // request happens.
        if (ObjectUtils.isEmpty(keyword)) {
            view!!.onSearchError("")
            return
        }
        // Tracking runs before the request, so the search is recorded even if it later fails.
        CommonUtils.trackScreen(searchType, keyword)
        ApiRequests.searchUniversities(
            context, false, keyword,
            UserInstance.getInstance().getKQ(),
            UserInstance.getInstance().getWL(),
            object : SimpleCallback<BaseBean<List<com.prinetra.university.common_work.bean.Univ>>>(context) {
                override fun onSimpleError(response: Response<BaseBean<List<com.prinetra.university.common_work.bean.Univ>>>) {
                    super.onSimpleError(response)
                    // The message passed to the view may be null, unlike the empty string used for
                    // an empty keyword.
                    view!!.onSearchError(response.exception.message)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<List<com.prinetra.university.common_work.bean.Univ>>>) {
                    super.onSimpleSuccess(response)
                    // The cast only changes the static type; the view receives the same list
                    // object returned in the body.
                    view!!.onSearchSuccess(response.body().extraData as List<Nothing>)
                }
            })
    }
}
