package com.prinetra.university.component_form.bean

/**
 * One university-and-major entry of a form's detail_list (FormDetailListUtils), under the keys
 * Univ reads.
 */
class UnivSummit(
    val avg_score: String, val beiz: String, val cid: String, val location: String, val city: String,
    val college_code: String, val name: String, val gl: String, val gl_num: String, val gl_type: String,
    val hotel_money: String, val img: String, val is_new_major: String, val is_tj: String,
    val jhrs: String, val lk_lqrs: String, val lpjfen: String, val lqrs: String, val lscore: String,
    val lzdwc: String, val major_name: String, val major_code: String, val major_language: String,
    val major_mark: String, val major_mark_second: String, val major_money: String,
    val major_score_year: String, val major_year: String, val min_score: String, val plan_year: String,
    val sort: String, val type_id: String, val wk_lqrs: String, val wpjfen: String, val wscore: String,
    val wzdwc: String, val zdwc: String
)
