/*
 * View that receives note strings. PayNotesListPresenter passes null when the load fails.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface PayNotesListView extends BaseView {
    void getPayListNotes(List<String> tips);
}
