/*
 * Two callbacks, one after saving and one after loading, each carrying a ZYBSave bean that may be
 * null.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.ZYBSave;

import org.jetbrains.annotations.Nullable;

public interface ZybSaveView extends BaseView {

    void  onZybSaved(@Nullable ZYBSave bean);

    void  onZybLoaded(@Nullable ZYBSave bean);
}
