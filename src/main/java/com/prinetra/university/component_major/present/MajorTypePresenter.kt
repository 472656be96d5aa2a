/*
 * Presenter for the major-recommendation screen. loadMajorTypes fetches the type list and stores
 * it in majorTypes, which callers read back through getMajorTypes. loadMajorRecommend fetches
 * recommendations for one type id and always hands the view a non-null list. Only success
 * callbacks are overridden, so failures reach the view only through whatever SimpleCallback does
 * itself.
 */
package com.prinetra.university.component_major.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_major.api.MajorApi
import com.prinetra.university.component_major.bean.MajorRecommendBean
import com.prinetra.university.component_major.bean.MajorTypeBean
import com.prinetra.university.component_major.ui.view.MajorRecommendView
import com.lzy.okgo.model.Response

class MajorTypePresenter : BasePresent<MajorRecommendView>() {
    /**
     * null until the first successful loadMajorTypes. A successful response without extraData sets
     * it back to null.
     */
    private var majorTypes: List<MajorTypeBean>? = null

    fun loadMajorTypes(context: Context) {
        MajorApi.Requests.getMajorTypes(context, object : SimpleCallback<BaseBean<List<MajorTypeBean>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<MajorTypeBean>>>?) {
                super.onSimpleSuccess(response)
                // The response may be null here, since its parameter type is nullable. Null-safe
                // calls turn a missing response or body into a null list rather than a crash.
                val majorTypes = response?.body()?.extraData
                setMajorTypes(majorTypes)
                view.showEmptyState()
            }
        })
    }

    /**
     * typeId is sent as "type_id". Each call is independent, and nothing from the type list is
     * consulted.
     */
    fun loadMajorRecommend(context: Context, typeId: String) {
        MajorApi.Requests.getMajorRecommend(context, typeId, object : SimpleCallback<BaseBean<List<MajorRecommendBean>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<MajorRecommendBean>>>?) {
                super.onSimpleSuccess(response)
                val recommends = response?.body()?.extraData
                // A null payload becomes emptyList(), so showRecommendList never receives null.
                if (recommends != null) {
                    view.showRecommendList(recommends)
                } else {
                    view.showRecommendList(emptyList())
                }
            }
        })
    }

    fun getMajorTypes(): List<MajorTypeBean>? {
        return majorTypes
    }

    /**
     * Public, so callers can also replace the stored list directly; loadMajorTypes goes through
     * this same setter.
     */
    fun setMajorTypes(majorTypes: List<MajorTypeBean>?) {
        this.majorTypes = majorTypes
    }
}
