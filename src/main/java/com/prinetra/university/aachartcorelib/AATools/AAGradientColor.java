package com.prinetra.university.aachartcorelib.AATools;

import java.util.HashMap;

/** A linear gradient as the chart model takes it: its direction and its two end colours. */
public class AAGradientColor {
    public static HashMap<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        HashMap<String, Object> gradient = new HashMap<>();
        gradient.put("direction", direction);
        gradient.put("stops", new String[]{startColor, endColor});
        return gradient;
    }
}
