package com.prinetra.university.component_invite.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_invite.bean.BonusBean;

import java.util.List;

/**
 * The bonus page: the user's bonus and its rules.
 */
public interface BonusRuleView extends BaseView {
    void onGetBonusSuccess(BonusBean data);

    void onGetExplainSuccess(List data);
}
