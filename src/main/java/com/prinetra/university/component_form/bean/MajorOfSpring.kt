package com.prinetra.university.component_form.bean

/**
 * A major of a spring-exam major group in a form's detail_list (FormDetailListUtils).
 */
class MajorOfSpring(
    val major: String, val major_code: String, val num: String, val zsjh_major_year: String,
    val zsjh_major_money: String, val sort: String, val plan_year: String, val major_score_year: String
)
