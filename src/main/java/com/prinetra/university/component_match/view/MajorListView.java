/*
 * Callback contract extending BaseView that delivers a list of MajorBean entries, and separately
 * ZnppBean lists tied to one major.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormAllMajorBean.MajorBean;
import com.prinetra.university.component_match.bean.ZnppBean;

import java.util.List;

public interface MajorListView extends BaseView {
    void onGetMajorList(final List<MajorBean> list);

    /**
     * majorIndex pairs the delivered ZnppBean list with a major by its index.
     */
    void onGetMajorZnpp(final int majorIndex,final List<ZnppBean> list);
}
