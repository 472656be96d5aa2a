/*
 * Single-method listener receiving a selected ProvinceBean, so it can serve as a lambda target.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.university.common_work.bean.ProvinceBean;

public abstract interface ProvinceCallback {
    void onProvinceSelected(ProvinceBean bean);
}
