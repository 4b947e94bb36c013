/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.calendarpicker.core.ColorScheme (JitPack only, not
 * served): the colours of the day cells.
 */
package com.github.gzuliyujiang.calendarpicker.core;

public class ColorScheme {
    private int dayNormalTextColor = 0xFF333333;
    private int dayStressTextColor = 0xFFFF6600;
    private int daySelectTextColor = 0xFFFFFFFF;
    private int daySelectBackgroundColor = 0xFFFF6600;
    private int dayInvalidTextColor = 0xFFCCCCCC;

    public ColorScheme dayNormalTextColor(int color) {
        dayNormalTextColor = color;
        return this;
    }

    public int dayNormalTextColor() {
        return dayNormalTextColor;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }

    public ColorScheme daySelectTextColor(int color) {
        daySelectTextColor = color;
        return this;
    }

    public int daySelectTextColor() {
        return daySelectTextColor;
    }

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    public int dayInvalidTextColor() {
        return dayInvalidTextColor;
    }
}
