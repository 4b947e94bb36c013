/*
 * Builds shares to the WEIXIN and WEIXIN_CIRCLE platforms with the Umeng share SDK, either from a
 * choice panel at the bottom of the screen or directly, and can report finished share tasks to the
 * server afterwards. Poster shares go from downloadPlacardandShare to shareToFridendAndCircleApp.
 * If no image URL is given, they fall back to the qr_code string cached in SpUtil, and if that is
 * also empty, to the driverUser/info request, which refreshes many cached profile fields before
 * sharing. Generic shares go from shareShowPanel to share, which dispatches on type to shareLink,
 * shareImage or shareText, each of which reports through CustomShareListener. The sharing paths
 * cast their Context to Activity, and every listener here writes 2 under wechat_login_or_share in
 * SpUtil when a share starts.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.NewUserBean;
import com.brilevik.driver.bean.ShareFinshBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Instances exist only to show the instance-bound share panel: the constructor opens it at once,
 * and the bitmap branches read mContext back through getContext.
 */
public class ShareUtil {

    /**
     * Assigned in the constructor before shareApp runs, because the bitmap share branches read it
     * through getContext(ShareUtil.this).
     */
    private Context mContext;

    /**
     * Constructing the object is the whole action, since the panel is shown immediately. The
     * assignment must come first, because the bitmap branches inside shareApp read mContext.
     */
    public ShareUtil(Context context, String webUrl, String title, String description, Bitmap bitmap) {
        this.mContext = context;
        shareApp(context, webUrl, title, description, bitmap);
    }

    /*
     * 下载海报进行分享
     * */
    public static void downloadPlacardandShare(final Context context,final int scene,String imageUrl,
                                               final String activityId,String title,
                                        final Utils.OnShareResultListener listener) {
        // The loading indicator is dismissed again on both paths before this method returns; it
        // only stays visible when getUserInfoData shows its own one for the network request.
        LoadingUtils.show(context,"");
        // The image source is chosen in this order: the given imageUrl, then the qr_code string
        // cached by an earlier getUserInfoData, then a fresh user-info request. For example, an
        // empty imageUrl with a cached qr_code shares the cached value without any request.
        if(!TextUtils.isEmpty(imageUrl)){
            LoadingUtils.dismiss();
            shareToFridendAndCircleApp(context,scene,activityId,title,imageUrl,listener);
            return;
        }
        String shareImageUrl = SpUtil.getInstance().getString("qr_code", "");
        LoadingUtils.dismiss();
        if(!TextUtils.isEmpty(shareImageUrl)){
            shareToFridendAndCircleApp(context,scene, activityId,title,shareImageUrl,listener);
        }else{
            // Reached only when both sources are empty. The share then starts inside the request
            // callback, and the listener is not called if the request fails or the response is not
            // successful.
            getUserInfoData(context,scene,title,listener,activityId);
        }
    }

