package com.prinetra.university.component_univ.tableview

//响应数据的表格类型
data class TableBean<T>(var name:String = "",//表头的名称
                          var value:T? = null,//表格的数据
                          var Lattice:TableLattice = TableLattice.EMPTY//每个格子的样式
)
