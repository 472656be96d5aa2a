/*
 * Binds each DetailRecord to a recent-item row that shows its code, and passes taps to two
 * callbacks set by the owner: one for the delete icon and one for the whole row. The callbacks are
 * read when a tap happens, so they can be assigned after the adapter is built.
 */
package com.prinetra.university.component_prob.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.greendao.dao.DetailRecord
import com.prinetra.university.component_prob.R
import com.prinetra.university.util.clickWithThrottle
class ProbSearchResouAdapter(data: List<DetailRecord>) :
    BaseQuickAdapter<DetailRecord, BaseViewHolder>(
        R.layout.prob_search_layout_resou_item_zuijin, data
    ) {


    override fun convert(
        helper: BaseViewHolder,
        item: DetailRecord
    ) {
        helper.itemView.apply {
            findViewById<TextView>(R.id.tv_content).text = item.code
            findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
                clickDeleteCallBack?.invoke(item)
            }
            clickWithThrottle {
                clickCallBack?.invoke(item)
            }
        }
    }

    /**
     * While this is null, row taps do nothing.
     */
    var clickCallBack: ((DetailRecord) -> Unit)? = null

    var clickDeleteCallBack: ((DetailRecord) -> Unit)? = null
}
