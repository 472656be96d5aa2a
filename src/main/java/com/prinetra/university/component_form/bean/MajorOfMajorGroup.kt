package com.prinetra.university.component_form.bean

/**
 * A major of a major group in a form's detail_list (FormDetailListUtils), under the keys Major reads.
 */
class MajorOfMajorGroup(
    val gl: String?, val gl_type: String, val gl_num: Int, val hotel_money: String,
    val is_new_major: String, val num: String, val lk_lqrs: String, val lqrs: String, val lscore: String,
    val lzdwc: String, val major_code: String, val major_language: String, val zsjh_major_money: String,
    val major: String, val major_score_year: String, val zsjh_major_year: String, val min_score: String,
    val sort: String, val type_id: String, val wk_lqrs: String, val wscore: String, val wzdwc: String,
    val year: String, val zdwc: String
)
