/*
 * Declares no fields or methods; an instance carries nothing beyond its type.
 */
package com.prinetra.university.component_vip.bean;

public class VipSuperOpenEndEvent {

}
