/*
 * The app's server stand-in: the supply area beyond the list (activity/supplys/SupplysGoodsDetailActivity,
 * util/CallPhoneNumberUtil, adapter/NewSupplyHallAdapter, activity/supplys/SupplyFeedbackActivity,
 * activity/shipper/ShipperHomePageActivity and its fragments, view/AddressSelectView,
 * view/dialog/CommonBottomNearbySupplyDialog, util/Utils.bannerCreateBannerLog): the detail, the
 * hot-supply member rule, calls left and calls made (Store.calls), feedback, shippers' pages,
 * nearby supplies, region search and banner click logs, all computed from the Store and the
 * records of seed-supply.json.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SupplyDetailRoutes {

    /** A stored feedback on a supply (supply/addFeedback). */
    public static final class Feedback {
        public int userId;
        public int supplyId;
        /** 1 = the driver got the load, 0 = not, with reasons. */
        public int achieve;
        public final List<Integer> typeIds = new ArrayList<>();
        public String content;
        public long time;
    }

    private static final Map<DriverServer, SupplyDetailRoutes> BY_SERVER = new java.util.WeakHashMap<>();

    /** The feedback a server stored, oldest first (callers synchronize on its Store). */
    public static List<Feedback> feedbacks(DriverServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s).feedbacks;
        }
    }

    private final DriverServer s;
    private final Store store;
    private final Map<String, JsonObject> owners = new LinkedHashMap<>();
    private final Map<String, JsonObject> details = new HashMap<>();
    private final Map<Integer, String> feedbackTypes = new LinkedHashMap<>();
    private JsonArray callEquity = new JsonArray();
    private long hotMemberSeconds;
    final List<Feedback> feedbacks = new ArrayList<>();
    /** user id -> followed owner ids. */
    final Map<Integer, Set<String>> follows = new HashMap<>();
    /** user id -> blocked owner ids. */
    final Map<Integer, Set<String>> blocked = new HashMap<>();
    /** Banner clicks: {user id, banner id, time}. */
    final List<long[]> bannerLogs = new ArrayList<>();

    private SupplyDetailRoutes(DriverServer s) {
        this.s = s;
        this.store = s.getStore();
    }

    static SupplyDetailRoutes register(DriverServer s) {
        SupplyDetailRoutes r = new SupplyDetailRoutes(s);
        r.store.onReset(r::load);
        r.routes();
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, r);
        }
        return r;
    }

    private void load(JsonObject seed) {
        owners.clear();
        details.clear();
        feedbackTypes.clear();
        feedbacks.clear();
        follows.clear();
        blocked.clear();
        bannerLogs.clear();
        if (seed.has("owners")) {
            for (JsonElement e : seed.getAsJsonArray("owners")) {
                owners.put(Store.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
        }
        if (seed.has("supply_details")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("supply_details").entrySet()) {
                details.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        if (seed.has("supply_feedback_types")) {
            for (JsonElement e : seed.getAsJsonArray("supply_feedback_types")) {
                JsonObject o = e.getAsJsonObject();
                feedbackTypes.put(o.get("id").getAsInt(), Store.str(o, "content"));
            }
        }
        callEquity = seed.has("call_equity") ? seed.getAsJsonArray("call_equity") : new JsonArray();
        hotMemberSeconds = (seed.has("hot_member_minutes") ? seed.get("hot_member_minutes").getAsLong() : 30) * 60;
    }

    private void routes() {
        s.route("supply/detail", true, this::detail);

        // Hot supplies are for members first: a non-member gets type true and the seconds left
        // until the supply opens to everyone.
        s.route("supply/hot/type", true, req -> {
            Store.Supply sp = supply(req.required("supply_id", "缺少参数supply_id"));
            long now = Store.now();
            long left = sp.created + hotMemberSeconds - now;
            boolean locked = sp.hot && !req.user.isVip(now) && left > 0;
            JsonObject o = new JsonObject();
            o.addProperty("type", locked);
            o.addProperty("time", locked ? left : 0);
            return o;
        });

        s.route("driverUser/checkCallPhone", true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("number", req.user.callNumber);
            JsonObject numberData = new JsonObject();
            String relId = req.param("rel_id");
            Store.Supply sp = relId == null || relId.isEmpty() ? null : find(relId);
            numberData.addProperty("look_num", sp == null ? "0" : String.valueOf(sp.lookNum));
            numberData.addProperty("phone_num", sp == null ? "0" : String.valueOf(sp.phoneNum));
            o.add("number_data", numberData);
            o.addProperty("alter", req.user.callNumber <= 0);
            o.add("equity", callEquity.deepCopy());
            return o;
        });

        // Counts the call (one of the user's calls left, one more contact on the supply) and
        // records it in Store.calls; the app dials only after this succeeds.
        s.route("driverUser/callPhone", true, req -> {
            String phone = req.required("phone", "缺少参数phone");
            Store.Supply sp = supply(req.required("supply_id", "缺少参数supply_id"));
            boolean known = false;
            for (JsonElement c : sp.contacts) {
                if (phone.equals(Store.str(c.getAsJsonObject(), "phone"))) {
                    known = true;
                }
            }
            if (!known) {
                throw new ApiException(1002, "该号码不是货源联系人");
            }
            if (req.user.callNumber <= 0) {
                throw new ApiException(1009, "今日拨打次数已用完");
            }
            req.user.callNumber--;
            sp.phoneNum++;
            Store.Call call = new Store.Call();
            call.userId = req.user.id;
            call.supplyId = sp.id;
            call.phone = phone;
            call.time = Store.now();
            store.calls.add(call);
            return null;
        });

        // Whether the user's last call on the supply connected (the app's call-state listener
        // sends the phone number kept in IApp, so the call is found by user and supply).
        s.route("driverUser/phone/connect", true, req -> {
            req.required("phone", "缺少参数phone");
            int supplyId = req.intParam("supply_id", 0);
            for (int i = store.calls.size() - 1; i >= 0; i--) {
                Store.Call c = store.calls.get(i);
                if (c.userId == req.user.id && c.supplyId == supplyId) {
                    c.connected = "1".equals(req.param("is_connect"));
                    return null;
                }
            }
            throw new ApiException(1002, "没有该通话记录");
        });

        s.route("supply/feedback/type", true, req -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> e : feedbackTypes.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("content", e.getValue());
                list.add(o);
            }
            return list;
        });

        s.route("supply/addFeedback", true, req -> {
            Store.Supply sp = supply(req.required("supply_id", "缺少参数supply_id"));
            Feedback f = new Feedback();
            f.userId = req.user.id;
            f.supplyId = sp.id;
            // the detail's dialog sends reasons only; the feedback page sends is_achieve too
            f.achieve = req.intParam("is_achieve", 0);
            for (String id : req.param("type_id", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    int typeId;
                    try {
                        typeId = Integer.parseInt(id.trim());
                    } catch (NumberFormatException e) {
                        throw new ApiException(1002, "反馈类型错误");
                    }
                    if (!feedbackTypes.containsKey(typeId)) {
                        throw new ApiException(1002, "反馈类型错误");
                    }
                    f.typeIds.add(typeId);
                }
            }
            if (f.achieve == 0 && f.typeIds.isEmpty()) {
                throw new ApiException(1002, "请选择反馈原因");
            }
            f.content = req.param("content", "");
            f.time = Store.now();
            feedbacks.add(f);
            return new Reply("反馈成功", null);
        });

        s.route("owner/detail", true, req -> {
            String ownerId = req.required("owner_id", "缺少参数owner_id");
            JsonObject owner = owner(ownerId);
            JsonObject o = new JsonObject();
            o.addProperty("nickname", Store.str(owner, "nickname"));
            o.addProperty("avatar", s.url(Store.str(owner, "avatar")));
            JsonArray province = new JsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("name", Store.str(owner, "province"));
            province.add(p);
            o.add("province", province);
            o.addProperty("is_attention", followed(req.user).contains(ownerId));
            o.addProperty("information", Store.str(owner, "information"));
            o.addProperty("business", Store.str(owner, "business"));
            return o;
        });

        // Follow / unfollow (the same path toggles).
        s.route("owner/attention", true, req -> {
            String ownerId = req.required("owner_id", "缺少参数owner_id");
            owner(ownerId);
            Set<String> set = followed(req.user);
            if (set.remove(ownerId)) {
                return new Reply("已取消关注", null);
            }
            set.add(ownerId);
            return new Reply("关注成功", null);
        });

        s.route("owner/black", true, req -> {
            String ownerId = req.required("owner_id", "缺少参数owner_id");
            owner(ownerId);
            blocked.computeIfAbsent(req.user.id, k -> new HashSet<>()).add(ownerId);
            return new Reply("已拉黑", null);
        });

        // The owner's supplies, newest first, paged.
        s.route("owner/supplyDetail", true, req -> {
            String ownerId = req.required("owner_id", "缺少参数owner_id");
            owner(ownerId);
            List<Store.Supply> rows = new ArrayList<>();
            for (Store.Supply sp : store.supplies) {
                if (ownerId.equals(Store.str(sp.publisher, "id"))) {
                    rows.add(sp);
                }
            }
            rows.sort(Comparator.comparingLong((Store.Supply sp) -> -sp.created));
            return page(req, rows, req.intParam("page", 1), 0);
        });

        // Open supplies loading near a place: near the region "start" when sent, else near the
        // position "address"; nearest first. Page 1 leaves out supply_id (the detail's own supply);
        // later pages continue after supply_id (the last row shown).
        s.route("supply/v2/beginList", true, req -> {
            double[] here = Store.parseLngLat(req.param("address"));
            Store.Region start = store.regions.get(req.param("start", ""));
            if (here == null && start == null) {
                throw new ApiException(1002, "定位失败，请稍后重试");
            }
            double[] from = start != null ? new double[]{start.lng, start.lat} : here;
            int page = Math.max(1, req.intParam("page", 1));
            int cursor = req.intParam("supply_id", 0);
            List<Store.Supply> rows = nearby(from, page == 1 ? cursor : 0);
            double[] order = here != null ? here : from;
            rows.sort(Comparator.comparingDouble((Store.Supply sp) -> Store.distanceKm(order[0], order[1], sp.startLng, sp.startLat)));
            return page(req, rows, page, page == 1 ? 0 : cursor);
        });

        // Regions whose name holds the text, each as its chain from the province.
        s.route("supply/regionSearch", true, req -> {
            String name = req.required("name", "请输入地区名称");
            JsonArray list = new JsonArray();
            for (Store.Region r : store.regions.values()) {
                if (r.label.contains(name)) {
                    List<Store.Region> chain = new ArrayList<>();
                    for (Store.Region x = r; x != null; x = x.parent) {
                        chain.add(0, x);
                    }
                    JsonArray show = new JsonArray();
                    for (Store.Region x : chain) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", x.value);
                        o.addProperty("name", x.label);
                        show.add(o);
                    }
                    JsonObject item = new JsonObject();
                    item.add("show_region", show);
                    list.add(item);
                }
            }
            return list;
        });

        s.route("banner/createLog", true, req -> {
            int id = req.intParam("id", 0);
            boolean known = false;
            for (JsonElement e : store.banners) {
                known |= e.getAsJsonObject().get("id").getAsInt() == id;
            }
            if (!known) {
                throw new ApiException(1002, "广告不存在");
            }
            bannerLogs.add(new long[]{req.user.id, id, Store.now()});
            return null;
        });
    }

    private Object detail(Req req) throws ApiException {
        Store.Supply sp = supply(req.required("id", "缺少参数id"));
        JsonObject extra = details.getOrDefault(String.valueOf(sp.id), new JsonObject());
        double[] here = Store.parseLngLat(req.param("address"));
        sp.lookNum++;
        req.user.readSupplies.add(sp.id);

        JsonObject o = new JsonObject();
        o.addProperty("id", sp.id);
        o.addProperty("status", Integer.parseInt(sp.status));
        o.addProperty("type", (sp.goods + " " + sp.weight).trim());
        o.addProperty("wechat_group", extra.has("wechat_group") ? extra.get("wechat_group").getAsInt() : 0);
        o.addProperty("group_img", s.url(Store.str(extra, "group_img")));
        o.addProperty("distance", here == null ? 0 : Math.round(Store.distanceKm(here[0], here[1], sp.startLng, sp.startLat)));

        JsonArray router = new JsonArray();
        JsonObject route = new JsonObject();
        route.add("begin", chain(sp.start));
        route.add("finish", chain(sp.end));
        route.addProperty("price", sp.price);
        Store.Region end = store.regions.get(sp.end);
        long km = end == null ? 0 : Math.round(Store.distanceKm(sp.startLng, sp.startLat, end.lng, end.lat));
        route.addProperty("distance", String.valueOf(km));
        router.add(route);
        o.add("router", router);

        String ownerId = Store.str(sp.publisher, "id");
        JsonObject pub = new JsonObject();
        pub.addProperty("id", ownerId);
        pub.addProperty("name", Store.str(sp.publisher, "name"));
        pub.addProperty("face", s.url(Store.str(sp.publisher, "face")));
        int released = 0;
        for (Store.Supply x : store.supplies) {
            if (ownerId.equals(Store.str(x.publisher, "id"))) {
                released++;
            }
        }
        pub.addProperty("release_num", released);
        o.add("publisher", pub);

        o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sp.created * 1000)));
        o.addProperty("load_time", Store.str(extra, "load_time"));
        o.add("contact", sp.contacts.deepCopy());
        o.addProperty("phone_num", String.valueOf(sp.phoneNum));
        o.addProperty("look_num", String.valueOf(sp.lookNum));
        o.addProperty("is_attention", followed(req.user).contains(ownerId));
        o.addProperty("verify_real", sp.verifyReal);
        JsonArray carType = new JsonArray();
        StringBuilder carReq = new StringBuilder();
        for (int id : sp.carLength) {
            carReq.append(store.carLengths.getOrDefault(id, "")).append(' ');
        }
        for (int id : sp.carType) {
            JsonObject t = new JsonObject();
            t.addProperty("type", store.carTypes.getOrDefault(id, ""));
            carType.add(t);
            carReq.append(store.carTypes.getOrDefault(id, "")).append(' ');
        }
        o.add("car_type", carType);
        JsonArray carLength = new JsonArray();
        for (int id : sp.carLength) {
            JsonObject l = new JsonObject();
            l.addProperty("length", store.carLengths.getOrDefault(id, ""));
            carLength.add(l);
        }
        o.add("car_length", carLength);
        o.addProperty("number", extra.has("number") ? extra.get("number").getAsInt() : 0);
        o.addProperty("ask", Store.str(extra, "ask"));
        o.addProperty("multi_end", extra.has("multi_end") && extra.get("multi_end").getAsBoolean());
        o.addProperty("description", sp.description);
        o.addProperty("dim", !req.user.isVip(Store.now()));
        o.addProperty("car_req", carReq.toString().trim());
        Store.Region start = store.regions.get(sp.start);
        Store.Region startCity = start == null ? null : start.city();
        o.addProperty("nearby_supply_count", startCity == null ? 0 : nearby(new double[]{startCity.lng, startCity.lat}, sp.id).size());
        o.addProperty("start_name", startCity == null ? "" : startCity.label);
        o.addProperty("is_fleet", sp.isFleet);
        o.addProperty("information_fees", sp.informationFees);
        o.addProperty("price", sp.price);
        o.addProperty("service_charge", sp.serviceCharge);
        o.addProperty("order_number", String.valueOf(CarWashRoutes.of(s).paidOrders(sp.id)));

        // how many drivers gave each reason on this supply
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Feedback f : feedbacks) {
            if (f.supplyId == sp.id) {
                for (int t : f.typeIds) {
                    counts.merge(t, 1, Integer::sum);
                }
            }
        }
        JsonArray fb = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("content", feedbackTypes.get(e.getKey()));
            x.addProperty("num", e.getValue());
            fb.add(x);
        }
        o.add("feedback_uid_list", fb);
        return o;
    }

    /** Open supplies (other than `except`) starting within NEARBY_KM of the point. */
    private List<Store.Supply> nearby(double[] point, int except) {
        List<Store.Supply> rows = new ArrayList<>();
        for (Store.Supply x : store.supplies) {
            if (x.id != except && "1".equals(x.status)
                    && Store.distanceKm(point[0], point[1], x.startLng, x.startLat) <= SupplyRoutes.NEARBY_KM) {
                rows.add(x);
            }
        }
        return rows;
    }

    /** A page of rows in the shape of NewSupplyGoodsBean.data; after `cursor` when it is in the rows. */
    private JsonObject page(Req req, List<Store.Supply> rows, int page, int cursor) {
        int limit = req.intParam("limit", 20);
        if (limit <= 0 || limit > 100) {
            limit = 20;
        }
        int from = (page - 1) * limit;
        if (cursor > 0) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).id == cursor) {
                    from = i + 1;
                }
            }
        }
        long now = Store.now();
        JsonArray data = new JsonArray();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            data.add(SupplyRoutes.supplyRow(s, rows.get(i), req.user, now));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("count", rows.size());
        out.addProperty("limit", limit);
        out.addProperty("current_page", page);
        out.addProperty("max_page", (rows.size() + limit - 1) / limit);
        out.addProperty("city", "");
        out.addProperty("is_recommend", false);
        out.addProperty("dim", !req.user.isVip(now));
        out.addProperty("code", 0);
        out.addProperty("option", "");
        return out;
    }

    /** Province, city and district of a region as {id (text), name, level}. */
    private JsonArray chain(String value) {
        JsonArray arr = new JsonArray();
        List<Store.Region> chain = new ArrayList<>();
        for (Store.Region x = store.regions.get(value); x != null; x = x.parent) {
            chain.add(0, x);
        }
        for (Store.Region x : chain) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x.value);
            o.addProperty("name", x.label);
            o.addProperty("level", x.level);
            arr.add(o);
        }
        return arr;
    }

    private Set<String> followed(Store.User user) {
        return follows.computeIfAbsent(user.id, k -> new HashSet<>());
    }

    private JsonObject owner(String ownerId) throws ApiException {
        JsonObject o = owners.get(ownerId);
        if (o == null) {
            throw new ApiException(1002, "货主不存在");
        }
        return o;
    }

    private Store.Supply find(String id) {
        for (Store.Supply x : store.supplies) {
            if (String.valueOf(x.id).equals(id.trim())) {
                return x;
            }
        }
        return null;
    }

    private Store.Supply supply(String id) throws ApiException {
        Store.Supply sp = find(id);
        if (sp == null) {
            throw new ApiException(1002, "货源不存在");
        }
        return sp;
    }
}
