/*
 * Single callback through which a presenter delivers a list of TableBean and a list of TableRow,
 * both non-null, plus an isLast Boolean that may be null, so a caller must handle its absence as
 * well as true and false.
 */
package com.prinetra.university.component_univ.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_univ.tableview.TableBean;
import com.prinetra.university.component_univ.tableview.TableRow;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TableListView extends BaseView {
    void getTableList(@NotNull List<TableBean<String>> tableBeans,@NotNull  List<TableRow<String>> tableRows,@Nullable Boolean isLast);
}
