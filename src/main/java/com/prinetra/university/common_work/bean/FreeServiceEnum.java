/*
 * Lists three tags that a FreeServiceItem can hold in its freeServiceEnum field.
 */
package com.prinetra.university.common_work.bean;

public enum FreeServiceEnum {
    SUGGEST,
    NEW,
    VIP
}
