package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

/**
 * Stand-in for the app's backend: the configured content (menus, banners, recommend groups,
 * festival theme, launch ad, news, life menus, mask item and drugstores, fever symptoms, pay
 * channels) read from the data file it ships, /stub/server/data.json.
 *
 * In the data file an object {"$ref": "key", ...} stands for the entry "key" of "menus" with the
 * other members laid over it, and every object that has a "clickType" (a menu, banner or group)
 * gets the menu fields it lacks with neutral values. A string starting with "/" is a link to this
 * server; it is served as an absolute URL on the Host the request came to (comma-separated lists
 * of such links too).
 */
final class Content {

    private final JsonObject data;
    /** Each user's apps (by uid), as /app-server/userAppMenu/updateMyApp last saved them. */
    private final Map<String, JsonArray> myApps = new HashMap<>();

    Content() {
        try (InputStream in = Content.class.getResourceAsStream("/stub/server/data.json")) {
            if (in == null) {
                throw new IllegalStateException("data file /stub/server/data.json missing");
            }
            JsonObject raw = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject menus = raw.getAsJsonObject("menus");
            data = resolve(raw, menus).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register(StubServer s) {
        s.route("/app-server/homePagePicSize/homePicSize", req -> get("homePicSize"));
        s.route("/app-server/festival/configs", req -> served("festival", req));
        s.route("/app-server/launch/img/active", req -> served("launchAd", req));
        s.route("/app-server/homePageInfo/menuInfo", this::menuGroups);
        s.route("/app-server/userAppMenu/updateMyApp", this::updateMyApps);
        s.route("/app-server/homePageInfo/V2/allInfo", req -> served("allInfo", req));
        s.route("/app-server/homePageInfo/V2/homePageV2Recommend", req -> served("recommendClasses", req));
        s.route("/app-server/homePageInfo/V2/homePageActive", req -> served("activities", req));
        s.route("/app-server/news/getNewsPushStatus", req -> served("newsPushStatus", req));
        s.route("/app-server/news/latestOrHotNews", req -> served("notices", req));
        s.route("/app-server/news/columns/themeName", req -> get("newsThemeName"));
        s.route("/app-server/news/columns/list", this::newsColumns);
        s.route("/app-server/homePageInfo/v3/personalCenterConfigs", req -> served("personalCenterConfigs", req));
        s.route("/app-server/homePageInfo/V3/personalCenterRecommendMenu", req -> served("personalCenterRecommend", req));
        s.route("/app-server/version/last", req -> served("version", req));
        s.route("/app-server/appCustomer/findCustomerInfo", req -> served("customerInfo", req));
        s.route("/app-server/appLife/list", this::appLife);
        s.route("/app-server/product/find/loans-logo", req -> served("loanLogos", req));
        s.route("/order-app-mask/gauze_mask/gauze_mask_status", req -> served("maskStatus", req));
        s.route("/antiepidemic/feverCommon/queryFeverSymptoms", req -> served("feverSymptoms", req));
    }

    /** The entry of the data file, resolved; callers copy it before changing it. */
    JsonElement get(String key) {
        JsonElement e = data.get(key);
        if (e == null) {
            throw new IllegalStateException("data file has no \"" + key + "\"");
        }
        return e;
    }

    private JsonElement served(String key, Req req) {
        return abs(get(key), req.base);
    }

    /** The groups of the data file; the first (我的应用) holds the user's own apps once saved (abs copies it all). */
    private Object menuGroups(Req req) {
        JsonArray groups = get("menuGroups").deepCopy().getAsJsonArray();
        Accounts.User u = req.userOrNull();
        if (u != null && myApps.containsKey(u.uid)) {
            groups.get(0).getAsJsonObject().add("menuVoList", myApps.get(u.uid));
        }
        return abs(groups, req.base);
    }

    /** menuIds: the user's apps in order, comma-separated ids of the menus of the data file. */
    private Object updateMyApps(Req req) throws Fail {
        Accounts.User u = req.user();
        JsonArray apps = new JsonArray();
        for (String id : req.opt("menuIds").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject found = null;
            for (Map.Entry<String, JsonElement> m : get("menus").getAsJsonObject().entrySet()) {
                if (id.equals(m.getValue().getAsJsonObject().get("id").getAsString())) {
                    found = m.getValue().getAsJsonObject();
                }
            }
            if (found == null) {
                throw new Fail("应用不存在：" + id);
            }
            apps.add(found.deepCopy());
        }
        myApps.put(u.uid, apps);
        return null;
    }

    private Object newsColumns(Req req) throws Fail {
        String homeShow = req.need("homeShow");
        JsonArray out = new JsonArray();
        for (JsonElement e : get("newsColumns").getAsJsonArray()) {
            if (homeShow.equals(e.getAsJsonObject().get("homeShow").getAsString())) {
                out.add(e);
            }
        }
        return abs(out, req.base);
    }

    /** belongPage 0: the life page, 1: the "my" page. */
    private Object appLife(Req req) throws Fail {
        String page = req.need("belongPage");
        if (!"0".equals(page) && !"1".equals(page)) {
            throw new Fail("belongPage只能为0或1");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : get("appLife").getAsJsonArray()) {
            if (page.equals(e.getAsJsonObject().get("belongPage").getAsString())) {
                out.add(e);
            }
        }
        return abs(out, req.base);
    }

    /** A copy in which every server-relative link is absolute on base (e.g. http://127.0.0.1:8080). */
    static JsonElement abs(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                o.add(m.getKey(), abs(m.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(abs(x, base));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/") && !s.startsWith("//")) {
                StringBuilder sb = new StringBuilder();
                for (String part : s.split(",", -1)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(part.startsWith("/") ? base + part : part);
                }
                return new JsonPrimitive(sb.toString());
            }
        }
        return e.deepCopy();
    }

    private static JsonElement resolve(JsonElement e, JsonObject menus) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolve(x, menus));
            }
            return a;
        }
        if (!e.isJsonObject()) {
            return e.deepCopy();
        }
        JsonObject src = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        if (src.has("$ref")) {
            String ref = src.get("$ref").getAsString();
            JsonObject menu = menus == null ? null : menus.getAsJsonObject(ref);
            if (menu == null) {
                throw new IllegalStateException("data file: no menu \"" + ref + "\"");
            }
            for (Map.Entry<String, JsonElement> m : menu.entrySet()) {
                o.add(m.getKey(), resolve(m.getValue(), menus));
            }
        }
        for (Map.Entry<String, JsonElement> m : src.entrySet()) {
            if (!m.getKey().equals("$ref")) {
                o.add(m.getKey(), resolve(m.getValue(), menus));
            }
        }
        if (o.has("clickType")) {
            menuDefaults(o);
        }
        return o;
    }

    /** Menu fields the app reads from menus, banners and groups, so none is missing or null. */
    private static void menuDefaults(JsonObject o) {
        fill(o, "id", new JsonPrimitive(0));
        fill(o, "name", new JsonPrimitive(""));
        fill(o, "description", o.get("name"));
        fill(o, "descript", o.get("description"));
        fill(o, "iconUrl", new JsonPrimitive(""));
        fill(o, "picUrl", o.get("iconUrl"));
        fill(o, "loginStatus", new JsonPrimitive(0));
        fill(o, "loginEnabled", o.get("loginStatus"));
        fill(o, "authStatus", new JsonPrimitive(0));
        fill(o, "authEnabled", o.get("authStatus"));
        fill(o, "authLevel", new JsonPrimitive(0));
        fill(o, "tradeStatus", new JsonPrimitive(0));
        fill(o, "androidAction", new JsonPrimitive(""));
        fill(o, "webUrl", new JsonPrimitive(""));
        fill(o, "applicationType", new JsonPrimitive("0"));
        fill(o, "openChannel", new JsonPrimitive(""));
        fill(o, "appletId", new JsonPrimitive(""));
        fill(o, "pageUrl", new JsonPrimitive(""));
        fill(o, "openType", new JsonPrimitive(o.get("clickType").getAsInt() == 1 ? "2" : "1"));
        fill(o, "sortWeight", new JsonPrimitive(1));
        fill(o, "loadEnabled", new JsonPrimitive("0"));
    }

    private static void fill(JsonObject o, String key, JsonElement value) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            o.add(key, value.deepCopy());
        }
    }
}
