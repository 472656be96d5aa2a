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
}
