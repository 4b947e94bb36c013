/*
 * Part of the XXPermissions stand-in (library not served): a headless androidx Fragment that asks the system
 * for the missing permissions (all-files access through its settings page first, then the runtime ones in one
 * dialog), reports the outcome through the interceptor and removes itself.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that launch() hands over, from a fragment added with no view. On its
 * first resume it opens the all-files access settings page when that access is missing on Android
 * 11 and up, then asks for the still-missing runtime permissions in one system dialog. deliver()
 * sorts each requested permission into granted or denied, removes the fragment and reports through
 * the interceptor, granted first.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 1024;
    private static final int REQUEST_SPECIAL = 1025;

    private List<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    public PermissionFragment() {
    }

    static void launch(@NonNull Activity activity, @NonNull List<String> permissions,
                       @NonNull IPermissionInterceptor interceptor, @Nullable OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity: " + activity);
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPermissions == null) {
            // Re-created by the system without its request: nothing to do.
            remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested || mPermissions == null) {
            return;
        }
        mRequested = true;
        if (mPermissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(requireActivity(), Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            startActivityForResult(intent, REQUEST_SPECIAL);
            return;
        }
        requestRuntime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPECIAL) {
            requestRuntime();
        }
    }

    private void requestRuntime() {
        List<String> ask = new ArrayList<>();
        for (String permission : mPermissions) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                        && !XXPermissions.isGranted(requireActivity(), permission)) {
                    addOnce(ask, "android.permission.READ_EXTERNAL_STORAGE");
                    addOnce(ask, "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                continue;
            }
            String name = XXPermissions.runtimeName(permission);
            if (name != null && !XXPermissions.isGranted(requireActivity(), permission)) {
                addOnce(ask, name);
            }
        }
        if (ask.isEmpty()) {
            deliver();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    private static void addOnce(List<String> list, String value) {
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME) {
            deliver();
        }
    }

    private void deliver() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        remove();
        if (denied.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, true, mCallback);
            return;
        }
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            String name = XXPermissions.runtimeName(permission);
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) || name == null) {
                continue;
            }
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                doNotAskAgain = true;
            }
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, false, mCallback);
        }
        mInterceptor.deniedPermissionRequest(activity, mPermissions, denied, doNotAskAgain, mCallback);
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
