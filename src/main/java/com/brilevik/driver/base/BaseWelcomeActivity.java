/*
 * Base activity for the app's welcome screens. It locks the screen to portrait, shows the
 * subclass's view binding and lays content behind a transparent status bar, then runs initView
 * before initData. It also wraps the runtime permission flow: requestPermission saves the request
 * code and either reports success at once or asks only for the denied permissions.
 * onRequestPermissionsResult then routes the answer to the permissionSuccess or permissionFail
 * overrides. A static flag records whether any instance is between onResume and onPause.
 */
package com.brilevik.driver.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.util.StatusBarUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWelcomeActivity extends AppCompatActivity {
    /**
     * Shared by every subclass and instance; onResume sets it to true and onPause sets it to
     * false.
     */
    public static boolean isForeground = false;
    private Toast toast;
    /**
     * Each requestPermission call overwrites this, and onRequestPermissionsResult ignores any
     * result whose code differs from the last one stored.
     */
    private int REQUEST_CODE_PERMISSION = 0x99;
    private String dialogTitle;
    private Context mContext;

    /**
     * Stops at the first permission that is not granted. An empty array returns true, so
     * requestPermission reports success without asking.
     */
    private boolean checkPermissions(@NonNull String[] permissions) {
        int count = permissions.length;

        for(int index = 0; index < count; ++index) {
            String permission = permissions[index];
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    // Lays the content out behind a transparent status bar
    private void fitSystemBar() {
        // getSystemBarHeight gives 0 when the framework dimension is missing, and then the window
        // flags and colour are left as they are.
        if (this.getSystemBarHeight() > 0) {
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    public abstract void initData() throws Exception;

    public abstract void initView() throws Exception;

    private boolean verifyPermissions(int[] grantResults) {
        int count = grantResults.length;
        if (count == 0) {
            return false;
        }

        for(int index = 0; index < count; ++index) {
            int result = grantResults[index];
            // An empty array returns false above, so a result with no entries counts as not granted.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @NonNull
    private List<String> getDeniedPermissions(@NonNull String[] permissions) {
        ArrayList<String> deniedPermissions = new ArrayList<>();
        int count = permissions.length;

        for(int index = 0; index < count; ++index) {
            String permission = permissions[index];
            // A permission is also requested again when it is granted but the system still reports
            // that a rationale should be shown.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions;
    }

    public int getSystemBarHeight() {
        // The framework dimension is looked up by name. An identifier of 0 means it was not found,
        // so the height is 0.
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? this.getResources().getDimensionPixelSize(identifier) : 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getViewBinding is called here before initView runs, so the subclass must be able to
        // build its binding inside that call.
        setContentView(getViewBinding().getRoot());
        this.fitSystemBar();
        StatusBarUtil.darkMode(this, false);
        // initView runs before initData. An exception from either is printed and swallowed, so if
        // initView throws, initData never runs and the screen stays up.
        try {
            this.initView();
            this.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Removal is keyed on the base class, not on the subclass's runtime class.
        AppManager.getInstance().removeActivity(BaseWelcomeActivity.class);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.REQUEST_CODE_PERMISSION) {
            if (this.verifyPermissions(grantResults)) {
                this.permissionSuccess(this.REQUEST_CODE_PERMISSION);
            } else {
                this.permissionFail(this.REQUEST_CODE_PERMISSION);
            }
        }

    }

    public void permissionFail(int requestCode) {
    }

    public void permissionSuccess(int requestCode) {
    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void loadAnimLoginActivity(Context context, int loginType) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The login type travels under the extra key "logintype", so the receiving screen must
        // read the same key.
        intent.putExtra("logintype", loginType);
        this.startActivity(intent);
        // This must come right after startActivity to replace the default transition with the
        // given enter and exit animations.
        this.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void requestPermission(@NonNull String[] permissions, int requestCode, Context mContext, String dialogTitle) {
        // The code is stored before either branch, so both the immediate success call and the
        // later system callback report this same value.
        this.REQUEST_CODE_PERMISSION = requestCode;
        this.dialogTitle = dialogTitle;
        this.mContext = mContext;
        if (this.checkPermissions(permissions)) {
            this.permissionSuccess(this.REQUEST_CODE_PERMISSION);
        } else {
            List<String> deniedPermissions = this.getDeniedPermissions(permissions);
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), this.REQUEST_CODE_PERMISSION);
        }

    }

    public void startAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package:" URI naming this app opens its system details screen, where the user can
        // grant permissions that were refused.
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        this.startActivity(intent);
    }

    /**
     * Its root becomes the content view in onCreate.
     */
    public abstract ViewBinding getViewBinding();
}
