package com.prinetra.university.aachartcorelib.aachartcreator;

/** One line of a chart: its name, its colour ("#rrggbb") and one value per category. */
public class AASeriesElement {
    String name;
    String color;
    Object[] data = new Object[0];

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
}
