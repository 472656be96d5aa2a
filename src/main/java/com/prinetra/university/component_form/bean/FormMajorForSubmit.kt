package com.prinetra.university.component_form.bean

/**
 * A major of a university in a form's detail_list (FormDetailForSubmit), under the keys Major reads.
 */
class FormMajorForSubmit(
    val gl: String?, val num: String?, val lqrs: String?, val major: String?, val major_code: String?,
    val major_language: String?, val zsjh_major_money: String?, val major_score_year: String?,
    val zsjh_major_year: String?, val sort: String, val type_id: String?, val version: String?,
    val year: String?, val hotel_money: String?, val city: String?, val difen: String?, val zdwc: String?
)
