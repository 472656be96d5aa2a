package com.prinetra.university.component_form.bean

/**
 * A row of VoluntaryNodeManager's list: a university (with its majors as children) or a major,
 * with its one-based number.
 */
class VoluntaryNode(
    var expanded: Boolean,
    var parent: VoluntaryNode?,
    var children: MutableList<VoluntaryNode>?,
    var data: Any?,
    var index: Int
)
