/*
 * A single callback that passes a remind text string to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface RemindView extends BaseView {
    void  onGetRemind(String remind);
}
