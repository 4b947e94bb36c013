/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.calendarpicker.core.FestivalProvider (JitPack only,
 * not served): the short text shown under a day ("" for none).
 */
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface FestivalProvider {

    String provideText(Date date);
}
