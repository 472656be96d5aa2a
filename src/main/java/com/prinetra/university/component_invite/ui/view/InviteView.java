package com.prinetra.university.component_invite.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_invite.bean.BonusBean;

import java.util.List;

/**
 * The invitation page: the user's bonus, the notices of friends' bonuses and the rules.
 */
public interface InviteView extends BaseView {
    void onGetBonusSuccess(BonusBean data);

    void onGetNoticeSuccess(List data);

    void onGetRuleSuccess(List data);
}
