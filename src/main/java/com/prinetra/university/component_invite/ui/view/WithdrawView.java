package com.prinetra.university.component_invite.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_invite.bean.BonusBean;

/**
 * The withdrawal page: the bonus to withdraw, the SMS code sent, the withdrawal made.
 */
public interface WithdrawView extends BaseView {
    void onGetWithDraw(BonusBean data);

    void onGetCodeSuccess(String code);

    void onWithDraw(String message);
}
