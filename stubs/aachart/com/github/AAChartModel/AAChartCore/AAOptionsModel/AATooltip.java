/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AATooltip, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): the tooltip's settings.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AATooltip {

    public Boolean useHTML;
    public String formatter;
    public Integer valueDecimals;
    public Boolean shadow;
    public Object backgroundColor;
    public Object borderColor;

    public AATooltip useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    /**
     * A JavaScript function's source, as text.
     */
    public AATooltip formatter(String prop) {
        formatter = prop;
        return this;
    }

    public AATooltip valueDecimals(Integer prop) {
        valueDecimals = prop;
        return this;
    }

    public AATooltip shadow(Boolean prop) {
        shadow = prop;
        return this;
    }

    public AATooltip backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }

    public AATooltip borderColor(Object prop) {
        borderColor = prop;
        return this;
    }
}
