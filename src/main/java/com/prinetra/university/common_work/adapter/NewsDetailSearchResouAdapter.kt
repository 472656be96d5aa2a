/*
 * Shows NewsRecord entries as rows of the same recent-search layout, with each record's link as
 * the text, and hands the tapped record to the host: clickDeleteCallBack for the delete icon and
 * clickCallBack for the row.
 */
package com.prinetra.university.common_work.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.NewsRecord
import com.prinetra.university.util.clickWithThrottle
class NewsDetailSearchResouAdapter(data: List<NewsRecord>) : BaseQuickAdapter<NewsRecord, BaseViewHolder>(R.layout.univ_compare_search_layout_resou_item_zuijin, data) {
    /**
     * Either callback may stay null; each call uses ?., so taps are then ignored.
     */
    var clickCallBack: ((NewsRecord) -> Unit)? = null
    var clickDeleteCallBack: ((NewsRecord) -> Unit)? = null
    protected override fun convert(helper: BaseViewHolder, item: NewsRecord) {
        val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.link

        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }

        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }

}
