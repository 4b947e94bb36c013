/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener (JitPack only, not
 * served): the chosen items of a linkage picker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {

    void onLinkagePicked(Object first, Object second, Object third);
}
