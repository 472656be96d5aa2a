package com.prinetra.university.aachartcorelib.aachartcreator;

/** One line of a chart: its name, its colour ("#rrggbb") and one value per category. */
public class AASeriesElement {
    String name;
    String color;
    Object[] data = new Object[0];
    float lineWidth = 2f;
    /** The area under the line: a gradient of AAGradientColor, or null for none. */
    java.util.HashMap<String, Object> fillColor;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement lineWidth(float width) {
        this.lineWidth = width;
        return this;
    }

    public AASeriesElement fillColor(java.util.HashMap<String, Object> gradient) {
        this.fillColor = gradient;
        return this;
    }
}
