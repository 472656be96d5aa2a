/*
 * Holds one VIP price option and works out from its price strings whether it is discounted and by
 * how much, reading the pay price through the clamped payPrice.
 */
package com.prinetra.university.component_vip.bean

import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.highlight.str2Int
data class VipWelPriceBean(
        var yearName: String,
        private var _payPrice: String,
        var originalPrice: String,
        var activity_tag: List<String>,
        var activity_name: String,
        var priceBean: VipChooseCondition3Bean,
        var product: Pair<String, String>,
        var youHuiList: List<Pair<String, String>>
) {
    // Reads come from _payPrice and never go below 1
    var payPrice = "1"
        get() {
            return if (_payPrice.str2Int() < 1) "1" else _payPrice
        }

    fun cutPrices(): String {
        // With originalPrice "100" and payPrice "80" this returns "20"; with no discount it
        // returns "0" rather than a negative amount.
        return if (isZheKou()) {
            ((originalPrice.toIntOrNull() ?: 0) - (payPrice.toIntOrNull() ?: 0)).toString()
        } else {
            "0"
        }
    }

    fun isZheKou(): Boolean {
        // A non-numeric originalPrice counts as 0, so it never shows a discount.
        val orig = originalPrice.toIntOrNull() ?: 0
        return orig - (payPrice.toIntOrNull() ?: 0) > 0
    }
}
