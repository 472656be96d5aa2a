/*
 * Lists suggested search strings and styles each one against the current keyword when there is
 * one. A row click passes the string to clickCallBack with SearchType.CareerPlanning, and
 * setMyDataNew swaps in the keyword together with the rows.
 */
package com.prinetra.university.component_search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.component_search.R
import com.prinetra.university.highlight.setSomeTextBold2
import com.prinetra.university.util.clickWithThrottle
class SearchRecAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_layout_rec_item, data) {
    private var keywords = ""

    var clickCallBack: ((String, SearchType) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: String) {
        // The emptiness check runs before trim, so a keyword of only spaces still takes the styled
        // branch, with an empty string passed on.
        if (keywords.isNotEmpty()) {
            val tv = helper.itemView.findViewById<TextView>(R.id.tv_content)
            tv.setSomeTextBold2(item, keywords.trim(), mContext.resources.getColor(R.color.colorPrimary))
        } else {
            helper.setText(R.id.tv_content, item)
        }
        helper.itemView.clickWithThrottle {
            clickCallBack?.let {
                it(item, SearchType.CareerPlanning)
            }
        }
    }

    fun setMyDataNew(keyword: String, data: MutableList<String>) {
        // convert reads keywords, so it is stored before setNewData receives the new rows.
        keywords = keyword
        setNewData(data)
    }
}
