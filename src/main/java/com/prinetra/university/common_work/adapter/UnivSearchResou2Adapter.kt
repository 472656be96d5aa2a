/*
 * Shows UnivRecord entries in a list, putting each record's province in the row text and sending
 * delete-icon taps and row taps to two separate callbacks.
 */
package com.prinetra.university.common_work.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.util.clickWithThrottle
/**
 * Lists university search records; the delete icon and the whole item report clicks through separate callbacks.
 */
class UnivSearchResou2Adapter(data: List<UnivRecord>)
    : BaseQuickAdapter<UnivRecord, BaseViewHolder>(R.layout.univ_compare_search_layout_resou_item_zuijin, data) {
    /**
     * Each callback is looked up when the click fires, not at bind time; a null callback makes
     * that click a no-op.
     */
    var clickCallBack: ((UnivRecord) -> Unit)? = null
    var clickDeleteCallBack: ((UnivRecord) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: UnivRecord) {
        helper.itemView.findViewById<TextView>(R.id.tv_content).text = item.province


        // Rebinding replaces this lambda, so after recycling the row passes the newly bound item,
        // not the old one.
        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }

        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }
}
