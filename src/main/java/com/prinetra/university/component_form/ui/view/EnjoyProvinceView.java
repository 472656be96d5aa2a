/*
 * Province-related result callbacks: a ProvinceBean list, a FormEnjoyProvinceBean, and notices
 * after a delete or an add.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;

import java.util.List;

public interface EnjoyProvinceView extends BaseView {

    void  onGetHotProvince(List<ProvinceBean> list);

    void  onGetEnjoyProvinceList(FormEnjoyProvinceBean bean);

    /**
     * The deleted province name comes back with the flag, so the implementer receives which entry
     * the delete concerned.
     */
    void  onDelEnjoyProvince(String provinceName, boolean isSkipReportCount);

    void  onAddEnjoyProvince(boolean isSkipReportCount);
}
