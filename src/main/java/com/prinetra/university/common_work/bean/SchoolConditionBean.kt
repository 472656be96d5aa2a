package com.prinetra.university.common_work.bean

/**
 * One choice of a college filter: shown text (value), the code sent (key), whether it is picked,
 * whether it is the "all" choice or one that takes a row of its own, and an extra value.
 */
data class SchoolConditionBean(
    var key: String,
    var value: String,
    var isSelected: Boolean,
    var isAll: Boolean,
    var isOnlyLine: Boolean,
    var other: String? = null
)
