/*
 * One method passing text, a dm string and a delete flag.
 */
package com.prinetra.university.common_work.interfaces;

public interface IAssociateBroadcast {
    void toAssociate(String text, String dm, boolean isDelete);
}
