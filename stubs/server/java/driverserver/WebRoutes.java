/*
 * The app's server stand-in: push and voice-broadcast settings (activity/push/PushSettingActivity,
 * SpeechBroadcastDetectionActivity, BroadcastProblemListActivity, activity/mine/
 * PushNotificationActivity) and the H5 pages the web screens open (activity/webview/*: the host
 * IApp.SERVER_BODY_ADDRESS[1] = base + "h5", pages under /h5/pages/...). It replaces the app's
 * backend for these paths. Settings are kept per user; a test push is recorded and counts as
 * received only when a push channel reports it (none does here: the push vendors are stand-ins).
 * Pages are plain HTML: a title, and the stored data where the page shows data.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class WebRoutes {

    /** A test push sent by push/push; received is the epoch second it arrived, 0 while not. */
    static final class TestPush {
        final String id;
        final int userId;
        long received;

        TestPush(String id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    private final Map<String, TestPush> pushes = new LinkedHashMap<>();
    private JsonArray problems = new JsonArray();
    private JsonObject pageTitles = new JsonObject();
    private int nextPush = 1;
    private final DriverServer s;

    private WebRoutes(DriverServer s) {
        this.s = s;
    }

    static WebRoutes register(DriverServer s) {
        WebRoutes w = new WebRoutes(s);
        w.registerRoutes();
        return w;
    }

    private void registerRoutes() {
        Store store = s.getStore();
        store.onReset(seed -> {
            pushes.clear();
            nextPush = 1;
            problems = seed.has("web_push_problems") ? seed.getAsJsonArray("web_push_problems") : new JsonArray();
            pageTitles = seed.has("web_h5_pages") ? seed.getAsJsonObject("web_h5_pages") : new JsonObject();
            if (seed.has("web_push_settings")) {
                for (JsonElement e : seed.getAsJsonArray("web_push_settings")) {
                    JsonObject o = e.getAsJsonObject();
                    Store.User p = store.userById(o.get("user_id").getAsInt());
                    if (p == null) {
                        continue;
                    }
                    p.pushOn = o.get("status").getAsBoolean();
                    p.pushSubscription = o.get("off_subscription").getAsBoolean();
                    p.pushNearby = o.get("off_nearby").getAsBoolean();
                    p.pushCar = o.get("off_car").getAsBoolean();
                    p.gongBinding = o.get("gong_binding").getAsBoolean();
                    p.pushGong = o.get("off_gong").getAsBoolean();
                    p.broadcastStart = Store.str(o, "start");
                }
            }
        });

        s.route("push/statusList", true, req -> {
            Store.User p = req.user;
            JsonObject o = new JsonObject();
            o.addProperty("status", p.pushOn);
            o.addProperty("off_subscription", p.pushSubscription);
            o.addProperty("off_nearby", p.pushNearby);
            o.addProperty("off_car", p.pushCar);
            o.addProperty("gong_binding", p.gongBinding);
            o.addProperty("off_gong", p.pushGong);
            return o;
        });

        // Main switch: status "1" on, "0" off.
        s.route("push/statusAll", true, req -> {
            req.user.pushOn = onOff(req, "1", "0");
            return null;
        });

        // Subscription push switch (Utils.editAllStatus): 1 on, 2 off.
        s.route("subscription/statusAll", true, req -> {
            boolean on = onOff(req, "1", "2");
            req.user.pushSubscription = on;
            return new Reply(on ? "已开启订阅货源提醒" : "已关闭订阅货源提醒", null);
        });

        s.route("carSource/listening", true, req -> {
            req.user.pushCar = onOff(req, "1", "0");
            return null;
        });

        // Toggles nearby pushes; msg is the new state ("0" off, "1" on).
        s.route("driverUser/off/donearby", true, req -> {
            Store.User p = req.user;
            p.pushNearby = !p.pushNearby;
            return new Reply(p.pushNearby ? "1" : "0", null);
        });

        // Toggles the official-account notices; only a bound account has them.
        s.route("driverUser/off/dogong", true, req -> {
            Store.User p = req.user;
            if (!p.gongBinding) {
                throw new ApiException(1003, "请先关注公众号");
            }
            p.pushGong = !p.pushGong;
            JsonObject o = new JsonObject();
            o.addProperty("status", p.pushGong ? "1" : "0");
            return new Reply(p.pushGong ? "已开启微信通知" : "已关闭微信通知", o);
        });

        // PushNotificationActivity: data.status "0" = nearby pushes on.
        s.route("user/nearby", true, req -> nearbyStatus(req.user));
        s.route("user/nearbyoff", true, req -> {
            Store.User p = req.user;
            p.pushNearby = "0".equals(req.required("status", "缺少参数status"));
            return new Reply(p.pushNearby ? "已开启附近货源推送" : "已关闭附近货源推送", nearbyStatus(p));
        });

        // Broadcast start time: sent with "start" (HH:mm) it is stored; either way the stored one comes back.
        s.route("broadcastSetting/data", true, req -> {
            Store.User p = req.user;
            String start = req.param("start");
            if (start != null && !start.isEmpty()) {
                if (!start.matches("([01]\\d|2[0-2]):[0-5]\\d")) {
                    throw new ApiException(1002, "请选择23:00之前的时间");
                }
                p.broadcastStart = start;
            }
            JsonObject o = new JsonObject();
            o.addProperty("start", p.broadcastStart);
            return o;
        });

        s.route("push/statusError", true, req -> problems(null));
        s.route("push/statusErrorV2", true, req -> problems(req.user));

        // A test push: its message id; it reaches the phone only through a push channel.
        s.route("push/push", true, req -> {
            Store.User p = req.user;
            if (!p.pushOn) {
                throw new ApiException(1003, "通知提醒已关闭，请先开启");
            }
            String id = "test" + (nextPush++) + "_" + req.user.id;
            pushes.put(id, new TestPush(id, req.user.id));
            return new Reply("测试推送已发送，请留意语音提醒", id);
        });

        // When the test push arrived (epoch seconds), "" while it has not.
        s.route("push/judge", true, req -> {
            TestPush t = pushes.get(req.required("msgid", "缺少参数msgid"));
            if (t == null || t.userId != req.user.id) {
                throw new ApiException(1002, "消息不存在");
            }
            return t.received == 0 ? "" : String.valueOf(t.received);
        });
    }

    /** A push channel reports that the test push arrived (the vendors are hosts: only tests call this). */
    boolean markReceived(String msgid) {
        synchronized (s.getStore()) {
            TestPush t = pushes.get(msgid);
            if (t == null) {
                return false;
            }
            t.received = Store.now();
            return true;
        }
    }

    private static boolean onOff(Req req, String on, String off) throws ApiException {
        String status = req.required("status", "缺少参数status");
        if (!on.equals(status) && !off.equals(status)) {
            throw new ApiException(1002, "参数status错误");
        }
        return on.equals(status);
    }

    private static JsonObject nearbyStatus(Store.User p) {
        JsonObject o = new JsonObject();
        o.addProperty("status", p.pushNearby ? "0" : "1");
        return o;
    }

    /**
     * The problem list; for V2 (the settings screen) the groups whose "when" names a switch that
     * the user has on are left out (e.g. "status_off": shown only while the main switch is off).
     */
    private JsonArray problems(Store.User p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : problems) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            String when = Store.str(g, "when");
            g.remove("when");
            if (p != null && "status_off".equals(when) && p.pushOn) {
                continue;
            }
            for (JsonElement c : g.getAsJsonArray("content")) {
                JsonObject item = c.getAsJsonObject();
                String url = Store.str(item, "url");
                if (url.startsWith("/pages/")) {
                    item.addProperty("url", s.url("h5" + url));
                }
            }
            out.add(g);
        }
        return out;
    }

    // ------------------------------------------------------------------------------ H5 pages

    /** Serves GET /h5/pages/...: a plain HTML page; data pages read the store. */
    void serveH5(HttpExchange ex, String path) throws IOException {
        String page = path.substring("h5".length());
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String title = pageTitles.has(page) ? pageTitles.get(page).getAsString() : null;
        StringBuilder body = new StringBuilder();
        int status = 200;
        if (title == null) {
            status = 404;
            title = "页面不存在";
        } else {
            Store store = s.getStore();
            synchronized (store) {
                Store.User u = store.userForToken(query.get("token"));
                if ("/pages/jifen/jifen".equals(page)) {
                    if (u == null) {
                        body.append("<p>请先登录</p>");
                    } else {
                        body.append("<p id=\"integral\">我的积分：").append(u.integral).append("</p>");
                    }
                } else if ("/pages/driver/hall/goods/goods-details".equals(page)) {
                    Store.Supply sup = null;
                    for (Store.Supply x : store.supplies) {
                        if (String.valueOf(x.id).equals(query.get("sourceId"))) {
                            sup = x;
                        }
                    }
                    if (sup == null) {
                        body.append("<p>货源不存在</p>");
                    } else {
                        body.append("<p>").append(esc(sup.start)).append(" → ").append(esc(sup.end)).append("</p>")
                                .append("<p>").append(esc(sup.goods)).append(" ").append(esc(sup.weight)).append("</p>")
                                .append("<p>").append(esc(sup.description)).append("</p>");
                    }
                } else if (page.startsWith("/pages/agreement/") || "/pages/xieyi/xieyi".equals(page)) {
                    body.append("<p>").append(esc(title)).append("全文以正式发布版本为准。</p>");
                }
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
