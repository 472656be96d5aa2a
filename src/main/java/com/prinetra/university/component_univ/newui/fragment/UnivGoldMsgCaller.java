/*
 * Reports whether the current user has already exchanged gold for a college's data. UserInstance
 * hands it a UnivGoldMsgBean, and the bean's exchanged flag goes to the stored click listener as
 * its result. The fragment reference it holds is kept but not read.
 */
package com.prinetra.university.component_univ.newui.fragment;

import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

 class UnivGoldMsgCaller implements UserInstance.MsgCaller<UnivGoldMsgBean> {
    final Object val$fragment;
    final OnItemClickListener val$callback;

    UnivGoldMsgCaller(UnivMajorTabFragment fragment, OnItemClickListener onItemClickListener) {
        this.val$fragment = fragment;
        this.val$callback = onItemClickListener;
    }

    UnivGoldMsgCaller(UnivRecruitTabFragment fragment, OnItemClickListener listener) {
        this.val$fragment = fragment;
        this.val$callback = listener;
    }

    @Override
    public void data(UnivGoldMsgBean data) {
        // The listener receives true or false from isExchanged; error below calls nothing, so on a
        // failed request the listener never fires.
        val$callback.onClick(data.isExchanged());
    }

    @Override
    public void error(String errCode, Object msg) {

    }
}
