/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AATools.AAGradientColor, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): a gradient fill in Highcharts' form (linearGradient x1/y1/x2/y2 and two stops).
 */
package com.github.AAChartModel.AAChartCore.AATools;

import java.util.HashMap;
import java.util.Map;

public class AAGradientColor {

    public static Map<String, Object> linearGradient(AALinearGradientDirection direction,
                                                     String startColor, String endColor) {
        Map<String, Object> linear = new HashMap<>();
        linear.put("x1", 0);
        linear.put("y1", 0);
        linear.put("x2", 0);
        linear.put("y2", direction == AALinearGradientDirection.ToBottom ? 1 : 0);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", linear);
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }
}
