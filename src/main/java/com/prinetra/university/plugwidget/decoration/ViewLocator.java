package com.prinetra.university.plugwidget.decoration;

import android.util.Pair;
import android.view.View;

/**
 * Where a view lies inside an ancestor.
 */
public class ViewLocator {

    /** The view's left and top in the ancestor's coordinates. */
    public static Pair<Integer, Integer> locate(View view, View ancestor) {
        int[] viewLocation = new int[2];
        int[] ancestorLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        ancestor.getLocationInWindow(ancestorLocation);
        return new Pair<>(viewLocation[0] - ancestorLocation[0], viewLocation[1] - ancestorLocation[1]);
    }
}
