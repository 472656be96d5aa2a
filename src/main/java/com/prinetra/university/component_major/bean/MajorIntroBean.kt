package com.prinetra.university.component_major.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a major's introduction pages: its kind, and what that kind shows (MajorIntroBaseInfo,
 * a Pair of title and text, or a Pair of title and list).
 */
class MajorIntroBean(val type: MajorIntroType, val content: Any?) : MultiItemEntity {
    override fun getItemType(): Int = type.index
}

/** The kinds of row, each with its item layout's view type. */
enum class MajorIntroType(val index: Int) {
    ITEM_BASEINFO(1),
    ITEM_TEXT(2),
    ITEM_LIST(3)
}

/** The base facts of a major: level (1 本科, 2 专科), years, subject, degree, subject advice, sex ratio, salary, employment rates. */
data class MajorIntroBaseInfo(
    val xlcc: String,
    val xynx: String,
    val xk: String,
    val syxw: String,
    val xkjy: String,
    val nnbl: String,
    val pjxz: String,
    val jyl: List<Jyl>?
)

/** A year's employment rate of a major. */
data class Jyl(val year: String?, val ratio: String?)

/** Where a major's graduates work: by trade and by city, with the data's source. */
data class CommonJsonB(val trade_stat: List<Stat>?, val city_stat: List<Stat>?, val remark: String?)

/** One share of a distribution: its name and its fraction (0 to 1). */
data class Stat(val key: String?, val value: String?)
