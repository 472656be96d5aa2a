/*
 * Builds a comparison table of universities for TableListView. Each compared university gives one
 * header entry in rows, and twelve fixed attribute columns each hold one cell per university, in
 * the same order. pkDetails holds the compared universities and is the only source the table is
 * built from. fillTable rebuilds rows and columns from pkDetails and pushes them to the view.
 * loadPkDetails adds details fetched from the server, and removeCid drops one university and
 * redraws. The column objects are created once and reused, so every rebuild must clear them first.
 */
package com.prinetra.university.component_univ.presenter

import android.content.Context
import android.text.TextUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.component_univ.bean.UnivPkDetail
import com.prinetra.university.component_univ.view.TableListView
import com.prinetra.university.component_univ.tableview.TableBean
import com.prinetra.university.component_univ.tableview.TableLattice
import com.prinetra.university.component_univ.tableview.TableRow
import com.lzy.okgo.model.Response

class UnivPkPresenter : BasePresent<TableListView>() {

    /**
     * The comparison list that fillTable reads; rows and columns are always derived from it.
     */
    private val pkDetails = mutableListOf<UnivPkDetail>()

    /**
     * rows holds one header per university, and the cell at index i in each column's rowData
     * belongs to rows[i].
     */
    private var rows = mutableListOf<TableBean<String>>()
    private var columns = mutableListOf<TableRow<String>>()

    private val rankColumn = createColumn("综合排名")
    private val areaColumn = createColumn("所属地区")
    private val createTimeColumn = createColumn("创办时间")
    private val schoolNatureColumn = createColumn("办学性质")
    private val levelColumn = createColumn("学科层次")
    private val collegeTypeColumn = createColumn("院校类型")
    private val c985Column = createColumn("985")
    private val c211Column = createColumn("211")
    private val doubleFirstClassColumn = createColumn("双一流")
    private val masterColumn = createColumn("硕士点")
    private val doctorColumn = createColumn("博士点")
    private val genderRatioColumn = createColumn("男女比例")

    private fun buildCell(text: String): TableBean<String> {
        // The same text is used as both arguments, so each cell's shown and stored values match.
        return TableBean(text, text, TableLattice.HAVEVALUE)
    }

    private fun createColumn(name: String): TableRow<String> {
        // The first constructor argument is left empty and the label is set afterwards through
        // rowName.
        return TableRow("", arrayListOf<TableBean<String>>()).apply {
            this.rowName = name
        }
    }

    private fun fillTable(isRefresh: Boolean?) {
        // Everything is cleared first because the same column objects are reused. Without this,
        // cells from earlier redraws would pile up, and two redraws of two universities would
        // leave four cells per column.
        rows.clear()
        columns.clear()
        rankColumn.rowData.clear()
        areaColumn.rowData.clear()
        createTimeColumn.rowData.clear()
        schoolNatureColumn.rowData.clear()
        levelColumn.rowData.clear()
        collegeTypeColumn.rowData.clear()
        c985Column.rowData.clear()
        c211Column.rowData.clear()
        doubleFirstClassColumn.rowData.clear()
        masterColumn.rowData.clear()
        doctorColumn.rowData.clear()
        genderRatioColumn.rowData.clear()

        // Rows and cells are appended in one pass, which keeps the indexes aligned. Three details
        // give three rows and three cells in each of the twelve columns.
        pkDetails.forEach {
            rows.add(TableBean(it.name, it.cid, TableLattice.HAVEVALUE))
            rankColumn.rowData.add(buildCell(it.paiming))
            areaColumn.rowData.add(buildCell(it.location))
            createTimeColumn.rowData.add(buildCell(it.cjsj))
            schoolNatureColumn.rowData.add(buildCell(it.schoolTypeName))
            levelColumn.rowData.add(buildCell(it.levelName))
            collegeTypeColumn.rowData.add(buildCell(it.type))
            c985Column.rowData.add(buildCell(it.get985Value()))
            c211Column.rowData.add(buildCell(it.get211Value()))
            doubleFirstClassColumn.rowData.add(buildCell(it.doubleAValue))
            masterColumn.rowData.add(buildCell(it.ssd))
            doctorColumn.rowData.add(buildCell(it.bsd))
            genderRatioColumn.rowData.add(buildCell(it.manAndWoManPercent))
        }

        // The order of these adds is the order in which the attributes are shown.
        columns.add(rankColumn)
        columns.add(areaColumn)
        columns.add(createTimeColumn)
        columns.add(schoolNatureColumn)
        columns.add(levelColumn)
        columns.add(collegeTypeColumn)
        columns.add(c985Column)
        columns.add(c211Column)
        columns.add(doubleFirstClassColumn)
        columns.add(masterColumn)
        columns.add(doctorColumn)
        columns.add(genderRatioColumn)

        // The flag is passed through unchanged, so the view may receive null.
        view.getTableList(rows, columns, isRefresh)
    }

    fun loadPkDetails(context: Context, cids: String, isRefresh: Boolean?) {

        // a null flag starts the comparison over from an empty list
        if (isRefresh == null) {
            pkDetails.clear()
        }

        // Without cids no request is made and the table is redrawn from the current list. After a
        // null flag, this yields an empty table.
        if (TextUtils.isEmpty(cids)) {
            fillTable(isRefresh)
        } else {
            UnivApi.getUnivPkDetails(context, cids, object : SimpleCallback<BaseBean<List<UnivPkDetail>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<UnivPkDetail>>>?) {
                    super.onSimpleSuccess(response)
                    val details = response?.body()?.extraData
                    // An empty or missing list leaves pkDetails as it was and redraws only after a null flag.
                    if (details != null && !details.isEmpty()) {
                        // The details are appended, so a true or false flag adds to the
                        // universities already compared rather than replacing them.
                        pkDetails.addAll(details)
                        fillTable(isRefresh)
                    } else if (isRefresh == null) {
                        fillTable(isRefresh)
                    }
                }

                // On failure the table is redrawn only after a null flag, which has already
                // emptied pkDetails.
                override fun onSimpleError(response: Response<BaseBean<List<UnivPkDetail>>>?) {
                    super.onSimpleError(response)
                    if (isRefresh == null) {
                        fillTable(isRefresh)
                    }
                }

            })
        }
    }

    fun containsCid(cid: String): Boolean {
        // This checks rows, not pkDetails, so it reflects the last fillTable call. A cid whose
        // request has not yet returned is not found.
        return rows.map { it.value }.firstOrNull { TextUtils.equals(it, cid) } != null
    }

    fun removeCid(cid2Del: String) {
        // Only the first detail with a matching cid is removed, because the loop breaks after it.
        val iterator = pkDetails.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (TextUtils.equals(cid2Del, next.cid)) {
                iterator.remove()
                break
            }
        }
        // The table is redrawn with false even when no cid matched.
        fillTable(false)
    }
}
