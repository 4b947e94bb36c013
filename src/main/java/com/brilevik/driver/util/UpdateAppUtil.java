/*
 * Keeps one shared instance that asks the server for version data and shows an update dialog when
 * Utils.isUpdate accepts the returned code. getUpdate prepares the shared Dialog, sends the
 * request, and stores the code and download URL. It then picks the dialog type from the force
 * field, or notifies the dismiss listener when no update applies. Both dialog variants reuse the
 * same Dialog object and layout, and are non-cancelable, so only their buttons close them. The
 * "sure" buttons open the app market with the stored URL.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.VersionDataBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnViewDismissListener;

import java.util.HashMap;

public class UpdateAppUtil {

    /**
     * Code from the latest successful response, handed to Utils.isUpdate.
     */
    private String mCode;
    /**
     * Read when a button is clicked, not when the dialog is built. A later response therefore
     * changes where an already open dialog sends the user.
     */
    private String mUrl;
    private OnViewDismissListener onViewDismissListener;
    /**
     * Shared by both show methods, which dereference it directly. It has to be created by
     * getUpdate before either of them runs.
     */
    private Dialog updateDialog = null;

    /**
     * In showUpdateDialog the left button calls dialogInnerBack and the right button calls
     * dialogInnerSure. Each callback runs before the dialog is cancelled.
     */
    public interface OnUpdateDialogClick {
        /**
         * 内部点击事件回调
         */
        void dialogInnerBack();

        /**
         * 内部点击事件回调
         */
        void dialogInnerSure();
    }

    /**
     * Callback for the single right button of showUpdateOneBtnTitleDialog, run before the dialog
     * is cancelled.
     */
    public interface OnUpdateOneBtnDialogClick {
        /**
         * 内部点击事件回调
         */
        void dialogInnerSure();
    }

    /**
     * 强制更新
     *
     * @param updateInfo
     */
    private void forceUpdata(Context context, String updateInfo, String versionCode) {
        // Does nothing while the dialog is already showing, so a repeated response cannot stack a
        // second dialog. The context must be an Activity, or the cast throws ClassCastException.
        if (updateDialog != null && !updateDialog.isShowing()) {
            showUpdateOneBtnTitleDialog((Activity) context, updateInfo, versionCode, () -> AppStoreRedirect.startMarket(context, mUrl));
        }
    }

    /**
     * 检查更新进入
     */
    public void getUpdate(boolean isShowToast, Context context) {
        // A fresh dialog for each check unless one is still showing, created before the request so
        // the update methods find it non-null.
        if (updateDialog == null || !updateDialog.isShowing()) {
            updateDialog = new Dialog(context, R.style.Translucent_NoTitle);
        }
        // Sends the request with the single query parameter id set to "1".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", "1");
        OkGoUtils.httpGetRequest(context, "version/data", true, hashMap, new GsonResponseHandler<VersionDataBean>() {
            @Override
            public void onSuccess(int statusCode, VersionDataBean data) {
                // A response flagged as unsuccessful is ignored entirely: no dialog, no toast and
                // no dismiss callback.
                if (data.isSuccess()) {
                    mCode = data.getData().getCode();
                    mUrl = data.getData().getUrl();
                    String versionCode = data.getData().getVersion();
                    String force = data.getData().getForce();
                    String description = data.getData().getDescription();
                    if (TextUtils.isEmpty(description)) {
                        description = "优化页面提升用户体验";
                    }
                    try {
                        if (Utils.isUpdate(context, mCode)) {
                            // A force value of "1" shows the two-button dialog, and "2" shows the
                            // one-button dialog with no way back. Any other value shows nothing
                            // and does not notify the dismiss listener.
                            if ("1".equals(force)) {
                                noForceUpdata(context, description, versionCode);
                            } else if ("2".equals(force)) {
                                forceUpdata(context, description, versionCode);
                            }
                        } else {
                            // The listener is null-checked here, unlike in the back-button
                            // callback of noForceUpdata.
                            if (onViewDismissListener != null) {
                                onViewDismissListener.onViewDismiss();
                            }
                            if (isShowToast) {
                                Utils.showToast("您已经是最新版本！");
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the version check or from building a dialog is
                        // rethrown unchecked inside the response callback.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A request failure always shows the server's message, whether or not isShowToast
                // is set.
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * 提示更新
     *
     * @param updateInfo
     * @param versionCode
     */
    public void noForceUpdata(Context context, String updateInfo, String versionCode) {
        // As with the forced variant, this shows nothing while the dialog is already up, and it
        // needs an Activity context.
        if (updateDialog != null && !updateDialog.isShowing()) {
            showUpdateDialog((Activity) context, updateInfo, versionCode, new OnUpdateDialogClick() {
                @Override
                public void dialogInnerBack() {
                    // Back clears IApp.mIsRerequestUpdate and then calls the dismiss listener
                    // without a null check. setOnViewDismissListener must therefore have been
                    // called before the user presses back.
                    IApp.mIsRerequestUpdate = false;
                    onViewDismissListener.onViewDismiss();
                }

                @Override
                public void dialogInnerSure() {
                    // Opens the market with whatever mUrl holds at click time, and does not notify
                    // the dismiss listener.
                    AppStoreRedirect.startMarket(context, mUrl);
                }
            });
        }
    }

    /**
     * @param context
     * @param tips        提示内容
     * @param versionCode 版本号
     * @param listener
     */
    public void showUpdateDialog(Activity context, String tips, String versionCode, OnUpdateDialogClick listener) {
        // Replaces the content of the shared dialog with a newly inflated layout each time. The
        // dialog ignores the back key and outside touches, so only the two buttons close it.
        View dialogView;
        dialogView = context.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(dialogView);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();

        TextView tipsContentTv = dialogView.findViewById(R.id.tips_content_tv);
        TextView versionCodeTv = dialogView.findViewById(R.id.version_code_tv);

        tipsContentTv.setText(tips);
        versionCodeTv.setText(versionCode);

        dialogView.findViewById(R.id.right_btn_tv).setOnClickListener(new View.OnClickListener() {
                                                                          @Override
                                                                          public void onClick(View view) {
                                                                              listener.dialogInnerSure();
                                                                              updateDialog.cancel();
                                                                          }
                                                                      }
        );

        dialogView.findViewById(R.id.left_btn_tv).setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View view) {
                                                                             listener.dialogInnerBack();
                                                                             updateDialog.cancel();
                                                                         }
                                                                     }
        );
    }

    /**
     * @param context
     * @param tips        提示内容
     * @param versionCode 版本号
     * @param listener
     */
    public void showUpdateOneBtnTitleDialog(Activity context, String tips, String versionCode, OnUpdateOneBtnDialogClick listener) {
        // Uses the same layout as showUpdateDialog with the left button hidden, so the right
        // button is the only way to close the dialog.
        View dialogView;
        dialogView = context.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(dialogView);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();

        TextView tipsContentTv = dialogView.findViewById(R.id.tips_content_tv);
        TextView versionCodeTv = dialogView.findViewById(R.id.version_code_tv);

        tipsContentTv.setText(tips);
        versionCodeTv.setText(versionCode);

        dialogView.findViewById(R.id.left_btn_tv).setVisibility(View.GONE);
        dialogView.findViewById(R.id.right_btn_tv).setOnClickListener(new View.OnClickListener() {
                                                                          @Override
                                                                          public void onClick(View view) {
                                                                              listener.dialogInnerSure();
                                                                              updateDialog.cancel();
                                                                          }
                                                                      }
        );
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static final class SingletonHodler {
        private static final UpdateAppUtil INSTANCE = new UpdateAppUtil();

        private SingletonHodler() {
        }
    }

    public static UpdateAppUtil getInstance() {
        return SingletonHodler.INSTANCE;
    }

    private UpdateAppUtil() {
    }

    /**
     * The singleton keeps this listener for every later check until it is replaced.
     */
    public void setOnViewDismissListener(OnViewDismissListener onViewDismissListener) {
        this.onViewDismissListener = onViewDismissListener;
    }
}
