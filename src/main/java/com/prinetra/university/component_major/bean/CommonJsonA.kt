/*
 * Immutable holder for one record: twelve string properties plus a list of Jyl and a list of
 * MajorCategory values.
 */
package com.prinetra.university.component_major.bean

import com.prinetra.university.common_work.bean.MajorCategory

/**
 * All fourteen properties are non-nullable, so each must be supplied at construction.
 */
data class CommonJsonA(
    val bz: String,
    val code: String,
    val course: String,
    val dalei_code: String,
    val dalei_name: String,
    val degree: String,
    val jy: String,
    val jyl: List<Jyl>,
    val major_goal: String,
    val major_similar: List<MajorCategory>,
    val pjxz: String,
    val sex_ratio: String,
    val xkjy: String,
    val xz: String
)
