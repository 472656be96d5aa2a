package com.prinetra.university.component_invite.bean;

/**
 * A notice of the invitation page: a friend (name) and the bonus (money) earned.
 */
public class InviteBean {

    private String name;
    private String money;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
