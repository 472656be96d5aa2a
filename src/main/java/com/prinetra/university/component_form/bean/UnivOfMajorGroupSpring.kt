package com.prinetra.university.component_form.bean

/**
 * A spring-exam major group in a form's detail_list (FormDetailListUtils), under the keys Univ reads.
 */
class UnivOfMajorGroupSpring(
    val cid: String, val college_code: String, val is_tj: String, val major_group_code: String,
    val group_min_score: String, val group_zdwc: String, val group_jhrs: String, val sort: String,
    val gl_num: String, val gl_type: String, val tb_major: List<MajorOfSpring>
)
