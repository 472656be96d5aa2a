package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MsgFindBean;

import java.util.List;

/**
 * Results, an empty page too, reach updateCommentList with a success flag, while a reply with no
 * list or a failed request goes to noList.
 */
public interface MsgFindView extends BaseView {

    void updateCommentList(List<MsgFindBean> list, boolean success);

    void noList();

    void clearMsgSuccess();

    void typeReadSuccess();

    void clearMsgTypeSuccess();
}
