package com.prinetra.university.plugwidget.listener;

/**
 * Told each new position (offset in pixels) of the refresh layout's spinner.
 */
public interface OnPositionListener {
    void onPosition(int position);
}
