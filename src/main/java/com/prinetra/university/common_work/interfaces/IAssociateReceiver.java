/*
 * Single-method callback receiving a clicked text string.
 */
package com.prinetra.university.common_work.interfaces;

public interface IAssociateReceiver {
    void clickAssociate(String text);
}
