/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener (JitPack only, not
 * served): the items under the wheels of a LinkageWheelLayout, after every change.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
