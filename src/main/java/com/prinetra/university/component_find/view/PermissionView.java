/*
 * One callback telling a screen whether permission is granted.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;

public interface PermissionView extends BaseView {
    void havePermission(boolean havePermission);
}
