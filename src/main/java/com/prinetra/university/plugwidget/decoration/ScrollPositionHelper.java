package com.prinetra.university.plugwidget.decoration;

import android.util.Pair;
import android.view.View;

/**
 * The offset of a view against another one, for scrolling to it.
 */
public class ScrollPositionHelper {

    /** The view's position (left, top) relative to the reference view's. */
    public static Pair<Integer, Integer> computeOffset(View view, View reference) {
        int[] viewLocation = new int[2];
        int[] referenceLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        reference.getLocationOnScreen(referenceLocation);
        return new Pair<>(viewLocation[0] - referenceLocation[0], viewLocation[1] - referenceLocation[1]);
    }
}
