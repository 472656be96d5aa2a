package com.prinetra.university.component_consult.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_consult.bean.IMMsgBean;

import java.util.List;

/**
 * The conversation list: the user's latest message of each conversation, or a failed load.
 */
public interface ChatMessageView extends BaseView {
    void showHistory(List<IMMsgBean> records);

    void onSendDone();
}
