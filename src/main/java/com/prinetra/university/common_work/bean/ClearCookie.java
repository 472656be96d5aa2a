/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.prinetra.university.common_work.bean;

public class ClearCookie {
}
