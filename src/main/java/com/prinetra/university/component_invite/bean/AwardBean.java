/*
 * Holds one award entry as six string fields exposed only through getters; no setter or
 * constructor here assigns them, so each getter returns the field as it stands, which is null
 * until it is filled.
 */
package com.prinetra.university.component_invite.bean;

public class AwardBean {

    private String bonus;
    private String name;
    private String op_type;
    private String record_num;
    private String time;
    private String vip_list_category_id;

    public String getBonus() {
        return bonus;
    }

    public String getName() {
        return name;
    }

    public String getOp_type() {
        return op_type;
    }

    public String getRecord_num() {
        return record_num;
    }

    public String getTime() {
        return time;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }
}
