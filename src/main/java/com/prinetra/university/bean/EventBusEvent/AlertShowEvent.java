/*
 * Pairs an AlertShowBean with a module type string in one mutable holder; the constructor sets
 * both and the setters can replace either later.
 */
package com.prinetra.university.bean.EventBusEvent;

import com.prinetra.university.common_work.bean.AlertShowBean;

public class AlertShowEvent {
    public AlertShowEvent(AlertShowBean alertShowBean, String moduleType) {
        this.alertShowBean = alertShowBean;
        this.moduleType = moduleType;
    }

    /**
     * Both fields are package-private, so other classes in this package can read or write them
     * directly, bypassing the accessors.
     */
    AlertShowBean alertShowBean;
    String moduleType;

    public AlertShowBean getAlertShowBean() {
        return alertShowBean;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setAlertShowBean(AlertShowBean alertShowBean) {
        this.alertShowBean = alertShowBean;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
