package com.prinetra.university.component_career.bean

/**
 * A career task given to the user: its id, title, deadline and progress, and whether it was read
 * and whether its giver urged it ("1" yes, "0" no).
 */
data class CareerTaskBean(
    val task_id: String,
    val title: String,
    val deadline_time: String,
    val progress: String,
    val is_read: String,
    val is_urge: String
)
