package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;

/**
 * Implementers report a selected count and hand out two ArrayList<Univ> lists whenever asked for
 * them.
 */
public interface FormSelectionView extends BaseView {

    void numOfSelected(int num);

    ArrayList<Univ> getFormList();

    ArrayList<Univ> getUpdateFormList();
}
