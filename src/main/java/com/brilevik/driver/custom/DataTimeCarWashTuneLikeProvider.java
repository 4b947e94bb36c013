package com.brilevik.driver.custom;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车营业时间选择：第一列开始时间 00:00 至 23:00，第二列为晚于开始时间的整点，最晚 24:00。
 */
public class DataTimeCarWashTuneLikeProvider implements LinkageProvider {

    private static String hour(int i) {
        return String.format("%02d:00", i);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<String> provideFirstData() {
        List<String> firstList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            firstList.add(hour(i));
        }
        return firstList;
    }

    @NonNull
    @Override
    public List<String> linkageSecondData(int firstIndex) {
        List<String> secondList = new ArrayList<>();
        for (int i = firstIndex + 1; i <= 24; i++) {
            secondList.add(hour(i));
        }
        return secondList;
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        if (firstValue == null) {
            return -1;
        }
        return provideFirstData().indexOf(firstValue.toString());
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue == null || firstIndex < 0) {
            return -1;
        }
        return linkageSecondData(firstIndex).indexOf(secondValue.toString());
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @NonNull
    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<>();
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return 0;
    }
}
