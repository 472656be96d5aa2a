package com.prinetra.university.component_univ.newui.fragment;

import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * Adapts a gold-message result to the listener. Errors are dropped, so the listener is called only
 * on success.
 */
class UnivGoldMsgCaller implements UserInstance.MsgCaller<UnivGoldMsgBean> {
    final UnivRecruitTabFragment fragment;
    final OnItemClickListener listener;
    
    UnivGoldMsgCaller(UnivRecruitTabFragment fragment, OnItemClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }
    
    @Override
    public void data(UnivGoldMsgBean data) {
        // Only the exchanged flag reaches the listener.
        listener.onClick(data.isExchanged());
    }
    
    @Override
    public void error(String msg, Object exData) {
    
    }
}
