/*
 * The app's server stand-in: cars, car sources, used-truck buy/sell posts, recruitments and
 * résumés, exposure reports (activity/carsource, activity/car, fragment/car, activity/job,
 * fragment/JobHuntingFragment, activity/exposure). Replaces the backend's paths of those screens;
 * records are kept here (car sources on Store.carSources, so other routes may read them) and
 * reloaded from seed-trade.json on every reset.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TradeRoutes {

    /** Cars one user may keep. */
    static final int MAX_CARS = 5;
    static final int CAR_SOURCE_LIMIT = 10;
    static final int PAGE_LIMIT = 10;

    private final DriverServer s;
    private final Store store;
    private JsonObject seed = new JsonObject();
    private final List<JsonObject> cars = new ArrayList<>();
    private final List<JsonObject> sells = new ArrayList<>();
    private final List<JsonObject> buys = new ArrayList<>();
    private final List<JsonObject> recruits = new ArrayList<>();
    private final List<JsonObject> resumes = new ArrayList<>();
    private final List<JsonObject> exposures = new ArrayList<>();
    private int nextId;

    private TradeRoutes(DriverServer s) {
        this.s = s;
        this.store = s.getStore();
    }

    static void register(DriverServer s) {
        TradeRoutes t = new TradeRoutes(s);
        t.store.onReset(t::load);
        t.registerCars();
        t.registerCarSources();
        t.registerUsedTrucks();
        t.registerJobs();
        t.registerExposure();
    }

    private void load(JsonObject all) {
        seed = all;
        nextId = 1000;
        cars.clear();
        sells.clear();
        buys.clear();
        recruits.clear();
        resumes.clear();
        exposures.clear();
        long now = Store.now();
        copyInto(all, "trade_cars", cars, now);
        copyInto(all, "trade_sells", sells, now);
        copyInto(all, "trade_buys", buys, now);
        copyInto(all, "trade_recruits", recruits, now);
        copyInto(all, "trade_resumes", resumes, now);
        copyInto(all, "trade_exposures", exposures, now);
        copyInto(all, "trade_car_sources", store.carSources, now);
    }

    /** Seed records get a creation time from "minutes_ago" (default now). */
    private void copyInto(JsonObject all, String key, List<JsonObject> into, long now) {
        if (!all.has(key)) {
            return;
        }
        for (JsonElement e : all.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long ago = o.has("minutes_ago") ? o.remove("minutes_ago").getAsLong() : 0;
            o.addProperty("created", now - ago * 60);
            into.add(o);
            nextId = Math.max(nextId, o.get("id").getAsInt() + 1);
        }
    }

    // ---------------------------------------------------------------------- cars

    private void registerCars() {
        s.route("carType/list", false, req -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> e : store.carTypes.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("description", e.getValue());
                list.add(o);
            }
            return list;
        });

        s.route("carLayer/list", false, req -> seed.getAsJsonArray("car_layers").deepCopy());

        s.route("carLength/list", false, req -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> e : store.carLengths.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(e.getKey()));
                o.addProperty("length", e.getValue().replace("米", ""));
                list.add(o);
            }
            return list;
        });

        s.route("driverCar/supply/type", true, req -> seed.getAsJsonArray("supply_types").deepCopy());

        s.route("driverCar/check", true, req -> {
            JsonObject o = new JsonObject();
            boolean canAdd = carsOf(req.user.id).size() < MAX_CARS;
            o.addProperty("is_add", canAdd);
            o.addProperty("msg", canAdd ? "" : "最多可添加" + MAX_CARS + "辆车");
            return o;
        });

        s.route("driverCar/list", true, req -> {
            List<JsonObject> mine = carsOf(req.user.id);
            int page = Math.max(1, req.intParam("page", 1));
            int limit = Math.max(1, req.intParam("limit", 20));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * limit; i < mine.size() && i < page * limit; i++) {
                rows.add(carOut(mine.get(i)));
            }
            JsonObject o = new JsonObject();
            o.addProperty("current_page", page);
            o.addProperty("per_page", limit);
            o.addProperty("total", mine.size());
            o.addProperty("last_page", Math.max(1, (mine.size() + limit - 1) / limit));
            o.add("data", rows);
            return o;
        });

        s.route("driverCar/info", true, req -> carOut(ownCar(req, req.required("id", "缺少参数id"))));

        s.route("driverCar/data/addCar", true, req -> {
            if (carsOf(req.user.id).size() >= MAX_CARS) {
                throw new ApiException(1002, "最多可添加" + MAX_CARS + "辆车");
            }
            JsonObject car = new JsonObject();
            car.addProperty("id", nextId++);
            car.addProperty("uid", req.user.id);
            car.addProperty("created", Store.now());
            fillCar(car, req);
            cars.add(0, car);
            return new Reply("添加成功", null);
        });

        s.route("driverCar/data/modifyCar", true, req -> {
            JsonObject car = ownCar(req, req.required("id", "缺少参数id"));
            fillCar(car, req);
            return new Reply("修改成功", null);
        });
    }

    private List<JsonObject> carsOf(int uid) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : cars) {
            if (c.get("uid").getAsInt() == uid) {
                mine.add(c);
            }
        }
        return mine;
    }

    private JsonObject ownCar(Req req, String id) throws ApiException {
        for (JsonObject c : carsOf(req.user.id)) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        throw new ApiException(1004, "车辆不存在");
    }

    private void fillCar(JsonObject car, Req req) throws ApiException {
        String number = req.required("car_number", "请选择车牌号");
        int type = intOf(req.required("car_type_id", "请选择车辆类型"));
        int length = intOf(req.required("car_length_id", "请选择车长"));
        if (!store.carTypes.containsKey(type) || !store.carLengths.containsKey(length)) {
            throw new ApiException(1002, "车辆类型或车长不存在");
        }
        JsonArray layers = listParam(req, "car_layer");
        JsonArray supplyTypes = listParam(req, "supply_type");
        if (layers.size() == 0) {
            throw new ApiException(1002, "请选择车辆层数");
        }
        if (supplyTypes.size() == 0) {
            throw new ApiException(1002, "请选择货物类型");
        }
        car.addProperty("car_number", number);
        car.addProperty("license_plate_type", req.param("license_plate_type", "1"));
        car.addProperty("car_type_id", type);
        car.addProperty("car_length_id", length);
        car.add("car_layer", layers);
        car.add("supply_type", supplyTypes);
    }

    private JsonObject carOut(JsonObject car) {
        JsonObject o = new JsonObject();
        int type = car.get("car_type_id").getAsInt();
        int length = car.get("car_length_id").getAsInt();
        o.addProperty("id", car.get("id").getAsInt());
        o.addProperty("uid", car.get("uid").getAsInt());
        o.addProperty("car_number", Store.str(car, "car_number"));
        o.addProperty("plateNumber", Store.str(car, "car_number"));
        o.addProperty("license_plate_type", Store.str(car, "license_plate_type"));
        o.addProperty("img", s.url("static/car.png"));
        o.addProperty("status", 1);
        o.addProperty("car_type_id", type);
        o.addProperty("car_length_id", length);
        o.addProperty("carTypeDetail", store.carTypes.get(type));
        String lengthName = store.carLengths.get(length);
        o.addProperty("carLengthDetail", lengthName.replace("米", ""));
        JsonObject t = new JsonObject();
        t.addProperty("id", type);
        t.addProperty("description", store.carTypes.get(type));
        o.add("carType", t);
        JsonObject l = new JsonObject();
        l.addProperty("id", length);
        l.addProperty("length", lengthName.replace("米", ""));
        o.add("carLength", l);
        o.add("car_layer", car.get("car_layer").deepCopy());
        o.add("supply_type", car.get("supply_type").deepCopy());
        o.addProperty("str_car_layer", names(seed.getAsJsonArray("car_layers"), car.getAsJsonArray("car_layer"), "number", "层"));
        o.addProperty("str_supply_type", names(seed.getAsJsonArray("supply_types"), car.getAsJsonArray("supply_type"), "name", ""));
        o.addProperty("create_time", time(car.get("created").getAsLong()));
        return o;
    }

    // ---------------------------------------------------------------------- car sources

    private void registerCarSources() {
        // One row per car source: its route (departure "begin", destination "finish").
        s.route("carSource/list", true, req -> {
            boolean mine = "1".equals(req.param("is_mine"));
            int cursor = req.intParam("route_id", Integer.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.carSources) {
                int id = r.get("id").getAsInt();
                boolean own = r.get("uid").getAsInt() == req.user.id;
                if (id < cursor && (mine ? own : "1".equals(status(r)))) {
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonArray data = new JsonArray();
            for (int i = 0; i < rows.size() && i < CAR_SOURCE_LIMIT; i++) {
                data.add(carSourceOut(rows.get(i)));
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", rows.size());
            o.addProperty("limit", CAR_SOURCE_LIMIT);
            o.addProperty("current_page", 1);
            o.addProperty("max_page", Math.max(1, (rows.size() + CAR_SOURCE_LIMIT - 1) / CAR_SOURCE_LIMIT));
            o.add("data", data);
            return o;
        });

        s.route("carSource/create", true, req -> {
            JsonObject car = ownCar(req, req.required("car_id", "请选择车辆信息"));
            String price = req.required("price", "请输入期望运费");
            String unit = req.required("price_unit", "请选择运费单位");
            String begin = null;
            String finish = null;
            if (req.json != null && req.json.get("route") instanceof List) {
                for (Object o : (List<?>) req.json.get("route")) {
                    Map<?, ?> m = (Map<?, ?>) o;
                    if ("1".equals(m.get("type"))) {
                        begin = (String) m.get("region_id");
                    } else if ("2".equals(m.get("type"))) {
                        finish = (String) m.get("region_id");
                    }
                }
            }
            if (begin == null || !store.regions.containsKey(begin)) {
                throw new ApiException(1002, "请选择出发地！");
            }
            if (finish == null || !store.regions.containsKey(finish)) {
                throw new ApiException(1002, "请选择目的地！");
            }
            JsonObject r = new JsonObject();
            int id = nextId++;
            r.addProperty("id", id);
            r.addProperty("uid", req.user.id);
            r.addProperty("car_source_id", id);
            r.addProperty("car_id", car.get("id").getAsInt());
            r.addProperty("begin", begin);
            r.addProperty("finish", finish);
            r.addProperty("status", "1");
            r.addProperty("price", price);
            r.addProperty("price_unit", intOf(unit));
            r.addProperty("hide_number", req.param("hide_number", "0"));
            r.addProperty("is_insure", intOf(req.param("is_insure", "0")));
            r.addProperty("description", req.param("description", ""));
            r.addProperty("start_time", intOf(req.param("start_time", "0")));
            r.addProperty("end_time", intOf(req.param("end_time", "0")));
            r.add("contact", DriverServer.GSON.toJsonTree(req.json.get("contact")));
            r.addProperty("created", Store.now());
            store.carSources.add(r);
            return new Reply("发布成功", null);
        });

        // Delisting takes the user's car sources off the list.
        s.route("carSource/batch/shelves", true, req -> {
            JsonArray ids = listParam(req, "ids");
            if (ids.size() == 0) {
                throw new ApiException(1002, "请选择车源");
            }
            Set<String> wanted = new HashSet<>();
            for (JsonElement e : ids) {
                wanted.add(e.getAsString());
            }
            store.carSources.removeIf(r -> r.get("uid").getAsInt() == req.user.id
                    && wanted.contains(r.get("id").getAsString()));
            return new Reply("下架成功", null);
        });
    }

    private static String status(JsonObject r) {
        long end = r.get("end_time").getAsLong();
        return end > 0 && end + 86400 < Store.now() ? "2" : Store.str(r, "status");
    }

    private JsonObject carSourceOut(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.get("id").getAsInt());
        o.addProperty("car_source_id", r.get("car_source_id").getAsInt());
        o.addProperty("begin", intOf(Store.str(r, "begin")));
        o.addProperty("finish", intOf(Store.str(r, "finish")));
        o.addProperty("begin_show", regionName(Store.str(r, "begin")));
        o.addProperty("finish_show", regionName(Store.str(r, "finish")));
        o.addProperty("status", intOf(status(r)));
        o.addProperty("create_time", time(r.get("created").getAsLong()));
        int matches = 0;
        for (Store.Supply sp : store.supplies) {
            Store.Region start = store.regions.get(sp.start);
            Store.Region end = store.regions.get(sp.end);
            if ("1".equals(sp.status) && start != null && end != null
                    && start.within(Store.str(r, "begin")) && end.within(Store.str(r, "finish"))) {
                matches++;
            }
        }
        o.addProperty("supplyRouteCount", matches);
        o.addProperty("count", matches);
        JsonObject cs = new JsonObject();
        cs.addProperty("id", r.get("car_source_id").getAsInt());
        cs.addProperty("car_id", r.get("car_id").getAsInt());
        cs.addProperty("price", Store.str(r, "price"));
        cs.addProperty("price_unit", r.get("price_unit").getAsInt());
        cs.addProperty("is_insure", r.get("is_insure").getAsInt());
        cs.addProperty("description", Store.str(r, "description"));
        cs.addProperty("start_time", r.get("start_time").getAsLong());
        cs.addProperty("end_time", r.get("end_time").getAsLong());
        cs.addProperty("status", intOf(status(r)));
        cs.addProperty("from_uid", r.get("uid").getAsInt());
        cs.addProperty("create_time", time(r.get("created").getAsLong()));
        o.add("CarSource", cs);
        return o;
    }

    // ---------------------------------------------------------------------- used trucks

    private void registerUsedTrucks() {
        s.route("carBrand/list", false, req -> seed.getAsJsonArray("car_brands").deepCopy());
        s.route("carGoods/filter/list", true, req -> tradeFilters());
        s.route("buyCar/filter/list", true, req -> tradeFilters());

        s.route("carGoods/updateImage", true, req -> {
            if (req.files.isEmpty()) {
                throw new ApiException(1002, "请选择图片");
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", s.saveUpload(req.files.get(0)));
            return o;
        });

        s.route("carGoods/create", true, req -> {
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId++);
            p.addProperty("uid", req.user.id);
            p.addProperty("brand_id", brandOf(req.required("brand_id", "请选择品牌")));
            p.addProperty("car_type_id", carTypeOf(req.required("car_type_id", "请选择车型")));
            p.addProperty("region_id", req.required("region_id", "请选择看车地区"));
            p.addProperty("domicile_id", req.param("domicile_id", ""));
            p.addProperty("sell_price", req.param("sell_price", "0"));
            p.addProperty("mileage_driven", req.param("mileage_driven", ""));
            p.addProperty("registration_time", req.param("registration_time", ""));
            p.addProperty("load", req.param("load", ""));
            p.addProperty("power", req.param("power", ""));
            p.addProperty("describe", req.param("describe", ""));
            p.addProperty("phone", req.required("phone", "请输入联系电话"));
            JsonArray img = listParam(req, "img");
            if (img.size() == 0) {
                throw new ApiException(1002, "请上传车辆图片");
            }
            p.add("img", img);
            p.addProperty("status", 1);
            p.addProperty("created", Store.now());
            sells.add(p);
            return new Reply("发布成功", null);
        });

        s.route("buyCar/create", true, req -> {
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId++);
            p.addProperty("uid", req.user.id);
            p.addProperty("brand_id", brandOf(req.required("brand_id", "请选择品牌")));
            p.addProperty("car_type_id", carTypeOf(req.required("car_type_id", "请选择车型")));
            p.addProperty("budget", req.required("budget", "请输入预算"));
            p.addProperty("describe", req.param("describe", ""));
            p.addProperty("phone", req.required("phone", "请输入联系电话"));
            p.addProperty("region_id", req.param("region_id", ""));
            p.addProperty("status", 1);
            p.addProperty("created", Store.now());
            buys.add(p);
            return new Reply("发布成功", null);
        });

        s.route("carGoods/v2/getData", true, req -> tradePage(req, sells, this::sellOut));
        s.route("buyCar/v2/getData", true, req -> tradePage(req, buys, this::buyOut));
    }

    private interface Out {
        JsonObject out(JsonObject record);
    }

    /**
     * Filter groups of both lists: real_id is the param the list takes (ids comma-joined); the region
     * group (type 2) is picked in the app's region picker.
     */
    private JsonArray tradeFilters() {
        JsonArray groups = new JsonArray();
        groups.add(group("品牌", "brand_id", 1, seed.getAsJsonArray("car_brands")));
        JsonArray types = new JsonArray();
        for (Map.Entry<Integer, String> e : store.carTypes.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", e.getValue());
            types.add(o);
        }
        groups.add(group("车型", "car_type_id", 1, types));
        JsonObject region = group("地区", "region_id", 0, new JsonArray());
        region.addProperty("type", 2);
        groups.add(region);
        return groups;
    }

    private static JsonObject group(String title, String realId, int multi, JsonArray items) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.addProperty("type", 1);
        g.addProperty("is_multi", multi);
        g.addProperty("real_id", realId);
        g.add("data", items.deepCopy());
        return g;
    }

    private JsonObject tradePage(Req req, List<JsonObject> records, Out out) {
        boolean mine = "1".equals(req.param("mine"));
        String words = req.param("key_words", "");
        String region = req.param("region_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : records) {
            if (mine ? p.get("uid").getAsInt() != req.user.id : p.get("status").getAsInt() == 0) {
                continue;
            }
            if (!matchesIds(req, p, "brand_id") || !matchesIds(req, p, "car_type_id")) {
                continue;
            }
            Store.Region at = store.regions.get(Store.str(p, "region_id"));
            if (!region.isEmpty() && !"100000".equals(region) && (at == null || !at.within(region))) {
                continue;
            }
            if (!words.isEmpty() && !title(p).contains(words) && !Store.str(p, "describe").contains(words)) {
                continue;
            }
            rows.add(p);
        }
        rows.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        return page(req, rows, out);
    }

    private static boolean matchesIds(Req req, JsonObject p, String key) {
        String wanted = req.param(key, "");
        return wanted.isEmpty() || Arrays.asList(wanted.split(",")).contains(p.get(key).getAsString());
    }

    private String title(JsonObject p) {
        return nameById(seed.getAsJsonArray("car_brands"), p.get("brand_id").getAsInt()) + " "
                + store.carTypes.get(p.get("car_type_id").getAsInt());
    }

    private JsonObject sellOut(JsonObject p) {
        JsonObject o = new JsonObject();
        int id = p.get("id").getAsInt();
        o.addProperty("id", id);
        o.addProperty("uid", p.get("uid").getAsInt());
        o.addProperty("title", title(p));
        JsonArray img = p.getAsJsonArray("img");
        o.addProperty("img", img.size() > 0 ? s.url(img.get(0).getAsString()) : "");
        JsonArray tags = new JsonArray();
        Store.Region region = store.regions.get(Store.str(p, "region_id"));
        if (region != null) {
            tags.add(region.label);
        }
        if (!Store.str(p, "mileage_driven").isEmpty()) {
            tags.add(Store.str(p, "mileage_driven") + "万公里");
        }
        o.add("tags", tags);
        String price = Store.str(p, "sell_price");
        o.addProperty("sell_price", "0".equals(price) || price.isEmpty() ? "面议" : price);
        o.addProperty("power", Store.str(p, "power"));
        o.addProperty("registration_time", Store.str(p, "registration_time"));
        o.addProperty("status", p.get("status").getAsInt());
        o.addProperty("status_name", p.get("status").getAsInt() == 3 ? "已售出" : "在售");
        o.addProperty("create_time", time(p.get("created").getAsLong()));
        o.addProperty("detail_link", h5("pages/driver/home/car-trade/sell-car-details?id=" + id));
        return o;
    }

    private JsonObject buyOut(JsonObject p) {
        JsonObject o = new JsonObject();
        int id = p.get("id").getAsInt();
        o.addProperty("id", id);
        o.addProperty("title", title(p));
        o.addProperty("status", p.get("status").getAsInt());
        o.addProperty("budget", Store.str(p, "budget"));
        o.addProperty("describe", Store.str(p, "describe"));
        o.addProperty("create_time", time(p.get("created").getAsLong()));
        o.addProperty("detail_link", h5("pages/driver/home/car-trade/buy-car-details?id=" + id));
        Store.User u = store.userById(p.get("uid").getAsInt());
        JsonObject du = new JsonObject();
        du.addProperty("avatar", u == null ? "" : s.url(u.avatar));
        du.addProperty("phone", Store.str(p, "phone"));
        o.add("driverUser", du);
        return o;
    }

    private int brandOf(String id) throws ApiException {
        int b = intOf(id);
        if (nameById(seed.getAsJsonArray("car_brands"), b).isEmpty()) {
            throw new ApiException(1002, "品牌不存在");
        }
        return b;
    }

    private int carTypeOf(String id) throws ApiException {
        int t = intOf(id);
        if (!store.carTypes.containsKey(t)) {
            throw new ApiException(1002, "车型不存在");
        }
        return t;
    }

    // ---------------------------------------------------------------------- jobs

    private void registerJobs() {
        s.route("recruit/scope/list", true, req -> seed.getAsJsonArray("recruit_scope").deepCopy());
        s.route("recruit/scope/second/list", true, req -> seed.getAsJsonArray("recruit_scope_second").deepCopy());
        s.route("job/scope/list", true, req -> seed.getAsJsonArray("job_scope").deepCopy());
        s.route("job/scope/second/list", true, req -> seed.getAsJsonArray("job_scope_second").deepCopy());

        // The city at the app's position ("lng,lat"): the recruitment form's work place.
        s.route("wash/city/region", true, req -> {
            Store.Region city = store.nearestCity(req.required("location", "定位失败，请稍后重试"));
            if (city == null) {
                throw new ApiException(1002, "定位失败，请稍后重试");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", city.value);
            o.addProperty("name", city.label);
            return o;
        });

        s.route("recruit/list", true, req -> jobPage(req, recruits, this::recruitOut));
        s.route("job/list", true, req -> jobPage(req, resumes, this::resumeOut));

        s.route("recruit/create", true, req -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId++);
            r.addProperty("uid", req.user.id);
            for (String key : new String[]{"position_id", "paper_id", "work_id", "region_id", "age_id",
                    "position_type_id", "position_nature_id", "phone"}) {
                r.addProperty(key, req.required(key, "请完善招聘信息"));
            }
            r.addProperty("balance_id", req.param("balance_id", ""));
            r.addProperty("salary_start", req.param("salary_start", ""));
            r.addProperty("salary_end", req.param("salary_end", ""));
            r.addProperty("welfare", req.param("welfare", ""));
            r.addProperty("describe", req.param("describe", ""));
            r.addProperty("status", 1);
            r.addProperty("created", Store.now());
            recruits.add(r);
            return new Reply("发布成功", null);
        });

        s.route("job/person/detail", true, req -> {
            JsonObject r = resumeOf(req.user.id);
            if (r == null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", 0);
                return o;
            }
            return resumeDetail(r);
        });

        s.route("job/create", true, req -> {
            if (req.user.authentication == 0) {
                throw new ApiException(1003, "请先完成认证！");
            }
            if (resumeOf(req.user.id) != null) {
                throw new ApiException(1002, "简历已存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId++);
            r.addProperty("uid", req.user.id);
            fillResume(r, req);
            r.addProperty("created", Store.now());
            resumes.add(r);
            return new Reply("发布成功", null);
        });

        s.route("job/modify", true, req -> {
            JsonObject r = resumeOf(req.user.id);
            if (r == null || !r.get("id").getAsString().equals(req.param("id"))) {
                throw new ApiException(1004, "简历不存在");
            }
            fillResume(r, req);
            r.addProperty("created", Store.now());
            return new Reply("修改成功", null);
        });
    }

    private JsonObject resumeOf(int uid) {
        for (JsonObject r : resumes) {
            if (r.get("uid").getAsInt() == uid) {
                return r;
            }
        }
        return null;
    }

    private void fillResume(JsonObject r, Req req) throws ApiException {
        for (String key : new String[]{"position_id", "region_id", "work_id", "paper_id",
                "position_type_id", "position_nature_id", "phone"}) {
            r.addProperty(key, req.required(key, "请完善求职信息"));
        }
        for (String key : new String[]{"name", "birthday", "gender", "age", "balance_id", "salary_start",
                "salary_end", "describe", "skill"}) {
            r.addProperty(key, req.param(key, ""));
        }
        r.addProperty("status", 1);
    }

    private JsonObject jobPage(Req req, List<JsonObject> records, Out out) {
        boolean mine = "1".equals(req.param("is_mine"));
        String region = req.param("region_id", "");
        String keyword = req.param("keyword", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : records) {
            if (mine ? r.get("uid").getAsInt() != req.user.id : r.get("status").getAsInt() != 1) {
                continue;
            }
            Store.Region at = store.regions.get(Store.str(r, "region_id"));
            if (!region.isEmpty() && !"100000".equals(region) && (at == null || !at.within(region))) {
                continue;
            }
            boolean filtered = false;
            for (String key : filterKeys()) {
                String wanted = req.param(key, "");
                // The filter's licence group ("license") is the licence a post names (paper_id).
                String have = Store.str(r, "license".equals(key) ? "paper_id" : key);
                if (!wanted.isEmpty() && !Arrays.asList(wanted.split(",")).contains(have)) {
                    filtered = true;
                }
            }
            JsonObject shown = out.out(r);
            if (filtered || (!keyword.isEmpty() && !DriverServer.GSON.toJson(shown).contains(keyword))) {
                continue;
            }
            rows.add(r);
        }
        rows.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        return page(req, rows, out);
    }

    /** The filter params of the job lists: the real_id of each recruit/filter/list group. */
    private Set<String> filterKeys() {
        Set<String> keys = new HashSet<>();
        for (JsonElement g : store.recruitFilters) {
            keys.add(Store.str(g.getAsJsonObject(), "real_id"));
        }
        return keys;
    }

    /** The name of a scope item: looked up in the group with that real_id (nested ones too). */
    private String scopeName(String realId, String id) {
        for (String list : new String[]{"recruit_scope", "recruit_scope_second", "job_scope", "job_scope_second"}) {
            String n = scopeName(seed.getAsJsonArray(list), realId, id);
            if (!n.isEmpty()) {
                return n;
            }
        }
        return "";
    }

    private static String scopeName(JsonArray groups, String realId, String id) {
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            if (realId.equals(Store.str(g, "real_id"))) {
                return nameById(g.getAsJsonArray("data"), intOf(id));
            }
            if (g.has("data") && g.getAsJsonArray("data").size() > 0
                    && g.getAsJsonArray("data").get(0).getAsJsonObject().has("real_id")) {
                String n = scopeName(g.getAsJsonArray("data"), realId, id);
                if (!n.isEmpty()) {
                    return n;
                }
            }
        }
        return "";
    }

    private String salaryName(JsonObject r) {
        String start = Store.str(r, "salary_start");
        String end = Store.str(r, "salary_end");
        if (!start.isEmpty() && !end.isEmpty()) {
            return start + "~" + end;
        }
        String name = scopeName("balance_id", Store.str(r, "balance_id"));
        return name.isEmpty() ? "面议" : name;
    }

    private JsonObject recruitOut(JsonObject r) {
        JsonObject o = new JsonObject();
        int id = r.get("id").getAsInt();
        o.addProperty("id", id);
        o.addProperty("title", scopeName("position_id", Store.str(r, "position_id")));
        o.addProperty("salary_name", salaryName(r));
        o.addProperty("describe", Store.str(r, "describe"));
        o.addProperty("publish_time", time(r.get("created").getAsLong()));
        o.addProperty("create_time", time(r.get("created").getAsLong()));
        o.addProperty("status", r.get("status").getAsInt());
        o.addProperty("status_name", r.get("status").getAsInt() == 1 ? "招聘中" : "已结束");
        o.addProperty("phone", Store.str(r, "phone"));
        JsonArray tags = new JsonArray();
        Store.Region at = store.regions.get(Store.str(r, "region_id"));
        if (at != null) {
            tags.add(at.label);
        }
        for (String key : new String[]{"paper_id", "work_id", "age_id"}) {
            String n = scopeName(key, Store.str(r, key));
            if (!n.isEmpty()) {
                tags.add(n);
            }
        }
        o.add("tags", tags);
        o.addProperty("detail_link", h5("pages/driver/home/recruit/recruit-details?id=" + id));
        return o;
    }

    private JsonObject resumeOut(JsonObject r) {
        JsonObject o = new JsonObject();
        int id = r.get("id").getAsInt();
        Store.User u = store.userById(r.get("uid").getAsInt());
        o.addProperty("id", id);
        o.addProperty("name", Store.str(r, "name"));
        Store.Region at = store.regions.get(Store.str(r, "region_id"));
        o.addProperty("area", at == null ? "" : at.label);
        o.addProperty("skill", Store.str(r, "skill"));
        o.addProperty("publish_time", time(r.get("created").getAsLong()));
        JsonArray tags = new JsonArray();
        for (String key : new String[]{"position_id", "paper_id", "work_id"}) {
            String n = scopeName(key, Store.str(r, key));
            if (!n.isEmpty()) {
                tags.add(n);
            }
        }
        o.add("tags", tags);
        JsonObject user = new JsonObject();
        user.addProperty("avatar", u == null ? "" : s.url(u.avatar));
        o.add("user", user);
        o.addProperty("detail_link", h5("pages/driver/home/recruit/job-details?id=" + id));
        return o;
    }

    private JsonObject resumeDetail(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.get("id").getAsInt());
        o.addProperty("status", r.get("status").getAsInt());
        for (String key : new String[]{"position_id", "work_id", "paper_id", "position_type_id",
                "position_nature_id", "balance_id", "salary_start", "salary_end", "age"}) {
            o.addProperty(key, intOf(Store.str(r, key)));
        }
        for (String key : new String[]{"region_id", "phone", "describe", "skill", "name", "gender"}) {
            o.addProperty(key, Store.str(r, key));
        }
        o.addProperty("vocation_person", scopeName("position_id", Store.str(r, "position_id")));
        Store.Region at = store.regions.get(Store.str(r, "region_id"));
        o.addProperty("area_person", at == null ? "" : at.label);
        o.addProperty("salary_name", salaryName(r));
        o.addProperty("work_name", scopeName("work_id", Store.str(r, "work_id")));
        o.addProperty("paper_name", scopeName("paper_id", Store.str(r, "paper_id")));
        JsonArray pref = new JsonArray();
        pref.add(scopeName("position_type_id", Store.str(r, "position_type_id")));
        pref.add(scopeName("position_nature_id", Store.str(r, "position_nature_id")));
        o.add("preference_title", pref);
        o.addProperty("publish_time", time(r.get("created").getAsLong()));
        return o;
    }

    // ---------------------------------------------------------------------- exposure

    private void registerExposure() {
        // type "1": the exposed reports, searched by name or phone; type "2": the user's own.
        s.route("exposure/list", true, req -> {
            boolean own = "2".equals(req.param("type"));
            String search = req.param("search", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : exposures) {
                if (own ? e.get("uid").getAsInt() != req.user.id : !"已曝光".equals(Store.str(e, "status"))) {
                    continue;
                }
                if (!search.isEmpty() && !Store.str(e, "exposure_name").contains(search)
                        && !Store.str(e, "exposure_phone").contains(search)) {
                    continue;
                }
                rows.add(e);
            }
            rows.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
            return page(req, rows, this::exposureOut);
        });

        s.route("exposure/detail", true, req -> {
            String id = req.required("id", "缺少参数id");
            for (JsonObject e : exposures) {
                if (e.get("id").getAsString().equals(id) && (e.get("uid").getAsInt() == req.user.id
                        || "已曝光".equals(Store.str(e, "status")))) {
                    JsonObject o = exposureOut(e);
                    o.addProperty("deal_type", nameOf(DEAL_TYPES, Store.str(e, "deal_type")));
                    for (String key : new String[]{"report_content", "content", "deal_num", "audit_content"}) {
                        o.addProperty(key, Store.str(e, key));
                    }
                    o.addProperty("uid", e.get("uid").getAsInt());
                    o.addProperty("audit_time", e.has("audited") ? time(e.get("audited").getAsLong()) : "");
                    o.addProperty("update_time", o.get("create_time").getAsString());
                    o.add("proof_images", images(e, "proof_images"));
                    o.add("proof_images_zip", images(e, "proof_images"));
                    o.add("audit_images", images(e, "audit_images"));
                    o.add("audit_images_zip", images(e, "audit_images"));
                    return o;
                }
            }
            throw new ApiException(1004, "曝光信息不存在");
        });

        s.route("exposure/add", true, req -> {
            String type = req.required("report_type", "请选择举报类型");
            if (!Arrays.asList("1", "2", "3").contains(type)) {
                throw new ApiException(1002, "举报类型错误");
            }
            String phone = req.required("exposure_phone", "请输入被曝光人手机号");
            if (!phone.matches("^1[3-9]\\d{9}$")) {
                throw new ApiException(1002, "请输入正确的手机号");
            }
            String images = req.required("proof_images", "请上传证据图片");
            if (images.split(",").length > 6) {
                throw new ApiException(1002, "最多上传6张图片");
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", nextId++);
            e.addProperty("uid", req.user.id);
            e.addProperty("report_type", type);
            e.addProperty("report_content", req.param("report_content", ""));
            e.addProperty("exposure_name", req.required("exposure_name", "请输入被曝光人姓名"));
            e.addProperty("exposure_phone", phone);
            e.addProperty("exposure_money", req.param("exposure_money", ""));
            e.addProperty("content", req.required("content", "请输入曝光内容"));
            e.addProperty("deal_type", req.param("deal_type", ""));
            e.addProperty("deal_num", req.param("deal_num", ""));
            e.addProperty("proof_images", images);
            e.addProperty("status", "审核中");
            e.addProperty("created", Store.now());
            exposures.add(e);
            return new Reply("提交成功，请等待审核", null);
        });
    }

    private JsonObject exposureOut(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.get("id").getAsInt());
        o.addProperty("exposure_name", Store.str(e, "exposure_name"));
        o.addProperty("exposure_phone", Store.str(e, "exposure_phone"));
        // The screens show report_type and deal_type as they come: their names on the add form.
        String type = Store.str(e, "report_type");
        o.addProperty("report_type", "3".equals(type) && !Store.str(e, "report_content").isEmpty()
                ? Store.str(e, "report_content") : nameOf(REPORT_TYPES, type));
        o.addProperty("exposure_money", Store.str(e, "exposure_money"));
        o.addProperty("status", Store.str(e, "status"));
        o.addProperty("create_time", time(e.get("created").getAsLong()));
        return o;
    }

    private static final String[] REPORT_TYPES = {"买票", "倒票", "其他"};
    private static final String[] DEAL_TYPES = {"钱包", "手机号", "银行卡"};

    /** "1".."3" to the name at that place; anything else as it is. */
    private static String nameOf(String[] names, String code) {
        int i = intOf(code);
        return i >= 1 && i <= names.length ? names[i - 1] : code;
    }

    private JsonArray images(JsonObject e, String key) {
        JsonArray out = new JsonArray();
        for (String u : Store.str(e, key).split(",")) {
            if (!u.trim().isEmpty()) {
                out.add(s.url(u.trim()));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------------- helpers

    private JsonObject page(Req req, List<JsonObject> rows, Out out) {
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_LIMIT; i < rows.size() && i < page * PAGE_LIMIT; i++) {
            data.add(out.out(rows.get(i)));
        }
        int maxPage = Math.max(1, (rows.size() + PAGE_LIMIT - 1) / PAGE_LIMIT);
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.addProperty("limit", PAGE_LIMIT);
        o.addProperty("current_page", page);
        o.addProperty("max_page", maxPage);
        o.addProperty("nextPage", page < maxPage);
        o.add("data", data);
        return o;
    }

    /** A list param: a JSON array in the body, or comma-joined text. */
    private static JsonArray listParam(Req req, String key) {
        JsonArray out = new JsonArray();
        Object v = req.json == null ? null : req.json.get(key);
        if (v instanceof List) {
            for (Object x : (List<?>) v) {
                if (x != null && !String.valueOf(x).isEmpty()) {
                    out.add(x instanceof Double ? String.valueOf(((Double) x).longValue()) : String.valueOf(x));
                }
            }
        } else {
            String text = req.param(key, "");
            for (String x : text.split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }

    private static String names(JsonArray items, JsonArray ids, String field, String suffix) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : ids) {
            for (JsonElement e : items) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    names.add(e.getAsJsonObject().get(field).getAsString() + suffix);
                }
            }
        }
        return String.join(",", names);
    }

    private static String nameById(JsonArray items, int id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) {
                return Store.str(o, "name");
            }
        }
        return "";
    }

    private String regionName(String value) {
        Store.Region r = store.regions.get(value);
        return r == null ? "" : r.label;
    }

    private String h5(String path) {
        return s.getBaseUrl() + "h5/" + path;
    }

    private static int intOf(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(epochSeconds * 1000));
    }
}
