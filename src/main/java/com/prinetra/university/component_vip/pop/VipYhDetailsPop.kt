/*
 * Shows and hides a price-breakdown panel inside the welcome VIP screen binding, filled from a
 * VipWelPriceBean. showPop works as a toggle: if the panel is visible it hides it, and otherwise
 * it fills the name, prices and discount list and then shows it. disPop only hides, and the
 * outside area and close button use it. Both paths keep the panel's visibility, the bottom bar's
 * white background and savePrice's selected state in step.
 */
package com.prinetra.university.component_vip.pop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.VipActivityWelcomeNewBinding
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration

object VipYhDetailsPop {

    /**
     * Does nothing when the panel is already hidden, so repeated taps on the outside area or close
     * button cause no harm.
     */
    fun disPop(binding: VipActivityWelcomeNewBinding) {
        if (binding.popVipDetails.flVipPop.visibility == View.VISIBLE) {
            binding.popVipDetails.flVipPop.visibility = View.GONE
            binding.flBottom.setBackgroundResource(0)
            binding.savePrice.isSelected = false
        }
    }

    fun showPop(binding: VipActivityWelcomeNewBinding, order: VipWelPriceBean) {
        if (binding.popVipDetails.flVipPop.visibility == View.VISIBLE) {
            binding.popVipDetails.flVipPop.visibility = View.GONE
            binding.flBottom.setBackgroundResource(0)
            binding.savePrice.isSelected = false
        } else {
            binding.popVipDetails.flVipPop.visibility = View.VISIBLE
            binding.flBottom.setBackgroundResource(R.color.white)
            binding.savePrice.isSelected = true
            binding.popVipDetails.tvProductName.text = order.product.first
            // The list price is parsed as a float and truncated, so "99.9" shows as ￥99, and text
            // that does not parse shows ￥0; the pay price is shown as given.
            binding.popVipDetails.tvProductPrice.text =
                "￥" + (order.product.second.toFloatOrNull()?.toInt() ?: 0)
            binding.popVipDetails.tvTruePrice.text = "￥" + order.payPrice
            val deAdapter = VipYhDetailsAdapter()
            with(binding.popVipDetails) {
                rvDetail.layoutManager = LinearLayoutManager(flVipPop.context)
                rvDetail.adapter = deAdapter
                // The adapter and click listeners are replaced on every show, but the decoration
                // is added only once, so spacing does not stack up over repeated opens.
                if (rvDetail.itemDecorationCount == 0) {
                    rvDetail.addItemDecoration(
                        BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null)
                    )
                }
                flOut.clickWithThrottle {
                    disPop(binding)
                }
                ivClose.clickWithThrottle {
                    disPop(binding)
                }
            }
            deAdapter.setNewData(order.youHuiList)
        }
    }


    private class VipYhDetailsAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.vip_item_case3) {
        override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
            // Each discount pair shows its name and its amount as a deduction, so ("X", "20")
            // renders the value as -20元.
            helper.itemView.findViewById<TextView>(R.id.tv_name_01).text = item.first
            helper.itemView.findViewById<TextView>(R.id.tv_value_01).text =
                "-" + item.second + "元"
        }

    }
}
