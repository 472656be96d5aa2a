/*
 * Callbacks for a search view: an error, or a FormMGSearchBean delivered together with a loadMore
 * flag.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormMGSearchBean;

public interface MgSearchView extends BaseView {

    void  onDataError();

    void  onDataSuccess(FormMGSearchBean bean, boolean loadMore);
}
