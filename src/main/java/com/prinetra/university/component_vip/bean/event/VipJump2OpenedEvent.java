/*
 * Immutable event holding one VIP type string, fixed at construction and read through its getter.
 */
package com.prinetra.university.component_vip.bean.event;

public class VipJump2OpenedEvent {
    private final String vipType;

    public VipJump2OpenedEvent(String vipType) {
        this.vipType = vipType;
    }

    public String getVipType() {
        return vipType;
    }
}
