/*
 * View contract that exposes one string value through getmKq.
 */
package com.prinetra.university.component_bbs.view;

import com.prinetra.baselibrary.base.BaseView;

public interface KqView extends BaseView {
    String getmKq();
}
