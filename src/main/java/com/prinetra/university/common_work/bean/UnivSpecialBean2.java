/*
 * Pairs a type id with a name and supplies that name as the IShowMsg text.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class UnivSpecialBean2 implements IShowMsg, Serializable {

    private String type_id;
    private String type_name;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * The display text is type_name unchanged and may be null.
     */
    @Override
    public String htjyDesc() {
        return type_name;
    }
}
