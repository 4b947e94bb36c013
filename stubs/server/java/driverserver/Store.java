/*
 * The app's server stand-in: its store. Loaded from seed.json (a classpath resource beside this
 * class) at start and on reset(); kept in memory. Holds users, tokens, login codes, regions, car
 * lengths and types, supplies and the read-only content the app shows (banners, menus, adverts,
 * version, customer-service info, weather). Callers synchronize on the Store.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class Store {

    public static final long TOKEN_LIFETIME_SECONDS = 7L * 24 * 3600;
    public static final long CODE_LIFETIME_SECONDS = 10L * 60;

    public static final class User {
        public int id;
        public String phone;
        public String password;
        public String nickname;
        public String avatar;
        public String realName;
        public String idCard;
        /** 0 = identity not checked, 1 = checked. */
        public int authentication;
        public String vipName;
        /** End of membership, epoch seconds; 0 = never a member. */
        public long vipEnd;
        /** Had the free membership trial. */
        public boolean experienced;
        public String openid;
        public int integral;
        public String price;
        public int callNumber;
        public int followNum;
        public String birthday;
        public String gender;
        public int age;
        public String wxappName;
        public boolean hadConsumption;
        // reported by the app
        public String jid = "";
        public String phoneBrand = "";
        public String phoneModel = "";
        public String phoneMessage = "";
        /** Notification permission as last reported by broadcastSetting/change ("1" on, "0" off). */
        public String notifyStatus = "";
        /** "lng,lat" last reported, and when (epoch seconds). */
        public String location = "";
        public long locationTime;
        public String lastDid = "";
        /** Push switches and the broadcast start time (WebRoutes: push/statusList and the rest). */
        public boolean pushOn = true;
        public boolean pushSubscription = true;
        public boolean pushNearby = true;
        public boolean pushCar;
        public boolean gongBinding;
        public boolean pushGong;
        public String broadcastStart = "07:00";
        /** Supplies whose detail the user opened (shown as read in the lists). */
        public final Set<Integer> readSupplies = new HashSet<>();

        public boolean isVip(long now) {
            return vipEnd > now;
        }
    }

    public static final class Region {
        public final String value;
        public final String label;
        public final int level;
        public final Region parent;
        public final double lng;
        public final double lat;
        public final List<Region> children = new ArrayList<>();

        Region(String value, String label, int level, Region parent, double lng, double lat) {
            this.value = value;
            this.label = label;
            this.level = level;
            this.parent = parent;
            this.lng = lng;
            this.lat = lat;
        }

        /** Values from the province down to this region, comma-joined. */
        public String family() {
            return parent == null ? value : parent.family() + "," + value;
        }

        public boolean within(String ancestorValue) {
            for (Region r = this; r != null; r = r.parent) {
                if (r.value.equals(ancestorValue)) {
                    return true;
                }
            }
            return false;
        }

        public Region city() {
            Region r = this;
            while (r.level > 2 && r.parent != null) {
                r = r.parent;
            }
            return r;
        }
    }

    public static final class Supply {
        public int id;
        public String start;
        public String end;
        public List<Integer> carLength = new ArrayList<>();
        public List<Integer> carType = new ArrayList<>();
        public String goods;
        public String weight;
        public String price;
        public String description;
        /** Epoch seconds. */
        public long created;
        /** "1" open, "2" taken. */
        public String status;
        public boolean hot;
        public boolean top;
        public int lookNum;
        public int phoneNum;
        public int verifyReal;
        public String isFleet;
        public String serviceCharge;
        public String informationFees;
        public JsonObject publisher;
        public JsonArray contacts;
        public double startLng;
        public double startLat;
    }

    /** A call a driver made to a shipper (driverUser/callPhone); read by the call log. */
    public static final class Call {
        public int userId;
        public int supplyId;
        public String phone;
        /** Epoch seconds. */
        public long time;
        /** Reported by driverUser/phone/connect. */
        public boolean connected;
    }

    private static final class Token {
        final int userId;
        long expires;

        Token(int userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();

    public final List<User> users = new ArrayList<>();
    public final List<Region> provinces = new ArrayList<>();
    public final Map<String, Region> regions = new HashMap<>();
    public final Map<Integer, String> carLengths = new LinkedHashMap<>();
    public final Map<Integer, String> carTypes = new LinkedHashMap<>();
    public final List<Supply> supplies = new ArrayList<>();
    /** Calls made through the supply screens, oldest first. */
    public final List<Call> calls = new ArrayList<>();
    /**
     * Car-source routes of all users, shared by the car-source screens and the subscriptions tab:
     * rows in the shape of the app's CarSourceListBean.DataDTOX plus "uid" (owner) and "created"
     * (epoch seconds); begin/finish are region values.
     */
    public final List<JsonObject> carSources = new ArrayList<>();
    public JsonArray banners;
    public JsonArray menus;
    public JsonArray adverts;
    public JsonObject version;
    public JsonObject kefu;
    public JsonObject weather;
    public JsonArray recruitFilters;
    public JsonObject experience;
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private int nextUserId;

    private static final String[] AREA_SEEDS = {
            "seed-login.json", "seed-supply.json", "seed-subscribe.json", "seed-mine.json",
            "seed-carwash.json", "seed-trade.json", "seed-web.json"};

    /** The whole seed (seed.json and the area seed files) as last loaded. */
    public JsonObject seed;
    private final List<Consumer<JsonObject>> areaLoaders = new ArrayList<>();

    Store() {
        reset();
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Reloads the seed and forgets tokens and codes. */
    public void reset() {
        JsonObject seed = readSeed();
        this.seed = seed;
        long now = now();
        users.clear();
        provinces.clear();
        regions.clear();
        carLengths.clear();
        carTypes.clear();
        supplies.clear();
        calls.clear();
        carSources.clear();
        tokens.clear();
        codes.clear();
        lastCodes.clear();
        nextUserId = 1;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.phone = str(o, "phone");
            u.password = str(o, "password");
            u.nickname = str(o, "nickname");
            u.avatar = str(o, "avatar");
            u.realName = str(o, "real_name");
            u.idCard = str(o, "id_card");
            u.authentication = o.get("authentication").getAsInt();
            u.vipName = str(o, "vip_name");
            int vipDays = o.get("vip_days").getAsInt();
            u.vipEnd = vipDays == 0 ? 0 : now + vipDays * 86400L;
            u.experienced = o.get("experienced").getAsBoolean();
            u.openid = str(o, "openid");
            u.integral = o.get("integral").getAsInt();
            u.price = str(o, "price");
            u.callNumber = o.get("call_number").getAsInt();
            u.followNum = o.get("follow_num").getAsInt();
            u.birthday = str(o, "birthday");
            u.gender = str(o, "gender");
            u.age = o.get("age").getAsInt();
            u.wxappName = str(o, "wxapp_name");
            u.hadConsumption = o.get("had_consumption").getAsBoolean();
            users.add(u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            provinces.add(region(e.getAsJsonObject(), 1, null));
        }
        for (JsonElement e : seed.getAsJsonArray("car_lengths")) {
            carLengths.put(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "name"));
        }
        for (JsonElement e : seed.getAsJsonArray("car_types")) {
            carTypes.put(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "name"));
        }
        for (JsonElement e : seed.getAsJsonArray("supplies")) {
            JsonObject o = e.getAsJsonObject();
            Supply s = new Supply();
            s.id = o.get("id").getAsInt();
            s.start = str(o, "start");
            s.end = str(o, "end");
            for (JsonElement x : o.getAsJsonArray("car_length")) {
                s.carLength.add(x.getAsInt());
            }
            for (JsonElement x : o.getAsJsonArray("car_type")) {
                s.carType.add(x.getAsInt());
            }
            s.goods = str(o, "goods");
            s.weight = str(o, "weight");
            s.price = str(o, "price");
            s.description = str(o, "description");
            s.created = now - o.get("minutes_ago").getAsLong() * 60;
            s.status = str(o, "status");
            s.hot = o.get("is_hot").getAsBoolean();
            s.top = o.get("is_top").getAsBoolean();
            s.lookNum = o.get("look_num").getAsInt();
            s.phoneNum = o.get("phone_num").getAsInt();
            s.verifyReal = o.get("verify_real").getAsInt();
            s.isFleet = str(o, "is_fleet");
            s.serviceCharge = str(o, "service_charge");
            s.informationFees = str(o, "information_fees");
            s.publisher = o.getAsJsonObject("publisher");
            s.contacts = o.getAsJsonArray("contacts");
            s.startLng = o.get("start_lng").getAsDouble();
            s.startLat = o.get("start_lat").getAsDouble();
            supplies.add(s);
        }
        banners = seed.getAsJsonArray("banners");
        menus = seed.getAsJsonArray("menus");
        adverts = seed.getAsJsonArray("adverts");
        version = seed.getAsJsonObject("version");
        kefu = seed.getAsJsonObject("kefu");
        weather = seed.getAsJsonObject("weather");
        recruitFilters = seed.getAsJsonArray("recruit_filters");
        experience = seed.getAsJsonObject("experience");
        for (Consumer<JsonObject> load : areaLoaders) {
            load.accept(seed);
        }
    }

    private Region region(JsonObject o, int level, Region parent) {
        double lng = o.has("lng") ? o.get("lng").getAsDouble() : parent != null ? parent.lng : 0;
        double lat = o.has("lat") ? o.get("lat").getAsDouble() : parent != null ? parent.lat : 0;
        Region r = new Region(str(o, "value"), str(o, "label"), level, parent, lng, lat);
        regions.put(r.value, r);
        if (o.has("children")) {
            for (JsonElement c : o.getAsJsonArray("children")) {
                r.children.add(region(c.getAsJsonObject(), level + 1, r));
            }
        }
        return r;
    }

    /** seed.json, then each area's seed file (its top-level keys added). */
    private static JsonObject readSeed() {
        JsonObject seed = readJson("seed.json");
        for (String name : AREA_SEEDS) {
            JsonObject area = Store.class.getResource(name) == null ? null : readJson(name);
            if (area != null) {
                for (Map.Entry<String, JsonElement> e : area.entrySet()) {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        return seed;
    }

    private static JsonObject readJson(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("driverserver/" + name + " is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An area's records: loaded from the seed now and again on every reset(). Area route classes keep
     * their own records and register how to (re)load them here.
     */
    public void onReset(Consumer<JsonObject> load) {
        areaLoaders.add(load);
        load.accept(seed);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------------- users and tokens

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByOpenid(String openid) {
        if (openid == null || openid.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** A new account for a phone number seen for the first time (code login, WeChat binding). */
    public User createUser(String phone, String nickname) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.password = "";
        u.nickname = nickname == null || nickname.isEmpty() ? "司机" + phone.substring(phone.length() - 4) : nickname;
        u.avatar = "";
        u.realName = "";
        u.idCard = "";
        u.vipName = "";
        u.openid = "";
        u.price = "0.00";
        u.birthday = "";
        u.gender = "";
        u.wxappName = "";
        users.add(u);
        return u;
    }

    public String issueToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        String token = sb.toString();
        tokens.put(token, new Token(u.id, now() + TOKEN_LIFETIME_SECONDS));
        return token;
    }

    public User userForToken(String token) {
        if (token == null) {
            return null;
        }
        Token t = tokens.get(token);
        if (t == null) {
            return null;
        }
        if (t.expires <= now()) {
            tokens.remove(token);
            return null;
        }
        return userById(t.userId);
    }

    public void revokeToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public void expireToken(String token) {
        Token t = tokens.get(token);
        if (t != null) {
            t.expires = now() - 1;
        }
    }

    // ---------------------------------------------------------------------- login codes

    /** A new 6-digit code for the phone; written to the log as an SMS gateway would send it. */
    public String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code, now() + CODE_LIFETIME_SECONDS));
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the live one of the phone; a matching code is used up. */
    public boolean useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.expires <= now() || !c.code.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---------------------------------------------------------------------- regions

    /** The city of the seed nearest to "lng,lat", or null when the text is no position. */
    public Region nearestCity(String lngLat) {
        return nearest(lngLat, 2);
    }

    /** The district of the seed nearest to "lng,lat", or null when the text is no position. */
    public Region nearestDistrict(String lngLat) {
        return nearest(lngLat, 3);
    }

    private Region nearest(String lngLat, int level) {
        double[] p = parseLngLat(lngLat);
        if (p == null) {
            return null;
        }
        Region best = null;
        double bestD = Double.MAX_VALUE;
        for (Region r : regions.values()) {
            if (r.level == level) {
                double d = distanceKm(p[0], p[1], r.lng, r.lat);
                if (d < bestD) {
                    bestD = d;
                    best = r;
                }
            }
        }
        return best;
    }

    static double[] parseLngLat(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
