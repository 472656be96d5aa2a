/*
 * Binds each IconData into the vip_item_welcome_icon layout, one row per item: title text and
 * color go into tv_vip_name, and the drawable goes into iv_vip_icon.
 */
package com.prinetra.university.component_vip.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.component_vip.R

class VipWelIconAdapter : BaseQuickAdapter<IconData, BaseViewHolder>(R.layout.vip_item_welcome_icon) {

    override fun convert(helper: BaseViewHolder, item: IconData) {
        helper.itemView.findViewById<TextView>(R.id.tv_vip_name).text = item.title
        // titleColor is a color resource id, so ColorUtils.getColor resolves it to a color int
        // first; setTextColor would otherwise read the raw id as a color value.
        helper.itemView.findViewById<TextView>(R.id.tv_vip_name).setTextColor(ColorUtils.getColor(item.titleColor))
        helper.itemView.findViewById<ImageView>(R.id.iv_vip_icon).setImageResource(item.icon)
    }

}
