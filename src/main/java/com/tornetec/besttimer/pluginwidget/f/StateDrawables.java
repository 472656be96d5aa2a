/*
 * Builds StateListDrawable objects from StateValue entries, either from Drawable instances or from
 * drawable resource ids resolved through ContextCompat. Both paths collect entries into an ordered
 * map keyed by state attribute, negated for the absent state and 0 for the default. They then add
 * one state per key in that order.
 */
package com.tornetec.besttimer.pluginwidget.f;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StateListDrawable工具类
 */

public class StateDrawables {
    public static StateListDrawable createStateDrawable(Context context, StateValue<Drawable> state) {
        return buildStateDrawable(context, state);
    }

    public static StateListDrawable buildStateDrawable(Context context, StateValue<Drawable>... states) {
        // Insertion order matters because StateListDrawable takes the first matching state. A
        // repeated key replaces the value but keeps its first position.
        Map<Integer, Drawable> drawableMap = new LinkedHashMap<>();
        for (StateValue<Drawable> s : states) {
            if (s.getStateAttr() != 0) {
                drawableMap.put(s.getStateAttr(), s.getCheckedValue());

                if (s.hasUnchecked()) {
                    drawableMap.put(-s.getStateAttr(), s.getUncheckedValue());
                }
            } else {
                drawableMap.put(0, s.getUncheckedValue());

            }
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        Iterator<Map.Entry<Integer, Drawable>> it = drawableMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Drawable> entry = it.next();
            // An empty state set matches every state, so a default entry listed before others
            // hides them; pass it last.
            if (entry.getKey() == 0) {
                stateListDrawable.addState(new int[]{}, entry.getValue());
            } else {
                stateListDrawable.addState(new int[]{entry.getKey()}, entry.getValue());
            }
        }

        return stateListDrawable;
    }

    public static StateListDrawable createStateDrawableFromRes(Context context, StateValue<Integer> state) {
        return buildStateDrawableFromRes(context, state);
    }

    /**
     * Uses the same mapping as buildStateDrawable, but each value is a drawable resource id that
     * is loaded when the list is built.
     */
    public static StateListDrawable buildStateDrawableFromRes(Context context, StateValue<Integer>... states) {
        Map<Integer, Integer> drawableMap = new LinkedHashMap<>();
        for (StateValue<Integer> s : states) {
            if (s.getStateAttr() != 0) {
                drawableMap.put(s.getStateAttr(), s.getCheckedValue());

                if (s.hasUnchecked()) {
                    drawableMap.put(-s.getStateAttr(), s.getUncheckedValue());
                }
            } else {
                drawableMap.put(0, s.getUncheckedValue());

            }
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        Iterator<Map.Entry<Integer, Integer>> it = drawableMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Integer> entry = it.next();
            if (entry.getKey() == 0) {
                stateListDrawable.addState(new int[]{}, ContextCompat.getDrawable(context, entry.getValue()));
            } else {
                stateListDrawable.addState(new int[]{entry.getKey()}, ContextCompat.getDrawable(context, entry.getValue()));
            }
        }

        return stateListDrawable;
    }
}
