/*
 * Supplies data for a two-level linked wheel picker. The first wheel lists 1000 to 30000 in steps
 * of 1000. The second lists every step above the chosen first value, plus a final 31000. The third
 * level is reported hidden and returns empty data. The find methods map a value back to an index
 * by comparing its toString output with the strings in the list, and return -1 for null or no
 * match.
 */
package com.brilevik.driver.custom;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AntFortuneLikeProvider implements LinkageProvider {

    /**
     * Thirty entries, 1000 to 30000 in steps of 1000; the second-level loop uses the same range,
     * so both must change together.
     */
    private static final String[] PRICEARR = {"1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000",
            "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000", "21000",
            "22000", "23000", "24000", "25000", "26000", "27000", "28000", "29000", "30000"};

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<String> provideFirstData() {
        // A new list is built on every call, so callers may change it without affecting the array.
        ArrayList<String> firstList = new ArrayList<>();
        Collections.addAll(firstList, PRICEARR);
        return firstList;
    }

    @NonNull
    @Override
    public List<String> linkageSecondData(int firstIndex) {
        List<String> secondList = new ArrayList<>();
        // Example: firstIndex 2 gives "3000", the loop adds 4000 through 30000 (27 values), then
        // 31000 is appended; index 29 yields only ["31000"], so the list is never empty, and an
        // index outside 0 to 29 throws from get.
        String item = provideFirstData().get(firstIndex);
        for (int i = 1000; i <= 30000; i += 1000) {
            if (i > Integer.parseInt(item)) {
                secondList.add(String.valueOf(i));
            }
        }
        secondList.add("31000");

        return secondList;
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        if (firstValue == null) {
            return -1;
        }
        int size = PRICEARR.length;
        for (int i = 0; i < size; i++) {
            // Matching uses toString, so an Integer 5000 finds index 4 just as the string "5000"
            // does.
            if (PRICEARR[i].equals(firstValue.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue == null) {
            return -1;
        }
        // The list is rebuilt from firstIndex, so one value has different indexes under different
        // first choices: 5000 is index 3 after 1000 but index 0 after 4000.
        List<String> secondList = linkageSecondData(firstIndex);
        int size = secondList.size();
        for (int i = 0; i < size; i++) {
            if (secondList.get(i).equals(secondValue.toString())) {
                return i;
            }
        }
        return -1;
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
        // Returns 0 regardless of input, while the third level is hidden and its list is empty.
        return 0;
    }

}
