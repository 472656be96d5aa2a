/*
 * Chooses how HtTableView draws a cell: an EMPTY cell shows a dash.
 */
package com.prinetra.university.component_univ.tableview

/** 格子的样式: 空格子，或有值的格子 */
enum class TableLattice {
    EMPTY, HAVEVALUE
}
