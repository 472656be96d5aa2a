/*
 * Event holding one UnivListBean fixed at construction. The bean itself can still be changed by
 * anyone holding it.
 */
package com.prinetra.university.component_form.bean.eventbus;

import com.prinetra.university.common_work.bean.UnivListBean;

public class FormTempEvent {
    private final UnivListBean univListBean;

    public FormTempEvent( UnivListBean univListBean ) {

        this.univListBean = univListBean;
    }

    public UnivListBean getUnivListBean() {
        return univListBean;
    }
}
