/*
 * Empty interface: implementers get only what BaseView itself declares.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface PlaceholderView extends BaseView {


}
