/*
 * Presenter that fetches one category's detail through MajorApi and passes the result to a
 * CategoryDetailView. loadCategoryDetail makes the request with the activity as both request tag
 * and callback context. On success, only the extraData field of the BaseBean response reaches the
 * view.
 */
package com.prinetra.university.component_major.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_major.api.MajorApi
import com.prinetra.university.component_major.bean.CategoryDetailBean
import com.prinetra.university.component_major.ui.view.CategoryDetailView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class CategoryDetailPresenter : BasePresent<CategoryDetailView>() {

    fun prepareCategoryDetail(context: RxAppCompatActivity, kq: String?, bz: String?, code: String?) {}

    fun loadCategoryDetail(context: RxAppCompatActivity, kq: String?, bz: String?, code: String?) {
        // kq, bz and code are forwarded untouched to getCategoryDetail, which sends them as the
        // parameters of the same names.
        MajorApi.Requests.getCategoryDetail(context, kq, bz, code, object : SimpleCallback<BaseBean<CategoryDetailBean>>(context) {
            override fun onSimpleError(response: Response<BaseBean<CategoryDetailBean>>) {
                // The error override only delegates to SimpleCallback, so the view gets no call on
                // failure.
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CategoryDetailBean>>) {
                super.onSimpleSuccess(response)
                // The BaseBean wrapper is dropped, and only its extraData payload reaches the
                // view.
                view.onSuccess(response.body().extraData)
            }
        })
    }
}
