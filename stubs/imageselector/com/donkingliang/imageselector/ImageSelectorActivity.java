/*
 * Part of the ImageSelector stand-in (com.github.donkingliang:ImageSelector, not served): the "picker". It
 * shows nothing: it lists the pictures in the app's external Pictures dir (getExternalFilesDir(DIRECTORY_PICTURES),
 * where a user or a test places them), newest first, and finishes with RESULT_OK and their paths under
 * ImageSelector.SELECT_RESULT: one for a single pick or a photo, at most maxSelectCount otherwise.
 * With no picture there it finishes with RESULT_CANCELED. Must be declared in the manifest.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // KEY_USE_CAMERA is never read here, so no camera entry exists and a photo is just the
        // newest file; the library's picker shows a camera item when that flag is true.
        boolean single = intent.getBooleanExtra(ImageSelector.KEY_IS_SINGLE, false)
                || intent.getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, false);
        int max = intent.getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0);
        int limit = single ? 1 : (max > 0 ? max : Integer.MAX_VALUE);

        ArrayList<String> paths = new ArrayList<>();
        for (File file : pictures()) {
            if (paths.size() >= limit) {
                break;
            }
            paths.add(file.getAbsolutePath());
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private List<File> pictures() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        List<File> pictures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp"))) {
                pictures.add(file);
            }
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return pictures;
    }
}
