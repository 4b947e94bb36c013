/*
 * The app's server stand-in: content of the start and the home/mine tabs (bottomtab/
 * TestBottomTabBaseActivity, fragment/TpmyDriverNewFragment, fragment/NewMineFragment,
 * util/UpdateAppUtil, http/HttpUtils): customer-service info, version, banners, navigation menus,
 * the splash advert, weather and the recruit filters, all read from the Store.
 */
package driverserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(DriverServer s) {
        Store store = s.getStore();

        s.route("hot_screen/kefu_info", false, req -> store.kefu.deepCopy());

        s.route("version/data", false, req -> {
            String id = req.param("id", "1");
            if (!"1".equals(id)) {
                throw new ApiException(1002, "没有该应用的版本信息");
            }
            JsonObject v = store.version.deepCopy();
            v.addProperty("url", s.url(Store.str(v, "url")));
            return v;
        });

        s.route("banner/list", false, req -> {
            String place = req.required("place", "缺少参数place");
            String type = req.required("type", "缺少参数type");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.banners) {
                JsonObject b = e.getAsJsonObject();
                if (place.equals(Store.str(b, "place")) && type.equals(Store.str(b, "type"))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("id", b.get("id").getAsInt());
                    out.addProperty("img", s.url(Store.str(b, "img")));
                    out.addProperty("title", Store.str(b, "title"));
                    out.addProperty("model", b.get("model").getAsInt());
                    out.addProperty("link", Store.str(b, "link"));
                    out.addProperty("android_use", Store.str(b, "android_use"));
                    out.addProperty("wash_id", Store.str(b, "wash_id"));
                    list.add(out);
                }
            }
            return list;
        });

        s.route("NavigationMenu/list", false, req -> menus(s, "home", null));

        s.route("NavigationMenu/v2/personal/list", false, req ->
                menus(s, "personal", req.required("type", "缺少参数type")));

        // Every advert with its own status: the app keeps the first one's for the next start.
        s.route("advertis/data", false, req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.adverts) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.remove("id");
                a.addProperty("img", s.url(Store.str(a, "img")));
                a.addProperty("voice", s.url(Store.str(a, "voice")));
                list.add(a);
            }
            return list;
        });

        s.route("banner/weather/list", false, req -> {
            Store.Region city = store.nearestCity(req.required("address", "定位失败，请稍后重试"));
            if (city == null) {
                throw new ApiException(1002, "定位失败，请稍后重试");
            }
            JsonObject w = store.weather.getAsJsonObject(city.value);
            if (w == null) {
                throw new ApiException(1008, "暂无天气信息");
            }
            JsonObject data = new JsonObject();
            JsonArray img = new JsonArray();
            img.add(s.url(Store.str(w, "img")));
            data.add("img", img);
            data.addProperty("weather", Store.str(w, "weather"));
            data.addProperty("temperature", Store.str(w, "temperature"));
            data.addProperty("city", city.label);
            return data;
        });

        s.route("recruit/filter/list", false, req -> store.recruitFilters.deepCopy());
    }

    /** Menu items of one list ("home" or "personal"), optionally of one type, in seed order. */
    private static JsonArray menus(DriverServer s, String listName, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.getStore().menus) {
            JsonObject m = e.getAsJsonObject();
            if (!listName.equals(Store.str(m, "list")) || (type != null && !type.equals(Store.str(m, "type")))) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", m.get("id").getAsInt());
            out.addProperty("name", Store.str(m, "name"));
            out.addProperty("nick_name", Store.str(m, "nick_name"));
            out.addProperty("icon", s.url(Store.str(m, "icon")));
            out.addProperty("link", Store.str(m, "link"));
            out.addProperty("model", m.get("model").getAsInt());
            out.addProperty("android_use", Store.str(m, "android_use"));
            out.addProperty("ios_use", "");
            out.addProperty("mini_use", "");
            // the badge text shown on the menu item (MainFunctionButtonAdapter sets it as text)
            out.addProperty("corner", Store.str(m, "corner"));
            out.addProperty("version", "");
            list.add(out);
        }
        return list;
    }
}
