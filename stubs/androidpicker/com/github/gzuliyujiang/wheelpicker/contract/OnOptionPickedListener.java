/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener (JitPack only, not
 * served): the chosen option (position in the data and the item).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
