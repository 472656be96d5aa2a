package com.prinetra.university.component_login.bean;

/**
 * One reason a user may give for deleting the account (REASON_LIST); selected is the user's pick
 * on the reason screen.
 */
public class ReasonBean {
    private String id;
    private String reason;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
