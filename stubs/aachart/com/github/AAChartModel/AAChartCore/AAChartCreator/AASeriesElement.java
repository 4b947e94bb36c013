/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement, part of the stand-in
 * for AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): one data series.
 */
package com.github.AAChartModel.AAChartCore.AAChartCreator;

/**
 * Only these five series settings exist here. The library's element has many more, such as a name
 * and a chart type.
 */
public class AASeriesElement {

    public Object fillColor;
    public Number lineWidth;
    public Object color;
    public Number borderRadius;
    public Object[] data;

    public AASeriesElement fillColor(Object prop) {
        fillColor = prop;
        return this;
    }

    public AASeriesElement lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement color(Object prop) {
        color = prop;
        return this;
    }

    public AASeriesElement borderRadius(Number prop) {
        borderRadius = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
