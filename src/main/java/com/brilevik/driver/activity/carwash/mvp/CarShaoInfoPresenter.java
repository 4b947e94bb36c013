/*
 * Drives the car-wash store registration screen. It loads the wash scope list and any stored store
 * info, sends and verifies a phone code, uploads the two ID-card images, and submits the store.
 * Each call sends a request through OkGoUtils and reports the parsed reply to CarShaoInfoView,
 * with code 0 treated as success. uplaodInfo is the multi-step path: on a pool thread it
 * compresses and uploads each newly chosen store photo through uploadImag, writes the returned
 * URLs into the request bean, then returns to the UI thread to call createWashStore.
 */
package com.brilevik.driver.activity.carwash.mvp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.CarWashStoreInfo;
import com.brilevik.driver.activity.carwash.bean.PhotoBean;
import com.brilevik.driver.activity.carwash.bean.UploadCardPersonBean;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.activity.carwash.mvp.View.CarShaoInfoView;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.bean.CarUploadImageResponeBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.ThreadPool;
import com.brilevik.driver.util.Utils;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class CarShaoInfoPresenter extends BasePresenter<CarShaoInfoView> {
    /**
     * Holds the constructor's context cast to Activity. It is used to post work to the UI thread
     * from pool and callback threads.
     */
    private Activity context;
    /**
     * Refilled from pathList on every uplaodInfo call.
     */
    private List<String> image = new ArrayList<>();
    /**
     * Written in uploadImag's callbacks and read by the pool-thread loop in uplaodInfo. volatile
     * makes the write visible to that loop. It is reset at the start of each uplaodInfo call.
     */
    private volatile boolean uploadFailed;

    public CarShaoInfoPresenter(Context context) {
        super(context);
        // Because of this cast, the presenter must be built with an Activity; any other Context
        // throws ClassCastException here.
        this.context = (Activity) context;
    }

    /**
     * 洗车商家注册
     *
     * @param requestBean
     */
    public void createWashStore(CarWashRequestBean requestBean) {
        // The bean is sent as a JSON body. Both callbacks close the dialog that uplaodInfo opened.
        // A non-zero code only toasts the server message, and a transport failure closes the
        // dialog without any message.
        OkGoUtils.httpPostUpString(context, "car_wash/create_wash_store", true, new Gson().toJson(requestBean), new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int statusCode, ResponseBean bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    if (getView() != null) {
                        getView().washNext(bean.getMsg());
                    }
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                LoadingUtils.dismiss();
            }
        });
    }


    /**
     * This request uses the context parameter, not the field.
     */
    public void getWashScope(Context context) {

        HashMap<String, Object> map = new HashMap<>();

        OkGoUtils.httpGetRequest(context, "car_wash/wash_scope", true, map, new GsonResponseHandler<WashScopeBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
                getView().showError(error);
            }

            @Override
            public void onSuccess(int statusCode, WashScopeBean bean) {
                // Code 0 hands the scope list to the view. Any other code reports the server
                // message through showError, the same path a transport failure takes.
                if (bean.getCode() == 0) {
                    List<WashScopeBean.DataDTO> data = bean.getData();
                    if (getView() != null) {
                        getView().washScope(data);
                    }
                } else if (getView() != null) {
                    getView().showError(bean.getMsg());
                }
            }
        });


    }

    /**
     * 获取提交信息
     */
    public void getWashStoreInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Fetches the stored store info with no query parameters. Code 0 passes the data to
        // showWashContent; otherwise the message goes to showError.
        OkGoUtils.httpGetRequest(context, "car_wash/wash_store", true, map, new GsonResponseHandler<CarWashStoreInfo>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
                getView().showError(error);
            }

            @Override
            public void onSuccess(int statusCode, CarWashStoreInfo bean) {
                if (bean.getCode() == 0) {
                    getView().showWashContent(bean.getData());
                } else {
                    getView().showError(bean.getMsg());
                }
            }
        });
    }

    public void sendEms(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        // The phone number is the only query parameter.
        map.put("phone", phone);
        OkGoUtils.httpGetRequest(mContext, "car_wash/phone_code", true, map, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
                getView().phoneCodeError(error);
            }

            @Override
            public void onSuccess(int statusCode, SendSmsBean bean) {
                // Both outcomes show a toast. The view is then told phoneCodeSucess or
                // phoneCodeError so it can react to the result.
                if (bean.getCode() == 0) {
                    Utils.showToast("验证码发送成功！请注意查收！");
                    getView().phoneCodeSucess();
                } else {
                    Utils.showToast(bean.getMsg());
                    getView().phoneCodeError(bean.getMsg());
                }
            }
        });
    }

    public void uplaodInfo(Map<Integer, PhotoBean> photoBeanMap, List<String> pathList, CarWashRequestBean bean) {
        // The dialog opened here stays up during the background work. It is closed by the
        // createWashStore callbacks, by uploadImag's failure paths, or by the IOException handler.
        LoadingUtils.show(context, "");
        image.clear();
        // Reset here so that a failure from an earlier call does not stop this run.
        uploadFailed = false;
        if (!pathList.isEmpty()) {
            image.addAll(pathList);
        }
        // Compression and upload run off the UI thread.
        ThreadPool.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    for (Map.Entry<Integer, PhotoBean> integerPhotoBeanEntry : photoBeanMap.entrySet()) {
                        PhotoBean photoBean = integerPhotoBeanEntry.getValue();

                        if (!TextUtils.isEmpty(photoBean.getPath())) {
                            String path = photoBean.getPath();
                            // Luban compresses the image into Utils.getPath(), and ignoreBy(100)
                            // leaves images under that size threshold uncompressed. get() blocks
                            // and can throw the IOException handled below.
                            List<File> files = Luban.with(mContext).load(path).ignoreBy(100).setTargetDir(Utils.getPath()).get();
                            uploadImag((ArrayList<File>) files, photoBean, bean);
                            // Returning here skips the remaining photos. uploadImag's failure
                            // handler has already closed the dialog.
                            if (uploadFailed) {
                                return;
                            }
                        } else {
                            // A photo with no new path keeps its stored location as the field
                            // value. A name other than the three labels sets no field.
                            if (photoBean.getName().equals("门头照片")) {
                                bean.setWash_img1(photoBean.getLocaPath());
                            } else if (photoBean.getName().equals("环境照片1")) {
                                bean.setWash_img2(photoBean.getLocaPath());
                            } else if (photoBean.getName().equals("环境照片2")) {
                                bean.setWash_img3(photoBean.getLocaPath());
                            }
                        }
                    }
                    // Submission happens only after every entry has been handled, and it runs on
                    // the UI thread.
                    getActivity(CarShaoInfoPresenter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            createWashStore(bean);
                        }
                    });
                } catch (IOException e) {
                    // On a compression IOException createWashStore is not called, and the dialog
                    // is closed on the UI thread.
                    getActivity(CarShaoInfoPresenter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 上传证件照-人像
     *
     * @param cardFace
     */
    public void uploadCardFace(String cardFace) {

        // Single-file multipart upload under the field name "file", with no other form fields.
        LoadingUtils.show(mContext, "");
        File file = new File(cardFace);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpUploadRequest(mContext, "car_wash/wash_store_card_face", true, map, "file", files, new GsonResponseHandler<UploadCardPersonBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                LoadingUtils.dismiss();
                Utils.showToast(error);
            }

            @Override
            public void onSuccess(int statusCode, UploadCardPersonBean bean) {
                LoadingUtils.dismiss();
                // The server message is toasted on both outcomes. Only code 0 passes the returned
                // card data to the view.
                if (bean.getCode() == 0) {
                    if (getView() != null) {
                        getView().cardFaceInfo(bean.getData());
                    }
                    Utils.showToast(bean.getMsg());
                } else {
                    Utils.showToast(bean.getMsg());
                }
                // The camera library's cache is cleared after any parsed reply, but not after a
                // transport failure.
                FileUtils.clearCache(mContext);
            }
        });
    }

    /**
     * 上传证件照-国徽
     *
     * @param cardVerso
     */
    public void uploadCardVerso(String cardVerso) {
        LoadingUtils.show(mContext, "");
        File file = new File(cardVerso);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> map = new HashMap<>();
        // Same flow as uploadCardFace, but against the back-side endpoint, with results going to
        // cardVersoInfo.
        OkGoUtils.httpUploadRequest(mContext, "car_wash/wash_store_card_verso", true, map, "file", files, new GsonResponseHandler<UploadCardPersonBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                LoadingUtils.dismiss();
                Utils.showToast(error);
            }

            @Override
            public void onSuccess(int statusCode, UploadCardPersonBean bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    if (getView() != null) {
                        getView().cardVersoInfo(bean.getData());
                    }
                    Utils.showToast(bean.getMsg());
                } else {
                    Utils.showToast(bean.getMsg());
                }
                FileUtils.clearCache(mContext);
            }
        });
    }

    /**
     * 认证手机号（校验验证码）
     *
     * @param code
     */
    public void verifyPhoneCode(String code) {
        HashMap<String, Object> formBody = new HashMap<>();
        formBody.put("code", code);
        // The code is sent as a JSON body of the form {"code": ...}. Code 0 calls verify_phone;
        // every other outcome only shows a toast.
        OkGoUtils.httpPostUpString(mContext, "car_wash/verify_phone", true, new Gson().toJson(formBody), new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onSuccess(int statusCode, SendSmsBean bean) {
                if (bean.getCode() == 0) {
                    Utils.showToast(bean.getMsg());
                    getView().verify_phone();
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
            }
        });
    }


    /**
     * Static accessor for the Activity field. The anonymous callbacks use it to post to the UI
     * thread.
     */
    private static Activity getActivity(CarShaoInfoPresenter presenter) {
        return presenter.context;
    }

    /**
     * Called from the uplaodInfo loop for each compressed photo. It writes into the shared bean
     * and raises uploadFailed, which the loop reads after this call returns.
     */
    public void uploadImag(ArrayList<File> files, PhotoBean photoBean, CarWashRequestBean bean) {
        OkGoUtils.httpUploadExecuteRequest(context,
                "carGoods/updateImage",
                true,
                new HashMap<>(),
                "file",
                files, new GsonResponseHandler<CarUploadImageResponeBean>() {
                    @Override
                    public void onSuccess(int statusCode, CarUploadImageResponeBean baseObjectBean) {
                        // If this upload fails, the matching wash_img field keeps its old value.
                        // The loop in uplaodInfo then stops without calling createWashStore.
                        if (baseObjectBean.isSuccess()) {
                            // The URL goes into the wash_img field chosen by the photo's name,
                            // using the same three labels as uplaodInfo.
                            String url = baseObjectBean.getData().getUrl();
                            if (photoBean.getName().equals("门头照片")) {
                                bean.setWash_img1(url);
                            } else if (photoBean.getName().equals("环境照片1")) {
                                bean.setWash_img2(url);
                            } else if (photoBean.getName().equals("环境照片2")) {
                                bean.setWash_img3(url);
                            }
                        } else {
                            // Set before the UI-thread post, because the loop reads it right after
                            // uploadImag returns.
                            uploadFailed = true;
                            getActivity(CarShaoInfoPresenter.this).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingUtils.dismiss();
                                    Toast.makeText(getActivity(CarShaoInfoPresenter.this), "网络异常", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error) {
                        // A transport failure is handled like an unsuccessful reply: the flag is
                        // set, the dialog is closed and the toast is shown.
                        uploadFailed = true;
                        getActivity(CarShaoInfoPresenter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtils.dismiss();
                                Toast.makeText(getActivity(CarShaoInfoPresenter.this), "网络异常", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }
}
