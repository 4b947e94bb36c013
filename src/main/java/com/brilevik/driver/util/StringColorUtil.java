/*
 * Builds a SpannableStringBuilder that colours parts of a string using colour resource IDs, which
 * are resolved through the stored Context. It can colour the first match of one keyword, a list of
 * explicit index ranges, or the first match of each key in a map. Each fill method that gets past
 * its checks replaces the builder with a fresh copy of its input, so only the spans from the
 * latest such call survive. A fill method returns this for chaining into getResult, or null when
 * its input is rejected, so callers must check before chaining.
 */
package com.brilevik.driver.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class StringColorUtil {
    private SpannableStringBuilder spBuilder;
    private Context mContext;

    public StringColorUtil(Context context){
        this.mContext = context;
    }

    /**
     * 根据关键字，美化字符串
     *
     * @param str 原始字符串
     * @param keyStr 关键字，比如：猫
     * @param colorRes 字体颜色
     */
    public StringColorUtil fillColor(String str, String keyStr, int colorRes) {
        // On null or empty input this returns without touching spBuilder, so getResult still
        // yields whatever an earlier call built.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(keyStr)) {
            return null;
        }
        // Only the first occurrence is coloured. For example, in "abcab" with key "ab", keyStart
        // is 0 and keyEnd is 2, and the second "ab" at index 3 stays plain.
        if (str.contains(keyStr)) {
            int keyStart = str.indexOf(keyStr); // 关键字开始位置
            int keyEnd = keyStart + keyStr.length();  // 末位置


            spBuilder = new SpannableStringBuilder(str); // 整个字符串
            // INCLUSIVE_INCLUSIVE means text inserted later at either edge of the keyword also
            // takes the colour, unlike the EXCLUSIVE spans used by the other two methods.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorRes));
            // 替换
            spBuilder.setSpan(colorSpan, keyStart, keyEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            return this;
        }
        return null;
    }

    /**
     * 根据索引，美化字符串
     *
     * @param str      原始字符串
     * @param keyInfos 关键的信息list
     */
    public StringColorUtil fillColorByIndex(String str, List<KeyStringInfo> keyInfos) {
        // keyInfos must not be null, since the loop dereferences it. An empty list yields an
        // uncoloured builder and still returns this.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        spBuilder = new SpannableStringBuilder(str); // 整个字符串
        for (KeyStringInfo keyInfo : keyInfos) {
            int keyStart = keyInfo.getStart(); // 关键字开始位置
            int keyEnd = keyInfo.getEnd(); // 关键字截止位置
            // Entries with a negative start, a start past the end, or an end past the text
            // length are skipped silently.
            if (keyStart < 0 || keyEnd > str.length() || keyStart > keyEnd) {
                continue;
            }
            // Ranges are half-open: start 1 and end 3 colour the characters at indexes 1 and 2.
            // getColor is treated as a colour resource ID, not an ARGB value.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(keyInfo.getColor()));
            // 替换
            spBuilder.setSpan(colorSpan, keyStart, keyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;

    }

    /**
     * 根据关键字，美化字符串
     *
     * @param str 原始字符串
     * @param map 源字符串中，需要被替代的，和对应的颜色
     */
    public StringColorUtil fillColorByStr(String str, HashMap map) {
        // The raw map must have String keys and Integer resource-ID values, because the casts
        // below throw ClassCastException otherwise. A null map throws at keySet.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        spBuilder = new SpannableStringBuilder(str); // 整个字符串
        Set keys = map.keySet();
        for (Object key : keys) {
            // Empty keys and keys not found in the text are skipped. Each remaining key colours
            // only its first occurrence, and the key order follows HashMap iteration, not
            // insertion.
            if (TextUtils.isEmpty((String) key) || !str.contains((String) key)) {
                continue;
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor((int) map.get(key)));
            int keyStart = str.indexOf(key.toString()); // 关键字开始位置
            int keyEnd = keyStart + key.toString().length();  // 末位置
            // 替换
            spBuilder.setSpan(colorSpan, keyStart, keyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }

    /**
     * Returns the builder from the latest fill call that created one, or null if none has yet.
     */
    public SpannableStringBuilder getResult() {
        if (spBuilder != null) {
            return spBuilder;
        }
            return null;
    }

    /**
     * One half-open range from start to end, paired with a colour resource ID, as consumed by
     * fillColorByIndex. Its fields are public and mutable.
     */
    public static class KeyStringInfo {

        public int start;
        public int end;
        public int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }
}
