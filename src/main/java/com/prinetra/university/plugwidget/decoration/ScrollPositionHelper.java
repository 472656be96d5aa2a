package com.prinetra.university.plugwidget.decoration;

import android.util.Pair;
import android.view.View;

/**
 * The offset of a view against another one, for scrolling to it.
 */
public class ScrollPositionHelper {

    /** The view's position (left, top) relative to the reference view's. */
    public static Pair<Integer, Integer> computeOffset(View view, View reference) {
        int[] v = new int[2];
        int[] r = new int[2];
        view.getLocationOnScreen(v);
        reference.getLocationOnScreen(r);
        return new Pair<>(v[0] - r[0], v[1] - r[1]);
    }
}
