/*
 * The replacement server: it stands in for the app's real backend, which can't be had. It serves
 * the calls of com.ralterix.videogallery.net.VideoApi over a catalogue read from
 * stubs/server/catalogue.json, answering the {code, msg, data} envelope as plain JSON: code 200 on
 * success, another code with a message when a request is refused. Users, tokens, SMS codes and
 * favourites are kept in memory for the life of the server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    public static final int DEFAULT_PORT = 18080;

    /** The ad switch getAdOpen answers as data.stauts; a start or a test sets it. */
    private static volatile boolean adSwitch = Boolean.getBoolean("stubserver.adSwitch");
    /** The "black list" flag fetchAdStatus answers as data.stauts (true turns every ad off). */
    private static volatile boolean adBlocked = false;

    public static void setAdSwitch(boolean on) {
        adSwitch = on;
    }

    public static void setAdBlocked(boolean blocked) {
        adBlocked = blocked;
    }

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final int GUEST = 1;
    private static final int PHONE_USER = 2;
    private static final int WECHAT_USER = 3;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    // catalogue
    private JsonObject catalogue;
    private final List<JsonObject> movies = new ArrayList<>();
    private final Map<Integer, JsonObject> movieById = new HashMap<>();
    private final Map<Integer, String> genreNames = new HashMap<>();
    private final Map<Integer, String> areaNames = new HashMap<>();
    private final Map<Integer, String> yearNames = new HashMap<>();
    private final Map<Integer, String> videoTypeNames = new HashMap<>();
    private int allId = 1;

    // users
    private static final class User {
        int id;
        String token;
        int loginType;
        String mobile = "";
        String openid = "";
        String nickname;
        String inviteCode;
        int gender;
        String birthday;
        List<String> areaCodes = new ArrayList<>();
        String createdTime;
        String updatedTime;
        /** favourite movie id to the time it was added, oldest first */
        final LinkedHashMap<Integer, String> collects = new LinkedHashMap<>();
    }

    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, String>> deviceReports = new ArrayList<>();
    private int nextUserId = 1;

    /** Reads the catalogue and starts answering on 127.0.0.1:port. */
    public synchronized void start(int port) throws IOException {
        loadCatalogue(Paths.get(System.getProperty("stubserver.catalogue", "stubs/server/catalogue.json")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        log("listening on http://127.0.0.1:" + port + "/ (ad switch " + (adSwitch ? "on" : "off") + ")");
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last SMS code sent to this phone, as the phone would receive it; null when none. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The device reports received so far (each a map of the fields sent). */
    public synchronized List<Map<String, String>> deviceReports() {
        return new ArrayList<>(deviceReports);
    }

    /** Standalone: java stubserver.StubServer [port] [--ad-switch=on|off] */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        for (String arg : args) {
            if (arg.startsWith("--ad-switch=")) {
                setAdSwitch(arg.endsWith("=on") || arg.endsWith("=true"));
            } else {
                port = Integer.parseInt(arg);
            }
        }
        new StubServer().start(port);
    }

    // ------------------------------------------------------------------ catalogue

    private void loadCatalogue(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        movies.clear();
        movieById.clear();
        for (JsonElement e : catalogue.getAsJsonArray("movies")) {
            JsonObject m = e.getAsJsonObject();
            movies.add(m);
            movieById.put(m.get("id").getAsInt(), m);
        }
        for (JsonElement e : catalogue.getAsJsonArray("videoTypes")) {
            JsonObject t = e.getAsJsonObject();
            videoTypeNames.put(t.get("id").getAsInt(), t.get("name").getAsString());
        }
        for (JsonElement e : catalogue.getAsJsonArray("movieTypes")) {
            JsonObject group = e.getAsJsonObject();
            int value = group.get("value").getAsInt();
            Map<Integer, String> names = value == 1 ? genreNames : value == 2 ? areaNames : yearNames;
            JsonArray children = group.getAsJsonArray("children");
            allId = children.get(0).getAsJsonObject().get("id").getAsInt();
            for (int i = 1; i < children.size(); i++) {
                JsonObject child = children.get(i).getAsJsonObject();
                names.put(child.get("id").getAsInt(), child.get("name").getAsString());
            }
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + server.getAddress().getPort() : host);
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            if (path.startsWith("/video/")) {
                // The local reward player's videos (RewardVideoActivity): a quiet clip longer than its countdown.
                send(exchange, 200, "audio/wav", silentWav(12));
                return;
            }
            if (path.endsWith(".html")) {
                String page = page(path);
                if (page == null) {
                    send(exchange, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Map<String, String> params = params(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            if (token == null) {
                token = params.getOrDefault("token", "");
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = route(path, params, token, base);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "");
                envelope.add("data", gson.toJsonTree(data));
            } catch (Refused r) {
                envelope.addProperty("code", r.code);
                envelope.addProperty("msg", r.getMessage());
                envelope.add("data", null);
            }
            log(exchange.getRequestMethod() + " " + path + " " + params + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // One request per connection: a restarted server leaves the app no stale pooled connection.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string, form body and JSON body alike. */
    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (text.startsWith("{") || (type != null && type.contains("json"))) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parseForm(text, params);
            }
        }
        return params;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p, String token, String base) throws Refused {
        if (path.endsWith("/currentTime")) {
            return String.valueOf(System.currentTimeMillis());
        }
        switch (path) {
            // start, ads, device
            case "/api/ad/open":
                return Map.of("stauts", adSwitch);
            case "/api/ad/status":
                return Map.of("stauts", adBlocked);
            case "/api/ad/config":
                return null;
            case "/api/device/report":
                if (firstOf(p, "deviceId", "oaid").isEmpty()) {
                    throw new Refused(400, "deviceId 不能为空");
                }
                deviceReports.add(new LinkedHashMap<>(p));
                return null;
            case "/api/device/compliance":
                // The startover library's answer: the privacy dialog comes first unless the start says -Dcompliance=off; the black list is the ad one.
                return Map.of("isCompliant", "off".equals(System.getProperty("compliance")) ? "0" : "1",
                        "isBlack", adBlocked ? "1" : "0", "blackType", adBlocked ? "ad" : "");
            // account
            case "/api/user/guestLogin":
                return loginResp(guestLogin(token), base);
            case "/api/user/sendSmsCode":
                return sendSmsCode(p.getOrDefault("mobile", ""));
            case "/api/user/loginByCode":
                return loginResp(loginByCode(p), base);
            case "/api/user/bindPhone":
                return loginResp(bindPhone(p, token), base);
            case "/api/user/wxLogin":
                return loginResp(wxLogin(p.getOrDefault("code", ""), token), base);
            case "/api/user/logout":
                userOf(token);
                usersByToken.remove(token);
                return loginResp(newUser(GUEST), base);
            case "/api/user/cancel": {
                User user = userOf(token);
                usersByToken.remove(token);
                users.remove(user);
                return loginResp(newUser(GUEST), base);
            }
            case "/api/user/info":
                return userInfo(userOf(token), base);
            case "/api/user/update":
                return updateProfile(userOf(token), p, base);
            // catalogue
            case "/api/video/types":
                return Map.of("list", catalogue.getAsJsonArray("videoTypes"));
            case "/api/movie/types":
                return movieTypes(p.get("id"));
            case "/api/movie/list":
            case "/api/movie/search":
            case "/api/video/list":
                return Map.of("list", page(query(p), p, token, base));
            case "/api/movie/hot":
                return Map.of("list", hot(p.get("videoTypeId"), token, base));
            case "/api/movie/teenage": {
                Map<String, String> q = new HashMap<>(p);
                q.put("videoTypeId", catalogue.get("teenageVideoTypeId").getAsString());
                return Map.of("list", page(query(q), q, token, base));
            }
            case "/api/movie/detail":
                return detail(firstOf(p, "id", "idStr"), token, base);
            case "/api/movie/position":
                return Map.of("list", position(p.get("position"), base));
            case "/api/rank/movies":
                return Map.of("list", rank(p.get("cateId"), p.get("cateType"), token, base));
            case "/api/home/tabs":
                return Map.of("list", tabs(p.get("position")));
            case "/api/home/tabContent":
                return Map.of("list", tabContent(p.get("tabId"), token, base));
            case "/api/home/banners":
                return Map.of("list", banners(p.get("tabId"), base));
            case "/api/home/selected":
                return Map.of("list", selected(p.get("tid"), token, base));
            case "/api/home/recommend":
                return recommend(p.get("tabId"), token, base);
            // favourites
            case "/api/collect/check":
                return Map.of("is_collect", userOf(token).collects.containsKey(movieId(p.get("id"))));
            case "/api/collect/add": {
                User user = userOf(token);
                int id = movieId(p.get("id"));
                if (!movieById.containsKey(id)) {
                    throw new Refused(404, "影片不存在");
                }
                user.collects.putIfAbsent(id, now());
                return null;
            }
            case "/api/collect/remove": {
                User user = userOf(token);
                String ids = firstOf(p, "id", "idStr");
                for (String id : ids.split(",")) {
                    if (!id.trim().isEmpty()) {
                        user.collects.remove(movieId(id.trim()));
                    }
                }
                return null;
            }
            case "/api/collect/list":
                return collectList(userOf(token), base);
            default:
                throw new Refused(404, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ users

    private User newUser(int loginType) {
        User user = new User();
        user.id = nextUserId++;
        user.loginType = loginType;
        user.nickname = "游客" + user.id;
        user.inviteCode = String.format(Locale.ROOT, "%06d", 100000 + user.id);
        user.createdTime = now();
        user.updatedTime = user.createdTime;
        users.add(user);
        newToken(user);
        return user;
    }

    private void newToken(User user) {
        usersByToken.values().removeIf(u -> u == user);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
    }

    private User userOf(String token) throws Refused {
        User user = usersByToken.get(token);
        if (user == null) {
            throw new Refused(401, "请先登录");
        }
        return user;
    }

    /** The device's own user while its token is valid, else a new guest. */
    private User guestLogin(String token) {
        User user = usersByToken.get(token);
        return user != null ? user : newUser(GUEST);
    }

    private Object sendSmsCode(String mobile) throws Refused {
        if (!PHONE.matcher(mobile).matches()) {
            throw new Refused(400, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        log("SMS code for " + mobile + ": " + code);
        return null;
    }

    private void checkCode(Map<String, String> p) throws Refused {
        String mobile = p.getOrDefault("mobile", "");
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(p.getOrDefault("code", ""))) {
            throw new Refused(400, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private User byMobile(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    private User loginByCode(Map<String, String> p) throws Refused {
        checkCode(p);
        String mobile = p.get("mobile");
        User user = byMobile(mobile);
        if (user == null) {
            user = newUser(PHONE_USER);
            user.mobile = mobile;
            user.nickname = "用户" + mobile.substring(mobile.length() - 4);
        }
        newToken(user);
        return user;
    }

    /** Binds the phone to the token's user; a guest (or no user) signs in with the phone. */
    private User bindPhone(Map<String, String> p, String token) throws Refused {
        User current = usersByToken.get(token);
        if (current == null || current.loginType == GUEST) {
            checkCode(p);
            String mobile = p.get("mobile");
            User owner = byMobile(mobile);
            if (owner != null) {
                newToken(owner);
                return owner;
            }
            User user = current != null ? current : newUser(PHONE_USER);
            user.loginType = PHONE_USER;
            user.mobile = mobile;
            user.nickname = "用户" + mobile.substring(mobile.length() - 4);
            newToken(user);
            return user;
        }
        String mobile = p.getOrDefault("mobile", "");
        User owner = byMobile(mobile);
        if (owner != null && owner != current) {
            throw new Refused(400, "该手机号已绑定其他账号");
        }
        checkCode(p);
        current.mobile = mobile;
        current.updatedTime = now();
        newToken(current);
        return current;
    }

    /** Signs in with WeChat; a signed-in user without WeChat gets it bound instead. */
    private User wxLogin(String code, String token) throws Refused {
        if (code.isEmpty()) {
            throw new Refused(400, "微信登录失败");
        }
        // A WeChat sign-in server exchanges the code with WeChat for the user's openid; this one
        // builds the openid from the code, so a new code never matches an earlier WeChat user.
        String openid = "wx-" + code;
        for (User u : users) {
            if (openid.equals(u.openid)) {
                newToken(u);
                return u;
            }
        }
        User current = usersByToken.get(token);
        if (current != null && current.loginType != GUEST && current.openid.isEmpty()) {
            current.openid = openid;
            current.updatedTime = now();
            newToken(current);
            return current;
        }
        User user = newUser(WECHAT_USER);
        user.openid = openid;
        user.nickname = "微信用户" + user.id;
        return user;
    }

    private Map<String, Object> loginResp(User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expire_time", "");
        m.put("head_img_url", base + "/img/avatar.png");
        m.put("id", u.id);
        m.put("invite_code", u.inviteCode);
        m.put("is_bind_wechat", !u.openid.isEmpty());
        m.put("is_vip", false);
        m.put("login_type", u.loginType);
        m.put("mobile", u.mobile);
        m.put("nickname", u.nickname);
        m.put("score_count", 0);
        m.put("token", u.token);
        m.put("usable_count", 0);
        m.put("openid", u.openid);
        return m;
    }

    private Map<String, Object> userInfo(User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("app_id", 1);
        m.put("area_codes", u.areaCodes);
        m.put("birthday", u.birthday);
        m.put("created_time", u.createdTime);
        m.put("desc", "");
        m.put("device_id", "");
        m.put("gender", u.gender);
        m.put("head_img_url", base + "/img/avatar.png");
        m.put("id", u.id);
        m.put("invite_code", u.inviteCode);
        m.put("is_unregister", 0);
        m.put("mobile", u.mobile);
        m.put("model", "");
        m.put("nickname", u.nickname);
        m.put("openid", u.openid);
        m.put("real_channel", "");
        m.put("register_channel", "");
        m.put("register_version", "1");
        m.put("updated_time", u.updatedTime);
        m.put("valid", 1);
        return m;
    }

    private Object updateProfile(User u, Map<String, String> p, String base) throws Refused {
        if (p.containsKey("gender")) {
            try {
                u.gender = Integer.parseInt(p.get("gender"));
            } catch (NumberFormatException e) {
                throw new Refused(400, "性别不正确");
            }
        }
        if (p.containsKey("birthday")) {
            u.birthday = p.get("birthday");
        }
        if (p.containsKey("area_codes")) {
            u.areaCodes = new ArrayList<>(Arrays.asList(p.get("area_codes").split(",")));
        }
        u.updatedTime = now();
        return userInfo(u, base);
    }

    // ------------------------------------------------------------------ movies

    private static int movieId(String id) throws Refused {
        try {
            return Integer.parseInt(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, "id 不正确");
        }
    }

    private static String firstOf(Map<String, String> p, String a, String b) {
        String v = p.get(a);
        return v != null ? v : p.getOrDefault(b, "");
    }

    /** A video type filter: absent or empty filters nothing. */
    private static int videoType(String value) throws Refused {
        return value == null || value.isEmpty() ? -1 : movieId(value);
    }

    /** A genre/area/year filter: absent, empty or the groups' "all" id filters nothing. */
    private int filter(String value) throws Refused {
        int id = videoType(value);
        return id == allId ? -1 : id;
    }

    private static List<Integer> typeIds(JsonObject m) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("type_ids")) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    /** Movies passing every given filter, sorted by sortType/sortBy (score, descending, if none); with a groupId, that home group's. */
    private List<JsonObject> query(Map<String, String> p) throws Refused {
        if (p.containsKey("groupId")) return query(groupQuery(groupById(p.get("groupId"))));
        int videoTypeId = videoType(p.get("videoTypeId"));
        int typeId = filter(p.get("typeId"));
        int areaId = filter(p.get("areaId"));
        int yearId = filter(p.get("yearId"));
        String title = p.getOrDefault("title", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : movies) {
            if (videoTypeId != -1 && m.get("video_type_id").getAsInt() != videoTypeId) continue;
            if (typeId != -1 && !typeIds(m).contains(typeId)) continue;
            if (areaId != -1 && m.get("area_id").getAsInt() != areaId) continue;
            if (yearId != -1 && m.get("year_id").getAsInt() != yearId) continue;
            if (!title.isEmpty() && !m.get("title").getAsString().toLowerCase(Locale.ROOT).contains(title)) continue;
            result.add(m);
        }
        String sortType = p.getOrDefault("sortType", "");
        result.sort(order(sortType.isEmpty() ? "score" : sortType, p.getOrDefault("sortBy", "desc")));
        return result;
    }

    private static Comparator<JsonObject> order(String sortType, String sortBy) throws Refused {
        Comparator<JsonObject> c;
        switch (sortType) {
            case "id":
                c = Comparator.comparingInt(m -> m.get("id").getAsInt());
                break;
            case "hot":
                c = Comparator.comparingInt(m -> m.get("hot").getAsInt());
                break;
            case "date":
                c = Comparator.comparing(m -> m.get("date").getAsString());
                break;
            case "score":
                c = Comparator.comparingDouble(m -> m.get("score").getAsDouble());
                break;
            default:
                throw new Refused(400, "排序方式不正确");
        }
        return "asc".equals(sortBy) ? c : c.reversed();
    }

    /** 1-based page of pageSize (or limit) items; a page past the end is empty. */
    private List<Map<String, Object>> page(List<JsonObject> all, Map<String, String> p, String token, String base) throws Refused {
        int page = p.containsKey("page") ? movieId(p.get("page")) : 1;
        int size = p.containsKey("pageSize") ? movieId(p.get("pageSize")) : p.containsKey("limit") ? movieId(p.get("limit")) : 30;
        if (page < 1 || size < 1) {
            throw new Refused(400, "分页参数不正确");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(item(all.get(i), token, base));
        }
        return list;
    }

    private List<Map<String, Object>> items(List<JsonObject> all, int limit, String token, String base) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < Math.min(limit, all.size()); i++) {
            list.add(item(all.get(i), token, base));
        }
        return list;
    }

    private static Map<String, Object> tip(int id, String name) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("name", name);
        return t;
    }

    /** One movie with every field any list bean of the app reads. */
    private Map<String, Object> item(JsonObject m, String token, String base) {
        int id = m.get("id").getAsInt();
        int videoType = m.get("video_type_id").getAsInt();
        int area = m.get("area_id").getAsInt();
        int year = m.get("year_id").getAsInt();
        List<Integer> types = typeIds(m);
        List<String> typeNames = new ArrayList<>();
        List<Map<String, Object>> typeList = new ArrayList<>();
        for (int t : types) {
            typeNames.add(genreNames.get(t));
            typeList.add(tip(t, genreNames.get(t)));
        }
        User user = usersByToken.get(token);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("title", m.get("title").getAsString());
        o.put("logo", base + m.get("logo").getAsString());
        o.put("score", m.get("score").getAsDouble());
        o.put("name", videoTypeNames.get(videoType));
        o.put("video_type_id", videoType);
        o.put("video_type_name", videoTypeNames.get(videoType));
        o.put("performer", m.get("performer").getAsString());
        o.put("director", m.get("director").getAsString());
        o.put("desc", m.get("desc").getAsString());
        o.put("type_id", types);
        o.put("type_name", typeNames);
        o.put("type_list", typeList);
        o.put("area_id", String.valueOf(area));
        o.put("area_name", areaNames.get(area));
        o.put("area_list", List.of(tip(area, areaNames.get(area))));
        o.put("year_id", year);
        o.put("year_name", yearNames.get(year));
        o.put("year_info", tip(year, yearNames.get(year)));
        o.put("is_collect", user != null && user.collects.containsKey(id));
        o.put("created_time", m.get("date").getAsString());
        o.put("date", m.get("date").getAsString());
        return o;
    }

    private Object detail(String idText, String token, String base) throws Refused {
        JsonObject m = movieById.get(movieId(idText));
        if (m == null) {
            throw new Refused(404, "影片不存在");
        }
        Map<String, Object> o = item(m, token, base);
        o.put("gather", m.has("gather") ? m.get("gather").getAsString() : "");
        o.put("jump_url", base + m.get("jump_url").getAsString());
        List<JsonObject> like = new ArrayList<>();
        for (JsonObject other : movies) {
            if (other != m && other.get("video_type_id").getAsInt() == m.get("video_type_id").getAsInt()) {
                like.add(other);
            }
        }
        like.sort(order("hot", "desc"));
        o.put("like_list", items(like, 6, token, base));
        return o;
    }

    /** The filter groups for a video type: "all" plus the genres, areas and years its movies have. */
    private Object movieTypes(String videoTypeId) throws Refused {
        int type = videoType(videoTypeId);
        JsonArray groups = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("movieTypes")) {
            JsonObject group = e.getAsJsonObject();
            int value = group.get("value").getAsInt();
            JsonArray children = new JsonArray();
            JsonArray all = group.getAsJsonArray("children");
            for (int i = 0; i < all.size(); i++) {
                JsonObject child = all.get(i).getAsJsonObject().deepCopy();
                int id = child.get("id").getAsInt();
                boolean used = i == 0;
                for (JsonObject m : movies) {
                    if (used) break;
                    if (type != -1 && m.get("video_type_id").getAsInt() != type) continue;
                    used = value == 1 ? typeIds(m).contains(id)
                            : value == 2 ? m.get("area_id").getAsInt() == id : m.get("year_id").getAsInt() == id;
                }
                if (used) {
                    child.addProperty("type", value);
                    children.add(child);
                }
            }
            JsonObject copy = new JsonObject();
            copy.addProperty("value", value);
            copy.addProperty("code", group.get("code").getAsString());
            copy.addProperty("desc", group.get("desc").getAsString());
            copy.add("children", children);
            groups.add(copy);
        }
        return Map.of("list", groups);
    }

    private List<Map<String, Object>> hot(String videoTypeId, String token, String base) throws Refused {
        Map<String, String> q = new HashMap<>();
        if (videoTypeId != null) q.put("videoTypeId", videoTypeId);
        q.put("sortType", "hot");
        return items(query(q), catalogue.get("hotCount").getAsInt(), token, base);
    }

    /** A ranking category: cateId is the video type, cateType the order (hot or score). */
    private List<Map<String, Object>> rank(String cateId, String cateType, String token, String base) throws Refused {
        Map<String, String> q = new HashMap<>();
        q.put("videoTypeId", cateId == null ? "" : cateId);
        q.put("sortType", cateType == null || cateType.isEmpty() ? "hot" : cateType);
        return items(query(q), 30, token, base);
    }

    /** Happy home grids: nine movies per named position. */
    private List<Map<String, Object>> position(String position, String base) throws Refused {
        JsonObject positions = catalogue.getAsJsonObject("positions");
        if (position == null || !positions.has(position)) {
            throw new Refused(404, "位置不存在");
        }
        JsonObject def = positions.getAsJsonObject(position);
        Map<String, String> q = new HashMap<>();
        int type = def.get("video_type_id").getAsInt();
        if (type > 0) q.put("videoTypeId", String.valueOf(type));
        q.put("sortType", def.get("sort_field").getAsString());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject m : query(q)) {
            if (list.size() == 9) break;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.get("id").getAsInt());
            o.put("title", m.get("title").getAsString());
            o.put("logo", base + m.get("logo").getAsString());
            list.add(o);
        }
        return list;
    }

    private List<Map<String, Object>> tabs(String position) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (position != null && !position.equals(t.get("position").getAsString())) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("app_client", "");
            o.put("created_time", "");
            o.put("id", t.get("id").getAsInt());
            o.put("key", t.get("key").getAsString());
            o.put("key_type", t.get("key_type").getAsString());
            o.put("name", t.get("name").getAsString());
            o.put("position", t.get("position").getAsString());
            o.put("sort", t.get("sort").getAsInt());
            o.put("status", 1);
            o.put("sub_name", t.get("sub_name").getAsString());
            o.put("thum", "");
            o.put("updated_time", "");
            list.add(o);
        }
        list.sort(Comparator.comparingInt(o -> (Integer) o.get("sort")));
        return list;
    }

    /** A home group's stored query: its filters and order. */
    private static Map<String, String> groupQuery(JsonObject g) {
        Map<String, String> q = new HashMap<>();
        if (g.get("video_type_id").getAsInt() > 0) q.put("videoTypeId", g.get("video_type_id").getAsString());
        q.put("typeId", g.get("type_id").getAsString());
        q.put("areaId", g.get("area_id").getAsString());
        if (g.get("year_id").getAsInt() > 0) q.put("yearId", g.get("year_id").getAsString());
        q.put("sortType", g.get("sort_field").getAsString());
        q.put("sortBy", g.get("sort_by").getAsString());
        return q;
    }

    private JsonObject groupById(String groupId) throws Refused {
        int id = movieId(groupId);
        for (JsonElement e : catalogue.getAsJsonArray("groups")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Refused(404, "分组不存在");
    }

    /** A home group: its stored query run over the catalogue. */
    private Map<String, Object> group(JsonObject g, String token, String base) throws Refused {
        Map<String, String> q = groupQuery(g);
        Map<String, Object> o = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) {
            o.put(e.getKey(), e.getValue());
        }
        o.put("app_client", "");
        o.put("created_time", "");
        o.put("is_rand", 0);
        o.put("select_field", "");
        o.put("sort", g.get("id").getAsInt());
        o.put("status", 1);
        o.put("updated_time", "");
        o.put("movie_list", items(query(q), g.get("limit").getAsInt(), token, base));
        return o;
    }

    private List<Map<String, Object>> tabContent(String tabId, String token, String base) throws Refused {
        int tab = movieId(tabId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("tab_id").getAsInt() == tab) list.add(group(g, token, base));
        }
        return list;
    }

    /** A tab's head group (latest build): the tab's first group with its movies. */
    private Map<String, Object> recommend(String tabId, String token, String base) throws Refused {
        int tab = movieId(tabId);
        for (JsonElement e : catalogue.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("tab_id").getAsInt() == tab) return group(g, token, base);
        }
        throw new Refused(404, "分组不存在");
    }

    /** "Selected" sections: the home groups (of tab tid when given, the BT build's "10") with their movies. */
    private List<Map<String, Object>> selected(String tid, String token, String base) throws Refused {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            boolean take = tid == null ? g.get("tab_id").getAsInt() == 26 : g.get("tab_id").getAsString().equals(tid);
            if (!take) continue;
            Map<String, Object> group = group(g, token, base);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", group.get("id"));
            o.put("sub_name", g.get("group_name").getAsString());
            o.put("list", group.get("movie_list"));
            list.add(o);
        }
        return list;
    }

    private List<Map<String, Object>> banners(String tabId, String base) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (tabId != null && !tabId.equals(b.get("tab_id").getAsString())) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("app_client", "");
            o.put("created_time", "");
            o.put("id", b.get("id").getAsInt());
            o.put("link", b.get("link").getAsString());
            o.put("status", 1);
            o.put("tab_id", b.get("tab_id").getAsInt());
            o.put("updated_time", "");
            o.put("url", base + b.get("image").getAsString());
            list.add(o);
        }
        return list;
    }

    private Object collectList(User user, String base) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(user.collects.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject m = movieById.get(ids.get(i));
            Map<String, Object> o = item(m, user.token, base);
            o.put("created_time", user.collects.get(ids.get(i)));
            list.add(o);
        }
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("list", list);
        resp.put("total", list.size());
        return resp;
    }

    // ------------------------------------------------------------------ pages and images

    private String page(String path) {
        String title;
        String body;
        if (path.equals("/server.html")) {
            title = "用户协议";
            body = "<p>欢迎使用本应用。使用本应用即表示您同意遵守本协议。</p>";
        } else if (path.equals("/policy.html")) {
            title = "隐私政策";
            body = "<p>我们仅在提供服务所需的范围内处理您的信息。</p>";
        } else if (path.startsWith("/play/")) {
            JsonObject m;
            try {
                m = movieById.get(Integer.parseInt(path.substring(6, path.length() - 5)));
            } catch (NumberFormatException e) {
                return null;
            }
            if (m == null) return null;
            title = m.get("title").getAsString();
            body = "<p>正在播放：" + title + "</p>";
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** seconds of silence as 8 kHz, 8-bit mono PCM in a WAV file (the players open it as media). */
    private static byte[] silentWav(int seconds) {
        int rate = 8000;
        int dataLength = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataLength).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        for (int i = 0; i < dataLength; i++) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    /** A small one-colour PNG; the colour follows the file name so covers tell apart. */
    private static byte[] placeholderPng(String name) throws IOException {
        int w = 60;
        int h = 80;
        int hash = name.hashCode();
        byte r = (byte) (80 + (hash & 0x7f));
        byte g = (byte) (80 + ((hash >> 8) & 0x7f));
        byte b = (byte) (80 + ((hash >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = r;
                raw[row + 2 + x * 3] = g;
                raw[row + 3 + x * 3] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static void log(String line) {
        System.out.println("[stub-server] " + line);
    }
}
