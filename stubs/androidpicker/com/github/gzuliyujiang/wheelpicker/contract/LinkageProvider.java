/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider (JitPack only,
 * not served): the data of a three-level LinkageWheelLayout; each level's list depends on the chosen indexes
 * above it. The find*Index methods map a default value to its index (-1: not found).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import java.util.List;

public interface LinkageProvider {

    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    @NonNull
    List<?> provideFirstData();

    @NonNull
    List<?> linkageSecondData(int firstIndex);

    @NonNull
    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
