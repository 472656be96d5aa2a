package com.prinetra.university.component_career.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.view.UnivConditionView
import com.lzy.okgo.model.Response

class UnivByConditionPresenter : BasePresent<UnivConditionView>() {
    fun loadUnivByCondition(fragment: Context, dq: String, fw: String, zd: String, school_type: String, bz: String, page: Int) {
        // The empty string fills the argument between page and school_type. Page is passed in a
        // different position than in this method's own parameter order.
        CareerApi.searchUniversitiesWithFilter(fragment, dq, fw, zd, page, "", school_type, bz, object : SimpleCallback<BaseBean<CommonListListBean<Univ>>>(fragment) {
            // A failure does not reach the view, so it gets no callback in that case.
            override fun onSimpleError(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                super.onSimpleSuccess(response)
                // Only the list inside the paged body is forwarded.
                val list = response.body().extraData.list
                view.getUnivByCondition(list)
            }
        })
    }
}
