/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AALabels, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): an axis's labels.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AALabels {

    public AAStyle style;

    public AALabels style(AAStyle prop) {
        style = prop;
        return this;
    }
}
