/*
 * Loads hot-search data through SearchRequests.getHotSearch and passes the response's extraData to
 * the attached SearchHotView once the request succeeds.
 */
package com.prinetra.university.component_search.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_search.bean.SearchHotBean
import com.prinetra.university.component_search.request.SearchRequests
import com.prinetra.university.component_search.view.SearchHotView
import com.lzy.okgo.model.Response

class SearchHotPresenter : BasePresent<SearchHotView>() {
    /**
     * Passes the fixed argument 1 along with the caller's context and httpID; the callback also
     * takes the same context.
     */
    fun loadHotSearch(context: Context, httpID: String) {
        SearchRequests.getHotSearch(
            context,
            httpID,
            1,
            object : SimpleCallback<BaseBean<SearchHotBean>>(context) {
                override fun showErrorFromServer(): Boolean {
                    return true
                }

                override fun onSimpleSuccess(response: Response<BaseBean<SearchHotBean>>?) {
                    super.onSimpleSuccess(response)
                    // The superclass handler runs first. The view receives null when the response,
                    // its body or extraData is missing, so showHotSearch must accept null.
                    view.showHotSearch(response?.body()?.extraData)
                }
            })
    }
}
