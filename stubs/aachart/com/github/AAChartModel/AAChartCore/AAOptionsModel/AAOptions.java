/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): everything a chart view draws.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

/**
 * title and subtitle are plain strings here. The library's options hold AATitle and AASubtitle
 * objects for them.
 */
public class AAOptions {

    public String chartType;
    public String title;
    public String subtitle;
    public Number markerRadius;
    public String markerSymbolStyle;
    public String markerSymbol;
    public Boolean dataLabelsEnabled;
    public Boolean legendEnabled;
    public Object[] series;
    public AAXAxis xAxis = new AAXAxis();
    public AAYAxis yAxis = new AAYAxis();
    public AATooltip tooltip = new AATooltip();
}
