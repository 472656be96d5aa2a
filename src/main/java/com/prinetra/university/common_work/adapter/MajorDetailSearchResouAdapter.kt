/*
 * Shows MajorRecord entries as rows of a recent-search list, with each record's majorCategory as
 * the text, and reports taps to the host: the delete icon goes through clickDeleteCallBack and the
 * rest of the row through clickCallBack.
 */
package com.prinetra.university.common_work.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.MajorRecord
import com.prinetra.university.util.clickWithThrottle
class MajorDetailSearchResouAdapter(data: List<MajorRecord>) : BaseQuickAdapter<MajorRecord, BaseViewHolder>(R.layout.univ_compare_search_layout_resou_item_zuijin, data) {
    var clickCallBack: ((MajorRecord) -> Unit)? = null
    var clickDeleteCallBack: ((MajorRecord) -> Unit)? = null
    /**
     * Runs on every bind, so a recycled row's listeners are replaced and always carry the item it
     * now shows.
     */
    protected override fun convert(helper: BaseViewHolder, item: MajorRecord) {
        val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.majorCategory

        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }

        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }

}
