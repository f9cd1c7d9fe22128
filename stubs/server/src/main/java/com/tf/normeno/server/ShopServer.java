// Stands in for the shop backend the app talks to: an in-memory HTTP shop server on 127.0.0.1, seeded from seed.json.
package com.tf.normeno.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ShopServer {
    static final String TOKEN_INVALID = "token失效，请重新登录";
    private static final Gson GSON = new Gson();
    private static final long CODE_TTL = 5 * 60_000L;

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    private final Map<String, Function<Q, Object>> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();      // token -> user id
    private final Map<String, String[]> codes = new HashMap<>();       // phone -> {code, expiry, used}
    private final Map<String, Long> verified = new HashMap<>();        // phone -> verified until
    private final SecureRandom rnd = new SecureRandom();
    private long seq = 1000;

    private ShopServer() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh state from the seed on a free port of 127.0.0.1. */
    public static ShopServer start() {
        try {
            return new ShopServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to that phone, null if none. */
    public synchronized String smsCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- transport

    private static final class ApiError extends RuntimeException {
        ApiError(String msg) {
            super(msg);
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(msg);
    }

    /** One request: query, JSON (or multipart) body, headers, and what the answer adds. */
    final class Q {
        final Map<String, String> query = new HashMap<>();
        JsonElement body = new JsonObject();
        int files;
        HttpExchange ex;
        String token;
        int total;
        String cookie;

        /** First non-empty value under any of the keys: query first, then the body at any depth. */
        String p(String... keys) {
            for (String k : keys) {
                String v = query.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            for (String k : keys) {
                JsonElement e = find(body, k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
            }
            return null;
        }

        String req(String what, String... keys) {
            String v = p(keys);
            if (v == null) throw fail("请输入" + what);
            return v;
        }

        int n(int def, String... keys) {
            String v = p(keys);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Boolean bool(String... keys) {
            String v = p(keys);
            return v == null ? null : "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The logged-in user, or the token-invalid error. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw fail(TOKEN_INVALID);
            return u;
        }

        JsonObject userOrNull() {
            List<String> candidates = new ArrayList<>();
            candidates.add(header("token"));
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String pair : c.split(";")) {
                    int eq = pair.indexOf('=');
                    candidates.add(eq < 0 ? pair.trim() : pair.substring(eq + 1).trim());
                }
            for (String t : candidates) {
                String id = t.isEmpty() ? null : sessions.get(t);
                if (id != null) {
                    token = t;
                    return row("users", "id", id);
                }
            }
            return null;
        }

        JsonArray page(List<? extends JsonElement> all) {
            int num = Math.max(1, n(1, "pageNum", "pagenum")), size = Math.max(1, n(20, "pageSize", "pagesize"));
            total = all.size();
            JsonArray a = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) a.add(all.get(i));
            return a;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        String cookie = null;
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/").trim();
        boolean live = path.startsWith("/category/") || path.startsWith("/logistics/");
        try {
            Q q = parse(ex);
            Function<Q, Object> h = routes.get(path);
            Object data;
            synchronized (this) {
                if (h == null) throw fail("接口不存在：" + path);
                data = h.apply(q);
            }
            cookie = q.cookie;
            JsonElement d = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
            out = live ? obj("code", 200, "msg", "success", "data", d)
                    : obj("status", "success", "message", "success", "code", 200, "msg", "success", "data", d, "totalRows", q.total);
        } catch (ApiError e) {
            int code = e.getMessage().equals(TOKEN_INVALID) ? 401 : 500;
            out = live ? obj("code", code, "msg", e.getMessage())
                    : obj("status", "error", "message", e.getMessage(), "code", code, "msg", e.getMessage(), "totalRows", 0);
        } catch (RuntimeException e) {
            String msg = "请求有误：" + e;
            out = live ? obj("code", 500, "msg", msg) : obj("status", "error", "message", msg, "code", 500, "msg", msg, "totalRows", 0);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().add("Cache-Control", "no-store");
        if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Q parse(HttpExchange ex) throws IOException {
        Q q = new Q();
        q.ex = ex;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.query.put(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
            }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/")) {
            q.body = multipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (bytes.length > 0) {
            try {
                q.body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException ignored) {
                // not JSON: the query carries the parameters
            }
        }
        return q;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts become keys (a JSON-object part is merged in); file parts are counted. */
    private static JsonObject multipart(byte[] bytes, String boundary, Q q) {
        JsonObject o = new JsonObject();
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                q.files++;
                continue;
            }
            String value = new String(part.substring(split + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            try {
                JsonElement e = JsonParser.parseString(value);
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
                    continue;
                }
            } catch (RuntimeException ignored) {
                // plain text value
            }
            o.addProperty(name, value);
        }
        return o;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** The value under key in e, searching nested objects depth first. */
    static JsonElement find(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        if (o.has(key)) return o.get(key);
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            JsonElement f = find(en.getValue(), key);
            if (f != null) return f;
        }
        return null;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<String> strs(JsonArray a) {
        List<String> l = new ArrayList<>();
        a.forEach(e -> l.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
        return l;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject row(String table, String key, String value) {
        List<JsonObject> l = rows(table, r -> s(r, key).equals(value));
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject need(String table, String key, String value, String what) {
        JsonObject r = value == null ? null : row(table, key, value);
        if (r == null) throw fail(what + "不存在");
        return r;
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String now() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    String random(int hexChars) {
        StringBuilder b = new StringBuilder();
        while (b.length() < hexChars) b.append(Integer.toHexString(rnd.nextInt(16)));
        return b.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- router table

    private void on(String path, Function<Q, Object> h) {
        routes.put(path, h);
    }

    private void routes() {
        // A. login & account
        on("/msg/appSend", q -> sendCode(q.req("手机号码", "phone")));
        on("/user/registSend", q -> sendCode(q.req("手机号码", "phone")));
        on("/msg/appCheck", this::checkCode);
        on("/user/RegistCodeCheck", this::registCodeCheck);
        on("/msg/phoneLogin", this::codeLogin);
        on("/user/userLogin", this::passwordLogin);
        on("/face/checkFaceStatus", q -> b(byPhone(q.req("手机号码", "phone")), "faceRegistered"));
        on("/face/faceLogin", this::faceLogin);
        on("/face/faceRegister", this::faceRegister);
        on("/face/delFace", q -> set(q.user(), "faceRegistered", false));
        on("/user/checkLoginNew", q -> userView(q.user(), q.token));
        on("/user/changeName", this::changeName);
        on("/user/changePwd", this::forgetPassword);
        on("/user/changePhoneAtPhone", this::changePhone);
        on("/user/changePwdNewAtPhone", this::changePassword);
        on("/user/checkPhone", q -> row("users", "phone", q.req("手机号码", "phone")) == null ? 0 : 1);
        on("/user/vipregister", q -> newUser(q.req("手机号码", "registphone"), q.req("密码", "password"), q.req("姓名", "name"), null) != null);
        on("/user/register", this::register);
        on("/Points/PointsByUser", this::points);
    }

    // ---------------------------------------------------------------- A. login & account

    private boolean sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) return false;
        codes.put(phone, new String[]{String.format("%06d", rnd.nextInt(1_000_000)), String.valueOf(System.currentTimeMillis() + CODE_TTL), ""});
        return true;
    }

    /** Uses up the code sent to phone; a wrong, stale or used code gives false. */
    private boolean useCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code) || !c[2].isEmpty() || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        c[2] = "used";
        verified.put(phone, System.currentTimeMillis() + CODE_TTL);
        return true;
    }

    private void requireCode(String phone, String code) {
        if (!useCode(phone, code)) throw fail("验证码错误或已失效");
    }

    private boolean takeVerified(String phone) {
        Long until = verified.remove(phone);
        return until != null && until >= System.currentTimeMillis();
    }

    private Object checkCode(Q q) {
        return useCode(q.req("手机号码", "phone"), q.req("验证码", "code"));
    }

    private Object registCodeCheck(Q q) {
        requireCode(q.req("手机号码", "registphone", "phone"), q.req("验证码", "code"));
        return true;
    }

    private JsonObject byPhone(String phone) {
        JsonObject u = row("users", "phone", phone);
        if (u == null) throw fail("该手机号未注册");
        return u;
    }

    private JsonObject newUser(String phone, String password, String name, String nickname) {
        if (!phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        if (row("users", "phone", phone) != null) throw fail("该手机号已注册");
        JsonObject u = obj("id", id(), "username", phone, "phone", phone, "password", password == null ? "" : password, "name", name == null ? "" : name,
                "nickname", nickname == null || nickname.isEmpty() ? (name == null || name.isEmpty() ? "用户" + phone.substring(7) : name) : nickname,
                "level", s(db, "levelNone"), "img", "", "points", 0, "balance", 0.0, "faceRegistered", false, "createTime", now());
        t("users").add(u);
        return u;
    }

    /** Starts a session: cookie JSESSIONID and the same token in the user object. */
    private JsonObject login(Q q, JsonObject u) {
        String token = random(32);
        sessions.put(token, s(u, "id"));
        q.cookie = "JSESSIONID=" + token + "; Path=/";
        return userView(u, token);
    }

    private JsonObject userView(JsonObject u, String token) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("faceRegistered");
        v.addProperty("faceStatus", b(u, "faceRegistered"));
        v.addProperty("token", token == null ? "" : token);
        return v;
    }

    private Object codeLogin(Q q) {
        String phone = q.req("手机号码", "phone");
        requireCode(phone, q.req("验证码", "code"));
        JsonObject u = row("users", "phone", phone);
        return login(q, u != null ? u : newUser(phone, null, null, null));
    }

    private Object passwordLogin(Q q) {
        String name = q.req("用户名", "username"), pwd = q.req("密码", "password");
        JsonObject u = row("users", "username", name);
        if (u == null) u = row("users", "phone", name);
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(pwd)) throw fail("用户名或密码错误");
        return login(q, u);
    }

    private Object faceLogin(Q q) {
        JsonObject u = byPhone(q.req("手机号码", "phone"));
        if (!b(u, "faceRegistered")) throw fail("没有录入人脸信息");
        q.req("人脸图片", "image");
        return login(q, u);
    }

    private Object faceRegister(Q q) {
        JsonObject u = q.user();
        q.req("人脸图片", "image");
        u.addProperty("faceRegistered", true);
        return obj("userId", s(u, "id"), "faceToken", md5(q.p("image")), "imageType", String.valueOf(q.p("image_type")));
    }

    private static boolean set(JsonObject o, String k, Object v) {
        o.add(k, tree(v));
        return true;
    }

    private Object changeName(Q q) {
        JsonObject u = q.user();
        if (!s(u, "id").equals(q.p("id"))) throw fail("只能修改自己的昵称");
        String name = q.req("昵称", "name");
        u.addProperty("nickname", name);
        return name;
    }

    private Object forgetPassword(Q q) {
        JsonObject u = byPhone(q.req("手机号码", "username"));
        String pwd = q.req("新密码", "password");
        if (!takeVerified(s(u, "phone"))) throw fail("请先验证手机号");
        return set(u, "password", pwd);
    }

    private Object changePhone(Q q) {
        JsonObject u = q.user();
        String phone = q.req("新手机号码", "newPhone", "newphone", "phone", "mobile");
        String code = q.p("code", "smsCode", "verifyCode");
        if (code != null) requireCode(phone, code);
        else if (!takeVerified(phone)) throw fail("请先验证新手机号");
        if (row("users", "phone", phone) != null) throw fail("该手机号已注册");
        u.addProperty("phone", phone);
        return set(u, "username", phone);
    }

    private Object changePassword(Q q) {
        JsonObject u = q.user();
        String old = q.req("原密码", "oldPassword", "oldPwd", "oldpassword", "originalPassword");
        String pwd = q.req("新密码", "newPassword", "newPwd", "newpassword", "password");
        if (!s(u, "password").isEmpty() && !s(u, "password").equals(old)) throw fail("原密码错误");
        return set(u, "password", pwd);
    }

    private Object register(Q q) {
        String phone = q.req("手机号码", "username");
        String code = q.p("code");
        if (!takeVerified(phone) && (code == null || !useCode(phone, code))) throw fail("验证码错误或已失效");
        return Integer.parseInt(s(newUser(phone, q.req("密码", "password"), q.p("name"), q.p("nickanme", "nickname")), "id"));
    }

    private Object points(Q q) {
        JsonObject u = q.user();
        return obj("userId", s(u, "id"), "points", i(u, "points"), "balance", d(u, "balance"), "level", s(u, "level"));
    }
}
