package com.prinetra.university.component_univ.tableview

/**
 * 表格行
 * 第一列为列表
 * 第1到多列为表头的数据
 * 其余列为表格内的数据
 */
data class TableRow<T>(var rowName:String,
                         var rowData:MutableList<TableBean<T>>
)
