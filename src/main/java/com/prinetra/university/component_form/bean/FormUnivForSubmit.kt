package com.prinetra.university.component_form.bean

/**
 * A university of a form's detail_list (FormDetailForSubmit), under the keys Univ reads.
 */
class FormUnivForSubmit(
    val cid: String?, val difen: String?, val pjfen: String?, val lscore: String?, val ascore: String?,
    val select_grade: String?, val pici: String?, val college_code: String?, val luqu: String?,
    val college_score_year: String?, val name: String?, val location: String?, val is211: String?,
    val is985: String?, val issyl: String?, val typeid: String?, val level: String?, val city: String?,
    val img: String?, val paiming: Any?, val gl: String?, val gl_type: String?, val sort: String?,
    val is_tj: String?, val major_list: List<FormMajorForSubmit>, val major_score_year: String?,
    val lqrs: String?
)
