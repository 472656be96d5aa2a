/*
 * Declares WebviewBackPage with no fields or methods, so an instance carries only its type.
 */
package com.prinetra.university.common_work.bean;

public class WebviewBackPage {
}
