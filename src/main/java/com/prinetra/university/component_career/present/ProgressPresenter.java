/*
 * Ties a ProgressView2 to BasePresent, with no requests or fields.
 */
package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.ProgressView2;

public class ProgressPresenter extends BasePresent<ProgressView2> {
}
