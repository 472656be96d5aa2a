/*
 * Two text values, scope and pici, with getters only; they stay null unless filled by reflection.
 */
package com.prinetra.university.component_vip.bean;

public class VipPurchaseNotesBean {

    private String scope;
    private String pici;

    public String getPici() {
        return pici;
    }

    public String getScope() {
        return scope;
    }
}
