package com.prinetra.university.aachartcorelib.aachartcreator;

/**
 * What AAChartView draws: the chart type, the categories along the x axis and the series over
 * them, with the title, the y axis title, the marker and whether values and x labels show.
 */
public class AAChartModel {
    String chartType = "line";
    String markerSymbol = "circle";
    boolean dataLabelsEnabled;
    boolean xAxisLabelsEnabled = true;
    String title = "";
    String yAxisTitle = "";
    String[] categories = new String[0];
    AASeriesElement[] series = new AASeriesElement[0];
    String backgroundColor;
    String dataLabelsFontColor;
    float dataLabelsFontSize = 11f;
    float markerRadius = 3f;
    Object[] colorsTheme = new Object[0];

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean enabled) {
        this.dataLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel xAxisLabelsEnabled(boolean enabled) {
        this.xAxisLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel dataLabelsFontColor(String color) {
        this.dataLabelsFontColor = color;
        return this;
    }

    public AAChartModel dataLabelsFontSize(float size) {
        this.dataLabelsFontSize = size;
        return this;
    }

    public AAChartModel markerRadius(float radius) {
        this.markerRadius = radius;
        return this;
    }

    /** The series' colours in turn, for those that name none. */
    public AAChartModel colorsTheme(Object[] colors) {
        this.colorsTheme = colors;
        return this;
    }

    // The view draws no y axis grid or labels, no legend, one marker style and takes no touches.
    public AAChartModel yAxisGridLineWidth(float width) {
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(boolean enabled) {
        return this;
    }

    public AAChartModel legendEnabled(boolean enabled) {
        return this;
    }

    public AAChartModel markerSymbolStyle(String style) {
        return this;
    }

    public AAChartModel touchEventEnabled(boolean enabled) {
        return this;
    }
}
