package com.prinetra.university.component_career.bean

/**
 * A part of a career task: a test, a video or an article (type), its id and title, the page that
 * opens it, and whether the user has done it ("1").
 */
data class Relation(
    val id: String,
    val type: String,
    val title: String,
    val detail_url: String,
    val is_finish: String
)
