/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener (JitPack
 * only, not served): a day picked in single mode, or a start and end day picked in range mode.
 */
package com.github.gzuliyujiang.calendarpicker.core;

import androidx.annotation.NonNull;

import java.util.Date;

public interface OnDateSelectedListener {

    void onSingleSelected(@NonNull Date date);

    void onRangeSelected(@NonNull Date start, @NonNull Date end);
}
