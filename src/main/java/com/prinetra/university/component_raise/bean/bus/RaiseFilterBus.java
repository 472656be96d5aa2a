/*
 * Carries one type string that is set at construction and can only be read afterwards.
 */
package com.prinetra.university.component_raise.bean.bus;

public class RaiseFilterBus {
    private String type;

    public RaiseFilterBus(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
