/*
 * The app's server stand-in: the car-wash area (wash/* points and flush points, car_wash/* stores,
 * error reports, merchant applications, deposit, balance, money records, withdrawals, bank cards,
 * car-wash payments) and the information-fee orders of order_v2/driver/*. Records are loaded from
 * seed-carwash.json and kept here; payments stay unpaid until the payment provider's notice
 * (paidByProvider, called by a test in place of WeChat/Alipay) arrives.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class CarWashRoutes {

    /** A car-wash point, flush point or store shown to drivers. */
    public static final class Wash {
        public int id;
        /** "1" car wash, "2" flush point. */
        public String type;
        public String name;
        public String img;
        public List<String> imgs = new ArrayList<>();
        public double lng;
        public double lat;
        public String region;
        public String address;
        public String direction;
        public List<String> phones = new ArrayList<>();
        public List<String> scopes = new ArrayList<>();
        public String discount;
        public String score;
        public int visitCount;
        public String businessHours;
        public int category;
        /** "5" preferred store, "2" store. */
        public String newStatus;
        public int isAd;
        public int uid;
        public String content;
    }

    /** An error report on a wash. */
    public static final class Feedback {
        public int washId;
        public int uid;
        public String type;
        public String content;
    }

    /** A merchant's store application with its money. */
    public static final class MerchantStore {
        public int uid;
        public JsonObject info;
        public int cash;
        public int deposit;
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> logs = new ArrayList<>();
        public String codePhone = "";
    }

    /** A payment order of the car-wash checkout. */
    public static final class PayOrder {
        public String orderNo;
        public int uid;
        public boolean deposit;
        public int money;
        public int payType;
        public boolean paid;
    }

    /** An information-fee order of a supply. */
    public static final class FeeOrder {
        public String orderId;
        public int uid;
        public int supplyId;
        public int informationFees;
        public int serviceCharge;
        public String price;
        public long created;
        /** "0" unpaid, "1" paid, "2" cancelled. */
        public String status = "0";
        public String paySource = "";
        public boolean contractConfirmed;
    }

    /** Seconds an unpaid information-fee order may wait for its payment. */
    static final long ORDER_DELAY_SECONDS = 15 * 60;
    static final int PAGE_SIZE = 10;

    private static final Map<DriverServer, CarWashRoutes> INSTANCES = new WeakHashMap<>();

    private final DriverServer s;
    private final Store store;
    public final List<Wash> washes = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<JsonObject> favorites = new ArrayList<>();
    public final Map<Integer, MerchantStore> merchants = new LinkedHashMap<>();
    public final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    public final Map<String, FeeOrder> feeOrders = new LinkedHashMap<>();
    public final List<JsonObject> withdrawals = new ArrayList<>();
    private JsonObject seed;
    private int nextId;

    private CarWashRoutes(DriverServer s) {
        this.s = s;
        this.store = s.getStore();
    }

    /** The records of a running server (for tests). */
    public static synchronized CarWashRoutes of(DriverServer s) {
        return INSTANCES.get(s);
    }

    static void register(DriverServer s) {
        CarWashRoutes r = new CarWashRoutes(s);
        synchronized (CarWashRoutes.class) {
            INSTANCES.put(s, r);
        }
        s.getStore().onReset(r::load);
        r.routes();
    }

    private void load(JsonObject all) {
        seed = all;
        nextId = 90001;
        washes.clear();
        feedbacks.clear();
        favorites.clear();
        merchants.clear();
        payOrders.clear();
        feeOrders.clear();
        withdrawals.clear();
        if (!all.has("carwash_points")) {
            return;
        }
        // the mine tab's entries to the store list and the merchant side (Utils.jumpClick
        // "car_wash_store" / "wash_merchant") join the personal menu lists
        for (JsonElement e : all.getAsJsonArray("carwash_menus")) {
            store.menus.add(e.deepCopy());
        }
        for (JsonElement e : all.getAsJsonArray("carwash_points")) {
            JsonObject o = e.getAsJsonObject();
            Wash w = new Wash();
            w.id = o.get("id").getAsInt();
            w.type = Store.str(o, "type");
            w.name = Store.str(o, "name");
            w.img = Store.str(o, "img");
            w.imgs.add(w.img);
            w.lng = o.get("lng").getAsDouble();
            w.lat = o.get("lat").getAsDouble();
            w.region = Store.str(o, "region");
            w.address = Store.str(o, "address");
            w.direction = Store.str(o, "direction");
            o.getAsJsonArray("phones").forEach(x -> w.phones.add(x.getAsString()));
            o.getAsJsonArray("scopes").forEach(x -> w.scopes.add(x.getAsString()));
            w.discount = Store.str(o, "discount");
            w.score = Store.str(o, "score");
            w.visitCount = o.get("visit_count").getAsInt();
            w.businessHours = Store.str(o, "business_hours");
            w.category = o.get("category").getAsInt();
            w.newStatus = Store.str(o, "new_status");
            w.isAd = o.get("is_ad").getAsInt();
            w.uid = o.get("uid").getAsInt();
            w.content = "";
            washes.add(w);
        }
        long now = Store.now();
        for (JsonElement e : all.getAsJsonArray("carwash_stores")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            MerchantStore m = new MerchantStore();
            m.uid = o.get("uid").getAsInt();
            m.cash = o.get("cash").getAsInt();
            m.deposit = o.get("deposit").getAsInt();
            for (JsonElement c : o.getAsJsonArray("cards")) {
                m.cards.add(c.getAsJsonObject());
            }
            for (JsonElement l : o.getAsJsonArray("logs")) {
                JsonObject lo = l.getAsJsonObject();
                addLog(m, Store.str(lo, "title"), Store.str(lo, "type"), lo.get("money").getAsInt(), "已完成",
                        now - lo.get("days_ago").getAsLong() * 86400);
            }
            for (String k : new String[]{"uid", "cash", "cards", "logs"}) {
                o.remove(k);
            }
            m.info = o;
            merchants.put(m.uid, m);
        }
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    // ------------------------------------------------------------------------------ routes

    private void routes() {
        // ---- points and flush points (CarWashActivity, CarWashAddActivity)
        s.route("wash/top/tag", true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", Store.str(seed, "carwash_top_tag"));
            return o;
        });
        s.route("wash/filter/list", true, req -> filterGroups("1"));
        s.route("wash/pig/filter/list", true, req -> filterGroups("2"));
        s.route("car_wash/filter_list", true, req -> filterGroups("1"));
        s.route("wash/v2/list", true, this::pointList);
        s.route("wash/scope", true, req -> {
            String type = req.required("type", "缺少参数type");
            JsonArray scopes = seed.getAsJsonObject("carwash_point_scopes").getAsJsonArray(type);
            if (scopes == null) {
                throw new ApiException(1002, "参数type错误");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : scopes) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getAsString());
                o.addProperty("select", false);
                out.add(o);
            }
            return out;
        });
        s.route("wash/region", true, req -> {
            Store.Region district = store.nearestDistrict(req.required("location", "定位失败，请稍后重试"));
            if (district == null) {
                throw new ApiException(1002, "定位失败，请稍后重试");
            }
            JsonObject o = new JsonObject();
            JsonArray name = new JsonArray();
            java.util.Deque<String> labels = new java.util.ArrayDeque<>();
            for (Store.Region x = district; x != null; x = x.parent) {
                labels.push(x.label);
            }
            labels.forEach(name::add);
            o.add("name", name);
            o.addProperty("formatted_address", String.join("", labels));
            return o;
        });
        s.route("wash/create", true, this::createPoint);
        // carGoods/updateImage (the photo upload) is TradeRoutes'

        // ---- stores (CarWashNewActivity, CarWashSupplyNewActivity, CarWashDetailActivity)
        s.route("car_wash/get_wash_list", true, this::storeList);
        s.route("car_wash/get_supply_detail_wash", true, this::supplyWash);
        s.route("car_wash/get_wash_detail", true, this::washDetail);
        s.route("car_wash/wash_favorite", true, req -> {
            Wash w = wash(req.required("wash_id", "缺少参数wash_id"));
            JsonObject f = new JsonObject();
            f.addProperty("wash_id", w.id);
            f.addProperty("uid", req.user.id);
            f.addProperty("type", req.param("type", "like"));
            favorites.removeIf(x -> x.get("wash_id").getAsInt() == w.id && x.get("uid").getAsInt() == req.user.id);
            favorites.add(f);
            return new Reply("收藏成功", null);
        });
        s.route("car_wash/feed_back_type", true, req -> seed.getAsJsonArray("carwash_feedback_types").deepCopy());
        s.route("car_wash/wash_feed_back", true, req -> {
            Wash w = wash(req.required("wash_id", "缺少参数wash_id"));
            String type = req.required("feed_back_type", "请选择纠错类型");
            boolean known = false;
            for (JsonElement e : seed.getAsJsonArray("carwash_feedback_types")) {
                known |= e.getAsString().equals(type);
            }
            if (!known) {
                throw new ApiException(1002, "纠错类型错误");
            }
            Feedback f = new Feedback();
            f.washId = w.id;
            f.uid = req.user.id;
            f.type = type;
            f.content = req.param("content", "");
            feedbacks.add(f);
            return new Reply("提交成功，感谢您的反馈", null);
        });

        // ---- merchant application
        s.route("car_wash/wash_store", true, req -> storeInfo(merchant(req)));
        s.route("car_wash/wash_scope", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("carwash_categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.remove("deposit");
                out.add(c);
            }
            return out;
        });
        s.route("car_wash/create_wash_store", true, req -> {
            MerchantStore m = merchant(req);
            String status = Store.str(m.info, "new_status");
            if ("1".equals(status)) {
                throw new ApiException(1003, "店铺审核中，请勿重复提交");
            }
            String name = req.required("name", "请输入店铺名称");
            if (categoryOf(req.intParam("category", 0)) == null) {
                throw new ApiException(1002, "请选择店铺类型");
            }
            String location = req.required("location", "请选择店铺地址");
            if (Store.parseLngLat(location) == null) {
                throw new ApiException(1002, "店铺地址错误");
            }
            m.info.addProperty("name", name);
            m.info.addProperty("category", req.intParam("category", 0));
            // the service ids as whole numbers (the JSON body is read as doubles)
            JsonArray scope = new JsonArray();
            if (req.json != null && req.json.get("scope") instanceof List) {
                for (Object o : (List<?>) req.json.get("scope")) {
                    scope.add(((Number) o).intValue());
                }
            }
            m.info.add("scope", scope);
            m.info.addProperty("business_hours", req.param("business_hours", ""));
            m.info.addProperty("address", req.required("address", "请选择店铺地址"));
            m.info.addProperty("location", location);
            for (String k : new String[]{"wash_img1", "wash_img2", "wash_img3"}) {
                m.info.addProperty(k, req.required(k, "请上传店铺照片"));
            }
            m.info.add("phones", req.json == null || req.json.get("phones") == null ? new JsonArray()
                    : DriverServer.GSON.toJsonTree(req.json.get("phones")).getAsJsonArray());
            if (m.info.get("id") == null || m.info.get("id").getAsInt() == 0) {
                m.info.addProperty("id", Integer.parseInt(newId()));
            }
            return new Reply("保存成功", null);
        });
        s.route("car_wash/wash_store_card_face", true, req -> cardSide(req, "card_front"));
        s.route("car_wash/wash_store_card_verso", true, req -> cardSide(req, "card_verso"));
        s.route("car_wash/phone_code", true, req -> {
            String phone = req.required("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiException(1002, "请输入正确的手机号");
            }
            store.newCode(phone);
            merchant(req).codePhone = phone;
            return new Reply("验证码已发送", null);
        });
        s.route("car_wash/verify_phone", true, req -> {
            MerchantStore m = merchant(req);
            checkCode(m, req);
            JsonObject auth = m.info.get("auth") != null && m.info.get("auth").isJsonObject()
                    ? m.info.getAsJsonObject("auth") : null;
            if (auth == null || Store.str(auth, "card_front").isEmpty() || Store.str(auth, "card_verso").isEmpty()) {
                throw new ApiException(1002, "请上传身份证照片");
            }
            // name and number are the ones read off the front side at its upload
            if (Store.str(auth, "name").isEmpty() || Store.str(auth, "card").isEmpty()) {
                throw new ApiException(1002, "请重新上传身份证人像面");
            }
            if (Store.str(m.info, "name").isEmpty()) {
                throw new ApiException(1002, "请先填写店铺信息");
            }
            m.info.addProperty("verify_phone", m.codePhone);
            m.info.addProperty("new_status", "1");
            m.info.addProperty("status_content", "");
            return new Reply("提交成功，请等待审核", null);
        });
        s.route("car_wash/category_deposit", true, req -> {
            MerchantStore m = merchant(req);
            JsonObject c = categoryOf(m.info.get("category").getAsInt());
            if (c == null) {
                throw new ApiException(1002, "请先填写店铺信息");
            }
            JsonObject o = new JsonObject();
            o.addProperty("category", c.get("category").getAsInt());
            o.addProperty("deposit", c.get("deposit").getAsInt());
            return o;
        });
        s.route("car_wash/ad", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("carwash_ads")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("url", s.url(Store.str(o, "url")));
                out.add(o);
            }
            return out;
        });

        // ---- balance, records, cards, withdrawals
        s.route("car_wash/store_cash", true, req -> {
            MerchantStore m = merchant(req);
            JsonObject o = new JsonObject();
            o.addProperty("all_cash", m.cash + m.deposit);
            o.addProperty("available_cash", m.cash);
            o.addProperty("deposit", m.deposit);
            return o;
        });
        s.route("car_wash/store_cash_log", true, req -> {
            JsonArray out = new JsonArray();
            List<JsonObject> logs = new ArrayList<>(merchant(req).logs);
            logs.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed());
            logs.forEach(out::add);
            return out;
        });
        s.route("GET car_wash/user_withdrawal_channel", true, req -> {
            JsonArray out = new JsonArray();
            merchant(req).cards.forEach(c -> out.add(c.deepCopy()));
            return out;
        });
        s.route("POST car_wash/user_withdrawal_channel", true, req -> {
            MerchantStore m = merchant(req);
            String userName = req.required("user_name", "请输入持卡人姓名");
            String number = req.required("card_number", "请输入银行卡号").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw new ApiException(1002, "请输入正确的银行卡号");
            }
            checkCode(m, req);
            for (JsonObject c : m.cards) {
                if (number.equals(Store.str(c, "card_number"))) {
                    throw new ApiException(1003, "该银行卡已添加");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(newId()));
            c.addProperty("uid", m.uid);
            c.addProperty("card_number", number);
            c.addProperty("user_name", userName);
            c.addProperty("create_time", Store.now());
            c.addProperty("is_del", false);
            m.cards.add(c);
            return new Reply("添加成功", null);
        });
        s.route("car_wash/user_deposit", true, req -> {
            MerchantStore m = merchant(req);
            JsonObject card = card(m, req.intParam("withdrawal_type_id", 0));
            String text = req.required("money", "请输入提现金额");
            int money;
            try {
                money = Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                throw new ApiException(1002, "请输入正确的提现金额");
            }
            if (money <= 0) {
                throw new ApiException(1002, "请输入正确的提现金额");
            }
            if (money > m.cash) {
                throw new ApiException(1004, "提现金额不能大于可提现余额");
            }
            m.cash -= money;
            withdraw(m, card, money, "余额提现");
            return new Reply("提现请求成功", null);
        });
        s.route("car_wash/withdrawal_deposit", true, req -> {
            MerchantStore m = merchant(req);
            JsonObject card = card(m, req.intParam("withdrawal_type_id", 0));
            if (m.deposit <= 0) {
                throw new ApiException(1004, "暂无可退保证金");
            }
            int money = m.deposit;
            m.deposit = 0;
            m.info.addProperty("is_deposit", 0);
            m.info.addProperty("deposit", 0);
            withdraw(m, card, money, "保证金提现");
            return new Reply("申请成功", null);
        });
        s.route("car_wash/user_deposit_detail", true, req -> {
            String id = req.required("id", "缺少参数id");
            for (JsonObject w : withdrawals) {
                if (id.equals(Store.str(w, "id")) && w.get("uid").getAsInt() == req.user.id) {
                    return w.deepCopy();
                }
            }
            throw new ApiException(1005, "提现记录不存在");
        });

        // ---- car-wash checkout
        s.route("car_wash/prepare_pay", true, req -> {
            MerchantStore m = merchant(req);
            boolean deposit = req.intParam("is_deposit", 0) == 1;
            double amount;
            try {
                amount = Double.parseDouble(req.param("money", "0"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (!deposit && amount != Math.rint(amount)) {
                throw new ApiException(1002, "充值金额须为整数元");
            }
            int money = (int) amount;
            if (deposit) {
                JsonObject c = categoryOf(m.info.get("category").getAsInt());
                if (c == null || !"2".equals(Store.str(m.info, "new_status"))) {
                    throw new ApiException(1003, "店铺审核通过后才能缴纳保证金");
                }
                money = c.get("deposit").getAsInt();
            }
            if (money <= 0) {
                throw new ApiException(1002, "请输入正确的金额");
            }
            PayOrder o = new PayOrder();
            o.orderNo = "CW" + newId();
            o.uid = req.user.id;
            o.deposit = deposit;
            o.money = money;
            o.payType = req.intParam("pay_type", 0);
            payOrders.put(o.orderNo, o);
            return payParams(o.orderNo, o.payType == 1);
        });
        s.route("car_wash/check_order", true, req -> {
            PayOrder o = payOrders.get(req.required("order_no", "缺少参数order_no"));
            if (o == null || o.uid != req.user.id) {
                throw new ApiException(1005, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("status", o.paid ? 1 : 0);
            return d;
        });

        // ---- information-fee orders
        s.route("order_v2/driver/order_check", true, req -> {
            int supplyId = req.intParam("supply_id", 0);
            FeeOrder o = null;
            for (FeeOrder f : feeOrders.values()) {
                if (f.uid == req.user.id && f.supplyId == supplyId && "0".equals(f.status) && remaining(f) > 0) {
                    o = f;
                }
            }
            JsonObject d = o == null ? new JsonObject() : orderInfo(o);
            d.addProperty("running", o != null);
            return d;
        });
        s.route("order_v2/driver/order_supply", true, req -> {
            int supplyId = req.intParam("supply_id", 0);
            Store.Supply supply = null;
            for (Store.Supply x : store.supplies) {
                if (x.id == supplyId) {
                    supply = x;
                }
            }
            if (supply == null) {
                throw new ApiException(1005, "货源不存在");
            }
            if (!"1".equals(supply.isFleet)) {
                throw new ApiException(1003, "该货源无需支付信息费");
            }
            if (!"1".equals(supply.status)) {
                throw new ApiException(1003, "该货源已被抢");
            }
            for (FeeOrder f : feeOrders.values()) {
                if (f.uid == req.user.id && f.supplyId == supplyId && "0".equals(f.status) && remaining(f) > 0) {
                    return orderInfo(f);
                }
            }
            FeeOrder o = new FeeOrder();
            o.orderId = "IF" + newId();
            o.uid = req.user.id;
            o.supplyId = supplyId;
            o.informationFees = parseInt(supply.informationFees);
            o.serviceCharge = parseInt(supply.serviceCharge);
            o.price = supply.price;
            o.created = Store.now();
            feeOrders.put(o.orderId, o);
            return orderInfo(o);
        });
        s.route("order_v2/driver/order_cancel", true, req -> {
            FeeOrder o = feeOrder(req);
            if ("1".equals(o.status)) {
                throw new ApiException(1003, "订单已支付，无法取消");
            }
            o.status = "2";
            return new Reply("订单已取消", null);
        });
        s.route("order_v2/driver/prepare_pay", true, req -> {
            FeeOrder o = feeOrder(req);
            if (!"0".equals(o.status) || remaining(o) <= 0) {
                throw new ApiException(1003, "订单已失效");
            }
            String source = req.required("pay_source", "请选择支付方式");
            if (!"wechat".equals(source) && !"alipay".equals(source)) {
                throw new ApiException(1002, "支付方式错误");
            }
            o.paySource = source;
            return payParams(o.orderId, "alipay".equals(source));
        });
        s.route("order_v2/driver/confirm_pay", true, req -> {
            FeeOrder o = feeOrder(req);
            JsonObject d = new JsonObject();
            d.addProperty("is_pay", "1".equals(o.status) ? "1" : "0");
            return d;
        });
        s.route("order_v2/driver/order_contract", true, req -> {
            FeeOrder o = paidOrder(req);
            JsonObject d = new JsonObject();
            d.addProperty("content", contract(o));
            return d;
        });
        s.route("order_v2/driver/order_contract_text", true, req ->
                contract(paidOrder(req)).replaceAll("<[^>]*>", "\n").replaceAll("\n+", "\n").trim());
        s.route("order_v2/driver/confirm_contract", true, req -> {
            FeeOrder o = paidOrder(req);
            o.contractConfirmed = true;
            return new Reply("合同已确认", null);
        });
    }

    // ------------------------------------------------------------------------------ payments

    /**
     * The payment provider's notice that an order (car-wash order_no or information-fee order_id)
     * was paid. Only a test calls this, in place of WeChat Pay or Alipay.
     */
    public void paidByProvider(String orderNo) {
        synchronized (store) {
            PayOrder p = payOrders.get(orderNo);
            if (p != null && !p.paid) {
                p.paid = true;
                MerchantStore m = merchants.get(p.uid);
                if (p.deposit) {
                    m.deposit += p.money;
                    m.info.addProperty("is_deposit", 1);
                    m.info.addProperty("deposit", m.deposit);
                    addLog(m, "店铺保证金", "charge", p.money, "已完成", Store.now());
                } else {
                    m.cash += p.money;
                    addLog(m, "余额充值", "charge", p.money, "已完成", Store.now());
                }
                return;
            }
            FeeOrder f = feeOrders.get(orderNo);
            if (f != null && "0".equals(f.status)) {
                f.status = "1";
            }
        }
    }

    /**
     * These fields only imitate WeChat Pay's APP parameters. The prepayid, the Alipay order text
     * and paySign (an MD5 of order number and nonce) are made up here and issued by neither WeChat
     * Pay nor Alipay, so the payment SDKs in the app cannot complete a payment with them. An order
     * turns paid only through paidByProvider.
     */
    private JsonObject payParams(String orderNo, boolean alipay) {
        JsonObject d = new JsonObject();
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        d.addProperty("partnerid", Store.str(seed.getAsJsonObject("mine"), "wx_partner_id"));
        d.addProperty("prepayid", alipay ? "app_id=stand-in&biz_content=" + orderNo : "wx" + orderNo + nonce);
        d.addProperty("nonceStr", nonce);
        d.addProperty("timeStamp", String.valueOf(Store.now()));
        d.addProperty("paySign", Sign.md5(orderNo + nonce).toUpperCase(Locale.ROOT));
        d.addProperty("order_no", orderNo);
        d.addProperty("id", orderNo);
        return d;
    }

    // ------------------------------------------------------------------------------ helpers

    private JsonArray filterGroups(String type) {
        JsonArray groups = new JsonArray();
        JsonObject scope = new JsonObject();
        scope.addProperty("title", "服务项目");
        scope.addProperty("type", 1);
        scope.addProperty("real_id", "scope");
        scope.addProperty("is_multi", 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("carwash_point_scopes").getAsJsonArray(type)) {
            JsonObject it = new JsonObject();
            it.addProperty("id", e.getAsString());
            it.addProperty("name", e.getAsString());
            items.add(it);
        }
        scope.add("data", items);
        groups.add(scope);
        JsonObject distance = new JsonObject();
        distance.addProperty("title", "距离");
        distance.addProperty("type", 1);
        distance.addProperty("real_id", "distance");
        distance.addProperty("is_multi", 0);
        distance.add("data", seed.getAsJsonArray("carwash_distances").deepCopy());
        groups.add(distance);
        return groups;
    }

    /** Washes matching type/keyword/scope/distance/region, nearest first, with their distance (km). */
    private List<Object[]> select(String type, String status, double[] pos, String keyword, String scopes,
                                  String distanceKm, String region) throws ApiException {
        List<Object[]> out = new ArrayList<>();
        double max = distanceKm == null || distanceKm.isEmpty() ? Double.MAX_VALUE : parseDouble(distanceKm);
        for (Wash w : washes) {
            if (type != null && !type.equals(w.type)) {
                continue;
            }
            if ("5".equals(status) && !"5".equals(w.newStatus)) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !w.name.contains(keyword) && !w.address.contains(keyword)) {
                continue;
            }
            if (scopes != null && !scopes.isEmpty()) {
                boolean all = true;
                for (String sc : scopes.split(",")) {
                    all &= w.scopes.contains(sc.trim());
                }
                if (!all) {
                    continue;
                }
            }
            if (region != null && !region.isEmpty() && !"100000".equals(region)) {
                Store.Region r = store.regions.get(w.region);
                if (r == null || !r.within(region)) {
                    continue;
                }
            }
            double d = pos == null ? 0 : Store.distanceKm(pos[0], pos[1], w.lng, w.lat);
            if (d > max) {
                continue;
            }
            out.add(new Object[]{w, d});
        }
        out.sort(Comparator.comparingDouble(o -> (Double) o[1]));
        return out;
    }

    private Object pointList(Req req) throws ApiException {
        double[] pos = Store.parseLngLat(req.required("location", "定位失败，请稍后重试"));
        if (pos == null) {
            throw new ApiException(1002, "定位失败，请稍后重试");
        }
        List<Object[]> all = select(req.param("type", "1"), null, pos, req.param("keyword"), req.param("scope"),
                req.param("distance"), null);
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            Wash w = (Wash) all.get(i)[0];
            double d = (Double) all.get(i)[1];
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("name", w.name);
            o.addProperty("img", s.url(w.img));
            o.addProperty("address", w.address);
            o.addProperty("direction", w.direction);
            o.addProperty("dis", km(d));
            o.addProperty("location", w.lng + "," + w.lat);
            o.add("phones", DriverServer.GSON.toJsonTree(w.phones));
            o.add("scopesCategory", DriverServer.GSON.toJsonTree(w.scopes));
            o.addProperty("discount", w.discount);
            o.addProperty("score", w.score);
            o.addProperty("visit_count", w.visitCount);
            o.addProperty("comprehensive_score", 0);
            o.addProperty("top", w.isAd == 1 ? "1" : "0");
            o.addProperty("detail_link", s.getBaseUrl() + "h5/pages/driver/home/car-wash/wash-details?type="
                    + ("2".equals(w.type) ? 1 : 0) + "&id=" + w.id);
            Store.Region r = store.regions.get(w.region);
            JsonObject area = new JsonObject();
            area.addProperty("name", r == null ? "" : r.label);
            area.addProperty("dis", km(d));
            o.add("areaDis", area);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", all.size());
        return data;
    }

    private Object createPoint(Req req) throws ApiException {
        String type = req.required("type", "缺少参数type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiException(1002, "参数type错误");
        }
        Wash w = new Wash();
        w.type = type;
        w.name = req.required("name", "请输入名称");
        w.address = req.required("address", "请输入详细地址");
        double[] pos = Store.parseLngLat(req.param("location"));
        Store.Region named = null;
        if (pos == null) {
            // the address was picked or typed (the app then sends no position): placed by the
            // region its text names
            named = regionNamedIn(w.address);
            if (named == null) {
                throw new ApiException(1002, "无法识别该地址，请重新选择");
            }
            pos = new double[]{named.lng, named.lat};
        }
        w.lng = pos[0];
        w.lat = pos[1];
        Store.Region region = named != null ? named : store.nearestDistrict(w.lng + "," + w.lat);
        w.region = region == null ? "" : region.value;
        w.direction = req.param("direction", "");
        for (String p : req.param("phones", "").split(",")) {
            if (!p.trim().isEmpty()) {
                w.phones.add(p.trim());
            }
        }
        if (req.json != null && req.json.get("scopes") instanceof List) {
            for (Object o : (List<?>) req.json.get("scopes")) {
                if (o instanceof Map && ((Map<?, ?>) o).get("name") != null) {
                    w.scopes.add(String.valueOf(((Map<?, ?>) o).get("name")));
                }
            }
        }
        w.content = req.param("content", "");
        for (String img : req.param("imgs", "").split(",")) {
            if (!img.trim().isEmpty()) {
                w.imgs.add(img.trim());
            }
        }
        w.img = w.imgs.isEmpty() ? "" : w.imgs.get(0);
        w.id = Integer.parseInt(newId());
        w.discount = "";
        w.score = "5.0";
        w.businessHours = "";
        w.newStatus = "2";
        w.uid = req.user.id;
        washes.add(w);
        return new Reply("提交成功", null);
    }

    /** The deepest region whose labels, province down, begin the address text. */
    private Store.Region regionNamedIn(String address) {
        Store.Region best = null;
        for (Store.Region r : store.regions.values()) {
            StringBuilder chain = new StringBuilder();
            java.util.Deque<String> labels = new java.util.ArrayDeque<>();
            for (Store.Region x = r; x != null; x = x.parent) {
                labels.push(x.label);
            }
            labels.forEach(chain::append);
            if (address.startsWith(chain.toString()) && (best == null || r.level > best.level)) {
                best = r;
            }
        }
        return best;
    }

    private Object storeList(Req req) throws ApiException {
        double lon = parseDouble(req.required("lon", "定位失败，请稍后重试"));
        double lat = parseDouble(req.required("lat", "定位失败，请稍后重试"));
        List<Object[]> all = select("1", req.param("new_status", "2"), new double[]{lon, lat}, null,
                req.param("scope"), req.param("distance"), req.param("region"));
        int page = Math.max(1, req.intParam("page", 1));
        int limit = Math.max(1, req.intParam("limit", PAGE_SIZE));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            Wash w = (Wash) all.get(i)[0];
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("name", w.name);
            o.addProperty("img", s.url(w.img));
            o.addProperty("visit_count", w.visitCount);
            o.addProperty("score", w.score);
            o.addProperty("discount", w.discount);
            o.addProperty("is_ad", w.isAd);
            o.addProperty("new_status", w.newStatus);
            o.addProperty("address", w.address);
            o.addProperty("business_hours", w.businessHours);
            o.addProperty("location", w.lng + "," + w.lat);
            o.addProperty("category", w.category);
            Store.Region r = store.regions.get(w.region);
            o.addProperty("area_name", r == null ? "" : r.label);
            o.addProperty("distance", Math.round((Double) all.get(i)[1] * 10) / 10.0);
            o.add("scopes", DriverServer.GSON.toJsonTree(w.scopes));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("data", list);
        return data;
    }

    private Object supplyWash(Req req) throws ApiException {
        int id = req.intParam("supply_id", 0);
        Store.Supply supply = null;
        for (Store.Supply x : store.supplies) {
            if (x.id == id) {
                supply = x;
            }
        }
        if (supply == null) {
            throw new ApiException(1005, "货源不存在");
        }
        JsonObject data = new JsonObject();
        data.add("beginCity", cityCount(store.regions.get(supply.start)));
        data.add("endCity", cityCount(store.regions.get(supply.end)));
        JsonObject wash = new JsonObject();
        List<Object[]> near = select("1", "5", new double[]{supply.startLng, supply.startLat}, null, null, "50", null);
        if (!near.isEmpty()) {
            Wash w = (Wash) near.get(0)[0];
            wash.addProperty("id", String.valueOf(w.id));
            wash.addProperty("img", s.url(w.img));
            wash.addProperty("name", w.name);
            Store.Region r = store.regions.get(w.region);
            wash.addProperty("area_name", r == null ? "" : r.label);
            wash.addProperty("business_hours", w.businessHours);
            wash.addProperty("distance", km((Double) near.get(0)[1]));
            wash.add("scopes", DriverServer.GSON.toJsonTree(w.scopes));
        }
        data.add("wash", wash);
        return data;
    }

    private JsonObject cityCount(Store.Region r) throws ApiException {
        JsonObject o = new JsonObject();
        if (r == null) {
            return o;
        }
        Store.Region city = r.city();
        o.addProperty("name", city.label);
        o.addProperty("count", select("1", "2", new double[]{city.lng, city.lat}, null, null, "50", null).size());
        o.addProperty("lng", String.valueOf(city.lng));
        o.addProperty("lat", String.valueOf(city.lat));
        return o;
    }

    private Object washDetail(Req req) throws ApiException {
        Wash w = wash(req.required("id", "缺少参数id"));
        w.visitCount++;
        double lon = parseDouble(req.param("lon", "0"));
        double lat = parseDouble(req.param("lat", "0"));
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("name", w.name);
        o.addProperty("distance", km(Store.distanceKm(lon, lat, w.lng, w.lat)) + "km");
        o.addProperty("address", w.address);
        o.addProperty("direction", w.direction);
        o.addProperty("category", w.category);
        o.addProperty("business_hours", w.businessHours);
        o.addProperty("share_url", s.getBaseUrl() + "h5/pages/driver/home/car-wash/wash-details?type=0&id=" + w.id);
        o.addProperty("view_count", w.visitCount);
        o.addProperty("location", w.lng + "," + w.lat);
        o.add("scopes", DriverServer.GSON.toJsonTree(w.scopes));
        JsonArray imgs = new JsonArray();
        w.imgs.forEach(i -> imgs.add(s.url(i)));
        o.add("imgs", imgs);
        o.add("phones", DriverServer.GSON.toJsonTree(w.phones));
        return o;
    }

    private Wash wash(String id) throws ApiException {
        for (Wash w : washes) {
            if (String.valueOf(w.id).equals(id)) {
                return w;
            }
        }
        throw new ApiException(1005, "洗车点不存在");
    }

    /** The user's store application, a blank one when the user never applied. */
    private MerchantStore merchant(Req req) {
        MerchantStore m = merchants.get(req.user.id);
        if (m == null) {
            m = new MerchantStore();
            m.uid = req.user.id;
            m.info = new JsonObject();
            m.info.addProperty("id", 0);
            m.info.addProperty("name", "");
            m.info.addProperty("category", 0);
            m.info.add("scope", new JsonArray());
            m.info.add("phones", new JsonArray());
            m.info.addProperty("new_status", "0");
            m.info.addProperty("view_count", "0");
            m.info.addProperty("deposit", 0);
            m.info.addProperty("is_deposit", 0);
            merchants.put(m.uid, m);
        }
        return m;
    }

    private JsonObject storeInfo(MerchantStore m) {
        JsonObject o = m.info.deepCopy();
        for (String k : new String[]{"wash_img1", "wash_img2", "wash_img3"}) {
            if (o.has(k)) {
                o.addProperty(k, s.url(Store.str(o, k)));
            }
        }
        if (o.get("auth") != null && o.get("auth").isJsonObject()) {
            JsonObject a = o.getAsJsonObject("auth");
            a.addProperty("card_front", s.url(Store.str(a, "card_front")));
            a.addProperty("card_verso", s.url(Store.str(a, "card_verso")));
        }
        o.addProperty("deposit", m.deposit);
        o.addProperty("is_deposit", m.deposit > 0 ? 1 : 0);
        return o;
    }

    private JsonObject categoryOf(int category) {
        for (JsonElement e : seed.getAsJsonArray("carwash_categories")) {
            if (e.getAsJsonObject().get("category").getAsInt() == category) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object cardSide(Req req, String key) throws ApiException {
        if (req.files.isEmpty()) {
            throw new ApiException(1002, "请上传身份证照片");
        }
        MerchantStore m = merchant(req);
        String url = s.saveUpload(req.files.get(0));
        if (m.info.get("auth") == null || !m.info.get("auth").isJsonObject()) {
            m.info.add("auth", new JsonObject());
        }
        JsonObject auth = m.info.getAsJsonObject("auth");
        if ("card_front".equals(key)) {
            // The server's OCR: the name and number on this user's card (as MineRoutes reads them),
            // kept on the application.
            JsonObject read = seed.getAsJsonObject("mine").getAsJsonObject("id_cards")
                    .getAsJsonObject(String.valueOf(req.user.id));
            if (read == null) {
                throw new ApiException(1004, "身份证识别失败，请重新上传");
            }
            auth.addProperty("name", Store.str(read, "name"));
            auth.addProperty("card", Store.str(read, "id_card"));
        }
        auth.addProperty(key, url);
        JsonObject d = new JsonObject();
        d.addProperty("url", url);
        d.addProperty("name", "card_front".equals(key) ? Store.str(auth, "name") : "");
        d.addProperty("idNumber", "card_front".equals(key) ? Store.str(auth, "card") : "");
        return d;
    }

    private void checkCode(MerchantStore m, Req req) throws ApiException {
        String code = req.required("code", "请输入验证码");
        if (m.codePhone.isEmpty() || !store.useCode(m.codePhone, code)) {
            throw new ApiException(1006, "验证码错误");
        }
    }

    private JsonObject card(MerchantStore m, int id) throws ApiException {
        for (JsonObject c : m.cards) {
            if (c.get("id").getAsInt() == id) {
                return c;
            }
        }
        throw new ApiException(1005, "请先添加银行卡");
    }

    private void withdraw(MerchantStore m, JsonObject card, int money, String title) {
        String id = newId();
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("uid", m.uid);
        w.addProperty("user_bank_cart_id", Store.str(card, "card_number"));
        w.addProperty("money", String.valueOf(money));
        w.addProperty("create_time", Store.now());
        w.addProperty("status", "2");
        w.addProperty("description", title);
        withdrawals.add(w);
        JsonObject log = addLog(m, title, "withdraw", money, "处理中", Store.now());
        log.addProperty("id", id);
    }

    private JsonObject addLog(MerchantStore m, String title, String type, int money, String status, long time) {
        JsonObject l = new JsonObject();
        l.addProperty("id", newId());
        l.addProperty("title", title);
        l.addProperty("create_time", time);
        l.addProperty("type", type);
        l.addProperty("money", money);
        l.addProperty("status_name", status);
        m.logs.add(l);
        return l;
    }

    private FeeOrder feeOrder(Req req) throws ApiException {
        FeeOrder o = feeOrders.get(req.required("order_id", "缺少参数order_id"));
        if (o == null || o.uid != req.user.id) {
            throw new ApiException(1005, "订单不存在");
        }
        return o;
    }

    private FeeOrder paidOrder(Req req) throws ApiException {
        FeeOrder o = feeOrder(req);
        if (!"1".equals(o.status)) {
            throw new ApiException(1003, "订单未支付");
        }
        return o;
    }

    /** How many drivers have paid the information fee of a supply (the detail's taken orders). */
    int paidOrders(int supplyId) {
        int n = 0;
        for (FeeOrder f : feeOrders.values()) {
            if (f.supplyId == supplyId && "1".equals(f.status)) {
                n++;
            }
        }
        return n;
    }

    private long remaining(FeeOrder o) {
        return Math.max(0, o.created + ORDER_DELAY_SECONDS - Store.now());
    }

    private JsonObject orderInfo(FeeOrder o) {
        JsonObject d = new JsonObject();
        d.addProperty("order_id", o.orderId);
        d.addProperty("price", o.price);
        d.addProperty("money_type", "元");
        d.addProperty("information_fees", o.informationFees);
        d.addProperty("service_charge", o.serviceCharge);
        d.addProperty("reduction", 0);
        d.addProperty("relay_pay", o.informationFees + o.serviceCharge);
        d.addProperty("delay", remaining(o));
        JsonArray sum = new JsonArray();
        sum.add(nameValue("信息费", o.informationFees));
        sum.add(nameValue("技术服务费", o.serviceCharge));
        d.add("sumery_price", sum);
        return d;
    }

    private String contract(FeeOrder o) {
        Store.Supply supply = null;
        for (Store.Supply x : store.supplies) {
            if (x.id == o.supplyId) {
                supply = x;
            }
        }
        return String.format(Store.str(seed, "order_contract"), o.orderId, supply == null ? "" : supply.goods,
                o.informationFees, o.serviceCharge);
    }

    private static JsonObject nameValue(String name, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static String km(double d) {
        return String.format(Locale.ROOT, "%.1f", d);
    }

    private static double parseDouble(String v) throws ApiException {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(1002, "参数错误");
        }
    }

    private static int parseInt(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
