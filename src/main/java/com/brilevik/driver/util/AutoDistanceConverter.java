/*
 * Formats a distance in metres, given as text, into a short label.
 */
package com.brilevik.driver.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 距离（米）转换为显示文字：不足 1000 米显示 "xxxm"，否则显示 "x.xkm"
 */
public class AutoDistanceConverter {

    public static String preciseAutoConvert(String meters) {
        if (TextUtils.isEmpty(meters)) {
            return "";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(meters.trim());
        } catch (NumberFormatException e) {
            return meters;
        }
        // Values below 1000 are rounded half-up to whole metres ("523.4" gives "523m"). Larger
        // values are divided by 1000 and rounded to one decimal ("1549" gives "1.5km"). Text that
        // is not a number is returned unchanged.
        if (value.compareTo(BigDecimal.valueOf(1000)) < 0) {
            return value.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "m";
        }
        return value.divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
    }
}
