/*
 * Lists recent search strings with a delete icon on each row. Tapping the icon hands the string to
 * clickDeleteCallBack, and tapping the row hands it to clickCallBack with
 * SearchType.CareerPlanning. Either tap does nothing while its callback is null.
 */
package com.prinetra.university.component_search.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.component_search.R
import com.prinetra.university.util.clickWithThrottle
class SearchResouAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_layout_resou_item_zuijin, data) {
    var clickCallBack: ((String, SearchType) -> Unit)? = null
    var clickDeleteCallBack: ((String) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: String) {
        val tv_content = helper.itemView.findViewById<TextView>(R.id.tv_content)
        tv_content.text = item

        val iv_delete = helper.itemView.findViewById<ImageView>(R.id.iv_delete)
        val itemView = helper.itemView
        // The lambdas capture this row's item, so the string passed on is the one bound here, not
        // text read back from the view.
        iv_delete.clickWithThrottle {
            clickDeleteCallBack?.let {
                it(item)
            }
        }
        itemView.clickWithThrottle {
            clickCallBack?.let {
                it(item, SearchType.CareerPlanning)
            }
        }
    }
}
