/*
 * Holds one career task's detail as plain strings, plus a list of Relation entries.
 */
package com.prinetra.university.component_career.bean

/**
 * Every field except is_finish is non-null, so a missing value needs a default.
 */
data class CareerTaskDetailBean(
    val assign_time: String,
    val assign_type: String,
    val deadline_time: String,   //截止时间
    val id: String,
    val progress: String,  //进度
    val is_finish: String?,
    val publish_time: String,   //发布时间
    val relation: List<Relation>,
    val title: String
)
