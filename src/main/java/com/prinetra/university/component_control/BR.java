package com.prinetra.university.component_control;

/**
 * This module's data binding property ids: the app's ids (com.prinetra.university.common_work.BR),
 * as every module's BR holds them.
 */
public class BR extends com.prinetra.university.common_work.BR {
}
