/*
 * Loads one navigation category of universities and the paged list of universities under it, and
 * reports each result to the attached UnivListView. loadNav stores the category in navBean and
 * passes it to the view, or shows a short toast when the response has no data. loadUnivList asks
 * for either the first page or the page after page.currPage. It then updates the shared HttpPage
 * and always calls view.onUnivSuccess, with an empty list on error, so the view gets an answer for
 * every request.
 */
package com.prinetra.university.component_univ.presenter

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_univ.bean.UnivNavBean
import com.prinetra.university.component_univ.view.UnivListView
import com.lzy.okgo.model.Response

class UnivNavPresenter : BasePresent<UnivListView>() {

    var navBean: UnivNavBean? = null

    val page = HttpPage()

    fun loadNav(activity: Activity, navId: Int) {
        UnivApi.getUnivNav(activity, navId, object : SimpleCallback<BaseBean<UnivNavBean>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<UnivNavBean>>?) {
                super.onSimpleSuccess(response)
                // A missing body or missing extraData leaves navBean null, replacing any earlier
                // category.
                navBean = response?.body()?.extraData
                if (navBean != null) {
                    // The non-null assertion holds because navBean was checked on the line above
                    // and this callback is the only code here that writes it.
                    view.onNavSuccess(navBean!!)
                } else {
                    ToastUtils.showShort("暂无分类信息")
                }
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    fun loadUnivList(activity: Activity, typeName: String, navName: String, isRefresh: Boolean) {
        // A refresh asks for HttpPage.FIRST_PAGE; otherwise the next page follows the stored one,
        // so with currPage 3 the request is for page 4, ten items per page.
        UnivApi.getUnivsByNav(activity, typeName, navName
                , if (isRefresh) HttpPage.FIRST_PAGE else page.currPage + 1
                , 10
                , object : SimpleCallback<BaseBean<List<Univ>>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<Univ>>>?) {
                super.onSimpleSuccess(response)

                val baseBean = response?.body()
                var univs = baseBean?.extraData
                // A null list becomes empty, so updatePage and the view never receive null.
                if (univs == null) univs = emptyList()

                page.updatePage(univs.isEmpty(), isRefresh)
                view.onUnivSuccess(univs, isRefresh)
            }

            override fun onSimpleError(response: Response<BaseBean<List<Univ>>>?) {
                super.onSimpleError(response)
                // Errors are reported as an empty result, which keeps the view's refresh or
                // load-more flow the same as on success.
                view.onUnivSuccess(emptyList(), isRefresh)
            }
        })
    }
}
