package com.prinetra.university.view.voluntary_view

/**
 * Row kinds of the voluntary form lists; type is the RecyclerView item view type.
 */
enum class HtRvType(val type: Int) {
    RV_UNIV(1),
    RV_UNIV_ADD(2),
    RV_MAJOR(3),
    RV_MAJOR_ADD(4)
}
