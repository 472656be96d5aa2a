/*
 * Two independent callbacks, one delivering a Univ list and one a Major list, to the same view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivMajorView extends BaseView {

    void  onUnivList(List<Univ> list);

    void  onMajorList(List<Major> list);
}
