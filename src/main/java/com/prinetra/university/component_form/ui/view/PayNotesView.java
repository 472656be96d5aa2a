/*
 * Delivers a list of note strings to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface PayNotesView extends BaseView {

    void  getPayListNotes(List<String> list);
}
