/*
 * One-method callback taking an Object; implementations cast it themselves.
 */
package com.prinetra.university.common_work.interfaces;

public interface CallBackAction {
    void action(Object obj);
}
