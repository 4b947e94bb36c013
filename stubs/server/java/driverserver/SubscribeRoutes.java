/*
 * The app's server stand-in: subscribed routes and the subscriptions tab
 * (fragment/SubscriptionGoodsFragment, activity/supplys/SubscribeRoute*, SupplyMatchingActivity),
 * the messages tab (system messages, call log), IM fleet groups (hx_im/*), market statistics
 * (report/*) and the marquee / public-account pages. Records are kept here (seed-subscribe.json)
 * and on the Store (calls, car sources); every figure is computed from the stored supplies.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SubscribeRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    /** Business code the app reads as "membership needed to join a fleet" (MyImFleetsAddGroupActivity). */
    static final int CODE_NEED_MEMBER = 20001;
    /** Business code the detail reads as "not in the fleet" (SupplysGoodsDetailActivity). */
    static final int CODE_NOT_IN_FLEET = 20002;

    private static final class Subscription {
        int id;
        int uid;
        String send;
        String receive;
        int status;
    }

    private static final class Message {
        int id;
        int typeId;
        /** 0 = to every user. */
        int uid;
        String title;
        String img;
        String link;
        long created;
    }

    private static final class Group {
        String groupId;
        String groupName;
        String introduction;
        String owner;
        final Set<Integer> members = new HashSet<>();
    }

    private static final class Data {
        final List<Subscription> subscriptions = new ArrayList<>();
        int nextSubscriptionId;
        int memberNumber;
        int nonMemberNumber;
        int maxNumber;
        JsonArray informTypes;
        final List<Message> messages = new ArrayList<>();
        /** user id -> ids of messages read. */
        final Map<Integer, Set<Integer>> read = new HashMap<>();
        final List<Group> groups = new ArrayList<>();
        JsonArray reportTypes;
        JsonObject official;
    }

    private SubscribeRoutes() {
    }

    static void register(DriverServer s) {
        Store store = s.getStore();
        Data d = new Data();
        store.onReset(seed -> load(store, d, seed));

        // ------------------------------------------------------------------ subscriptions
        s.route("subscription/data", true, req -> subscriptionData(s, d, req.user));

        s.route("subscription/add", true, req -> {
            String send = region(store, req.required("send", "请选择装货地！"));
            String receive = region(store, req.required("receive", "请选择卸货地！"));
            List<Subscription> mine = mine(d, req.user);
            int number = number(d, req.user);
            if (mine.size() >= d.maxNumber) {
                throw new ApiException(1003, "已经达到订阅上限了");
            }
            if (mine.size() >= number) {
                throw new ApiException(1004, "成为会员可订阅多条线路");
            }
            for (Subscription x : mine) {
                if (x.send.equals(send) && x.receive.equals(receive)) {
                    throw new ApiException(1005, "该路线已订阅");
                }
            }
            Subscription sub = new Subscription();
            sub.id = d.nextSubscriptionId++;
            sub.uid = req.user.id;
            sub.send = send;
            sub.receive = receive;
            sub.status = 1;
            d.subscriptions.add(sub);
            return new Reply("订阅成功", null);
        });

        s.route("subscription/edit", true, req -> {
            Subscription sub = own(d, req);
            sub.send = region(store, req.required("send", "请选择装货地！"));
            sub.receive = region(store, req.required("receive", "请选择卸货地！"));
            return new Reply("修改成功", null);
        });

        s.route("subscription/delete", true, req -> {
            d.subscriptions.remove(own(d, req));
            return new Reply("删除成功", null);
        });

        s.route("subscription/status", true, req -> {
            Subscription sub = own(d, req);
            sub.status = status(req);
            return new Reply(sub.status == 1 ? "已开启推送" : "已关闭推送", null);
        });

        // the subscription push switch (subscription/statusAll) and the broadcast time (broadcastSetting/data)
        // are WebRoutes', kept on the user
        s.route("push/indexStatus", true, req -> req.user.pushSubscription ? 1 : 2);

        // carSource/list (the car-source routes on Store.carSources) is TradeRoutes'

        s.route("carSource/matching/supply", true, req -> {
            int routeId = req.intParam("route_id", 0);
            JsonObject route = null;
            for (JsonObject o : store.carSources) {
                if (o.get("id").getAsInt() == routeId && o.get("uid").getAsInt() == req.user.id) {
                    route = o;
                }
            }
            if (route == null) {
                throw new ApiException(1002, "路线不存在");
            }
            List<Store.Supply> rows = matching(store, Store.str(route, "begin"), Store.str(route, "finish"));
            return page(s, rows, req, 20);
        });

        // ------------------------------------------------------------------ messages
        s.route("inform/systemTypeList", true, req -> {
            JsonArray rows = new JsonArray();
            Set<Integer> read = d.read.getOrDefault(req.user.id, new HashSet<>());
            for (JsonElement e : d.informTypes) {
                JsonObject t = e.getAsJsonObject();
                int typeId = t.get("id").getAsInt();
                Message latest = null;
                int unread = 0;
                for (Message m : messagesOf(d, req.user, typeId)) {
                    if (latest == null || m.created > latest.created) {
                        latest = m;
                    }
                    if (!read.contains(m.id)) {
                        unread++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", typeId);
                o.addProperty("icon", s.url(Store.str(t, "icon")));
                o.addProperty("title", Store.str(t, "title"));
                o.addProperty("content", latest == null ? "暂无消息" : latest.title);
                o.addProperty("create_time", latest == null ? "" : time(latest.created));
                o.addProperty("num", unread);
                rows.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return out;
        });

        s.route("inform/systemList", true, req -> {
            int typeId = req.intParam("type_id", 0);
            int page = Math.max(1, req.intParam("page", 1));
            int limit = req.intParam("limit", 20);
            if (limit <= 0 || limit > 100) {
                limit = 20;
            }
            List<Message> list = messagesOf(d, req.user, typeId);
            list.sort((a, b) -> Long.compare(b.created, a.created));
            Set<Integer> read = d.read.getOrDefault(req.user.id, new HashSet<>());
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * limit; i < list.size() && i < page * limit; i++) {
                Message m = list.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("img", s.url(m.img));
                o.addProperty("title", m.title);
                o.addProperty("create_time", time(m.created));
                o.addProperty("is_read", read.contains(m.id));
                o.addProperty("link", s.url(m.link));
                rows.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("max_page", (list.size() + limit - 1) / limit);
            out.add("data", rows);
            return out;
        });

        s.route("inform/read", true, req -> {
            req.required("message_id", "缺少参数message_id");
            int id = req.intParam("message_id", 0);
            for (Message m : messagesOf(d, req.user, 0)) {
                if (m.id == id) {
                    d.read.computeIfAbsent(req.user.id, k -> new HashSet<>()).add(id);
                    return null;
                }
            }
            throw new ApiException(1002, "消息不存在");
        });

        s.route("inform/allRead", true, req -> {
            Set<Integer> read = d.read.computeIfAbsent(req.user.id, k -> new HashSet<>());
            for (Message m : messagesOf(d, req.user, 0)) {
                read.add(m.id);
            }
            return new Reply("已全部标记为已读", null);
        });

        // The user's calls (Store.calls), newest first.
        s.route("inform/phoneList", true, req -> {
            int page = Math.max(1, req.intParam("page", 1));
            int limit = req.intParam("limit", 20);
            if (limit <= 0 || limit > 100) {
                limit = 20;
            }
            List<Store.Call> list = new ArrayList<>();
            for (Store.Call c : store.calls) {
                if (c.userId == req.user.id) {
                    list.add(0, c);
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * limit; i < list.size() && i < page * limit; i++) {
                Store.Call c = list.get(i);
                Store.Supply sp = supply(store, c.supplyId);
                JsonObject o = new JsonObject();
                o.addProperty("phone", c.phone.length() == 11 ? c.phone.substring(0, 3) + "****" + c.phone.substring(7) : c.phone);
                o.addProperty("phone_yuan", c.phone);
                o.addProperty("tail", c.phone.length() >= 4 ? c.phone.substring(c.phone.length() - 4) : c.phone);
                o.addProperty("type", sp == null ? "" : sp.goods);
                o.add("start", names(store, sp == null ? null : sp.start));
                o.add("end", names(store, sp == null ? null : sp.end));
                o.addProperty("create_time", time(c.time));
                o.addProperty("is_connect", c.connected ? 1 : 0);
                rows.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("max_page", (list.size() + limit - 1) / limit);
            out.add("data", rows);
            return out;
        });

        // ------------------------------------------------------------------ fleet groups
        s.route("hx_im/driver/get_group", true, req -> {
            String name = req.param("group_name", "").trim();
            boolean mineOnly = req.intParam("is_in_group", 0) == 1;
            JsonArray rows = new JsonArray();
            for (Group g : d.groups) {
                if ((!mineOnly || g.members.contains(req.user.id)) && g.groupName.contains(name)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("groupId", g.groupId);
                    o.addProperty("groupName", g.groupName);
                    o.addProperty("introduction", g.introduction);
                    o.addProperty("owner", g.owner);
                    rows.add(o);
                }
            }
            return rows;
        });

        s.route("hx_im/driver/apply", true, req -> {
            String groupId = req.required("group_id", "缺少参数group_id");
            Group group = null;
            for (Group g : d.groups) {
                if (g.groupId.equals(groupId)) {
                    group = g;
                }
            }
            if (group == null) {
                throw new ApiException(1002, "车队不存在");
            }
            if (!req.user.isVip(Store.now())) {
                throw new ApiException(CODE_NEED_MEMBER, "开通会员后才能加入车队");
            }
            if (!group.members.add(req.user.id)) {
                throw new ApiException(1005, "您已在该车队中");
            }
            return new Reply("已加入车队", null);
        });

        // A fleet supply is open to members of a fleet group.
        s.route("hx_im/driver/check_open_supply", true, req -> {
            Store.Supply sp = supply(store, req.intParam("supply_id", 0));
            if (sp == null) {
                throw new ApiException(1002, "货源不存在");
            }
            if ("1".equals(sp.isFleet)) {
                for (Group g : d.groups) {
                    if (g.members.contains(req.user.id)) {
                        return null;
                    }
                }
                throw new ApiException(CODE_NOT_IN_FLEET, "加入车队后可查看车队货源");
            }
            return null;
        });

        // ------------------------------------------------------------------ statistics
        // report/check_report (who may see the report) is MineRoutes'
        s.route("report/supply_sumery_type_data", true, req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : d.reportTypes) {
                JsonObject o = new JsonObject();
                o.addProperty("type_id", e.getAsJsonObject().get("type_id").getAsInt());
                o.addProperty("type_name", Store.str(e.getAsJsonObject(), "type_name"));
                rows.add(o);
            }
            return rows;
        });

        s.route("report/supply_sumery_data", true, req -> {
            LocalDate[] range = range(req);
            String province = req.param("province", "100000");
            long days = range[1].toEpochDay() - range[0].toEpochDay() + 1;
            LocalDate[] before = {range[0].minusDays(days), range[0].minusDays(1)};
            JsonArray rows = new JsonArray();
            for (JsonElement e : d.reportTypes) {
                JsonObject t = e.getAsJsonObject();
                int now = 0;
                int prev = 0;
                for (Store.Supply sp : store.supplies) {
                    if (ofType(sp, t) && touches(store, sp, province)) {
                        now += within(sp, range) ? 1 : 0;
                        prev += within(sp, before) ? 1 : 0;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("type_id", t.get("type_id").getAsInt());
                o.addProperty("type_name", Store.str(t, "type_name"));
                o.addProperty("icon", s.url(Store.str(t, "icon")));
                o.addProperty("total_num", now);
                o.addProperty("increase", Integer.compare(now, prev));
                o.addProperty("increase_rate", prev == 0 ? (now == 0 ? "0%" : "100%") : Math.abs(now - prev) * 100 / prev + "%");
                rows.add(o);
            }
            return rows;
        });

        s.route("report/supply_sumery_detail_data", true, req -> {
            LocalDate[] range = range(req);
            String province = req.param("province", "100000");
            JsonObject type = type(d, req.intParam("type_id", -1));
            JsonArray x = new JsonArray();
            JsonArray y = new JsonArray();
            for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
                LocalDate[] one = {day, day};
                int n = 0;
                for (Store.Supply sp : store.supplies) {
                    if ((type == null || ofType(sp, type)) && touches(store, sp, province) && within(sp, one)) {
                        n++;
                    }
                }
                x.add(day.format(DAY));
                y.add(n);
            }
            JsonObject out = new JsonObject();
            out.add("x_axis", x);
            out.add("y_axis", y);
            return out;
        });

        // Counts by province of loading ("send") or unloading ("receive").
        s.route("report/supply_province_detail_data", true, req ->
                grouped(store, report(store, d, req, null, false), req, 1, null));

        // Counts by city inside one province.
        s.route("report/supply_city_detail_data", true, req -> {
            String province = req.required("province", "缺少参数province");
            return grouped(store, report(store, d, req, province, false), req, 2, province);
        });

        // Supplies loading in (send) or unloading in (receive) one province, by the province at
        // the other end.
        s.route("report/supply_province_route_data", true, req -> {
            String province = req.required("province", "缺少参数province");
            return grouped(store, report(store, d, req, province, true), req, 1, null);
        });

        // "云途通知": notices made from the newest stored supplies.
        s.route("report/list", true, req -> {
            List<Store.Supply> rows = new ArrayList<>(store.supplies);
            rows.sort((a, b) -> Long.compare(b.created, a.created));
            int page = Math.max(1, req.intParam("page", 1));
            int limit = req.intParam("limit", 20);
            if (limit <= 0 || limit > 100) {
                limit = 20;
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) {
                Store.Supply sp = rows.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("msg", label(store, sp.start) + "→" + label(store, sp.end) + " " + sp.goods + " "
                        + SupplyRoutes.publishTime(Store.now() - sp.created) + "发布");
                o.addProperty("type", 5);
                data.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });

        s.route("banner/official/img", true, req -> {
            JsonObject o = d.official.deepCopy();
            o.addProperty("qrCode", s.url(Store.str(o, "qrCode")));
            o.addProperty("step", s.url(Store.str(o, "step")));
            return o;
        });
    }

    // ---------------------------------------------------------------------------------- loading

    private static void load(Store store, Data d, JsonObject seed) {
        long now = Store.now();
        JsonObject limits = seed.getAsJsonObject("subscription_limits");
        d.memberNumber = limits.get("member_number").getAsInt();
        d.nonMemberNumber = limits.get("non_member_number").getAsInt();
        d.maxNumber = limits.get("max_number").getAsInt();
        d.subscriptions.clear();
        d.nextSubscriptionId = 1;
        for (JsonElement e : seed.getAsJsonArray("subscriptions")) {
            JsonObject o = e.getAsJsonObject();
            Subscription sub = new Subscription();
            sub.id = o.get("id").getAsInt();
            sub.uid = o.get("uid").getAsInt();
            sub.send = Store.str(o, "send");
            sub.receive = Store.str(o, "receive");
            sub.status = o.get("status").getAsInt();
            d.subscriptions.add(sub);
            d.nextSubscriptionId = Math.max(d.nextSubscriptionId, sub.id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("car_sources")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("created", now - o.remove("minutes_ago").getAsLong() * 60);
            store.carSources.add(o);
        }
        d.informTypes = seed.getAsJsonArray("inform_types");
        d.messages.clear();
        d.read.clear();
        for (JsonElement e : seed.getAsJsonArray("inform_messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = o.get("id").getAsInt();
            m.typeId = o.get("type_id").getAsInt();
            m.uid = o.get("uid").getAsInt();
            m.title = Store.str(o, "title");
            m.img = Store.str(o, "img");
            m.link = Store.str(o, "link");
            m.created = now - o.get("minutes_ago").getAsLong() * 60;
            d.messages.add(m);
        }
        List<Store.Call> calls = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("calls")) {
            JsonObject o = e.getAsJsonObject();
            Store.Call c = new Store.Call();
            c.userId = o.get("uid").getAsInt();
            c.supplyId = o.get("supply_id").getAsInt();
            c.phone = Store.str(o, "phone");
            c.time = now - o.get("minutes_ago").getAsLong() * 60;
            c.connected = o.get("is_connect").getAsInt() == 1;
            calls.add(c);
        }
        calls.sort((a, b) -> Long.compare(a.time, b.time));
        store.calls.addAll(0, calls);
        d.groups.clear();
        for (JsonElement e : seed.getAsJsonArray("im_groups")) {
            JsonObject o = e.getAsJsonObject();
            Group g = new Group();
            g.groupId = Store.str(o, "groupId");
            g.groupName = Store.str(o, "groupName");
            g.introduction = Store.str(o, "introduction");
            g.owner = Store.str(o, "owner");
            for (JsonElement m : o.getAsJsonArray("members")) {
                g.members.add(m.getAsInt());
            }
            d.groups.add(g);
        }
        d.reportTypes = seed.getAsJsonArray("report_types");
        d.official = seed.getAsJsonObject("official_account");
    }

    // ---------------------------------------------------------------------------- subscriptions

    /** Routes a user may keep: the member quota while the membership runs, else the free one. */
    private static int number(Data d, Store.User u) {
        return u.isVip(Store.now()) ? d.memberNumber : d.nonMemberNumber;
    }

    private static List<Subscription> mine(Data d, Store.User u) {
        List<Subscription> out = new ArrayList<>();
        for (Subscription x : d.subscriptions) {
            if (x.uid == u.id) {
                out.add(x);
            }
        }
        return out;
    }

    private static Subscription own(Data d, Req req) throws ApiException {
        int id = req.intParam("id", 0);
        for (Subscription x : d.subscriptions) {
            if (x.id == id && x.uid == req.user.id) {
                return x;
            }
        }
        throw new ApiException(1002, "订阅路线不存在");
    }

    private static int status(Req req) throws ApiException {
        String status = req.required("status", "缺少参数status");
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new ApiException(1002, "参数status错误");
        }
        return Integer.parseInt(status);
    }

    private static String region(Store store, String value) throws ApiException {
        if (!"100000".equals(value) && !store.regions.containsKey(value)) {
            throw new ApiException(1002, "地区不存在");
        }
        return value;
    }

    private static Object subscriptionData(DriverServer s, Data d, Store.User u) {
        Store store = s.getStore();
        JsonArray rows = new JsonArray();
        for (Subscription x : mine(d, u)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("send", Integer.parseInt(x.send));
            o.addProperty("send_name", label(store, x.send));
            o.addProperty("receive", Integer.parseInt(x.receive));
            o.addProperty("receive_name", label(store, x.receive));
            o.addProperty("status", x.status);
            o.addProperty("count", matching(store, x.send, x.receive).size());
            o.addProperty("look_time", 0);
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", rows);
        out.addProperty("number", number(d, u));
        out.addProperty("max_number", d.maxNumber);
        out.addProperty("status", u.pushSubscription ? 1 : 2);
        return out;
    }

    /** Open supplies whose start lies in `from` and end in `to` ("100000" = anywhere). */
    private static List<Store.Supply> matching(Store store, String from, String to) {
        List<Store.Supply> rows = new ArrayList<>();
        for (Store.Supply sp : store.supplies) {
            if ("1".equals(sp.status) && in(store, sp.start, from) && in(store, sp.end, to)) {
                rows.add(sp);
            }
        }
        rows.sort((a, b) -> a.created != b.created ? Long.compare(b.created, a.created) : b.id - a.id);
        return rows;
    }

    private static boolean in(Store store, String value, String area) {
        if ("100000".equals(area)) {
            return true;
        }
        Store.Region r = store.regions.get(value);
        return r != null && r.within(area);
    }

    /** A page of supply rows in the list shape (NewSupplyGoodsBean), after the supply_id cursor. */
    private static JsonObject page(DriverServer s, List<Store.Supply> rows, Req req, int limit) {
        int cursor = req.intParam("supply_id", 0);
        int from = 0;
        if (cursor > 0) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).id == cursor) {
                    from = i + 1;
                }
            }
        }
        JsonArray data = new JsonArray();
        long now = Store.now();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            data.add(SupplyRoutes.supplyRow(s, rows.get(i), req.user, now));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("count", rows.size());
        out.addProperty("limit", limit);
        out.addProperty("max_page", (rows.size() + limit - 1) / limit);
        return out;
    }


    // --------------------------------------------------------------------------------- messages

    /** Messages of a type (0 = all types) sent to the user or to everyone. */
    private static List<Message> messagesOf(Data d, Store.User u, int typeId) {
        List<Message> out = new ArrayList<>();
        for (Message m : d.messages) {
            if ((m.uid == 0 || m.uid == u.id) && (typeId == 0 || m.typeId == typeId)) {
                out.add(m);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------------------- statistics

    private static JsonObject type(Data d, int typeId) {
        for (JsonElement e : d.reportTypes) {
            if (e.getAsJsonObject().get("type_id").getAsInt() == typeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean ofType(Store.Supply sp, JsonObject type) {
        for (JsonElement g : type.getAsJsonArray("goods")) {
            if (g.getAsString().equals(sp.goods)) {
                return true;
            }
        }
        return false;
    }

    /** Loads or unloads in the province ("100000" = the whole country). */
    private static boolean touches(Store store, Store.Supply sp, String province) {
        return "100000".equals(province) || in(store, sp.start, province) || in(store, sp.end, province);
    }

    /** [start, end] from the yyyy-MM-dd params; the last seven days when not given. */
    private static LocalDate[] range(Req req) throws ApiException {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        try {
            String start = req.param("start", "");
            String end = req.param("end", "");
            LocalDate to = end.isEmpty() ? today : LocalDate.parse(end.trim());
            LocalDate from = start.isEmpty() ? to.minusDays(6) : LocalDate.parse(start.trim());
            if (from.isAfter(to)) {
                throw new ApiException(1002, "开始日期不能晚于结束日期");
            }
            return new LocalDate[]{from, to};
        } catch (DateTimeParseException e) {
            throw new ApiException(1002, "日期格式错误");
        }
    }

    private static boolean within(Store.Supply sp, LocalDate[] range) {
        LocalDate day = Instant.ofEpochSecond(sp.created).atZone(ZoneId.systemDefault()).toLocalDate();
        return !day.isBefore(range[0]) && !day.isAfter(range[1]);
    }

    /**
     * The supplies of a report request (send_or_receive, type_id (-1 = all), start, end), loading
     * ("send") or unloading ("receive") in `province` when given. With `otherEnd` the region
     * that counts is the other end of each supply.
     */
    private static List<String> report(Store store, Data d, Req req, String province, boolean otherEnd) throws ApiException {
        boolean send = !"receive".equals(req.param("send_or_receive"));
        int typeId = req.intParam("type_id", -1);
        JsonObject type = typeId == -1 ? null : type(d, typeId);
        if (typeId != -1 && type == null) {
            throw new ApiException(1002, "货物类型不存在");
        }
        LocalDate[] range = range(req);
        List<String> places = new ArrayList<>();
        for (Store.Supply sp : store.supplies) {
            if ((type != null && !ofType(sp, type)) || !within(sp, range)) {
                continue;
            }
            String here = send ? sp.start : sp.end;
            String there = send ? sp.end : sp.start;
            if (province != null && !in(store, here, province)) {
                continue;
            }
            places.add(otherEnd ? there : here);
        }
        return places;
    }

    /** Counts the region values by their province (level 1) or city (level 2), largest first. */
    private static JsonArray grouped(Store store, List<String> places, Req req, int level, String province) {
        Map<Store.Region, Integer> counts = new LinkedHashMap<>();
        for (String v : places) {
            Store.Region r = store.regions.get(v);
            while (r != null && r.level > level) {
                r = r.parent;
            }
            if (r != null && r.level == level) {
                counts.merge(r, 1, Integer::sum);
            }
        }
        List<Map.Entry<Store.Region, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray rows = new JsonArray();
        for (Map.Entry<Store.Region, Integer> e : list) {
            Store.Region r = e.getKey();
            Store.Region p = level == 1 ? r : r.parent;
            JsonObject o = new JsonObject();
            o.addProperty("province_name", p.label);
            o.addProperty("province", Integer.parseInt(p.value));
            o.addProperty("city_name", level == 2 ? r.label : "");
            o.addProperty("total_num", e.getValue());
            rows.add(o);
        }
        return rows;
    }

    // ---------------------------------------------------------------------------------- helpers

    private static Store.Supply supply(Store store, int id) {
        for (Store.Supply sp : store.supplies) {
            if (sp.id == id) {
                return sp;
            }
        }
        return null;
    }

    private static String label(Store store, String value) {
        if ("100000".equals(value)) {
            return "全国";
        }
        Store.Region r = store.regions.get(value);
        return r == null ? "" : r.label;
    }

    /** [{name}] of the city (and district) of a region value. */
    private static JsonArray names(Store store, String value) {
        JsonArray arr = new JsonArray();
        Store.Region r = value == null ? null : store.regions.get(value);
        List<String> chain = new ArrayList<>();
        for (Store.Region x = r; x != null && x.level >= 2; x = x.parent) {
            chain.add(0, x.label);
        }
        if (chain.isEmpty() && r != null) {
            chain.add(r.label);
        }
        for (String n : chain) {
            JsonObject o = new JsonObject();
            o.addProperty("name", n);
            arr.add(o);
        }
        return arr;
    }

    private static String time(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).format(TIME);
    }
}
