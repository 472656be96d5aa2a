package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * 简单的一些无需回调的展示UI
 */

public interface CareerPlainView extends BaseView {

}
