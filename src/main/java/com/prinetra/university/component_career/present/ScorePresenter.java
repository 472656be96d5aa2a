/*
 * Ties a ScoreView to BasePresent, with no requests or fields.
 */
package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.ScoreView;

public class ScorePresenter extends BasePresent<ScoreView> {
}
