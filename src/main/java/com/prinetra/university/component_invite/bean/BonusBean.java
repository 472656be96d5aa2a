/*
 * Holds a bonus summary: a balance count, a cashback percent and an invite count, each kept as a
 * plain string with one getter and one setter.
 */
package com.prinetra.university.component_invite.bean;

public class BonusBean {

    private String balance_count;
    private String cashback_percent;
    private String invite_count;

    public String getBalance_count() {
        return balance_count;
    }

    public String getCashback_percent() {
        return cashback_percent;
    }

    public String getInvite_count() {
        return invite_count;
    }

    /**
     * Each setter stores the value exactly as given, with no parsing or checks, so a caller that
     * needs a number must convert it and handle null or non-numeric text itself.
     */
    public void setBalance_count(String balance_count) {
        this.balance_count = balance_count;
    }

    public void setCashback_percent(String cashback_percent) {
        this.cashback_percent = cashback_percent;
    }

    public void setInvite_count(String invite_count) {
        this.invite_count = invite_count;
    }
}
