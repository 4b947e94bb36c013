package com.brilevik.driver.custom;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 推送开始时间选择：第一列只有标签 "开始时间"，第二列为整点时间 00:00 至 23:00。
 */
public class DateTimeTuneLikeProvider implements LinkageProvider {

    private static final String FIRST_LABEL = "开始时间";

    private static List<String> hours() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(String.format("%02d:00", i));
        }
        return list;
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<String> provideFirstData() {
        List<String> firstList = new ArrayList<>();
        Collections.addAll(firstList, FIRST_LABEL);
        return firstList;
    }

    @NonNull
    @Override
    public List<String> linkageSecondData(int firstIndex) {
        return hours();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        if (firstValue == null) {
            return -1;
        }
        return FIRST_LABEL.equals(firstValue.toString()) ? 0 : -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue == null) {
            return -1;
        }
        return hours().indexOf(secondValue.toString());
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
