/*
 * Holds six string fields about experience and level changes for one record, each reached only
 * through a plain getter and setter with no parsing or checks. The class is Serializable, and
 * because every field is a String it needs no other serializable type.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class FindExperienceBean implements Serializable {

    /**
     * concern_status : 0
     * add_experience_num : 5
     * audit_status : 2
     * id : 118537
     * is_up_experience_level : 1
     * up_experience_level_name : 小干部
     */

    private String concern_status;
    /**
     * add_experience_num holds digits in the sample but is text here, so callers parse it before
     * adding it to any total.
     */
    private String add_experience_num;
    private String audit_status;
    private String id;
    /**
     * is_up_experience_level and up_experience_level_name are set separately; the class does not
     * tie the name to the flag's value.
     */
    private String is_up_experience_level;
    private String up_experience_level_name;

    public String getAdd_experience_num() {
        return add_experience_num;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getConcern_status() {
        return concern_status;
    }

    public String getId() {
        return id;
    }

    public String getIs_up_experience_level() {
        return is_up_experience_level;
    }

    public String getUp_experience_level_name() {
        return up_experience_level_name;
    }

    public void setAdd_experience_num(String add_experience_num) {
        this.add_experience_num = add_experience_num;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setConcern_status(String concern_status) {
        this.concern_status = concern_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_up_experience_level(String is_up_experience_level) {
        this.is_up_experience_level = is_up_experience_level;
    }

    public void setUp_experience_level_name(String up_experience_level_name) {
        this.up_experience_level_name = up_experience_level_name;
    }
}
