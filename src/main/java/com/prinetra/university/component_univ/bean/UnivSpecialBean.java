/*
 * Option item that shows its name through IShowMsg.htjyDesc. The one-argument constructor copies a
 * single string into all four fields, and the setters can later make them differ.
 */
package com.prinetra.university.component_univ.bean;

import com.prinetra.university.common_work.bean.IShowMsg;

public class UnivSpecialBean implements IShowMsg {

    private String name;
    private String type;
    private String special;

    private String code;

    /**
     * For example, new UnivSpecialBean("A") sets name, type, code and special all to "A".
     */
    public UnivSpecialBean(String value) {
        name = value;
        type = value;
        code = value;
        special = value;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSpecial() {
        return special;
    }

    public String getType() {
        return type;
    }

    @Override
    public String htjyDesc() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // code is left out of this text, so two beans that differ only in code print identically.
        return "UnivSpecialBean{" + "name='" + name + '\'' + ", type='" + type + '\'' + ", special='" + special + '\'' + '}';
    }
}
