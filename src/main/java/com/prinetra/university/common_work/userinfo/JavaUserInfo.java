/*
 * Declares an empty class with no fields or methods.
 */
package com.prinetra.university.common_work.userinfo;

public class JavaUserInfo {
}
