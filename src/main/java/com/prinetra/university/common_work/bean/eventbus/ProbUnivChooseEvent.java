/*
 * Holds three strings, cid, name and type_id, fixed in the constructor and returned as given. No
 * check is made, so null or empty values pass straight through to readers.
 */
package com.prinetra.university.common_work.bean.eventbus;

public class ProbUnivChooseEvent {
    private final String cid;
    private final String name;
    private final String type_id;

    public ProbUnivChooseEvent(String cid, String name, String type_id) {
        this.cid = cid;
        this.name = name;
        this.type_id = type_id;
    }


    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getType_id() {
        return type_id;
    }
}
