/*
 * The app's server stand-in: the logged-in driver's account paths beside login
 * (activity/mine/EditPhoneActivity, activity/mine/SettingActivity, wxapi/WXEntryActivity):
 * change the phone number with a code sent to the new number, delete the account, and bind a
 * WeChat account to the logged-in user.
 */
package driverserver;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(DriverServer s) {
        Store store = s.getStore();

        // The code was sent to the new number (login/sendLoginSms). The number becomes the
        // account's login name; the app then logs out.
        s.route("PUT driverUser/modify/phone", true, req -> {
            String phone = req.required("phone", "请输入手机号");
            if (!phone.matches("1[3-9][0-9]{9}")) {
                throw new ApiException(1002, "请输入正确的手机号");
            }
            String code = req.required("code", "请输入验证码");
            if (phone.equals(req.user.phone)) {
                throw new ApiException(1008, "新手机号与当前手机号相同");
            }
            if (store.userByPhone(phone) != null) {
                throw new ApiException(1009, "该手机号已注册=请更换其他手机号");
            }
            if (!store.useCode(phone, code)) {
                throw new ApiException(1004, "验证码错误或已过期");
            }
            req.user.phone = phone;
            store.revokeToken(req.token());
            return new Reply("手机号修改成功，请重新登录", null);
        });

        // The account and its session are gone; the phone number may register anew.
        s.route("driverUser/logoff", true, req -> {
            store.users.remove(req.user);
            store.revokeToken(req.token());
            return new Reply("账号已注销", null);
        });

        // Binds the WeChat account the code stands for to the logged-in user.
        s.route("driverUser/editWxapp", true, req -> {
            String wxcode = req.required("wxcode", "微信授权失败");
            String openid = LoginRoutes.openidFor(wxcode);
            Store.User bound = store.userByOpenid(openid);
            if (bound != null && bound != req.user) {
                throw new ApiException(1006, "该微信已绑定其他手机号");
            }
            req.user.openid = openid;
            return new Reply("绑定成功", null);
        });
    }
}
