package com.prinetra.university.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the career tab lists: its data and its kind.
 */
data class CommenTabBean(var bean: Any?, var type: CommenTabType) : MultiItemEntity {
    override fun getItemType(): Int = type.typeValue
}
