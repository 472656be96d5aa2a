/*
 * View callbacks that deliver a loaded MsgFindTypeBean type list and report success of the
 * all-read action.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MsgFindTypeBean;

import java.util.List;

public interface MsgFindTypeView extends BaseView {

    void getTypeListSuccess(List<MsgFindTypeBean> lists);

    void allReadSuccess();
}
