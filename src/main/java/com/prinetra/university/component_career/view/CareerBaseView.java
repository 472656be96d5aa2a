package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * 生涯基类接口
 */

public interface CareerBaseView extends BaseView {

}
