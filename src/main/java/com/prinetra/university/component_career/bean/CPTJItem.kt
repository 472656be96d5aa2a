package com.prinetra.university.component_career.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the recommended-tests list: a test (item_type 0) or the list's footer (item_type 1,
 * no msg).
 */
data class CPTJItem(val item_type: Int, val msg: TestMsg?) : MultiItemEntity {
    override fun getItemType() = item_type
}
