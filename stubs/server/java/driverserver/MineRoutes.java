/*
 * The app's server stand-in: the "mine" tab's paths (fragment/NewMineFragment, activity/mine/*,
 * pay/WxPay, pay/AliPay): report check, profile pictures and preset avatars, ID card (the OCR is
 * the server's: the stand-in reads the name and number kept for that user in seed-mine.json),
 * licences and record form, feedback, blacklist, coupons, activities and records, business card, membership
 * plans, orders and their status. An order is paid only when the payment provider tells the
 * server so: POST pay/notify {id} (called by a test the way WeChat Pay / Alipay would call the
 * backend); nothing else marks an order paid or grants membership.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class MineRoutes {

    /** A coupon held by a user: status 0 usable, 1 used, 2 expired. */
    static final class Coupon {
        int id;
        int userId;
        int couponId;
        double money;
        String title;
        String timeLimit;
        String require;
        int status;
    }

    /** A membership order: status "1" unpaid, "2" paid. */
    public static final class Order {
        public String id;
        public int userId;
        public int goodsId;
        public String type;
        public int couponUserId;
        public int money;
        public String status;
        public long created;
    }

    /** Pictures and records of one user kept by the server. */
    static final class Papers {
        String idCardFront = "";
        String idCardVerso = "";
        String vehicleFront = "";
        String vehicleVerso = "";
        String drivingFront = "";
        String drivingVerso = "";
        String filings = "";
        int shareCard = 1;
        int shareDriving = 1;
        int shareVehicle = 1;
        int shareFilings = 1;
    }

    private static final List<Coupon> coupons = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();
    private static final Map<Integer, Papers> papers = new HashMap<>();
    private static final List<JsonObject> feedbacks = new ArrayList<>();
    private static JsonObject mine;
    private static int nextOrder;

    private MineRoutes() {
    }

    /** Records of this area as now held (for tests: stored feedback, orders; synchronize on the Store). */
    public static List<JsonObject> feedbacks() {
        return feedbacks;
    }

    public static List<Order> orders() {
        return orders;
    }

    static Papers papers(Store.User u) {
        return papers.computeIfAbsent(u.id, k -> new Papers());
    }

    static void register(DriverServer s) {
        Store store = s.getStore();
        store.onReset(seed -> {
            mine = seed.getAsJsonObject("mine");
            // The mine tab's own menu entries join the personal menu lists.
            for (JsonElement e : mine.getAsJsonArray("menus")) {
                store.menus.add(e.deepCopy());
            }
            coupons.clear();
            orders.clear();
            papers.clear();
            feedbacks.clear();
            nextOrder = 1;
            for (JsonElement e : mine.getAsJsonArray("coupons")) {
                JsonObject o = e.getAsJsonObject();
                Coupon c = new Coupon();
                c.id = o.get("id").getAsInt();
                c.userId = o.get("user").getAsInt();
                c.couponId = o.get("coupon_id").getAsInt();
                c.money = o.get("money").getAsDouble();
                c.title = Store.str(o, "title");
                c.timeLimit = Store.str(o, "time_limit");
                c.require = Store.str(o, "require");
                c.status = o.get("status").getAsInt();
                coupons.add(c);
            }
            for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject("papers").entrySet()) {
                JsonObject o = e.getValue().getAsJsonObject();
                Papers p = new Papers();
                p.idCardFront = Store.str(o, "id_card_front");
                p.idCardVerso = Store.str(o, "id_card_verso");
                p.vehicleFront = Store.str(o, "vehicle_license_front");
                p.vehicleVerso = Store.str(o, "vehicle_license_verso");
                p.drivingFront = Store.str(o, "driving_license_front");
                p.drivingVerso = Store.str(o, "driving_license_verso");
                p.filings = Store.str(o, "filings");
                papers.put(Integer.parseInt(e.getKey()), p);
            }
        });

        // The market report entry is for members.
        s.route("report/check_report", true, req -> {
            if (!req.user.isVip(Store.now())) {
                throw new ApiException(1003, "开通会员后可查看");
            }
            return null;
        });

        // ---------------------------------------------------------------- profile and papers

        s.route("driverUser/certificate/data", true, req -> {
            Store.User u = req.user;
            Papers p = papers(u);
            JsonObject o = new JsonObject();
            o.addProperty("real_name", u.realName);
            o.addProperty("id_card", u.idCard);
            o.addProperty("id_card_front", s.url(p.idCardFront));
            o.addProperty("id_card_verso", s.url(p.idCardVerso));
            o.addProperty("vehicle_license_front", s.url(p.vehicleFront));
            o.addProperty("vehicle_license_verso", s.url(p.vehicleVerso));
            o.addProperty("driving_license_front", s.url(p.drivingFront));
            o.addProperty("driving_license_verso", s.url(p.drivingVerso));
            o.addProperty("filings", s.url(p.filings));
            o.addProperty("wxapp_name", u.wxappName);
            return o;
        });

        s.route("driverUser/avatar/data", true, req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : mine.getAsJsonArray("avatars")) {
                JsonObject o = new JsonObject();
                o.addProperty("url", s.url(e.getAsString()));
                list.add(o);
            }
            return list;
        });

        s.route("driverUser/upload/avatar", true, req -> {
            req.user.avatar = s.saveUpload(file(req));
            JsonObject o = new JsonObject();
            o.addProperty("face", req.user.avatar);
            return new Reply("上传成功", o);
        });

        s.route("driverUser/modify/avatar", true, req -> {
            String avatar = req.required("avatar", "请选择头像");
            boolean preset = false;
            for (JsonElement e : mine.getAsJsonArray("avatars")) {
                preset |= s.url(e.getAsString()).equals(avatar);
            }
            if (!preset) {
                throw new ApiException(1002, "头像不存在");
            }
            req.user.avatar = avatar;
            JsonObject o = new JsonObject();
            o.addProperty("face", avatar);
            return new Reply("修改成功", o);
        });

        DriverServer.Route card = req -> {
            Store.User u = req.user;
            String type = req.required("type", "缺少参数type");
            Papers p = papers(u);
            String url = s.saveUpload(file(req));
            JsonObject o = new JsonObject();
            if ("1".equals(type)) {
                // The server's OCR: the name and number on this user's card.
                JsonObject read = mine.getAsJsonObject("id_cards").getAsJsonObject(String.valueOf(u.id));
                if (read == null) {
                    throw new ApiException(1004, "身份证识别失败，请重新上传");
                }
                p.idCardFront = url;
                u.realName = Store.str(read, "name");
                u.idCard = Store.str(read, "id_card");
            } else if ("2".equals(type)) {
                p.idCardVerso = url;
            } else {
                throw new ApiException(1002, "参数type错误");
            }
            if (!p.idCardFront.isEmpty() && !p.idCardVerso.isEmpty()) {
                u.authentication = 1;
            }
            o.addProperty("url", url);
            o.addProperty("name", u.realName);
            o.addProperty("id_card", u.idCard);
            o.addProperty("is_authentication", u.authentication);
            return new Reply("上传成功", o);
        };
        s.route("driverUser/upload/card", true, card);
        s.route("user/upload/card", true, card);

        s.route("user/authentication/data", true, req -> {
            Store.User u = req.user;
            Papers p = papers(u);
            JsonObject o = new JsonObject();
            o.addProperty("front", s.url(p.idCardFront));
            o.addProperty("verso", s.url(p.idCardVerso));
            o.addProperty("nickname", u.realName);
            o.addProperty("card", u.idCard);
            o.addProperty("face", s.url(u.avatar));
            o.addProperty("phone", u.phone);
            return o;
        });

        s.route("driverUser/upload/vehicle/license", true, req -> {
            Papers p = papers(req.user);
            return licenceSide(s, req, url -> p.vehicleFront = url, url -> p.vehicleVerso = url);
        });

        s.route("driverUser/upload/driving/license", true, req -> {
            Papers p = papers(req.user);
            return licenceSide(s, req, url -> p.drivingFront = url, url -> p.drivingVerso = url);
        });

        s.route("driverUser/upload/filings", true, req -> {
            Papers p = papers(req.user);
            p.filings = s.saveUpload(file(req));
            JsonObject o = new JsonObject();
            o.addProperty("url", p.filings);
            return new Reply("上传成功", o);
        });

        // ---------------------------------------------------------------- feedback

        s.route("feedback/group", true, req -> mine.getAsJsonArray("feedback_groups").deepCopy());

        s.route("feedback/upload", true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", s.saveUpload(file(req)));
            return o;
        });

        s.route("feedback/push", true, req -> {
            String content = req.required("content", "请输入反馈内容");
            String group = req.required("group", "请选择反馈类型");
            boolean known = false;
            for (JsonElement e : mine.getAsJsonArray("feedback_groups")) {
                known |= group.equals(e.getAsJsonObject().get("id").getAsString());
            }
            if (!known) {
                throw new ApiException(1002, "反馈类型不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user", req.user.id);
            o.addProperty("group", group);
            o.addProperty("content", content);
            o.addProperty("img", req.param("img", ""));
            feedbacks.add(o);
            return new Reply("提交成功", null);
        });

        // ---------------------------------------------------------------- blacklist

        s.route("supply/black/phone/list", true, req -> {
            String phone = req.param("phone", "");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : mine.getAsJsonArray("blacklist")) {
                JsonObject b = e.getAsJsonObject();
                if (Store.str(b, "phone").contains(phone)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("phone", Store.str(b, "phone"));
                    o.addProperty("description", Store.str(b, "description"));
                    JsonObject user = new JsonObject();
                    user.addProperty("black_real_name", Store.str(b, "name"));
                    user.addProperty("black_card", Store.str(b, "card"));
                    o.add("user", user);
                    hits.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", page(hits, req.intParam("page", 1), req.intParam("limit", 20)));
            data.addProperty("total", hits.size());
            return data;
        });

        // ---------------------------------------------------------------- coupons

        s.route("coupon/data", true, req -> {
            int status = req.intParam("status", 0);
            List<JsonObject> list = new ArrayList<>();
            for (Coupon c : coupons) {
                if (c.userId == req.user.id && c.status == status) {
                    list.add(coupon(c));
                }
            }
            return page(list, req.intParam("page", 1), req.intParam("limit", 20));
        });

        // Coupons for paying a plan: the usable ones ("1") first, then the expired ones ("0").
        s.route("coupon/pay/coupons", true, req -> {
            goods(req.intParam("id", 0));
            JsonArray list = new JsonArray();
            for (int status : new int[]{0, 2}) {
                for (Coupon c : coupons) {
                    if (c.userId == req.user.id && c.status == status) {
                        JsonObject o = coupon(c);
                        o.addProperty("id", c.id);
                        o.addProperty("type", status == 0 ? "1" : "0");
                        list.add(o);
                    }
                }
            }
            return list;
        });

        // ---------------------------------------------------------------- records

        s.route("indent/log", true, req -> {
            List<JsonObject> list = new ArrayList<>();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId == req.user.id && "2".equals(o.status)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("type_name", "1".equals(o.type) ? "微信支付" : "支付宝支付");
                    r.addProperty("description", Store.str(goods(o.goodsId), "name"));
                    r.addProperty("create_time", f.format(new Date(o.created * 1000)));
                    r.addProperty("money", String.valueOf(o.money));
                    list.add(r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", page(list, req.intParam("page", 1), req.intParam("limit", 20)));
            return data;
        });

        s.route("activity/list", true, req -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Store.now() * 1000));
            JsonArray list = new JsonArray();
            for (JsonElement e : mine.getAsJsonArray("activities")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("status", Store.str(o, "end").compareTo(today) < 0 ? "1" : "0");
                o.remove("end");
                o.addProperty("icon", s.url(Store.str(o, "icon")));
                if ("1".equals(Store.str(o, "mode"))) {
                    o.addProperty("link", s.url("h5" + Store.str(o, "link")));
                }
                list.add(o);
            }
            return list;
        });

        s.route("activity/logs", true, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : mine.getAsJsonArray("activity_logs")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user").getAsInt() == req.user.id) {
                    JsonObject r = o.deepCopy();
                    r.remove("user");
                    list.add(r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("result", page(list, req.intParam("page", 1), req.intParam("pageSize", 20)));
            return data;
        });

        // ---------------------------------------------------------------- business card

        s.route("business_card/driver_info", true, req -> {
            Store.User u = req.user;
            Papers p = papers(u);
            JsonObject o = new JsonObject();
            o.addProperty("real_name", u.realName);
            o.addProperty("id_card", u.idCard);
            o.addProperty("phone", u.phone);
            o.addProperty("avatar", s.url(u.avatar));
            o.addProperty("is_authentication", u.authentication);
            o.addProperty("out_id", 100000L + u.id);
            o.add("authentication", sides(s, p.idCardFront, p.idCardVerso));
            o.add("vehicle_license", sides(s, p.vehicleFront, p.vehicleVerso));
            o.add("driving_license", sides(s, p.drivingFront, p.drivingVerso));
            JsonArray filings = new JsonArray();
            if (!p.filings.isEmpty()) {
                filings.add(s.url(p.filings));
            }
            o.add("filings", filings);
            JsonObject cars = mine.getAsJsonObject("cars");
            o.add("car", cars.has(String.valueOf(u.id)) ? cars.get(String.valueOf(u.id)).deepCopy() : new JsonArray());
            return o;
        });

        s.route("business_card/get_share_seting", true, req -> share(req.user));

        s.route("business_card/set_share_seting", true, req -> {
            Papers p = papers(req.user);
            p.shareCard = req.intParam("share_card", p.shareCard);
            p.shareDriving = req.intParam("share_driving", p.shareDriving);
            p.shareVehicle = req.intParam("share_vehicle", p.shareVehicle);
            p.shareFilings = req.intParam("share_filings", p.shareFilings);
            return share(req.user);
        });

        // ---------------------------------------------------------------- membership

        s.route("goods/list", true, req -> {
            String source = req.param("source", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : mine.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray sources = g.getAsJsonArray("sources");
                boolean shown = sources.size() == 0;
                for (JsonElement x : sources) {
                    shown |= x.getAsString().equals(source);
                }
                if (shown) {
                    JsonObject o = g.deepCopy();
                    o.remove("sources");
                    o.remove("days");
                    o.addProperty("now_time", Store.now());
                    list.add(o);
                }
            }
            return list;
        });

        s.route("goods/member/centre/adv", true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("adv", Store.str(mine, "member_adv"));
            JsonObject month = goods(3);
            JsonObject quarter = goods(4);
            o.addProperty("cha", String.valueOf(quarter.get("discount_pice").getAsInt() - month.get("discount_pice").getAsInt()));
            return o;
        });

        // Buyers: the latest paid orders, then the seed's earlier buyers.
        s.route("indent/data", true, req -> {
            JsonArray list = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                Store.User u = store.userById(o.userId);
                if ("2".equals(o.status) && u != null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("phone", u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4));
                    r.addProperty("description", "开通了" + Store.str(goods(o.goodsId), "name"));
                    list.add(r);
                }
            }
            for (JsonElement e : mine.getAsJsonArray("buyers")) {
                list.add(e.deepCopy());
            }
            return list;
        });

        // The order for a plan: type "1" WeChat Pay, "2" Alipay. The coupon comes off the price.
        s.route("driverUser/pay/wx", true, req -> {
            JsonObject g = goods(req.intParam("id", 0));
            String type = req.required("type", "缺少参数type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiException(1002, "支付方式错误");
            }
            Order o = new Order();
            o.id = String.format("M%d%04d", Store.now(), nextOrder++);
            o.userId = req.user.id;
            o.goodsId = g.get("id").getAsInt();
            o.type = type;
            o.money = g.get("discount_pice").getAsInt();
            o.couponUserId = req.intParam("coupon_user_id", 0);
            if (o.couponUserId != 0) {
                Coupon c = null;
                for (Coupon x : coupons) {
                    if (x.id == o.couponUserId && x.userId == req.user.id && x.status == 0) {
                        c = x;
                    }
                }
                if (c == null) {
                    throw new ApiException(1005, "优惠券不可用");
                }
                o.money -= (int) c.money;
            }
            o.status = "1";
            o.created = Store.now();
            orders.add(o);
            JsonObject data = new JsonObject();
            data.addProperty("id", o.id);
            if ("1".equals(type)) {
                data.addProperty("partnerid", Store.str(mine, "wx_partner_id"));
                data.addProperty("prepayid", "wx" + o.id);
                data.addProperty("nonceStr", Long.toHexString(o.created * 31 + nextOrder));
                data.addProperty("timeStamp", String.valueOf(o.created));
                // With WeChat Pay, the sign the app passes on is a signature over the payment
                // parameters made with the merchant key. Here it is only the hex Java hash code of
                // the order id joined with the amount.
                data.addProperty("paySign", Integer.toHexString((o.id + o.money).hashCode()));
            } else {
                // Alipay's app SDK expects a signed order string. This body is a plain query
                // string with no signature.
                data.addProperty("body", "out_trade_no=" + o.id + "&total_amount=" + o.money
                        + "&subject=" + Store.str(g, "name"));
            }
            return data;
        });

        s.route("indent/status", true, req -> {
            Order o = order(req.required("id", "缺少参数id"));
            if (o.userId != req.user.id) {
                throw new ApiException(1006, "订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", o.status);
            return data;
        });

        // The payment provider's notification (WeChat Pay / Alipay call the backend): the order
        // is paid; its coupon is used and the plan's days are added to the membership.
        s.route("POST pay/notify", false, req -> {
            // WeChat Pay and Alipay notifications carry a signature and payment details that a
            // backend verifies. This route marks the order paid from the order id alone.
            Order o = order(req.required("id", "缺少参数id"));
            if ("2".equals(o.status)) {
                return null;
            }
            o.status = "2";
            Store.User u = store.userById(o.userId);
            JsonObject g = goods(o.goodsId);
            long from = Math.max(u.vipEnd, Store.now());
            u.vipEnd = from + g.get("days").getAsLong() * 86400L;
            u.vipName = Store.str(g, "name");
            u.hadConsumption = true;
            for (Coupon c : coupons) {
                if (c.id == o.couponUserId) {
                    c.status = 1;
                }
            }
            return null;
        });
    }

    /** Keeps one uploaded side of a licence: type "1" the front, any other the back. */
    private static Reply licenceSide(DriverServer s, Req req, Consumer<String> front, Consumer<String> verso)
            throws ApiException {
        String type = req.required("type", "缺少参数type");
        String url = s.saveUpload(file(req));
        ("1".equals(type) ? front : verso).accept(url);
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return new Reply("上传成功", o);
    }

    private static Req.UploadedFile file(Req req) throws ApiException {
        for (Req.UploadedFile f : req.files) {
            if ("file".equals(f.field) && f.content.length > 0) {
                return f;
            }
        }
        throw new ApiException(1002, "请选择图片");
    }

    private static JsonObject goods(int id) throws ApiException {
        for (JsonElement e : mine.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException(1002, "套餐不存在");
    }

    private static Order order(String id) throws ApiException {
        for (Order o : orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        throw new ApiException(1006, "订单不存在");
    }

    /** The user's usable coupons (status 0, the coupon list's usable tab). */
    static int usableCoupons(int userId) {
        return (int) coupons.stream().filter(c -> c.userId == userId && c.status == 0).count();
    }

    private static JsonObject coupon(Coupon c) {
        JsonObject o = new JsonObject();
        o.addProperty("coupon_id", c.couponId);
        o.addProperty("money", c.money);
        o.addProperty("title", c.title);
        o.addProperty("time_limit", c.timeLimit);
        o.addProperty("require", c.require);
        return o;
    }

    private static JsonObject sides(DriverServer s, String front, String verso) {
        JsonObject o = new JsonObject();
        o.addProperty("card_front", s.url(front));
        o.addProperty("card_verso", s.url(verso));
        return o;
    }

    private static JsonObject share(Store.User u) {
        Papers p = papers(u);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("uid", u.id);
        o.addProperty("out_id", 100000L + u.id);
        o.addProperty("share_card", p.shareCard);
        o.addProperty("share_driving", p.shareDriving);
        o.addProperty("share_vehicle", p.shareVehicle);
        o.addProperty("share_filings", p.shareFilings);
        return o;
    }

    private static JsonArray page(List<JsonObject> all, int page, int limit) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * limit);
        for (int i = from; i < all.size() && i < from + limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
