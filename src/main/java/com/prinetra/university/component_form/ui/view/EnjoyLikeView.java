/*
 * Three result callbacks, each receiving one bean: a FormEnjoyCollegeBean, a FormEnjoyMajorResult
 * or a FormSpringResultBean.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormSpringResultBean;

import org.jetbrains.annotations.NotNull;

public interface EnjoyLikeView extends BaseView {


    void  onLikeUniv(@NotNull  FormEnjoyCollegeBean bean);

    void  onLikeMajor(@NotNull  FormEnjoyMajorResult bean);

    /**
     * This is the same FormSpringResultBean type that FormListView.onDetail receives.
     */
    void  onSmartTbSuccess(@NotNull  FormSpringResultBean bean);
}
