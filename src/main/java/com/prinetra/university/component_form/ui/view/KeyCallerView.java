/*
 * Joins BaseView with KeyCaller and redeclares call(String key) without changing its signature.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.interfaces.KeyCaller;

public interface KeyCallerView extends BaseView, KeyCaller {
    @Override
    void call(String key);
}
