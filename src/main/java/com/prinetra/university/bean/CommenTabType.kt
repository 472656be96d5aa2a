package com.prinetra.university.bean

/**
 * The row kinds of the career tab lists; typeValue is the adapter's item type.
 */
enum class CommenTabType(val typeValue: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4)
}
