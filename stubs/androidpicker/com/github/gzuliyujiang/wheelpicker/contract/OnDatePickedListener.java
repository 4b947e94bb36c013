/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener (JitPack only, not
 * served): the chosen date (month 1-12).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
