/*
 * Callbacks for a Univ list that arrives with type, colId and isCanConpare values, or for a
 * no-data notice.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView {

    void  onUnivList(List<Univ> list, int type, String colId, boolean isCanConpare);

    void  onNoData();
}
