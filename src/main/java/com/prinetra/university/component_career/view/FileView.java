/*
 * View callbacks for a file load: onFileLoaded may receive null data, and onError reports failure.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerFileBean;

import org.jetbrains.annotations.Nullable;

public interface FileView extends BaseView {

	void onFileLoaded(@Nullable CareerFileBean careerFileBean);

	void onError();
}
