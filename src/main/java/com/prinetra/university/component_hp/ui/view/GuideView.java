package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_hp.bean.GuideBean;

import java.util.List;

/**
 * Receives the loaded list of user guides.
 */
public interface GuideView extends BaseView {
    void onSuccess(List<GuideBean> data);
}
