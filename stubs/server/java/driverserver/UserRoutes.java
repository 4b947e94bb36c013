/*
 * The app's server stand-in: the logged-in driver's own paths on the start path
 * (bottomtab/TestBottomTabBaseActivity, fragment/NewMineFragment, util/EveryDayShowDialogUtil):
 * profile with membership state, the membership popups, push id / device report, notification
 * permission report and location report. Membership is read from the Store, never granted here.
 */
package driverserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(DriverServer s) {
        Store store = s.getStore();

        s.route("driverUser/info", true, req -> info(s, req.user));

        // Start-up popup: "1" offers the free membership trial (never a member, trial not used),
        // "2" tells that the membership has ended, "0" nothing.
        s.route("driverUser/popExperience", true, req -> {
            Store.User u = req.user;
            long now = Store.now();
            JsonObject data = new JsonObject();
            if (u.vipEnd == 0 && !u.experienced) {
                data.addProperty("type", "1");
                data.addProperty("call_number", String.valueOf(store.experience.get("day").getAsInt()));
            } else if (u.vipEnd > 0 && u.vipEnd <= now) {
                data.addProperty("type", "2");
                data.addProperty("call_number", String.valueOf(u.callNumber));
            } else {
                data.addProperty("type", "0");
                data.addProperty("call_number", String.valueOf(u.callNumber));
            }
            return data;
        });

        // Daily membership popup: 1 gift after identity check, 3 ends within a week (vip_expire
        // days), 4 not a member, 5 ended; 0 nothing to say.
        s.route("driverUser/pop", true, req -> {
            Store.User u = req.user;
            long now = Store.now();
            JsonObject exp = store.experience;
            int status;
            int vipExpire = 0;
            if (u.isVip(now)) {
                vipExpire = (int) ((u.vipEnd - now + 86399) / 86400);
                status = vipExpire <= 7 ? 3 : 0;
            } else if (u.vipEnd > 0) {
                status = 5;
            } else if (u.authentication == 1 && !u.experienced) {
                status = 1;
            } else {
                status = 4;
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", status);
            data.addProperty("authentication_give", exp.get("authentication_give").getAsInt());
            data.addProperty("vip_expire", vipExpire);
            JsonObject experience = new JsonObject();
            experience.addProperty("day", exp.get("day").getAsInt());
            experience.addProperty("experience_time", 0);
            experience.addProperty("hour", 0);
            experience.addProperty("minute", 0);
            experience.addProperty("second", 0);
            JsonObject ok = new JsonObject();
            ok.addProperty("contact", Store.str(exp, "contact"));
            ok.addProperty("subscription", Store.str(exp, "subscription"));
            JsonObject no = new JsonObject();
            no.addProperty("contact", Store.str(exp, "no_contact"));
            no.addProperty("subscription", Store.str(exp, "no_subscription"));
            experience.add("ok", ok);
            experience.add("no", no);
            data.add("experience", experience);
            return data;
        });

        s.route("driverUser/modifyUserBrand", true, req -> {
            Store.User u = req.user;
            u.jid = req.required("jid", "缺少参数jid");
            u.phoneBrand = req.param("phone_brand", "");
            u.phoneModel = req.param("phone_model", "");
            u.phoneMessage = req.param("phone_message", "");
            return null;
        });

        s.route("driverUser/report/location", true, req -> {
            String location = req.param("address");
            if (location == null) {
                location = req.param("location");
            }
            if (Store.parseLngLat(location) == null) {
                throw new ApiException(1002, "位置信息错误");
            }
            req.user.location = location.trim();
            req.user.locationTime = Store.now();
            return null;
        });

        s.route("broadcastSetting/change", true, req -> {
            String status = req.required("status", "缺少参数status");
            if (!"0".equals(status) && !"1".equals(status)) {
                throw new ApiException(1002, "参数status错误");
            }
            req.user.notifyStatus = status;
            return null;
        });
    }

    /** The profile in the shape of the app's NewUserBean.data. */
    static JsonObject info(DriverServer s, Store.User u) {
        long now = Store.now();
        boolean vip = u.isVip(now);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("avatar", s.url(u.avatar));
        o.addProperty("is_authentication", u.authentication);
        o.addProperty("phone", u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4));
        o.addProperty("phone_origin", u.phone);
        o.addProperty("nickname", u.nickname);
        o.addProperty("real_name", u.realName);
        o.addProperty("id_card", u.idCard);
        o.addProperty("is_vip", vip ? 1 : 0);
        o.addProperty("vip_name", vip ? u.vipName : "");
        o.addProperty("vip_end_time", u.vipEnd == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipEnd * 1000)));
        o.addProperty("vip_end", u.vipEnd);
        o.addProperty("is_experience", u.experienced ? 1 : 0);
        o.addProperty("is_first_charge", u.hadConsumption ? 0 : 1);
        o.addProperty("is_marketer", 0);
        o.addProperty("qr_code", s.url("static/qr_" + u.id + ".png"));
        o.addProperty("wxapp_name", u.wxappName);
        o.addProperty("surplus_call_number", u.callNumber);
        o.addProperty("coupon_num", MineRoutes.usableCoupons(u.id));
        o.addProperty("follow_num", u.followNum);
        JsonObject trends = new JsonObject();
        trends.addProperty("integral", u.integral);
        trends.addProperty("price", u.price);
        trends.addProperty("has_comsumption", u.hadConsumption ? 1 : 0);
        o.add("trendsInfo", trends);
        JsonObject base = new JsonObject();
        base.addProperty("birthday", u.birthday);
        base.addProperty("gender", u.gender);
        base.addProperty("id_card", u.idCard);
        base.addProperty("age", u.age);
        o.add("base_info", base);
        return o;
    }
}
