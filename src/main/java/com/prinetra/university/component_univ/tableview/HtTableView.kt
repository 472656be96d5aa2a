/*
 * Builds the compare table as nested LinearLayouts of fixed-width TextViews inside a view that
 * scrolls sideways. A caller first sets the column limit and the two callbacks, then calls
 * showTable, showAddedTable or showRemovedTable with the head and the rows. Each of those calls
 * throws away every view and rebuilds the whole table from the lists it is given. A click on a
 * head's remove cell passes that head's value to the remove callback, and the add cell calls the
 * add callback. maxTableColumn starts at 0, so until it is set, canAdd is false and no add cell is
 * shown.
 */
package com.prinetra.university.component_univ.tableview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The compare table: a head row of universities (each with 删除 under its name, and a 添加院校 cell
 * while fewer than maxTableColumn - 1 are shown), then one row a TableRow: its name, then its cells
 * in the head's order. It scrolls sideways.
 */
class HtTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    /**
     * The only child of this scroll view. Rows are stacked in it top to bottom, and showTable
     * empties it before adding any.
     */
    private val table = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var maxTableColumn = 0
    private var removeCallBack: ((String) -> Unit)? = null
    private var addCallBack: (() -> Unit)? = null

    init {
        addView(table)
    }

    /**
     * Read only when a table is built. Set it before showTable; changing it later leaves the table
     * already shown as it is.
     */
    fun setMaxTableColumn(maxTableColumn: Int) {
        this.maxTableColumn = maxTableColumn
    }

    fun setRemoveCallBack(callBack: (cid: String) -> Unit) {
        removeCallBack = callBack
    }

    fun setAddCallBack(callBack: () -> Unit) {
        addCallBack = callBack
    }

    fun showTable(head: List<TableBean<String>>, rows: List<TableRow<String>>) {
        table.removeAllViews()
        // One slot goes to the column of row names. So with maxTableColumn 5 the add cell shows
        // for 0 to 3 universities and is left out at 4.
        val canAdd = head.size < maxTableColumn - 1
        val headRow = row()
        // An empty corner cell above the row names, so that each university column sits over its
        // data cells.
        headRow.addView(cell("", true))
        head.forEach { univ ->
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            column.addView(cell(univ.name, true))
            column.addView(cell("删除", false).apply {
                setTextColor(Color.RED)
                // If a head's value is null, its remove cell does nothing when clicked.
                setOnClickListener { univ.value?.let { removeCallBack?.invoke(it) } }
            })
            headRow.addView(column)
        }
        if (canAdd) {
            headRow.addView(cell("+ 添加院校", true).apply {
                setTextColor(Color.parseColor("#FF0077FF"))
                setOnClickListener { addCallBack?.invoke() }
            })
        }
        table.addView(headRow)
        rows.forEach { tableRow ->
            val line = row()
            line.addView(cell(tableRow.rowName, true))
            // Cells are placed in rowData order, so rowData must follow the head's order for each
            // value to land under its university. An EMPTY lattice is drawn as a dash.
            tableRow.rowData.forEach { line.addView(cell(if (it.Lattice == TableLattice.EMPTY) "-" else it.name, false)) }
            if (canAdd) {
                // Fills the space under the add cell, so each data row keeps the head row's cell
                // count.
                line.addView(cell("", false))
            }
            table.addView(line)
        }
    }

    /** The table with the columns just added, scrolled to show them. */
    fun showAddedTable(head: List<TableBean<String>>, rows: List<TableRow<String>>) {
        showTable(head, rows)
        // Posted so that the scroll runs after the rebuilt rows are laid out and the new width is
        // known.
        post { fullScroll(View.FOCUS_RIGHT) }
    }

    fun showRemovedTable(head: List<TableBean<String>>, rows: List<TableRow<String>>) {
        showTable(head, rows)
    }

    private fun row(): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    /**
     * Every cell is 100dp wide with 8dp padding, turned into pixels by the screen density. For
     * example, at density 2.0 a cell is 200px wide with 16px padding.
     */
    private fun cell(text: String, bold: Boolean): TextView {
        val density = resources.displayMetrics.density
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FF333333"))
            if (bold) {
                paint.isFakeBoldText = true
            }
            val padding = (8 * density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = LinearLayout.LayoutParams((100 * density).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
