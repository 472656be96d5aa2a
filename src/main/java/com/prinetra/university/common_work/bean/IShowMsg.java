/*
 * Declares one method, htjyDesc, through which implementers supply a String.
 */
package com.prinetra.university.common_work.bean;

public interface IShowMsg {
    String htjyDesc();
}
