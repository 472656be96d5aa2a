/*
 * Presenter typed to LiveMarkerView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.view.LiveMarkerView;

public class LiveNotePresenter extends BasePresent<LiveMarkerView> {
}
