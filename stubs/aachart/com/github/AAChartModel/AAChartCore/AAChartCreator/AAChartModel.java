/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): the chart's settings, turned into AAOptions by aa_toAAOptions.
 */
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;

/**
 * Fields left unset stay null, and aa_toAAOptions copies them over as they are. The library's
 * model instead starts with defaults, such as a line chart, and its converter builds the full
 * Highcharts options tree.
 */
public class AAChartModel {

    public String chartType;
    public String title;
    public String subtitle;
    public Number markerRadius;
    public String markerSymbolStyle;
    public String markerSymbol;
    public String[] categories;
    public Boolean dataLabelsEnabled;
    public Boolean legendEnabled;
    public Number yAxisGridLineWidth;
    public Object[] series;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        title = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        subtitle = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel markerSymbol(String prop) {
        markerSymbol = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }

    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();
        options.chartType = chartType;
        options.title = title;
        options.subtitle = subtitle;
        options.markerRadius = markerRadius;
        options.markerSymbolStyle = markerSymbolStyle;
        options.markerSymbol = markerSymbol;
        options.dataLabelsEnabled = dataLabelsEnabled;
        options.legendEnabled = legendEnabled;
        options.series = series;
        options.xAxis.categories = categories;
        options.yAxis.gridLineWidth = yAxisGridLineWidth;
        return options;
    }
}
