package com.prinetra.university.component_form.bean

/**
 * A university's major group in a form's detail_list (FormDetailListUtils), under the keys Univ reads.
 */
class UnivOfMajorGroup(
    val cid: String, val city: String, val gl_num: String, val college_code: String, val name: String,
    val gl: String, val img: String, val is_tj: String, val location: String, val lqrs: String,
    val major_group_code: String, val major_mark: String, val major_mark_second: String,
    val paiming: Any, val sort: String, val major_list: List<MajorOfMajorGroup>, val gl_type: String
)
