/*
 * Holds the names of page-side JavaScript functions as string constants.
 */
package com.prinetra.university.common_work.web;

public class JsMethodNames {
    public static final String JS_GET_SSO_TOKEN = "getSSOToken";
}
