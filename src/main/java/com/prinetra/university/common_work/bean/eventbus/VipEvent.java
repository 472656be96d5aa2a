/*
 * Holds a single category_id string, set through a setter that returns this for chaining.
 */
package com.prinetra.university.common_work.bean.eventbus;

public class VipEvent {
    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    public VipEvent setCategory_id(String category_id) {
        this.category_id = category_id;
        return this;
    }
}
