/*
 * A single callback that reports how many items are selected.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface NumSelectedView extends BaseView {

    void numOfSelected(int num);

}
