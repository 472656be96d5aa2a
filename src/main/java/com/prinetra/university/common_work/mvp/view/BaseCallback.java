/*
 * Empty marker interface; unlike most interfaces here, it does not extend BaseView.
 */
package com.prinetra.university.common_work.mvp.view;

public interface BaseCallback {
}
