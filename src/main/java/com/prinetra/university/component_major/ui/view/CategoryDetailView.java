/*
 * The presenter reports the loaded category details through onSuccess, which fills the page.
 */
package com.prinetra.university.component_major.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_major.bean.CategoryDetailBean;

/** A major category's page. */
public interface CategoryDetailView extends BaseView {
    void onSuccess(CategoryDetailBean detail);
}
