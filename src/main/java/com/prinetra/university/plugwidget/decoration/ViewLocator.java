package com.prinetra.university.plugwidget.decoration;

import android.util.Pair;
import android.view.View;

/**
 * Where a view lies inside an ancestor.
 */
public class ViewLocator {

    /** The view's left and top in the ancestor's coordinates. */
    public static Pair<Integer, Integer> locate(View view, View ancestor) {
        int[] v = new int[2];
        int[] a = new int[2];
        view.getLocationInWindow(v);
        ancestor.getLocationInWindow(a);
        return new Pair<>(v[0] - a[0], v[1] - a[1]);
    }
}
