/*
 * Builds a ColorStateList from StateValue entries, with one state per map key in order of first
 * insertion.
 */
package com.tornetec.besttimer.pluginwidget.f;

import android.content.res.ColorStateList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 颜色状态工具类
 */

public class ColorStateBuilder {

    public static ColorStateList createColorStateList(StateValue<Integer>... states) {

        Map<Integer, Integer> colorMap = new LinkedHashMap<>();
        // A LinkedHashMap keeps the order of first insertion, and a repeated key replaces the
        // color but keeps its place. ColorStateList uses the first entry that matches, so argument
        // order matters.
        for (StateValue<Integer> s : states) {
            if (s.getStateAttr() == 0) {
                colorMap.put(0, s.getUncheckedValue());
            } else {
                colorMap.put(s.getStateAttr(), s.getCheckedValue());

                if (s.hasUnchecked()) {
                    // A negated attribute matches when that state is absent. Example:
                    // StateValue(red, blue, state_checked) yields {state_checked}→red and
                    // {-state_checked}→blue.
                    colorMap.put(-s.getStateAttr(), s.getUncheckedValue());
                }
            }
        }

        int[][] stateAttrs = new int[colorMap.size()][];
        int[] colors = new int[colorMap.size()];
        int index = 0;
        Iterator<Map.Entry<Integer, Integer>> it = colorMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Integer> entry = it.next();
            stateAttrs[index] = new int[]{entry.getKey()};
            colors[index] = entry.getValue();

            index++;
        }

        return new ColorStateList(stateAttrs, colors);
    }
}