    /*
     * 获取活动完成状态
     * */
    private static void getActivityFinish(final Context context,String activityId,final Utils.OnShareResultListener listener) {
        // The activity id is sent as a JSON body, a serialized ShareFinshBean, to
        // hot_integral/get_activity_finish.
        ShareFinshBean shareFinshBean = new ShareFinshBean();
        shareFinshBean.setActivityId(activityId);
        OkGoUtils.httpPostUpString(context, "hot_integral/get_activity_finish", true,
                new Gson().toJson(shareFinshBean), new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onSuccess(int statusCode, CommmenBean bean) {
                        // Success is signalled only when the response carries a non-empty msg;
                        // with an empty msg neither listener method runs.
                        if(!TextUtils.isEmpty(bean.getMsg())){
                            listener.shareResultSuccess();
                        }                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Any request failure is passed on as shareResultFail, without the status
                        // code or error message.
                        listener.shareResultFail();
                    }
                });
    }

    /*
     * 接口完成任务
     * */
    private static void getCompleteActivity(final Context context,String tag,final Utils.OnShareResultListener listener) {
        // Unlike getActivityFinish, the tag is sent as request parameters rather than as a JSON
        // body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("tag",tag);
        OkGoUtils.httpPostRequest(context, "turntable/complete/activity", true,
                params,new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onSuccess(int statusCode, CommmenBean bean) {
                        // The same rule as getActivityFinish applies: shareResultSuccess is called
                        // only when msg is non-empty.
                        if(!TextUtils.isEmpty(bean.getMsg())){
                            listener.shareResultSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        listener.shareResultFail();
                    }
                });
    }

    /*
    * 获取用户信息（含二维码）后分享
    * */
    private static void getUserInfoData(final Context context,final int scene, String title,
                                        final Utils.OnShareResultListener listener,
                                        final String activityId) {
        // Shows its own loading indicator, which is dismissed in both callbacks.
        LoadingUtils.show(context, "");
        // Sends an empty parameter map; the response is parsed into NewUserBean.
        OkGoUtils.httpGetRequest(context, "driverUser/info", true,
                new HashMap<String, Object>(), new GsonResponseHandler<NewUserBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, NewUserBean bean) {
                        LoadingUtils.dismiss();
                        // When isSuccess is false, nothing is stored, nothing is shared and the
                        // listener is not told.
                        if (bean.isSuccess()) {
                            // Refreshes the cached profile under fixed SpUtil keys. These reads
                            // need getData(), getTrendsInfo() and getBase_info() to return
                            // objects.
                            SpUtil.getInstance().putString("headimg", bean.getData().getAvatar());
                            SpUtil.getInstance().putInt("authentication", bean.getData().getIs_authentication());
                            SpUtil.getInstance().putInt("had_consumption", bean.getData().getTrendsInfo().getHas_comsumption());
                            SpUtil.getInstance().putInt("is_carry_member", bean.getData().getIs_marketer());
                            SpUtil.getInstance().putString("vip_end_time", bean.getData().getVip_end_time());
                            SpUtil.getInstance().putString("nickname", bean.getData().getNickname());
                            SpUtil.getInstance().putInt("is_member", bean.getData().getIs_vip());
                            SpUtil.getInstance().putInt("point", bean.getData().getTrendsInfo().getIntegral());
                            SpUtil.getInstance().putString("wxapp_name", bean.getData().getWxapp_name());
                            SpUtil.getInstance().putString("real_name", bean.getData().getReal_name());
                            SpUtil.getInstance().putString("phone", bean.getData().getPhone());
                            SpUtil.getInstance().putInt("vip_end_time_raw", bean.getData().getVip_end());
                            SpUtil.getInstance().putInt("is_experience", bean.getData().getIs_experience());
                            SpUtil.getInstance().putString("phone_origin", bean.getData().getPhone_origin());
                            SpUtil.getInstance().putInt("uid", bean.getData().getId());
                            SpUtil.getInstance().putString("birthday", bean.getData().getBase_info().getBirthday());
                            SpUtil.getInstance().putString("gender", bean.getData().getBase_info().getGender());
                            SpUtil.getInstance().putString("id_card", bean.getData().getBase_info().getId_card());
                            SpUtil.getInstance().putInt("age", bean.getData().getBase_info().getAge());
                            // Caching qr_code lets later downloadPlacardandShare calls with an
                            // empty imageUrl skip this request.
                            String qrCode = bean.getData().getQr_code();
                            SpUtil.getInstance().putString("qr_code", qrCode);
                            // Only now does the share start, with the caller's scene, activityId
                            // and listener, so task reporting works the same as on the cached
                            // path.
                            shareToFridendAndCircleApp(context,scene, activityId, title,qrCode,listener);
                        }
                    }
                });

    }
    

    /**
     * @param context    上下文
     * @param scene      分享场景（1为好友 ，其他为朋友圈）
     * @param type       内容样式（1为链接 ，2为图片，3暂无，4为文字）
     * @param webUrl     链接（type为1 时使用）
     * @param title      标题（type为1 时使用，type为4 时作为分享文字）
     * @param des        描述（type为1 时使用）
     * @param previewUrl 预览图链接（type为1或2 时使用）
     */

    public static void share(Context context, int scene, int type,String webUrl, String title, String des, String previewUrl) {
        // The context must be an Activity because isInstall takes one. When the WEIXIN client is
        // missing, only a toast is shown and nothing is shared.
        UMShareAPI shareAPI = UMShareAPI.get(context);
        if (!shareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            Utils.showToast("您没有安装微信");
            return;
        } else {

            Utils.showToast("微信启动中...");
            // type picks the content: 1 is a link (webUrl, title and des, with previewUrl as the
            // thumbnail), 2 is an image from previewUrl, and 4 is plain text from title. For 3 or
            // any other value the launching toast has already been shown, but nothing is shared.
            switch (type) {
                case 1:
                    shareLink(context, webUrl, title,des, previewUrl, scene);
                    break;
                case 2:
                    shareImage(context, previewUrl, scene);
                    break;
                case 3:
                    //暂无
                    break;
                case 4:
                    shareText(context, title, scene);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Shows the bottom panel for this instance. Both share buttons choose content by bitmap: a
     * null bitmap shares webUrl as a web page, otherwise the bitmap itself is shared as an image.
     * Results are reported only as toasts.
     */
    private void shareApp(final Context mContext, final String webUrl, final String title, final String description, final Bitmap bitmap) {
        UMShareListener shareListener = new UMShareListener() {
            /**
             * @param platform 平台类型
             * @descrption 分享开始的回调
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // This is the same flag value that every listener in this class writes when a
                // share begins.
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            }

            /**
             * @param platform 平台类型
             * @param t        错误原因
             * @descrption 分享失败的回调
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Utils.showToast("分享失败");
            }

            /**
             * @param platform 平台类型
             * @descrption 分享成功的回调
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Utils.showToast("分享成功");

            }

            /**
             * @param platform 平台类型
             * @descrption 分享取消的回调
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Utils.showToast("分享取消");

            }
        };

        // show() is called before setContentView on the window, so the custom layout replaces the
        // content that AlertDialog installs when it is first shown.
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        // Removing the window background lets the layout's own background show. The bottom gravity
        // and full display width make the panel span the bottom edge of the screen.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();

        window.setAttributes(lp);

        //取消视图
        dialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //微信好友
        dialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel closes first, so it is gone even when the install check below fails.
                dialog.dismiss();
                if (!UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    Utils.showToast("您没有安装微信");
                    return;
                } else {
                    // A null bitmap means a link share of webUrl; an empty description is replaced
                    // by four spaces rather than left empty.
                    if (bitmap == null) {
                        UMWeb web = new UMWeb(webUrl);
                        web.setTitle(title);//标题
                        if (description.equals("") || description.length() == 0) {
                            web.setDescription("    ");//描述
                        } else {
                            web.setDescription(description);//描述
                        }
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                    } else {
                        // The image is built with the context stored by the constructor and serves
                        // as its own thumbnail. SCALE compression and PNG format apply to it.
                        UMImage img = new UMImage(getContext(ShareUtil.this), bitmap);
                        img.setThumb(img);
                        img.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                        img.compressFormat = Bitmap.CompressFormat.PNG;
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(title)
                                .withMedia(img)
                                .setCallback(shareListener).share();
                    }
                    // This toast appears right after share() is called, before any listener
                    // callback.
                    Utils.showToast("微信启动中...");
                }
            }
        });

        //微信朋友圈
        dialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    Utils.showToast("您没有安装微信");
                    return;
                } else {
                    if (bitmap == null) {
                        UMWeb web = new UMWeb(webUrl);
                        web.setTitle(title);//标题
                        // Here the test is on title: an empty title gives the fixed caption as the
                        // description, and any other title passes description through unchanged,
                        // whether empty or not.
                        if (title.equals("") || title.length() == 0) {
                            web.setDescription("纯图片/视频分享");//描述
                        } else {
                            web.setDescription(description);//描述
                        }
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .withText(title)//分享内容配文
                                .withMedia(web)
                                .setCallback(shareListener).share();
                    } else {
                        // The bitmap branch is the same as the friend button's, except that the
                        // platform is WEIXIN_CIRCLE.
                        UMImage img = new UMImage(getContext(ShareUtil.this), bitmap);
                        img.setThumb(img);
                        img.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                        img.compressFormat = Bitmap.CompressFormat.PNG;
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .withText(title)//分享内容配文
                                .withMedia(img)
                                .setCallback(shareListener).share();
                    }
                    Utils.showToast("微信启动中...");
                }
            }
        });

    }


    //小程序分享用
    public static void shareAvatarApp(final Context mContext, final String webUrl, final String title, final String description, final String imageUrl) {
        // Uses the same panel and buttons as shareApp, but is static and keyed on imageUrl instead
        // of a bitmap. Both buttons always share webUrl as a web page; a non-empty imageUrl only
        // adds a thumbnail loaded from that URL.
        UMShareListener shareListener = new UMShareListener() {
            /**
             * @param platform 平台类型
             * @descrption 分享开始的回调
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            }

            /**
             * @param platform 平台类型
             * @param t        错误原因
             * @descrption 分享失败的回调
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Unlike the other listeners, this failure toast appends the platform name.
                Utils.showToast("分享失败" + platform.toString());
            }

            /**
             * @param platform 平台类型
             * @descrption 分享成功的回调
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Utils.showToast("分享成功");

            }

            /**
             * @param platform 平台类型
             * @descrption 分享取消的回调
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Utils.showToast("分享取消");

            }
        };

        // The panel setup matches shareApp: it is shown first, then given the custom layout, no
        // background, bottom gravity and full width.
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();

        window.setAttributes(lp);

        //取消视图
        dialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //微信好友
        dialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    Utils.showToast("您没有安装微信");
                    return;
                } else {
                    // Both branches build the same web page; the non-empty branch differs only in
                    // attaching the thumbnail.
                    if (TextUtils.isEmpty(imageUrl)) {
                        UMWeb web = new UMWeb(webUrl);
                        web.setTitle(title);//标题
                        if (description.equals("") || description.length() == 0) {
                            web.setDescription("    ");//描述
                        } else {
                            web.setDescription(description);//描述
                        }
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                    } else {
                        UMWeb web = new UMWeb(webUrl);
                        web.setTitle(title);//标题
                        if (description.equals("") || description.length() == 0) {
                            web.setDescription("    ");//描述
                        } else {
                            web.setDescription(description);//描述
                        }
                        // The thumbnail image is its own thumbnail and is scaled and compressed as
                        // PNG before being set on the web page.
                        UMImage thumb = new UMImage(mContext, imageUrl);
                        thumb.setThumb(thumb);
                        thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                        thumb.compressFormat = Bitmap.CompressFormat.PNG;
                        web.setThumb(thumb);
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                    }
                    Utils.showToast("微信启动中...");
                }
            }
        });


        //微信朋友圈
        dialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    Utils.showToast("您没有安装微信");
                    return;
                } else {
                    if (TextUtils.isEmpty(imageUrl)) {
                        UMWeb web = new UMWeb(webUrl);
                        web.setTitle(title);//标题
                        // Without an image, this branch tests title (an empty title gives a
                        // single-space description), while the image branch below tests
                        // description. Each falls back to blank text.
                        if (title.equals("") || title.length() == 0) {
                            web.setDescription(" ");//描述
                        } else {
                            web.setDescription(description);//描述
                        }
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .withText(title)//分享内容配文
                                .withMedia(web)
                                .setCallback(shareListener).share();
                    } else {
                        UMWeb web = new UMWeb(webUrl);
                        web.setTitle(title);//标题
                        if (TextUtils.isEmpty(description)) {
                            web.setDescription("    ");//描述
                        } else {
                            web.setDescription(description);//描述
                        }
                        UMImage thumb = new UMImage(mContext, imageUrl);
                        thumb.setThumb(thumb);
                        thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                        thumb.compressFormat = Bitmap.CompressFormat.PNG;
                        web.setThumb(thumb);
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .withText(title)//分享内容配文
                                .withMedia(web)
                                .setCallback(shareListener).share();
                    }
                    Utils.showToast("微信启动中...");
                }
            }
        });

    }

    public static void shareImage(Context mContext, String url, int scene) {
        UMImage img;
        // scene 1 selects WEIXIN and every other value selects WEIXIN_CIRCLE, so the 2 passed by
        // shareShowPanel, or any other number, goes to the circle.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        if (scene == 1) {
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        // The image is loaded from url and doubles as its own thumbnail; no caption text is
        // attached.
        img = new UMImage(mContext, url);
        img.setThumb(img);
        // The cast requires an Activity; the outcome is reported by CustomShareListener toasts and
        // logs.
        new ShareAction((Activity) mContext)
                .setPlatform(platform)
                .withMedia(img)
                .setCallback(new CustomShareListener(mContext))
                .share();
    }

    public static void shareLink(Context mContext, String webUrl, String title, String des, String imgUrl, int scene) {
        // Uses the same scene mapping as shareImage.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        if (scene == 1) {
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        // An empty description becomes four spaces.
        if (des.equals("") || des.length() == 0) {
            web.setDescription("    ");//描述
        } else {
            web.setDescription(des);//描述
        }
        // imgUrl serves only as the web page's thumbnail; it is not shared as an image of its own.
        UMImage image = new UMImage(mContext, imgUrl);
        web.setThumb(image);  //缩略图

        new ShareAction((Activity) mContext)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new CustomShareListener(mContext))
                .share();
    }

    public static void shareShowPanel(final Context mContext, final int scene, final int type, final String url, final String title, final String des, final String previewUrl) {
        // Same bottom panel setup as shareApp, built here for the generic share path.
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();

        window.setAttributes(lp);

        //取消视图
        dialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The scene passed on to share comes from the button pressed: 1 for share01 and 2 for
        // share03.
        dialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both this check and the one inside share run; when the client is missing, only
                // this one shows its toast.
                if (!UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    Utils.showToast("您没有安装微信");
                    return;
                } else {
                    share(mContext, 1, type,url, title, des, previewUrl);
                }
            }
        });
        dialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    Utils.showToast("您没有安装微信");
                    return;
                } else {
                    share(mContext, 2, type,url, title, des, previewUrl);
                }
            }
        });

    }


    public static void shareText(Context mContext, String title, int scene) {
        // Uses the same scene mapping; the share carries text only, with no media.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        if (scene == 1) {
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        new ShareAction((Activity) mContext)
                .setPlatform(platform)
                .withText(title)
                .setCallback(new CustomShareListener(mContext))
                .share();
    }


    /**
     * The shared result callback for shareImage, shareLink and shareText. It toasts each outcome
     * and logs each stage under the umeng tag.
     */
    public static class CustomShareListener implements UMShareListener {

        /**
         * The context is held through a WeakReference, so this listener does not by itself keep
         * the Activity from being collected.
         */
        private WeakReference<Context> mActivity;

        /**
         * The constructor is private, so only ShareUtil creates instances.
         */
        private CustomShareListener(Context activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            Log.e("umeng", "onStart: ");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast("分享成功");
            Log.e("umeng", "onResult: ");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Utils.showToast("分享失败");
            Log.e("umeng", "onError: ");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast("分享取消");
            Log.e("umeng", "onCancel: ");

        }

    }


    /**
     * 分享图片到朋友 或 朋友圈
     *
     * @param scene         1、3:好友,其他:朋友圈
     * @param activityId    活动ID
     * @param title         分享配文
     * @param imageUrl      分享的图片路径
     */
    public static void shareToFridendAndCircleApp(final Context context,final int scene ,
                                                  final String activityId,String title, String imageUrl,final
                                                  Utils.OnShareResultListener listener) {
        // Unlike the other listeners, this one drives task reporting. onError and onCancel do
        // nothing and onResult only toasts, so the report is scheduled from onStart: it depends on
        // the share having started, not on its success.
        UMShareListener shareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);

                // 分享开始 6 秒后上报任务完成
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // scene selects both target and report. Scene 3 shares to WEIXIN and, 6 *
                        // 1000 = 6000 ms after the start, calls reportActivityFinish. Scene 2 goes
                        // to the circle and also reports the activity, scene 4 goes to the circle
                        // and reports the tag share, and scene 1 goes to WEIXIN and reports
                        // nothing.
                        if(scene == 2){
                            reportActivityFinish(context, activityId,listener);
                        }else  if(scene == 3){
                            reportActivityFinish(context, activityId,listener);
                        }else if(scene == 4){
                            reportCompleteActivity(context, "share",listener);
                        }
                    }
                }, 6 * 1000);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            /**
             * @param platform 平台类型
             * @descrption 分享成功的回调
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Utils.showToast("分享成功");
            }

            /**
             * @param platform 平台类型
             * @descrption 分享取消的回调
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }

        };
        // The install check runs after the listener is built but before any share, so no report is
        // scheduled when the client is missing.
        if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            Utils.showToast("您没有安装微信");
            return;
        }
        // Scenes 1 and 3 go to WEIXIN and every other value goes to WEIXIN_CIRCLE. Both branches
        // share imageUrl as a PNG image that is its own thumbnail, captioned with title.
        if (scene == 1||scene == 3) {//分享到朋友
            UMImage image =new UMImage(context, imageUrl);
            image.setThumb(image);
            image.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
            new ShareAction((Activity) context)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(title)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else {//分享到朋友圈
            UMImage image =new UMImage(context, imageUrl);
            image.setThumb(image);
            image.compressFormat = Bitmap.CompressFormat.PNG;

            new ShareAction((Activity) context)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText(title)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        }
        // The toast follows either share call, before any callback has run.
        Utils.showToast("微信启动中...");
    }


    /**
     * Returns the context stored by the constructor; shareApp uses it to build the bitmap images.
     */
    public static Context getContext(ShareUtil shareUtil) {
        return shareUtil.mContext;
    }


    /*
     * 活动接口
     * */
    public static void reportActivityFinish(Context context,String activityId,Utils.OnShareResultListener listener) {
        // Public entry to the private hot_integral request; the caller learns the result only
        // through the listener's success or fail calls.
        getActivityFinish(context,activityId, listener);
    }


    /*
     * 任务接口
     * */
    public static void reportCompleteActivity(Context context,String tag, Utils.OnShareResultListener listener) {
        // Public entry to the private turntable request with the given tag;
        // shareToFridendAndCircleApp passes share.
        getCompleteActivity(context, tag,listener);
    }
}
