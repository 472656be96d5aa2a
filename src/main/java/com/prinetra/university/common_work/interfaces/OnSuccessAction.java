/*
 * No-argument action; SkipCountDownTimer runs it when its countdown finishes.
 */
package com.prinetra.university.common_work.interfaces;

public interface OnSuccessAction {
    void action();
}
