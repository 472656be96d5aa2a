package com.prinetra.university.component_invite.bean;

import com.prinetra.university.common_work.bean.IShowMsg;

/**
 * One line of the invitation or bonus rules, shown by DialogListRule.
 */
public class RuleBean implements IShowMsg {

    private String content;

    @Override
    public String htjyDesc() {
        return content;
    }
}
