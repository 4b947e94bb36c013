/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AAYAxis, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): the y axis.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAYAxis {

    public Number gridLineWidth;
    public Boolean allowDecimals;
    public AACrosshair crosshair;
    public AALabels labels = new AALabels();

    public AAYAxis allowDecimals(Boolean prop) {
        allowDecimals = prop;
        return this;
    }

    public AAYAxis crosshair(AACrosshair prop) {
        crosshair = prop;
        return this;
    }
}
