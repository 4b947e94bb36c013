/*
 * The app's server stand-in: login paths (activity/login, wxapi/WXEntryActivity,
 * activity/mine/SettingActivity): SMS and voice codes (written to the server's log, as an SMS
 * gateway would send them), code and password login, forgotten password, WeChat login and
 * binding, logout. Tokens are issued by the Store.
 */
package driverserver;

import com.google.gson.JsonObject;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(DriverServer s) {
        Store store = s.getStore();

        s.route("login/sendLoginSms", false, req -> {
            store.newCode(phone(req));
            return new Reply("验证码已发送", null);
        });

        s.route("login/sendLoginVoiceSms", false, req -> {
            store.newCode(phone(req));
            return new Reply("语音验证码已发送，请注意接听来电", null);
        });

        s.route("login/smsLogin", false, req -> {
            String phone = phone(req);
            String code = req.required("code", "请输入验证码");
            if (!store.useCode(phone, code)) {
                throw new ApiException(1004, "验证码错误或已过期");
            }
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                u = store.createUser(phone, null);
            }
            return login(store, req, u);
        });

        s.route("login/passwordLogin", false, req -> {
            String username = req.required("username", "请输入手机号");
            String password = req.required("password", "请输入密码");
            Store.User u = store.userByPhone(username);
            if (u == null || u.password.isEmpty() || !u.password.equals(password)) {
                throw new ApiException(1003, "账号或密码错误");
            }
            return login(store, req, u);
        });

        // Forgotten password, step 1: the code proves the phone; the token lets step 2 set it.
        s.route("login/getpwd", false, req -> {
            String phone = phone(req);
            String code = req.required("code", "请输入验证码");
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                throw new ApiException(1005, "该手机号未注册");
            }
            if (!store.useCode(phone, code)) {
                throw new ApiException(1004, "验证码错误或已过期");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.issueToken(u));
            return data;
        });

        s.route("driverUser/modify/pwd", true, req -> {
            String password = req.required("password", "请输入新密码");
            String verify = req.required("verify_password", "请再次输入新密码");
            if (!password.equals(verify)) {
                throw new ApiException(1002, "两次输入的密码不一致");
            }
            if (!password.matches("[A-Za-z0-9]{6,16}")) {
                throw new ApiException(1002, "密码为6-16位字母或数字");
            }
            req.user.password = password;
            return new Reply("密码修改成功", null);
        });

        // WeChat login: the code stands for one WeChat account (its openid). An account bound to a
        // user logs in; any other asks the app to bind a phone ("0").
        s.route("login/wechatLogin", false, req -> {
            String wxcode = req.required("wxcode", "微信授权失败");
            String openid = openidFor(wxcode);
            Store.User u = store.userByOpenid(openid);
            JsonObject data = new JsonObject();
            data.addProperty("openid", openid);
            if (u == null) {
                data.addProperty("binding", "0");
                data.addProperty("nickname", "微信用户");
                data.addProperty("token", "");
                data.addProperty("authentication", false);
            } else {
                u.lastDid = did(req);
                data.addProperty("binding", "1");
                data.addProperty("nickname", u.nickname);
                data.addProperty("token", store.issueToken(u));
                data.addProperty("authentication", u.authentication == 1);
            }
            return data;
        });

        s.route("login/sendBingSms", false, req -> {
            String phone = phone(req);
            req.required("openid", "微信授权失败");
            store.newCode(phone);
            return new Reply("验证码已发送", null);
        });

        s.route("login/wechatBinding", false, req -> {
            String phone = phone(req);
            String code = req.required("code", "请输入验证码");
            String openid = req.required("openid", "微信授权失败");
            String nickname = req.param("nickname", "");
            Store.User bound = store.userByOpenid(openid);
            if (bound != null && !bound.phone.equals(phone)) {
                throw new ApiException(1006, "该微信已绑定其他手机号");
            }
            Store.User u = store.userByPhone(phone);
            if (u != null && !u.openid.isEmpty() && !u.openid.equals(openid)) {
                throw new ApiException(1007, "该手机号已绑定其他微信");
            }
            if (!store.useCode(phone, code)) {
                throw new ApiException(1004, "验证码错误或已过期");
            }
            if (u == null) {
                u = store.createUser(phone, nickname);
            }
            u.openid = openid;
            if (!nickname.isEmpty()) {
                u.wxappName = nickname;
            }
            return login(store, req, u);
        });

        // Logging out always succeeds; a token that is still live is revoked.
        s.route("login/logout", false, req -> {
            store.revokeToken(req.token());
            return new Reply("已退出登录", null);
        });
    }

    private static JsonObject login(Store store, Req req, Store.User u) {
        u.lastDid = did(req);
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(u));
        data.addProperty("authentication", u.authentication);
        return data;
    }

    private static String phone(Req req) throws ApiException {
        String phone = req.required("phone", "请输入手机号");
        if (!phone.matches("1[3-9][0-9]{9}")) {
            throw new ApiException(1002, "请输入正确的手机号");
        }
        return phone;
    }

    private static String did(Req req) {
        String did = req.header("DID");
        return did == null ? "" : did;
    }

    /** The openid of the WeChat account a login code stands for. */
    static String openidFor(String wxcode) {
        // The openid here is worked out from the login code itself. With WeChat login, the server
        // instead exchanges the one-time code through WeChat's API for the account's openid, and
        // that openid stays the same across logins that use different codes.
        return "oWx" + Sign.md5(wxcode).substring(0, 24);
    }
}
