/*
 * A single callback that hands a List of FormTbStyle entries to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormTbStyle;

import java.util.List;

public interface TbStyleView extends BaseView {

    void  onTbStyles(List<FormTbStyle> tbStyles);


}
