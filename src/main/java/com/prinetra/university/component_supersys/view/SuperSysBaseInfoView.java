/*
 * Callbacks through which the base-info presenter shows loaded info and reports a finished save.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;

public interface SuperSysBaseInfoView extends BaseView {
    void showBaseInfo(SuperSysBaseInfoBean baseInfo);
    void onBaseInfoSaved();
}
