/*
 * Shows TaggedRecord entries as rows of the spring search layout, with each record's tag as the
 * text, and passes the tapped record to clickDeleteCallBack from the delete icon or to
 * clickCallBack from the row.
 */
package com.prinetra.university.common_work.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.TaggedRecord
import com.prinetra.university.util.clickWithThrottle
class SpringDetailSearchResouAdapter(data: List<TaggedRecord>) : BaseQuickAdapter<TaggedRecord, BaseViewHolder>(R.layout.spring_search_layout_resou_item_zuijin, data) {
    var clickCallBack: ((TaggedRecord) -> Unit)? = null
    var clickDeleteCallBack: ((TaggedRecord) -> Unit)? = null
    protected override fun convert(helper: BaseViewHolder, item: TaggedRecord) {
        val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.tag

        // The icon sits inside itemView but has its own listener, so a tap on it takes the delete
        // path and does not fire the row callback.
        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }

        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }

}
