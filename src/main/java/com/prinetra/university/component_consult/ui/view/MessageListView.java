package com.prinetra.university.component_consult.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_consult.bean.IMMsgBean;

import java.util.List;

/**
 * One conversation's bubbles: a page of its history.
 */
public interface MessageListView extends BaseView {
    void showMessages(List<IMMsgBean> messages);
}
