/*
 * Renders selectable VIP price options, each wrapped in a SelectBean, into the
 * vip_item_new_vipinfo layout. onItemViewed does the full bind: it applies one of two themes
 * chosen by shengxueStyle, then fills the expiry, year, prices, activity name and up to two tag
 * labels according to selection and position. onItemPicked and onItemAdded only toggle the
 * cl_ground selected state, and onItemPicked also reports the bean to onSelected. selectedBean
 * reads the current choice back from the adapter's data. Both onItemViewed and onItemAdded set the
 * tv_year color, so whichever runs last on a row decides it.
 */
package com.prinetra.university.component_vip.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.adapter.MultipleChoiceAdapter
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.highlight.setDeleteLineText
import com.prinetra.university.highlight.setSomeTextBold
import com.prinetra.university.highlight.setTextNotEmptyShow
class VipWelPriceAdapter : MultipleChoiceAdapter<VipWelPriceBean>(
    R.layout.vip_item_new_vipinfo
) {

    /**
     * Read on every bind, so changing it restyles only rows bound afterwards unless the list is
     * refreshed.
     */
    var shengxueStyle: Boolean = true
    /**
     * Invoked from onItemPicked with the picked bean; when it is null, picking only updates the
     * view.
     */
    var onSelected: ((bean: VipWelPriceBean)->Unit)? = null

    /**
     * Returns the bean of the first selected wrapper, or null when nothing is selected; if several
     * are selected, the earliest in data wins.
     */
    val selectedBean
        get() = data.firstOrNull { it.isSelected }?.bean

    override fun onItemViewed(helper: BaseViewHolder, selectBean: SelectBean<VipWelPriceBean>) {
        // Both branches set the same eight views, so a recycled row never keeps colors or
        // backgrounds from the other theme.
        if (shengxueStyle) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.cl_ground).setBackgroundResource(R.drawable.vip_item_style_shengxue)
            helper.itemView.findViewById<TextView>(R.id.tv_year).setTextColor(ColorUtils.getColor(R.color.color_2e2e8e))
            helper.itemView.findViewById<TextView>(R.id.tv_activity_name).setBackgroundResource(R.drawable.vip_label_long)
            helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).setBackgroundResource(R.drawable.vip_label_short_shengxue)
            helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).setBackgroundResource(R.drawable.vip_label_short_shengxue)
            helper.itemView.findViewById<TextView>(R.id.tv_originalPrice).setTextColor(ColorUtils.getColor(R.color.color_992e2e8e))
            helper.itemView.findViewById<TextView>(R.id.tv_endTime).setTextColor(ColorUtils.getColor(R.color.color_992e2e8e))
            helper.itemView.findViewById<TextView>(R.id.tv_pay_price).setTextColor(ColorUtils.getColor(R.color.color_2e2e8e))
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.cl_ground).setBackgroundResource(R.drawable.vip_item_style)
            helper.itemView.findViewById<TextView>(R.id.tv_year).setTextColor(ColorUtils.getColor(R.color.color_c22600))
            helper.itemView.findViewById<TextView>(R.id.tv_activity_name).setBackgroundResource(R.drawable.vip_label_long_gold)
            helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).setBackgroundResource(R.drawable.vip_label_short)
            helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).setBackgroundResource(R.drawable.vip_label_short)
            helper.itemView.findViewById<TextView>(R.id.tv_originalPrice).setTextColor(ColorUtils.getColor(R.color.color_99c22600))
            helper.itemView.findViewById<TextView>(R.id.tv_endTime).setTextColor(ColorUtils.getColor(R.color.color_99c22600))
            helper.itemView.findViewById<TextView>(R.id.tv_pay_price).setTextColor(ColorUtils.getColor(R.color.color_c22600))
        }
        val item = selectBean.bean
        // etime is in seconds and is scaled to milliseconds for TimeUtils, e.g. "1700000000"
        // becomes 1700000000000.
        helper.itemView.findViewById<TextView>(R.id.tv_endTime).text = "有效期至:%s".format(
            TimeUtils.millis2String(
                DataUtils.str2Long(item.priceBean.etime) * 1000,
                CommonUtils2.FORMAT_MONTH_DAY
            )
        )
        helper.itemView.findViewById<TextView>(R.id.tv_year).text = "%s年高考".format(item.priceBean.gk_year)
        // Passes the full yen-prefixed text plus the bare price substring, with the theme color
        // repeated from above and the font_58 size.
        helper.itemView.findViewById<TextView>(R.id.tv_pay_price).setSomeTextBold(
            "￥" + item.payPrice,
            "${item.payPrice}",
            ColorUtils.getColor(if (shengxueStyle) R.color.color_2e2e8e else R.color.color_c22600),
            CommonUtils2.getDimen(R.dimen.font_58)
        )
        // INVISIBLE rather than GONE keeps the original-price slot's space, so the row layout
        // stays the same with or without a discount.
        if (item.isZheKou()) {
            helper.itemView.findViewById<TextView>(R.id.tv_originalPrice).setDeleteLineText("￥"+item.originalPrice)
            helper.itemView.findViewById<TextView>(R.id.tv_originalPrice).visibility = View.VISIBLE
        } else helper.itemView.findViewById<TextView>(R.id.tv_originalPrice).visibility = View.INVISIBLE
        // Only the selected row shows the activity name; every other row hides it entirely.
        if (selectBean.isSelected) {
            helper.itemView.findViewById<TextView>(R.id.tv_activity_name).setTextNotEmptyShow(item.activity_name)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_activity_name).visibility = View.GONE
        }
        // Without tags, only the first item shows the default labels
        if (item.activity_tag.isNullOrEmpty()) {
            // layoutPosition 0 is the first bound row. For that row, the shengxue theme shows one
            // default label and the other theme shows two.
            if (helper.layoutPosition == 0) {
                if (shengxueStyle) {
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).text = "热销"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).text = "超值尊享"
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).text = "热销"
                }
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).visibility = View.GONE
            }
        } else {
            // Once tags exist, labels appear only on the selected row, and every other row hides
            // both.
            if (selectBean.isSelected) {
                // isNullOrEmpty above guarantees at least one tag, so index 0 is safe. Exactly two
                // tags fill both labels, and any other count shows only the first: with three
                // tags, only tag 0 appears.
                if (item.activity_tag!!.size == 2) {
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).text = "${item.activity_tag!![0]}"
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).text = "${item.activity_tag!![1]}"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).text = "${item.activity_tag!![0]}"
                }
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_activity_label_one).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_activity_label_two).visibility = View.GONE
            }
        }
    }

    /**
     * Marks the card background as selected, then hands the wrapped bean to the listener.
     */
    override fun onItemPicked(helper: BaseViewHolder, item: SelectBean<VipWelPriceBean>) {
        helper.itemView.findViewById<ConstraintLayout>(R.id.cl_ground).isSelected = true
        onSelected?.invoke(item.bean)
    }

    /**
     * Clears the card's selected state and sets the year text to the color_444444 resource,
     * overriding the theme color that onItemViewed applied if this runs after it.
     */
    override fun onItemAdded(helper: BaseViewHolder, item: SelectBean<VipWelPriceBean>) {
        helper.itemView.findViewById<ConstraintLayout>(R.id.cl_ground).isSelected = false
        helper.itemView.findViewById<TextView>(R.id.tv_year).setTextColor(ColorUtils.getColor(R.color.color_444444))

    }

}
