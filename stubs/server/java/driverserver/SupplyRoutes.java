/*
 * The app's server stand-in: region trees, supply filters and the supply list
 * (fragment/TpmyDriverNewFragment, fragment/SupplyGoodsListFragment, view/AddressSelectView,
 * view/FilterItemPopupWindow), computed from the Store.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class SupplyRoutes {

    /** Salt of the region requests' secret: lower(md5(timestamp + salt)), as the app computes it. */
    static final String REGION_SALT = "YOUR_API_SALT";
    /** Nearby list: with no supply starting this close (km), the list is flagged as recommended. */
    static final double NEARBY_KM = 100;

    private SupplyRoutes() {
    }

    static void register(DriverServer s) {
        Store store = s.getStore();

        // `data` is JSON text (a string holding the tree); the app parses it with Gson itself.
        s.route("supply/v2/regionJson", false, req -> {
            checkSecret(req);
            return DriverServer.GSON.toJson(regionTree(store, true));
        });

        s.route("supply/miniRegionJson", false, req -> {
            checkSecret(req);
            return DriverServer.GSON.toJson(regionTree(store, false));
        });

        // Filter groups of the supply lists; the real_id of a group is the param name the list
        // takes (ids comma-joined).
        s.route("supply/v2/typeList", false, req -> {
            String type = req.required("type", "缺少参数type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiException(1002, "参数type错误");
            }
            JsonArray groups = new JsonArray();
            groups.add(filterGroup("车长", "car_length", store.carLengths));
            groups.add(filterGroup("车型", "car_type", store.carTypes));
            return groups;
        });

        s.route("supply/v2/list", false, req -> supplyList(s, req));
    }

    private static void checkSecret(Req req) throws ApiException {
        String timestamp = req.param("timestamp");
        String secret = req.param("secret");
        if (timestamp == null || secret == null || !Sign.md5(timestamp + REGION_SALT).equals(secret.toLowerCase())) {
            throw new ApiException(1001, "签名错误");
        }
    }

    /** The region tree in the shape of the app's AddressNewBean: value, label, family, flag, children. */
    private static JsonArray regionTree(Store store, boolean withDistricts) {
        JsonArray top = new JsonArray();
        JsonObject nation = node("100000", "全国", "100000", "1");
        nation.getAsJsonArray("children").add(node("100000", "全国", "100000", "1"));
        top.add(nation);
        for (Store.Region p : store.provinces) {
            JsonObject pn = node(p.value, p.label, p.family(), "0");
            // first child: the whole province
            pn.getAsJsonArray("children").add(node(p.value, "全" + p.label, p.family(), "1"));
            for (Store.Region c : p.children) {
                JsonObject cn = node(c.value, c.label, c.family(), "0");
                if (withDistricts) {
                    // first child: the whole city
                    cn.getAsJsonArray("children").add(node(c.value, "全" + c.label, c.family(), "1"));
                    for (Store.Region d : c.children) {
                        cn.getAsJsonArray("children").add(node(d.value, d.label, d.family(), "0"));
                    }
                }
                pn.getAsJsonArray("children").add(cn);
            }
            top.add(pn);
        }
        return top;
    }

    private static JsonObject node(String value, String label, String family, String flag) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("label", label);
        o.addProperty("family", family);
        o.addProperty("flag", flag);
        o.add("children", new JsonArray());
        return o;
    }

    private static JsonObject filterGroup(String title, String realId, java.util.Map<Integer, String> items) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.addProperty("type", 1);
        g.addProperty("is_multi", 1);
        g.addProperty("real_id", realId);
        JsonArray data = new JsonArray();
        for (java.util.Map.Entry<Integer, String> e : items.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", e.getKey());
            item.addProperty("name", e.getValue());
            data.add(item);
        }
        g.add("data", data);
        return g;
    }

    /**
     * Params: page, limit, supply_id (cursor: id of the last row already shown), start and end
     * (region values, comma-joined; "100000" = anywhere), car_length and car_type (ids,
     * comma-joined), address ("lng,lat": the nearby list's position, nearest start first).
     * Default order: newest first.
     */
    private static Object supplyList(DriverServer s, Req req) throws ApiException {
        Store store = s.getStore();
        int page = Math.max(1, req.intParam("page", 1));
        int limit = req.intParam("limit", 20);
        if (limit <= 0 || limit > 100) {
            limit = 20;
        }
        int cursor = req.intParam("supply_id", 0);
        List<String> starts = list(req.param("start"));
        List<String> ends = list(req.param("end"));
        Set<Integer> lengths = ids(req.param("car_length"));
        Set<Integer> types = ids(req.param("car_type"));
        String address = req.param("address");
        double[] here = Store.parseLngLat(address);
        boolean byDistance = here != null;

        List<Store.Supply> rows = new ArrayList<>();
        for (Store.Supply sp : store.supplies) {
            if (inRegions(store, sp.start, starts) && inRegions(store, sp.end, ends)
                    && anyOf(sp.carLength, lengths) && anyOf(sp.carType, types)) {
                rows.add(sp);
            }
        }
        if (byDistance) {
            rows.sort(Comparator.comparingDouble((Store.Supply sp) -> Store.distanceKm(here[0], here[1], sp.startLng, sp.startLat))
                    .thenComparing(sp -> -sp.created));
        } else {
            rows.sort(Comparator.comparingLong((Store.Supply sp) -> -sp.created).thenComparing(sp -> -sp.id));
        }

        int from = (page - 1) * limit;
        if (cursor > 0) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).id == cursor) {
                    from = i + 1;
                    break;
                }
            }
        }
        long now = Store.now();
        JsonArray data = new JsonArray();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            data.add(supplyRow(s, rows.get(i), req.user, now));
        }

        JsonObject out = new JsonObject();
        out.add("data", data);
        int count = rows.size();
        out.addProperty("count", count);
        out.addProperty("limit", limit);
        out.addProperty("current_page", page);
        out.addProperty("max_page", (count + limit - 1) / limit);
        String city = "";
        boolean recommend = false;
        if (here != null) {
            Store.Region c = store.nearestCity(address);
            city = c == null ? "" : c.label;
            recommend = true;
            for (Store.Supply sp : rows) {
                if (Store.distanceKm(here[0], here[1], sp.startLng, sp.startLat) <= NEARBY_KM) {
                    recommend = false;
                    break;
                }
            }
        }
        out.addProperty("city", city);
        out.addProperty("is_recommend", recommend);
        out.addProperty("dim", req.user == null || !req.user.isVip(now));
        out.addProperty("code", 0);
        out.addProperty("option", "");
        return out;
    }

    /** One row in the shape of NewSupplyGoodsBean.DataBean.DataBeanX. */
    static JsonObject supplyRow(DriverServer s, Store.Supply sp, Store.User user, long now) {
        Store store = s.getStore();
        JsonObject o = new JsonObject();
        o.addProperty("id", sp.id);
        o.addProperty("publish_time", publishTime(now - sp.created));
        o.add("start", place(store, sp.start));
        o.add("end", place(store, sp.end));
        o.addProperty("price", sp.price);
        JsonArray label = new JsonArray();
        for (int id : sp.carLength) {
            label.add(store.carLengths.getOrDefault(id, ""));
        }
        for (int id : sp.carType) {
            label.add(store.carTypes.getOrDefault(id, ""));
        }
        label.add(sp.goods);
        label.add(sp.weight);
        o.add("label", label);
        o.addProperty("status", sp.status);
        o.addProperty("is_fleet", sp.isFleet);
        o.addProperty("is_hot", sp.hot);
        o.addProperty("is_top", sp.top);
        o.addProperty("is_read", user != null && user.readSupplies.contains(sp.id));
        JsonObject pub = sp.publisher.deepCopy();
        pub.addProperty("face", s.url(Store.str(pub, "face")));
        pub.addProperty("corner_mark", "");
        pub.addProperty("footer_mark", "");
        o.add("publisher", pub);
        o.addProperty("description", sp.description);
        o.addProperty("verify_real", sp.verifyReal);
        o.addProperty("look_num", sp.lookNum);
        o.addProperty("phone_num", sp.phoneNum);
        o.add("phone", sp.contacts.deepCopy());
        o.add("feedback_uid_list", new JsonArray());
        o.addProperty("service_charge", sp.serviceCharge);
        o.addProperty("information_fees", sp.informationFees);
        return o;
    }

    /** [city, district] (or just the region when it is a city or province) as {name, id, level}. */
    private static JsonArray place(Store store, String value) {
        JsonArray arr = new JsonArray();
        Store.Region r = store.regions.get(value);
        if (r == null) {
            return arr;
        }
        List<Store.Region> chain = new ArrayList<>();
        for (Store.Region x = r; x != null && x.level >= 2; x = x.parent) {
            chain.add(0, x);
        }
        if (chain.isEmpty()) {
            chain.add(r);
        }
        for (Store.Region x : chain) {
            JsonObject o = new JsonObject();
            o.addProperty("name", x.label);
            o.addProperty("id", Integer.parseInt(x.value));
            o.addProperty("level", x.level);
            arr.add(o);
        }
        return arr;
    }

    static String publishTime(long ageSeconds) {
        if (ageSeconds < 60) {
            return "刚刚";
        }
        if (ageSeconds < 3600) {
            return ageSeconds / 60 + "分钟前";
        }
        if (ageSeconds < 86400) {
            return ageSeconds / 3600 + "小时前";
        }
        return ageSeconds / 86400 + "天前";
    }

    private static boolean inRegions(Store store, String value, List<String> wanted) {
        if (wanted.isEmpty() || wanted.contains("100000")) {
            return true;
        }
        Store.Region r = store.regions.get(value);
        if (r == null) {
            return false;
        }
        for (String w : wanted) {
            if (r.within(w)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyOf(List<Integer> have, Set<Integer> wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (int id : have) {
            if (wanted.contains(id)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) {
            for (String part : csv.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    private static Set<Integer> ids(String csv) throws ApiException {
        Set<Integer> out = new HashSet<>();
        for (String part : list(csv)) {
            try {
                out.add(Integer.parseInt(part));
            } catch (NumberFormatException e) {
                throw new ApiException(1002, "筛选条件错误");
            }
        }
        return out;
    }
}
