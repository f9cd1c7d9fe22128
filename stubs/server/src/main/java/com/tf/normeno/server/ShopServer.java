// Stands in for the shop backend the app talks to: an in-memory HTTP shop server on 127.0.0.1, seeded from seed.json.
package com.tf.normeno.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class ShopServer {
    static final String TOKEN_INVALID = "token失效，请重新登录";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long CODE_TTL = 5 * 60_000L;

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    private final Map<String, Function<Q, Object>> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();      // token -> user id
    private final Map<String, String[]> codes = new HashMap<>();       // phone -> {code, expiry, used}
    private final Map<String, Long> verified = new HashMap<>();        // phone -> verified until
    private final List<String> targets = new ArrayList<>();            // request targets received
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

    /** The request targets (path and query) received so far, in order. */
    public synchronized List<String> targets() {
        return new ArrayList<>(targets);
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

    /** One request: query, JSON (or multipart, or form) body, headers, and what the answer adds. */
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
            return page(all, n(1, "pageNum", "pagenum"), n(20, "pageSize", "pagesize"));
        }

        JsonArray page(List<? extends JsonElement> all, int num, int size) {
            num = Math.max(1, num);
            size = Math.max(1, size);
            total = all.size();
            JsonArray a = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) a.add(all.get(i));
            return a;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        // from the raw request target: URI.getPath() reads "//a/b" as host "a" and path "/b"
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/{2,}", "/").trim();
        boolean live = path.startsWith("/category/") || path.startsWith("/logistics/");
        Q q = parse(ex);
        byte[] bytes;
        synchronized (this) {
            targets.add(ex.getRequestURI().toString());
            JsonObject out;
            try {
                Function<Q, Object> h = routes.get(path);
                if (h == null) throw fail("接口不存在：" + path);
                JsonElement d = tree(h.apply(q));
                out = live ? obj("code", 200, "msg", "success", "data", d)
                        : obj("status", "success", "message", "success", "code", 200, "msg", "success", "data", d, "totalRows", q.total);
            } catch (RuntimeException e) {
                String msg = e instanceof ApiError ? e.getMessage() : "请求有误：" + e;
                int code = msg.equals(TOKEN_INVALID) ? 401 : 500;
                q.cookie = null;
                out = live ? obj("code", code, "msg", msg) : obj("status", "error", "message", msg, "code", code, "msg", msg, "totalRows", 0);
            }
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().add("Cache-Control", "no-store");
        if (q.cookie != null) ex.getResponseHeaders().add("Set-Cookie", q.cookie);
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
        String type = String.join(",", ex.getRequestHeaders().getOrDefault("Content-Type", List.of()));
        if (type.contains("multipart/")) {
            q.body = multipart(bytes, type.replaceAll("(?s).*boundary=\"?([^\";,]+).*", "$1"), q);
        } else if (type.contains("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.addProperty(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
            }
            q.body = form;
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
        for (String part : all.split("--" + Pattern.quote(boundary))) {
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
        on("/user/vipregister", q -> {
            newUser(q.req("手机号码", "registphone"), q.req("密码", "password"), q.req("姓名", "name"), null);
            return true;
        });
        on("/user/register", this::register);
        on("/Points/PointsByUser", this::points);
        // B. home page & menus
        on("/v3/appWeb/web", q -> page(q, false));
        on("/appWeb/web", q -> page(q, false));
        on("/appWeb/radius", q -> page(q, true));
        on("/category/home-footer", this::homeFooter);
        // C. search, category, shop
        on("/goods/selectByExampleAndPageDetail", this::searchGoods);
        on("/goods/selectByExampleAndPage", this::searchGoods);
        on("/goods/selectBySortIdPage", this::searchGoods);
        on("/appWebList/findGoods", this::searchGoods);
        on("/Shop/selectByExampleAndPage", this::searchShops);
        on("/goodsList/getGoodsByGLid", q -> q.page(products(strs(a(need("goodsLists", "id", q.p("goodsListid"), "商品列表"), "goodsIds")))));
        on("/webmenu/get/list", q -> obj("list", arr(rows("categories", c -> s(c, "parent").equals("0")).stream().map(this::category).toList())));
        on("/goodsList/getShopindexInfo", q -> shopHome(shop(q.p("shop_id", "shopId", "id")), q));
        // D. product detail, collect, comments
        on("/goods/findOne", q -> product(goods(q.p("id", "goodsId", "gid"))));
        on("/Collect/isCollectAtPhone", q -> collect(q.user(), goods(q.p("gid", "goodsId", "id"))) != null);
        on("/Collect/toggleCollectAtPhone", this::toggleCollect);
        on("/comments/getAll", this::comments);
        on("/Collect/getCollectNumAtPhone", q -> obj("goodsNum", mine("collects", q.user()).size(), "shopNum", mine("collectShops", q.user()).size()));
        on("/Collect/listAtPhone", q -> q.page(mine("collects", q.user()).stream().map(c -> collectView(c, product(goods(s(c, "goodsId"))))).toList()));
        on("/CollectShop/listAtPhone", q -> q.page(mine("collectShops", q.user()).stream().map(c -> collectView(c, shopView(shop(s(c, "shopId")), q))).toList()));
        on("/Collect/deleAtPhone", q -> delete(q, "collects"));
        on("/CollectShop/deleAtPhone", q -> delete(q, "collectShops"));
        on("/comments/add", this::addComment);
        on("/board/comments/evaluating", this::addComment);
        // E. cart
        on("/cart/addCart", this::addCart);
        on("/cart/cartList", this::cartList);
        on("/cart/updateCount", this::updateCount);
        on("/cart/delCart", q -> {
            t("carts").remove(cartLine(q.user(), q.req("购物车商品", "id")));
            return "删除成功";
        });
        on("/cart/totalAmountInfo", q -> amounts(lines(q.body)));
        // F. orders & pay
        on("/dingdan/createOrder", this::createOrder);
        on("/dingdan/pay", this::balancePay);
        on("/wechat/paytest", q -> payIntent(q, "wechat", false));
        on("/wechat/paytest2", q -> payIntent(q, "wechat", true));
        on("/alipay/orderAppPay", q -> payIntent(q, "alipay", false));
        on("/alipay/vipAppPay", q -> payIntent(q, "alipay", true));
        on("/dingdan/getStatusCount", this::statusCount);
        on("/dingdan/FindAll", q -> q.page(goodsOrders(q.user(), null).stream().map(this::orderView).toList(), q.n(1, "pagestart"), 10));
        on("/dingdan/findStatus", q -> q.page(goodsOrders(q.user(), q.req("订单状态", "status")).stream().map(this::orderView).toList(), q.n(1, "pagestart"), 10));
        on("/dingdan/orderDetail", q -> arr(List.of(orderView(order(q.user(), q.req("订单号", "ordernum"))))));
        on("/dingdan/Close", this::closeOrder);
        on("/dingdan/Queren", q -> move(order(q.user(), q.req("订单号", "ordernum")), 2, 3, "订单未发货"));
        on("/freightmodel/getGoodsFreight", this::freight);
        // G. shopping cards
        on("/aboutShoppingCard/bugCardList", q -> t("cards"));
        on("/aboutShoppingCard/userCenterCouldUse", this::checkCard);
        on("/aboutShoppingCard/pay", this::cardPay);
        // H. after-sale
        on("/Aftersale/newFindListByUid", this::afterSales);
        on("/Aftersale/findOneDDGoods", this::afterSaleGoods);
        on("/AftersaleReasonController/findByType", q -> arr(rows("reasons", r -> s(r, "aftersaletype").equals(q.p("aftersaletype")))));
        on("/goods/findgGoodsAttributes", q -> product(goods(q.req("商品", "gid", "goodsId"))).get("goodsAttributes"));
        on("/Aftersale/SubAfterSaleFormNew", this::applyAfterSale);
        on("/Aftersale/newUpdateExpressById", this::afterSaleExpress);
        on("/Aftersale/findListAftersaleLog", q -> logs(afterSale(q.user(), q.req("售后单", "aftersaleId"))));
        // I. logistics
        on("/logistics/list", this::logisticsList);
        on("/logistics/detail", this::logisticsDetail);
        on("/courier/checkOrder", this::courier);
        // J. member / VIP
        on("/Vip/findall", q -> t("vipMenus"));
        on("/Vip/appVipType", this::vipType);
        on("/Vip/idCardCheck", q -> obj("idCardCheck", b(need("vipMenus", "menuid", q.p("menuId", "menuid"), "会员类型"), "idCardCheck")));
        on("/ocr/getCardType", q -> t("cardTypes"));
        on("/Vip/recomSend", this::recomSend);
        on("/Vip/verification", this::vipVerify);
        on("/Vip/appAddVip", this::vipApply);
        on("/Vip/isAdd", this::vipIsAdd);
        on("/Vip/ReviewDetail", q -> vipView(vipApp(q.user(), q.req("订单号", "ordernum"))));
        on("/Vip/userAdd", this::vipModify);
        on("/Vip/getOgan", this::ogan);
        on("/Vip/setOrganization", this::setOrganization);
        // K. IM
        on("/im/getToken", q -> obj("userId", s(q.user(), "id"), "token", q.token));
        on("/im/getInfo", this::imInfo);
        on("/im/getAdmin", q -> imContact(s(o(db, "imAdmin"), "id")));
        // L. live room
        on("/category/living/info", this::roomInfo);
        on("/category/living/products", this::roomGoods);
        on("/category/living/getChatRoomUserList", this::roomUsers);
        on("/category/living/actionlike", this::like);
        on("/category/living/actionfollow", this::follow);
        on("/category/living/report", this::report);
        // M. addresses & regions
        on("/address/getList", q -> arr(mine("addresses", q.user()).stream().sorted(Comparator.comparing(x -> !b(x, "defaultAddress"))).map(this::addressView).toList()));
        on("/address/appAddAddress", this::addAddress);
        on("/address/appUpdateAddress", this::updateAddress);
        on("/address/appSetDefault", q -> setDefault(q, q.bool("defaultAddress") != Boolean.FALSE));
        on("/address/appCancelDefault", q -> setDefault(q, false));
        on("/address/appDeleteAddress", q -> t("addresses").remove(address(q.user(), q.req("地址", "addressId"))));
        on("/address/findPcasCode", q -> t("regions"));
    }

    // ---------------------------------------------------------------- A. login & account

    private boolean sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) return false;
        // No SMS is sent in this stub. The six-digit code only stays in memory, where smsCode
        // hands it to a test, while the real backend texts it to the phone.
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
        // The image only has to be present. This stub compares it with no stored face, so any
        // image logs in a user whose faceRegistered flag is set.
        q.req("人脸图片", "image");
        return login(q, u);
    }

    private Object faceRegister(Q q) {
        JsonObject u = q.user();
        q.req("人脸图片", "image");
        u.addProperty("faceRegistered", true);
        // No face is stored by this stub. It only sets the flag, and faceToken is an MD5 of the
        // image text rather than an id from a face service.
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
        String old = q.p("oldPassword", "oldPwd", "oldpassword", "originalPassword");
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

    // ---------------------------------------------------------------- shared views

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** The first non-empty value of the keys in o. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!s(o, k).isEmpty()) return s(o, k);
        return null;
    }

    static String fmt(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    JsonObject goods(String id) {
        return need("goods", "id", id, "商品");
    }

    JsonObject shop(String id) {
        return need("shops", "id", id, "店铺");
    }

    List<JsonObject> mine(String table, JsonObject u) {
        List<JsonObject> l = rows(table, r -> s(r, r.has("uid") ? "uid" : "userId").equals(s(u, "id")));
        Collections.reverse(l);
        return l;
    }

    JsonObject sku(JsonObject p, String attrId) {
        for (JsonObject k : objs(a(p, "skus"))) if (s(k, "id").equals(attrId)) return k;
        throw fail("商品规格不存在");
    }

    /**
     * The chosen SKU; a product without norms has a single SKU that needs no choice, and a good
     * bought as listed (a live room sends no attrId) is the SKU at its listed price.
     */
    JsonObject pickSku(JsonObject p, String attrId) {
        JsonArray skus = a(p, "skus");
        if (attrId != null) return sku(p, attrId);
        if (skus.size() == 1 && a(skus.get(0).getAsJsonObject(), "items").isEmpty()) return skus.get(0).getAsJsonObject();
        for (JsonObject k : objs(skus)) if (d(k, "price") == d(p, "price")) return k;
        throw fail("请选择商品规格");
    }

    JsonObject special(JsonObject p) {
        JsonObject sp = o(p, "special");
        return obj("quota", b(sp, "quota"), "quotaNum", i(sp, "quotaNum"), "minBuy", b(sp, "minBuy"), "minBuyNum", i(sp, "minBuyNum"),
                "reduce", b(sp, "reduce"), "isReduce", b(sp, "reduce"), "reducePrice", a(sp, "reducePrice"),
                "level", b(sp, "level"), "isLevel", b(sp, "level"), "levelPrice", a(sp, "levelPrice"));
    }

    List<String> specialTags(JsonObject p) {
        JsonObject sp = special(p);
        List<String> l = new ArrayList<>();
        for (JsonObject t : objs(a(sp, "reducePrice"))) l.add("满" + fmt(d(t, "full")) + "减" + fmt(d(t, "reduce")));
        for (JsonObject t : objs(a(sp, "levelPrice"))) l.add(fmt(d(t, "num")) + "件起" + fmt(d(t, "price")) + "元/件");
        if (b(sp, "quota")) l.add("限购" + i(sp, "quotaNum") + "件");
        if (b(sp, "minBuy")) l.add(i(sp, "minBuyNum") + "件起购");
        return l;
    }

    /** A product with every field the detail page, the list cards and the home feed read. */
    JsonObject product(JsonObject p) {
        JsonObject v = p.deepCopy(), shop = shop(s(p, "shopId")), cat = row("categories", "sortid", s(p, "sortId"));
        for (String k : List.of("skus", "norms", "pics", "synopsisWeb", "freight", "freightPrice", "freightTemplate", "service", "special", "wids")) v.remove(k);
        List<JsonObject> cs = rows("comments", c -> s(c, "goodsId").equals(s(p, "id")));
        int stock = 0;
        JsonArray attrs = new JsonArray(), sub = new JsonArray(), norms = new JsonArray();
        for (JsonObject k : objs(a(p, "skus"))) {
            stock += i(k, "num");
            attrs.add(obj("id", s(k, "id"), "items", a(k, "items"), "price", d(k, "price"), "pic", s(k, "pic"), "num", i(k, "num")));
            sub.add(obj("id", s(k, "id"), "name", String.join("+", strs(a(k, "items"))), "price", d(k, "price")));
        }
        for (JsonObject n : objs(a(p, "norms")))
            norms.add(obj("name", s(n, "name"), "value", arr(strs(a(n, "values")).stream().map(x -> obj("val", x, "checked", false)).toList())));
        List<String> tags = specialTags(p);
        obj("shop", shopBrief(shop), "shopAdmin", s(shop, "adminImId"),
                "detail", obj("pics", a(p, "pics"), "synopsisWeb", s(p, "synopsisWeb"), "freight", s(p, "freight"), "freightPrice", d(p, "freightPrice"),
                        "service", a(p, "service"), "norms", norms),
                "goodsAttributes", attrs, "special", special(p), "commentNum", cs.size(), "stock", stock, "mouthNum", i(p, "selNum"),
                "aid", s(p, "shopId"), "code", "G" + s(p, "id"), "createTime", s(p, "createTime"), "status", "1", "statusProducts", stock > 0, "type", "goods",
                "freightModelId", p.has("freightTemplate") ? s(p, "id") : "", "videoPath", "", "warnNum", 5, "auditReason", "", "ischeck", true, "other", "",
                "goodsComments", new JsonArray(), "goodsSortsEntity", obj("sortid", s(cat, "sortid"), "name", s(cat, "name")),
                "imagePath", s(p, "imgPath"), "imageList", a(p, "pics"), "thumbIcon", s(p, "imgPath"), "title", s(p, "description"), "tagName", s(cat, "name"),
                "taglist", a(p, "service"), "dis", String.join(" ", tags), "discountlist", arr(tags),
                "score", round(cs.stream().mapToInt(c -> i(c, "stars")).average().orElse(5)), "sub", sub, "nav_type", "goods")
                .entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        return v;
    }

    List<JsonObject> products(List<String> ids) {
        return ids.stream().map(id -> product(goods(id))).toList();
    }

    boolean inCategory(JsonObject p, String sortId) {
        for (String c = s(p, "sortId"); !c.isEmpty() && !c.equals("0"); c = s(row("categories", "sortid", c), "parent"))
            if (c.equals(sortId)) return true;
        return false;
    }

    JsonObject category(JsonObject c) {
        return obj("id", s(c, "sortid"), "sortid", s(c, "sortid"), "name", s(c, "name"), "path", s(c, "path"),
                "children", arr(rows("categories", x -> s(x, "parent").equals(s(c, "sortid"))).stream().map(this::category).toList()));
    }

    JsonObject shopBrief(JsonObject shop) {
        return obj("id", s(shop, "id"), "shopname", s(shop, "shopname"), "img", s(shop, "img"),
                "attentionnum", i(shop, "attentionnum") + rows("collectShops", r -> s(r, "shopId").equals(s(shop, "id"))).size());
    }

    JsonObject shopView(JsonObject shop, Q q) {
        JsonObject v = shopBrief(shop);
        for (String k : List.of("openTime", "contactemail", "phoneUrl")) v.addProperty(k, s(shop, k));
        v.addProperty("companyaddress", s(shop, "contactemail"));
        v.addProperty("status", "1");
        v.addProperty("url", "");
        v.add("goodsList", arr(rows("goods", p -> s(p, "shopId").equals(s(shop, "id"))).stream().map(this::product).toList()));
        double[] at = location(q);
        if (at != null) v.add("distance", obj("value", km(at, d(shop, "lat"), d(shop, "lng"))));
        return v;
    }

    JsonObject shopHome(JsonObject shop, Q q) {
        JsonObject v = shopView(shop, q);
        v.add("shopIndexpic", arr(strs(a(shop, "indexPics")).stream().map(x -> obj("pic", x)).toList()));
        v.add("shopBlockList", a(shop, "blocks"));
        v.add("goods_arr", arr(strs(a(shop, "goodsListIds")).stream().map(id -> need("goodsLists", "id", id, "商品列表"))
                .map(g -> obj("id", s(g, "id"), "listName", s(g, "listName"), "goods", arr(products(strs(a(g, "goodsIds")))))).toList()));
        v.addProperty("shopAdmin", s(shop, "adminImId"));
        return v;
    }

    /** The request's location (body, else the app's latitude/longitude headers); null when unknown (0, 0). */
    double[] location(Q q) {
        String lat = q.p("latitude", "lat"), lng = q.p("longitude", "lng");
        try {
            double la = Double.parseDouble(lat != null ? lat : q.header("latitude")), lo = Double.parseDouble(lng != null ? lng : q.header("longitude"));
            return la == 0 && lo == 0 ? null : new double[]{la, lo};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double km(double[] from, double lat, double lng) {
        double dLat = Math.toRadians(lat - from[0]), dLng = Math.toRadians(lng - from[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return round(6371 * 2 * Math.asin(Math.sqrt(h)));
    }

    // ---------------------------------------------------------------- B. home page & menus

    /** One page config (by type or wid) as the union of the home feed and the landing page shapes. */
    private Object page(Q q, boolean byDistance) {
        JsonObject cfg = o(o(db, "pages"), String.valueOf(q.p("type", "wid")));
        if (cfg.size() == 0) throw fail("页面不存在");
        JsonObject v = obj("banners", a(cfg, "banners"), "banners_2", a(cfg, "banners_2"), "gmenus", a(cfg, "gmenus"),
                "itemList", arr(products(strs(a(cfg, "itemList")))));
        List<String> wids = strs(a(cfg, "itemLists"));
        for (int n = 1; n <= 4; n++) {
            String wid = n <= wids.size() ? wids.get(n - 1) : "";
            v.add("itemList_" + n, arr(rows("goods", p -> strs(a(p, "wids")).contains(wid)).stream().map(p -> {
                JsonObject g = product(p);
                g.addProperty("wid", wid);
                return g;
            }).toList()));
        }
        List<JsonObject> shops = new ArrayList<>(strs(a(cfg, "shops")).stream().map(id -> shopView(shop(id), q)).toList());
        if (byDistance) shops.sort(Comparator.comparingDouble(x -> x.has("distance") ? d(o(x, "distance"), "value") : Double.MAX_VALUE));
        v.add("shopList", arr(shops));
        v.add("shops", arr(shops));
        v.add("menus", arr(strs(a(cfg, "menus")).stream().map(id -> obj("name", s(need("categories", "sortid", id, "分类"), "name"), "sortid", id)).toList()));
        JsonObject f = o(cfg, "footer");
        v.add("footer", obj("title", s(f, "title"), "data", new JsonArray(), "tags", arr(strs(a(f, "tags")).stream().map(id -> need("footerTags", "id", id, "标签"))
                .map(t -> obj("id", s(t, "id"), "name", s(t, "name"), "type", s(t, "type"), "listID", s(t, "id"), "listType", s(t, "style"),
                        "modular", "", "lists", new JsonArray())).toList())));
        if (cfg.has("recommend"))
            v.add("recommend", obj("listName", s(o(cfg, "recommend"), "listName"), "goods", arr(products(strs(a(o(cfg, "recommend"), "goods"))))));
        return v;
    }

    private Object homeFooter(Q q) {
        JsonObject tag = need("footerTags", "id", q.p("id"), "标签");
        String subId = q.p("subId");
        List<JsonObject> subs = objs(a(tag, "subTags"));
        JsonObject sub = subs.stream().filter(x -> subId == null || s(x, "id").equals(subId)).findFirst().orElseThrow(() -> fail("标签不存在"));
        return obj("id", s(tag, "id"), "title", s(tag, "name"), "style", s(tag, "style"), "type", s(tag, "type"), "subId", s(sub, "id"),
                "tags", arr(subs.stream().map(x -> obj("id", s(x, "id"), "name", s(x, "name"))).toList()),
                "list", arr(rows("goods", p -> inCategory(p, s(sub, "sortId"))).stream().map(this::product).toList()));
    }

    // ---------------------------------------------------------------- C. search, category, shop

    private Object searchGoods(Q q) {
        String name = q.p("name", "keyword", "keyWord", "goodsName"), sort = q.p("sortId", "sortid"), shop = q.p("shopId", "shop_id"), wid = q.p("wid");
        return q.page(rows("goods", p -> (name == null || (s(p, "name") + s(p, "description") + s(p, "brand")).contains(name))
                && (sort == null || inCategory(p, sort)) && (shop == null || s(p, "shopId").equals(shop))
                && (wid == null || strs(a(p, "wids")).contains(wid))).stream().map(this::product).toList());
    }

    private Object searchShops(Q q) {
        String name = q.p("shopname", "name", "keyword", "keyWord");
        return q.page(rows("shops", x -> name == null || s(x, "shopname").contains(name)).stream().map(x -> shopView(x, q)).toList());
    }

    // ---------------------------------------------------------------- D. product detail, collect, comments

    JsonObject collect(JsonObject u, JsonObject p) {
        List<JsonObject> l = rows("collects", c -> s(c, "userId").equals(s(u, "id")) && s(c, "goodsId").equals(s(p, "id")));
        return l.isEmpty() ? null : l.get(0);
    }

    private Object toggleCollect(Q q) {
        JsonObject u = q.user(), p = goods(q.p("gid", "goodsId", "id")), c = collect(u, p);
        if (c != null) return !t("collects").remove(c);
        t("collects").add(obj("id", id(), "userId", s(u, "id"), "goodsId", s(p, "id"), "shopId", s(p, "shopId")));
        return true;
    }

    static JsonObject collectView(JsonObject c, JsonObject target) {
        target.addProperty("goodsId", s(c, "goodsId"));
        target.addProperty("shopId", s(c, "shopId"));
        target.addProperty("id", s(c, "id"));
        return target;
    }

    private Object delete(Q q, String table) {
        JsonObject u = q.user();
        JsonElement ids = find(q.body, "idarr");
        if (ids == null) ids = find(q.body, "idArr");
        if (ids == null || !ids.isJsonArray()) throw fail("请选择要删除的收藏");
        List<String> l = strs(ids.getAsJsonArray());
        List<JsonObject> gone = rows(table, r -> s(r, "userId").equals(s(u, "id")) && l.contains(s(r, "id")));
        gone.forEach(t(table)::remove);
        return gone.size();
    }

    private Object comments(Q q) {
        List<JsonObject> l = rows("comments", c -> s(c, "goodsId").equals(q.p("gid", "goodsId")));
        l.sort(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed());
        return q.page(l.stream().map(c -> {
            JsonObject u = row("users", "id", s(c, "userId"));
            return obj("id", s(c, "id"), "goodsId", s(c, "goodsId"), "norm", s(c, "norm"),
                    "username", obj("img", s(u, "img"), "nickname", s(u, "nickname"), "level", s(u, "level")),
                    "comment", obj("images", a(c, "images"), "description", s(c, "description"), "time", s(c, "time"), "stars", i(c, "stars")));
        }).toList());
    }

    /** The user's order and order line named by suoId/ddgid, or by ordernum and goodsId. */
    JsonObject[] line(JsonObject u, Q q) {
        String suo = q.p("suoId", "ddgid", "suoid"), num = q.p("ordernum"), gid = q.p("goodsId", "gid");
        for (JsonObject o : mine("orders", u))
            if (num == null || s(o, "ordernum").equals(num))
                for (JsonObject l : objs(a(o, "goodlist")))
                    if (suo != null ? s(l, "suoId").equals(suo) : s(l, "goodsId").equals(gid)) return new JsonObject[]{o, l};
        throw fail("订单商品不存在");
    }

    static String normText(JsonObject line) {
        return String.join(" ", objs(a(line, "norms")).stream().map(n -> s(n, "value")).toList());
    }

    private Object addComment(Q q) {
        JsonObject u = q.user();
        JsonObject[] ol = line(u, q);
        if (b(ol[1], "commented")) throw fail("该商品已评价");
        if (i(ol[0], "status") != 3) throw fail("确认收货后才能评价");
        String id = id(), text = q.p("description", "content", "comment");
        JsonArray imgs = new JsonArray();
        for (int n = 1; n <= q.files; n++) imgs.add("upload/comment/" + id + "_" + n + ".jpg");
        t("comments").add(obj("id", id, "goodsId", s(ol[1], "goodsId"), "userId", s(u, "id"), "ordernum", s(ol[0], "ordernum"), "suoId", s(ol[1], "suoId"),
                "stars", Math.max(1, Math.min(5, q.n(5, "stars", "star", "score"))), "description", text == null ? "" : text, "images", imgs,
                "time", now(), "norm", normText(ol[1])));
        ol[1].addProperty("commented", true);
        if (objs(a(ol[0], "goodlist")).stream().allMatch(x -> b(x, "commented"))) ol[0].addProperty("status", 4);
        return "评价成功";
    }

    // ---------------------------------------------------------------- E. cart

    void checkQty(JsonObject p, JsonObject k, int qty) {
        JsonObject sp = special(p);
        if (qty < 1) throw fail("商品数量不能小于1");
        if (qty > i(k, "num")) throw fail("库存不足");
        if (b(sp, "quota") && qty > i(sp, "quotaNum")) throw fail("该商品限购" + i(sp, "quotaNum") + "件");
    }

    /** The SKU's norm values as {key: norm name, value}. */
    static JsonArray goodsAttr(JsonObject p, JsonObject k) {
        JsonArray l = new JsonArray();
        for (JsonObject n : objs(a(p, "norms")))
            for (String item : strs(a(k, "items")))
                if (strs(a(n, "values")).contains(item)) l.add(obj("key", s(n, "name"), "value", item));
        return l;
    }

    JsonObject cartLine(JsonObject u, String id) {
        List<JsonObject> l = rows("carts", c -> s(c, "id").equals(id) && s(c, "userId").equals(s(u, "id")));
        if (l.isEmpty()) throw fail("购物车商品不存在");
        return l.get(0);
    }

    private Object addCart(Q q) {
        JsonObject u = q.user(), p = goods(q.req("商品", "goodsId", "gid")), k = pickSku(p, q.p("attrId", "attrid", "skuId"));
        List<JsonObject> same = rows("carts", c -> s(c, "userId").equals(s(u, "id")) && s(c, "goodsId").equals(s(p, "id")) && s(c, "attrId").equals(s(k, "id")));
        int qty = q.n(1, "quantity", "count", "num", "goodsNum") + (same.isEmpty() ? 0 : i(same.get(0), "quantity"));
        checkQty(p, k, qty);
        if (same.isEmpty())
            t("carts").add(obj("id", id(), "userId", s(u, "id"), "goodsId", s(p, "id"), "attrId", s(k, "id"), "quantity", qty, "goodsAttr", goodsAttr(p, k), "selected", false));
        else same.get(0).addProperty("quantity", qty);
        return "添加购物车成功！";
    }

    private Object cartList(Q q) {
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (JsonObject c : rows("carts", c -> s(c, "userId").equals(s(q.user(), "id")))) {
            JsonObject p = goods(s(c, "goodsId")), k = sku(p, s(c, "attrId"));
            byShop.computeIfAbsent(s(p, "shopId"), x -> new JsonArray()).add(obj("id", s(c, "id"), "cid", s(c, "id"), "goodsId", s(p, "id"), "attrId", s(k, "id"),
                    "quantity", i(c, "quantity"), "goodsImg", s(k, "pic").isEmpty() ? s(p, "imgPath") : s(k, "pic"), "goodsName", s(p, "name"),
                    "price", d(k, "price"), "goodsAttr", a(c, "goodsAttr"), "selected", b(c, "selected"), "stock", i(k, "num"), "shopId", s(p, "shopId"),
                    "goods", product(p)));
        }
        return arr(byShop.entrySet().stream().map(e -> obj("store", s(shop(e.getKey()), "shopname"), "shopId", e.getKey(), "carts", e.getValue())).toList());
    }

    /** type is the line's new quantity (the cart posts old quantity ± 1). */
    private Object updateCount(Q q) {
        JsonObject c = cartLine(q.user(), q.req("购物车商品", "cid")), p = goods(s(c, "goodsId")), k = sku(p, s(c, "attrId"));
        int qty = q.n(0, "type");
        checkQty(p, k, qty);
        c.addProperty("quantity", qty);
        return obj("id", s(c, "id"), "cid", s(c, "id"), "quantity", qty, "count", qty, "price", d(k, "price"), "totalPrice", round(d(k, "price") * qty));
    }

    /** Every object holding a goodsId (or gid) in a body of any shape: the goods lines of a cart, an order or a freight query. */
    static List<JsonObject> lines(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String v = e.getAsString().trim();
            return v.startsWith("[") || v.startsWith("{") ? lines(JsonParser.parseString(v)) : out;
        }
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.addAll(lines(x)));
        else if (e.getAsJsonObject().has("goodsId") || e.getAsJsonObject().has("gid")) out.add(e.getAsJsonObject());
        else e.getAsJsonObject().entrySet().forEach(en -> out.addAll(lines(en.getValue())));
        return out;
    }

    static int qty(JsonObject line) {
        String v = first(line, "quantity", "count", "num");
        return v == null ? 1 : (int) Double.parseDouble(v);
    }

    /** {unit price, amount, reduction, freight} of qty of one SKU, with the level and reduction rules. */
    double[] price(JsonObject p, JsonObject k, int qty) {
        JsonObject sp = special(p), ft = o(p, "freightTemplate");
        double unit = d(k, "price"), reduce = 0;
        if (b(sp, "level")) for (JsonObject t : objs(a(sp, "levelPrice"))) if (qty >= i(t, "num")) unit = Math.min(unit, d(t, "price"));
        double amount = round(unit * qty);
        if (b(sp, "reduce")) for (JsonObject t : objs(a(sp, "reducePrice"))) if (amount >= d(t, "full")) reduce = Math.max(reduce, d(t, "reduce"));
        double freight = "模板运费".equals(s(p, "freight")) ? d(ft, "base") + d(ft, "perItem") * (qty - 1) : d(p, "freightPrice");
        return new double[]{unit, amount, reduce, freight};
    }

    JsonObject amounts(List<JsonObject> lines) {
        double goodsAmount = 0, reduce = 0, freight = 0;
        int count = 0;
        JsonArray list = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject p = goods(first(l, "goodsId", "gid")), k = pickSku(p, first(l, "attrId", "attrid"));
            int n = qty(l);
            double[] x = price(p, k, n);
            count += n;
            goodsAmount += x[1];
            reduce += x[2];
            freight += x[3];
            list.add(obj("goodsId", s(p, "id"), "attrId", s(k, "id"), "quantity", n, "price", x[0], "amount", x[1], "reduce", x[2], "freight", x[3]));
        }
        double pay = round(goodsAmount - reduce + freight);
        return obj("totalCount", count, "goodsAmount", round(goodsAmount), "reduceAmount", round(reduce), "discount", round(reduce),
                "freight", round(freight), "totalAmount", pay, "payAmount", pay, "list", list);
    }

    // ---------------------------------------------------------------- F. orders & pay

    static final String[] ORDER_STATES = {"待付款", "待发货", "待收货", "待评价", "已完成", "已关闭"};

    JsonObject order(JsonObject u, String num) {
        List<JsonObject> l = rows("orders", o -> s(o, "ordernum").equals(num) && s(o, "userId").equals(s(u, "id")));
        if (l.isEmpty()) throw fail("订单不存在");
        return l.get(0);
    }

    JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("track");
        v.addProperty("statusText", ORDER_STATES[i(o, "status")]);
        return v;
    }

    String region(String code) {
        JsonObject r = row("regions", "value", code);
        return r == null ? code : s(r, "label");
    }

    JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        StringBuilder full = new StringBuilder();
        for (String k : List.of("province", "city", "district", "street")) full.append(region(s(a, k)));
        v.addProperty("fullAddress", full + s(a, "detailedAddress"));
        return v;
    }

    /** The delivery address named by addressId, else an address object in the body, else the default one. */
    JsonObject orderAddress(JsonObject u, Q q) {
        String id = q.p("addressId");
        if (id != null) return addressView(address(u, id));
        JsonElement e = find(q.body, "address");
        if (e != null && e.isJsonObject() && !s(e.getAsJsonObject(), "consignee").isEmpty()) return addressView(e.getAsJsonObject());
        return addressView(mine("addresses", u).stream().filter(a -> b(a, "defaultAddress")).findFirst().orElseThrow(() -> fail("请选择收货地址")));
    }

    /** The buyer's note of the store group (an object with goods and comments) that holds the shop's goods. */
    String note(JsonElement e, String shopId) {
        if (e == null || e.isJsonPrimitive() || e.isJsonNull()) return "";
        if (e.isJsonObject() && e.getAsJsonObject().has("comments")
                && lines(e.getAsJsonObject().get("goods")).stream().anyMatch(l -> s(goods(first(l, "goodsId", "gid")), "shopId").equals(shopId)))
            return s(e.getAsJsonObject(), "comments");
        Iterable<JsonElement> kids = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).toList();
        for (JsonElement x : kids) {
            String n = note(x, shopId);
            if (!n.isEmpty()) return n;
        }
        return "";
    }

    JsonObject newOrder(JsonObject u, String kind, String shopId, String store, JsonObject addr, String note, JsonObject amt, JsonArray goodlist) {
        JsonObject o = obj("ordernum", now("yyyyMMdd") + id(), "userId", s(u, "id"), "kind", kind, "shopId", shopId, "storename", store, "status", 0,
                "createTime", now(), "address", addr, "comments", note, "goodsAmount", d(amt, "goodsAmount"), "discount", d(amt, "discount"),
                "freight", d(amt, "freight"), "payAmount", d(amt, "payAmount"), "payMethod", "", "paidAt", "", "wlname", "", "wlorder", "", "menuid", "",
                "track", new JsonArray(), "goodlist", goodlist);
        t("orders").add(o);
        return o;
    }

    /** One order per shop from the goods lines, with stock and purchase rules checked; ordered cart lines are removed. */
    private Object createOrder(Q q) {
        JsonObject u = q.user(), addr = orderAddress(u, q);
        List<JsonObject> ls = lines(q.body);
        if (ls.isEmpty()) throw fail("请选择商品");
        Map<String, Integer> taken = new HashMap<>();
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject l : ls) {
            JsonObject p = goods(first(l, "goodsId", "gid")), k = pickSku(p, first(l, "attrId", "attrid")), sp = special(p);
            if (b(sp, "minBuy") && qty(l) < i(sp, "minBuyNum")) throw fail(s(p, "name") + " " + i(sp, "minBuyNum") + "件起购");
            checkQty(p, k, taken.merge(s(p, "id") + ":" + s(k, "id"), qty(l), Integer::sum));
            byShop.computeIfAbsent(s(p, "shopId"), x -> new ArrayList<>()).add(l);
        }
        List<String> nums = new ArrayList<>();
        byShop.forEach((shopId, group) -> {
            JsonObject shop = shop(shopId);
            JsonArray goodlist = new JsonArray();
            for (JsonObject l : group) {
                JsonObject p = goods(first(l, "goodsId", "gid")), k = pickSku(p, first(l, "attrId", "attrid"));
                goodlist.add(obj("suoId", id(), "goodsId", s(p, "id"), "attrId", s(k, "id"), "gname", s(p, "name"),
                        "photoPath", s(k, "pic").isEmpty() ? s(p, "imgPath") : s(k, "pic"), "gprice", price(p, k, qty(l))[0], "quantity", qty(l),
                        "norms", goodsAttr(p, k), "aidname", s(shop, "shopname"), "commented", false));
                k.addProperty("num", i(k, "num") - qty(l));
                String cid = first(l, "cid");
                rows("carts", c -> s(c, "id").equals(cid) && s(c, "userId").equals(s(u, "id"))).forEach(t("carts")::remove);
            }
            nums.add(s(newOrder(u, "goods", shopId, s(shop, "shopname"), addr, note(q.body, shopId), amounts(group), goodlist), "ordernum"));
        });
        return String.join(",", nums);
    }

    /** The user's unpaid orders of a comma-joined list. */
    List<JsonObject> payable(JsonObject u, String nums) {
        List<JsonObject> l = new ArrayList<>();
        for (String n : nums.split(",")) {
            JsonObject o = order(u, n.trim());
            if (i(o, "status") != 0) throw fail("订单" + n + "不是待付款状态");
            l.add(o);
        }
        return l;
    }

    static double total(List<JsonObject> orders) {
        return round(orders.stream().mapToDouble(o -> d(o, "payAmount")).sum());
    }

    void paid(JsonObject u, JsonObject o, String method) {
        o.addProperty("status", 1);
        o.addProperty("payMethod", method);
        o.addProperty("paidAt", now());
        u.addProperty("points", i(u, "points") + (int) d(o, "payAmount"));
        if ("vip".equals(s(o, "kind"))) {
            u.addProperty("level", s(o, "menuid"));
            rows("vipApps", x -> s(x, "ordernum").equals(s(o, "ordernum"))).forEach(x -> x.addProperty("status", "paid"));
        } else for (JsonObject l : objs(a(o, "goodlist"))) {
            JsonObject p = goods(s(l, "goodsId"));
            p.addProperty("selNum", i(p, "selNum") + i(l, "quantity"));
        }
    }

    private Object balancePay(Q q) {
        JsonObject u = q.user();
        if (!s(u, "id").equals(q.req("用户", "userid"))) throw fail("用户信息不一致");
        List<JsonObject> os = payable(u, q.req("订单号", "ordernumstr"));
        if (d(u, "balance") < total(os)) throw fail("余额不足");
        u.addProperty("balance", round(d(u, "balance") - total(os)));
        os.forEach(o -> paid(u, o, "balance"));
        return d(u, "balance");
    }

    static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonPrimitive()) l.add(e.getAsString());
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.addAll(strings(x)));
        else e.getAsJsonObject().entrySet().forEach(en -> l.addAll(strings(en.getValue())));
        return l;
    }

    /** WeChat / Alipay: records a payment intent and answers the SDK's pay info; nothing is paid here. */
    private Object payIntent(Q q, String channel, boolean vip) {
        JsonObject u = q.user();
        List<String> values = strings(q.body);
        values.addAll(q.query.values());
        String nums = values.stream().filter(v -> !rows("orders", o -> s(o, "ordernum").equals(v.split(",")[0]) && s(o, "userId").equals(s(u, "id"))).isEmpty())
                .findFirst().orElseThrow(() -> fail("订单不存在"));
        List<JsonObject> os = payable(u, nums);
        if (os.stream().anyMatch(o -> "vip".equals(s(o, "kind")) != vip)) throw fail("订单类型不符");
        String amount = String.format("%.2f", total(os)), ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = random(32);
        t("payIntents").add(obj("ordernum", nums, "channel", channel, "amount", total(os), "createdAt", now(), "paid", false));
        if (channel.equals("alipay")) {
            // The app id is fixed, and the sign below is a plain MD5 of this string, not a
            // signature made with a merchant key as Alipay requires. The Alipay SDK would
            // therefore not start a real payment with it, and no later call marks the intent paid.
            String content = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + nums + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + s(os.get(0), "storename") + "\"}&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + ts;
            return obj("data", content + "&sign=" + md5(content), "ordernum", nums);
        }
        String prepay = "wx" + now("yyyyMMddHHmmss") + random(10);
        // The app id, partner id and prepay id are made up, and the MD5 sign is computed with no
        // API key. WeChat Pay would therefore reject it, and only balance or card pay move an
        // order to paid here.
        String sign = md5("appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay", "packageValue", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign, "ordernum", nums, "totalFee", Math.round(total(os) * 100));
    }

    List<JsonObject> goodsOrders(JsonObject u, String status) {
        return mine("orders", u).stream().filter(o -> "goods".equals(s(o, "kind")) && (status == null || s(o, "status").equals(status)))
                .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed()).toList();
    }

    private Object statusCount(Q q) {
        List<JsonObject> all = goodsOrders(q.user(), null);
        JsonObject v = obj("all", all.size());
        String[] names = {"unpaid", "unshipped", "unreceived", "uncommented"};
        for (int n = 0; n < ORDER_STATES.length; n++) {
            String st = String.valueOf(n);
            v.addProperty(st, all.stream().filter(o -> s(o, "status").equals(st)).count());
            if (n < names.length) v.add(names[n], v.get(st));
        }
        return v;
    }

    private Object closeOrder(Q q) {
        JsonObject o = order(q.user(), q.req("订单号", "ordernum"));
        move(o, 0, 5, "只能关闭待付款订单");
        for (JsonObject l : objs(a(o, "goodlist"))) {
            JsonObject k = sku(goods(s(l, "goodsId")), s(l, "attrId"));
            k.addProperty("num", i(k, "num") + i(l, "quantity"));
        }
        return true;
    }

    static boolean move(JsonObject o, int from, int to, String msg) {
        if (i(o, "status") != from) throw fail(msg);
        o.addProperty("status", to);
        return true;
    }

    private Object freight(Q q) {
        double f = 0;
        for (JsonObject l : lines(q.body)) {
            JsonObject p = goods(first(l, "goodsId", "gid"));
            f += price(p, a(p, "skus").get(0).getAsJsonObject(), qty(l))[3];
        }
        double r = round(f); // a whole amount is written whole, one with cents keeps them
        return r == Math.floor(r) ? (Object) (long) r : r;
    }

    // ---------------------------------------------------------------- G. shopping cards

    private Object checkCard(Q q) {
        JsonObject u = q.user(), card = row("userCards", "cardNo", q.req("购物卡号", "cardNo", "cardno", "cardNum", "cardnum", "cardNumber", "number"));
        if (card == null || !s(card, "password").equals(q.p("password", "pwd", "cardPwd", "cardpwd", "cardPassword"))) throw fail("购物卡号或密码错误");
        if (!s(card, "userId").isEmpty() && !s(card, "userId").equals(s(u, "id"))) throw fail("该购物卡已被他人绑定");
        card.addProperty("userId", s(u, "id"));
        return obj("cardId", s(card, "cardId"), "cardNo", s(card, "cardNo"), "balance", d(card, "balance"), "usable", d(card, "balance") > 0);
    }

    private Object cardPay(Q q) {
        JsonObject u = q.user(), card = row("userCards", "cardId", q.req("购物卡", "cardId"));
        if (card == null || !s(card, "userId").equals(s(u, "id"))) throw fail("请先验证购物卡");
        List<JsonObject> os = payable(u, q.req("订单号", "allorder"));
        if (d(card, "balance") < total(os)) throw fail("购物卡余额不足");
        card.addProperty("balance", round(d(card, "balance") - total(os)));
        os.forEach(o -> paid(u, o, "shoppingcard"));
        return "支付成功";
    }

    // ---------------------------------------------------------------- H. after-sale

    static final String[] AFTER_SALE_TYPES = {"仅退款", "换货", "退货退款"};

    JsonObject afterSale(JsonObject u, String id) {
        List<JsonObject> l = rows("afterSales", x -> s(x, "id").equals(id) && s(x, "uid").equals(s(u, "id")));
        if (l.isEmpty()) throw fail("售后单不存在");
        return l.get(0);
    }

    static JsonArray logs(JsonObject as) {
        List<JsonObject> l = new ArrayList<>(objs(a(as, "logs")));
        Collections.reverse(l);
        return arr(l);
    }

    static void log(JsonObject as, String text) {
        if (!as.has("logs")) as.add("logs", new JsonArray());
        as.getAsJsonArray("logs").add(obj("logtime", now("yyyy-MM-dd'T'HH:mm:ss"), "logcontent", text));
    }

    JsonObject afterSaleView(JsonObject as) {
        JsonObject o = row("orders", "ordernum", s(as, "ordernum")), l = objs(a(o, "goodlist")).stream().filter(x -> s(x, "suoId").equals(s(as, "suoId"))).findFirst().orElseThrow();
        JsonObject v = as.deepCopy();
        v.remove("logs");
        v.add("aftersaleLogList", logs(as));
        v.add("dingdanGoodEntity", obj("suoId", s(l, "suoId"), "photoPath", s(l, "photoPath"), "gname", s(l, "gname"), "gprice", d(l, "gprice"), "quantity", i(l, "quantity"),
                "aidname", s(l, "aidname"), "ordernum", s(o, "ordernum"), "norms", arr(objs(a(l, "norms")).stream().map(n -> obj("value", n.toString())).toList())));
        return v;
    }

    /** The after-sale types an order line allows; refused while one is open or before payment. */
    List<Integer> afterSaleTypes(JsonObject[] ol) {
        if (!rows("afterSales", x -> s(x, "suoId").equals(s(ol[1], "suoId")) && i(x, "state") == 2).isEmpty()) throw fail("该商品售后处理中");
        int st = i(ol[0], "status");
        if (st < 1 || st > 4) throw fail("该订单不能申请售后");
        return st == 1 ? List.of(0) : List.of(0, 1, 2);
    }

    private Object afterSales(Q q) {
        String status = q.p("status"), key = q.p("keyWord", "keyword");
        return q.page(mine("afterSales", q.user()).stream().map(this::afterSaleView)
                .filter(v -> !"1".equals(status) && !"2".equals(status) || s(v, "state").equals(status))
                .filter(v -> key == null || (s(o(v, "dingdanGoodEntity"), "gname") + s(v, "ordernum")).contains(key)).toList());
    }

    private Object afterSaleGoods(Q q) {
        JsonObject[] ol = line(q.user(), q);
        JsonObject shop = shop(s(ol[0], "shopId"));
        return obj("dingdan", orderView(ol[0]), "goods", ol[1], "canAftersaleType", afterSaleTypes(ol),
                "address", obj("consignee", s(shop, "shopname"), "telephone", s(shop, "phoneUrl"), "detailedAddress", s(shop, "contactemail")));
    }

    private Object applyAfterSale(Q q) {
        JsonObject u = q.user();
        JsonObject[] ol = line(u, q);
        int type = q.n(-1, "type", "aftersaletype", "aftersaleType", "afterSaleType");
        if (!afterSaleTypes(ol).contains(type)) throw fail("该订单不支持此售后类型");
        String rid = q.req("售后原因", "reasonId", "reasonid", "reason");
        JsonObject r = row("reasons", "id", rid);
        String attr = "";
        if (type == 1) {
            attr = q.req("换货规格", "exchangeAttrId", "attrId", "attrid", "newAttrId");
            checkQty(goods(s(ol[1], "goodsId")), sku(goods(s(ol[1], "goodsId")), attr), 1);
        }
        String id = id();
        JsonArray imgs = new JsonArray();
        for (int n = 1; n <= q.files; n++) imgs.add("upload/aftersale/" + id + "_" + n + ".jpg");
        String desc = q.p("description", "content", "desc");
        JsonObject as = obj("id", id, "uid", s(u, "id"), "suoId", s(ol[1], "suoId"), "ordernum", s(ol[0], "ordernum"), "type", type,
                "reason", r == null ? rid : s(r, "content"), "description", desc == null ? "" : desc, "images", imgs, "attrId", attr, "state", 2,
                "aftersalestatus", AFTER_SALE_TYPES[type] + "处理中", "canSubExpress", type != 0, "expresscom", "", "expressnum", "");
        log(as, "提交申请：" + AFTER_SALE_TYPES[type]);
        t("afterSales").add(as);
        return afterSaleView(as);
    }

    private Object afterSaleExpress(Q q) {
        JsonObject as = afterSale(q.user(), q.req("售后单", "id"));
        if (i(as, "state") != 2 || !b(as, "canSubExpress")) throw fail("当前售后单无需寄回商品");
        String com = q.req("快递公司", "expresscom"), num = q.req("快递单号", "expressnum");
        JsonObject ex = row("express", "code", com);
        as.addProperty("expresscom", com);
        as.addProperty("expressnum", num);
        as.addProperty("canSubExpress", false);
        as.addProperty("aftersalestatus", "等待商家收货");
        log(as, "买家已寄回商品：" + (ex == null ? com : s(ex, "name")) + " " + num);
        return "提交成功";
    }

    // ---------------------------------------------------------------- I. logistics

    String raw(String path) {
        return path.isEmpty() ? "" : url() + path;
    }

    String stateName(int state) {
        return s(o(db, "expressStates"), String.valueOf(state));
    }

    List<JsonObject> shipped(JsonObject u) {
        return mine("orders", u).stream().filter(o -> !s(o, "wlorder").isEmpty() && !a(o, "track").isEmpty())
                .sorted(Comparator.comparing((JsonObject o) -> s(last(o), "ts")).reversed()).toList();
    }

    static JsonObject last(JsonObject order) {
        JsonArray track = a(order, "track");
        return track.get(track.size() - 1).getAsJsonObject();
    }

    JsonObject shippedOrder(JsonObject u, String wlorder, String ordernum) {
        return shipped(u).stream().filter(o -> s(o, "wlorder").equals(wlorder) || s(o, "ordernum").equals(ordernum)).findFirst()
                .orElseThrow(() -> fail("未查询到物流信息"));
    }

    /** One message per shipped order of the user, newest first; its id is the order number. */
    private Object logisticsList(Q q) {
        return obj("list", arr(shipped(q.user()).stream().map(o -> {
            JsonObject l = objs(a(o, "goodlist")).get(0), e = last(o);
            return obj("id", s(o, "ordernum"), "imagePath", raw(s(l, "photoPath")), "title", stateName(i(e, "state")) + "：" + s(l, "gname"),
                    "subtitle", s(e, "content"), "ts", s(e, "ts"));
        }).toList()));
    }

    private Object logisticsDetail(Q q) {
        JsonObject o = shippedOrder(q.user(), null, q.req("物流单", "logisticsid")), ex = row("express", "code", s(o, "wlname")), now = last(o);
        List<JsonObject> events = objs(a(o, "track"));
        JsonArray stages = new JsonArray();
        events.stream().map(e -> i(e, "state")).distinct().sorted(Comparator.reverseOrder()).forEach(st -> {
            List<JsonObject> in = new ArrayList<>(events.stream().filter(e -> i(e, "state") == st).toList());
            Collections.reverse(in);
            stages.add(obj("ExpressStateImg", raw("upload/express/state_" + st + ".png"), "id", String.valueOf(st), "state", st, "title", stateName(st),
                    "list", arr(in.stream().map(e -> obj("content", s(e, "content"), "id", st + "-" + s(e, "ts"), "state", st, "title", stateName(st), "ts", s(e, "ts"))).toList())));
        });
        return obj("ExpressCode", s(o, "wlname"), "ExpressCompany", s(ex, "name"), "ExpressLogo", raw(s(ex, "logo")),
                "ExpressMap", raw("upload/express/map_" + s(o, "wlorder") + ".png"), "ExpressNO", s(o, "wlorder"),
                "current", obj("content", s(now, "content"), "state", i(now, "state"), "title", stateName(i(now, "state")), "ts", s(now, "ts")), "list", stages);
    }

    private Object courier(Q q) {
        JsonObject o = shippedOrder(q.user(), q.req("物流单号", "wlorder"), null), ex = row("express", "code", s(o, "wlname"));
        String name = q.p("wlname");
        if (name != null && !name.equals(s(o, "wlname")) && !name.equals(s(ex, "name"))) throw fail("未查询到物流信息");
        List<JsonObject> events = new ArrayList<>(objs(a(o, "track")));
        Collections.reverse(events);
        return GSON.toJson(obj("company", s(ex, "name"), "code", s(o, "wlname"), "number", s(o, "wlorder"), "state", i(last(o), "state"),
                "stateText", stateName(i(last(o), "state")), "list", arr(events.stream().map(e -> obj("ts", s(e, "ts"), "content", s(e, "content"),
                        "state", i(e, "state"), "title", stateName(i(e, "state")))).toList())));
    }

    // ---------------------------------------------------------------- J. member / VIP

    JsonObject vipOrder(JsonObject u, String num) {
        JsonObject o = order(u, num);
        if (!"vip".equals(s(o, "kind")) || i(o, "status") != 0) throw fail("会员订单状态异常");
        return o;
    }

    JsonObject setMenu(JsonObject o, String menuid) {
        JsonObject m = need("vipMenus", "menuid", menuid, "会员类型");
        o.addProperty("menuid", s(m, "menuid"));
        rows("vipApps", x -> s(x, "ordernum").equals(s(o, "ordernum"))).forEach(x -> x.addProperty("menuid", s(m, "menuid")));
        o.addProperty("storename", s(m, "name"));
        for (String k : List.of("goodsAmount", "payAmount")) o.addProperty(k, d(m, "price"));
        return m;
    }

    JsonObject vipApp(JsonObject u, String num) {
        List<JsonObject> l = rows("vipApps", x -> s(x, "userId").equals(s(u, "id")) && (num == null || s(x, "ordernum").equals(num)));
        if (l.isEmpty()) throw fail("会籍信息不存在");
        return l.get(l.size() - 1);
    }

    private Object vipType(Q q) {
        JsonObject o = vipOrder(q.user(), q.req("订单号", "ordernum"));
        setMenu(o, q.req("会员类型", "menuid"));
        return s(o, "ordernum");
    }

    private Object recomSend(Q q) {
        String phone = q.req("推荐人手机号", "recomephone", "recomphone");
        JsonObject r = row("users", "phone", phone);
        if (r == null || s(r, "level").equals(s(db, "levelNone"))) throw fail("推荐人不是会员");
        return sendCode(phone);
    }

    private Object vipVerify(Q q) {
        JsonObject u = q.user();
        String phone = q.req("推荐人手机号", "recomphone");
        requireCode(phone, q.req("验证码", "code2"));
        JsonObject o = newOrder(u, "vip", "", "会员服务", new JsonObject(), "", obj(), new JsonArray());
        o.addProperty("recomphone", phone);
        return s(o, "ordernum");
    }

    private Object vipApply(Q q) {
        JsonObject u = q.user(), o = vipOrder(u, q.req("订单号", "ordernum")), m = setMenu(o, q.req("会员类型", "menuId", "menuid"));
        String name = q.req("姓名", "username"), recom = q.p("recomphone");
        if (recom != null && !recom.equals(s(o, "recomphone"))) throw fail("推荐人手机号未验证");
        if (b(m, "idCardCheck")) {
            q.req("证件号码", "idcardnumber");
            q.req("证件照片", "base64Img");
        }
        rows("vipApps", x -> s(x, "ordernum").equals(s(o, "ordernum"))).forEach(t("vipApps")::remove);
        t("vipApps").add(obj("ordernum", s(o, "ordernum"), "userId", s(u, "id"), "menuid", s(m, "menuid"), "username", name,
                "recomname", String.valueOf(q.p("recomname")).replace("null", ""), "recomphone", s(o, "recomphone"),
                "idcardnumber", String.valueOf(q.p("idcardnumber")).replace("null", ""), "type", String.valueOf(q.p("type")).replace("null", ""),
                "imgs", (q.p("base64Img") == null ? 0 : 1) + (q.p("base64Img2") == null ? 0 : 1), "status", "unpaid",
                "organization", "", "organizationname", "", "createTime", now()));
        return s(o, "ordernum");
    }

    private Object vipIsAdd(Q q) {
        List<JsonObject> l = mine("vipApps", q.user());
        JsonObject app = l.isEmpty() ? new JsonObject() : l.get(0);
        return obj("isAdd", !l.isEmpty(), "canModify", !l.isEmpty(), "ordernum", s(app, "ordernum"), "status", s(app, "status"));
    }

    private Object vipView(JsonObject app) {
        JsonObject v = app.deepCopy(), m = row("vipMenus", "menuid", s(app, "menuid"));
        v.addProperty("menuName", s(m, "name"));
        v.addProperty("price", d(m, "price"));
        v.addProperty("statusText", "paid".equals(s(app, "status")) ? "已支付" : "待支付");
        return v;
    }

    private Object vipModify(Q q) {
        JsonObject app = vipApp(q.user(), q.p("ordernum"));
        for (String k : List.of("username", "idcardnumber", "recomname", "type", "organization", "organizationname"))
            if (q.p(k) != null) app.addProperty(k, q.p(k));
        return true;
    }

    private Object ogan(Q q) {
        String type = q.p("type"), id = q.p("id");
        return arr(switch (q.req("查询类型", "api")) {
            case "ogantype" -> objs(t("oganTypes"));
            case "firstogan" -> rows("organizations", x -> s(x, "parentId").equals("0") && (type == null || s(x, "type").equals(type)));
            case "sonogan" -> rows("organizations", x -> s(x, "parentId").equals(id) && (type == null || s(x, "type").equals(type)));
            case "oganinfo" -> rows("organizations", x -> s(x, "id").equals(id != null ? id : s(vipApp(q.user(), null), "organization")));
            case "search" -> rows("organizations", x -> s(x, "name").contains(q.req("关键字", "keyword")));
            default -> throw fail("不支持的查询类型");
        });
    }

    private Object setOrganization(Q q) {
        JsonObject app = vipApp(q.user(), q.req("订单号", "ordernum")), org = need("organizations", "id", q.req("组织", "organization"), "组织");
        app.addProperty("organization", s(org, "id"));
        app.addProperty("organizationname", q.p("organizationname") != null ? q.p("organizationname") : s(org, "name"));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- K. IM

    JsonObject imContact(String id) {
        JsonObject admin = o(db, "imAdmin"), shop = row("shops", "adminImId", id), u = row("users", "id", id);
        if (s(admin, "id").equals(id)) return obj("id", id, "name", s(admin, "name"), "img", s(admin, "img"), "portraitUri", s(admin, "img"));
        if (shop != null) return obj("id", id, "name", s(shop, "adminName"), "img", s(shop, "img"), "portraitUri", s(shop, "img"), "shopId", s(shop, "id"));
        if (u != null) return obj("id", id, "name", s(u, "nickname").isEmpty() ? s(u, "name") : s(u, "nickname"), "img", s(u, "img"), "portraitUri", s(u, "img"));
        return null;
    }

    private Object imInfo(Q q) {
        JsonElement ids = find(q.body, "ids");
        return arr(strs(ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()).stream().map(this::imContact).filter(Objects::nonNull).toList());
    }

    // ---------------------------------------------------------------- L. live room

    JsonObject room(Q q) {
        return need("rooms", "roomid", q.req("直播间", "roomid"), "直播间");
    }

    static JsonArray list(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    JsonObject followed(JsonObject u, String shopId) {
        List<JsonObject> l = u == null ? List.of() : rows("collectShops", c -> s(c, "userId").equals(s(u, "id")) && s(c, "shopId").equals(shopId));
        return l.isEmpty() ? null : l.get(0);
    }

    private Object roomInfo(Q q) {
        JsonObject u = q.userOrNull(), r = room(q), shop = shop(s(r, "shopId"));
        return obj("roomid", s(r, "roomid"), "isBan", false, "isFollow", followed(u, s(shop, "id")) != null, "isForbidden", false,
                "isLike", u != null && strs(a(r, "likes")).contains(s(u, "id")), "likeNum", String.valueOf(a(r, "likes").size()), "livingurl", s(r, "livingurl"),
                "shop", obj("id", s(shop, "id"), "imagePath", raw(s(shop, "img")), "name", s(shop, "shopname"), "attentionnum", i(shopBrief(shop), "attentionnum")));
    }

    private Object roomGoods(Q q) {
        return arr(strs(a(room(q), "goodsIds")).stream().map(id -> {
            JsonObject p = goods(id);
            return obj("id", id, "name", s(p, "name"), "imagePath", raw(s(p, "imgPath")), "price", d(p, "price"), "marketPrice", d(p, "marketPrice"),
                    "bType", s(p, "bType"), "disTag", arr(specialTags(p).stream().map(x -> obj("name", "优惠", "desp", x)).toList()));
        }).toList());
    }

    private Object roomUsers(Q q) {
        JsonObject u = q.userOrNull(), r = room(q);
        List<JsonObject> l = new ArrayList<>(objs(a(r, "viewers")));
        if (u != null && l.stream().noneMatch(x -> s(x, "id").equals(s(u, "id"))))
            l.add(obj("chatid", s(u, "id"), "id", s(u, "id"), "imagePath", s(u, "img"), "name", s(u, "nickname")));
        return arr(l.stream().map(x -> obj("chatid", s(x, "chatid"), "id", s(x, "id"), "imagePath", raw(s(x, "imagePath")), "name", s(x, "name"))).toList());
    }

    private Object like(Q q) {
        JsonObject u = q.user(), r = room(q);
        Boolean on = q.bool("islike");
        if (on == null) throw fail("请输入点赞状态");
        JsonArray likes = list(r, "likes");
        likes.remove(new JsonPrimitive(s(u, "id")));
        if (on) likes.add(s(u, "id"));
        return obj("isLike", on, "likeNum", String.valueOf(likes.size()));
    }

    private Object follow(Q q) {
        JsonObject u = q.user(), r = room(q), f = followed(u, s(r, "shopId"));
        Boolean on = q.bool("isfollow");
        if (on == null) throw fail("请输入关注状态");
        if (on && f == null) t("collectShops").add(obj("id", id(), "userId", s(u, "id"), "shopId", s(r, "shopId")));
        if (!on && f != null) t("collectShops").remove(f);
        return obj("isFollow", on, "attentionnum", i(shopBrief(shop(s(r, "shopId"))), "attentionnum"));
    }

    private Object report(Q q) {
        JsonObject u = q.user(), r = room(q);
        list(r, "reports").add(obj("userId", s(u, "id"), "time", now()));
        return "举报成功";
    }

    // ---------------------------------------------------------------- M. addresses & regions

    JsonObject address(JsonObject u, String id) {
        List<JsonObject> l = rows("addresses", x -> s(x, "addressId").equals(id) && s(x, "userId").equals(s(u, "id")));
        if (l.isEmpty()) throw fail("收货地址不存在");
        return l.get(0);
    }

    void makeDefault(JsonObject u, JsonObject a, boolean on) {
        if (on) mine("addresses", u).forEach(x -> x.addProperty("defaultAddress", false));
        a.addProperty("defaultAddress", on);
    }

    private Object addAddress(Q q) {
        JsonObject u = q.user();
        String label = q.p("label"), def = q.p("defaultAddress", "isDefault");
        if (def == null && ("true".equals(label) || "false".equals(label))) {
            def = label;
            label = "";
        }
        String id = id();
        JsonObject a = obj("addressId", id, "userId", s(u, "id"), "consignee", q.req("收货人", "consignee", "name"), "telephone", q.req("手机号码", "telephone", "phone"),
                "province", q.req("所在地区", "province", "area"), "city", "", "district", "", "street", "",
                "detailedAddress", q.req("详细地址", "detailedAddress", "detailAddress"), "zipcode", "", "label", label == null ? "" : label, "defaultAddress", false);
        for (String k : List.of("city", "district", "street", "zipcode")) if (q.p(k) != null) a.addProperty(k, q.p(k));
        makeDefault(u, a, "true".equals(def) || mine("addresses", u).isEmpty());
        t("addresses").add(a);
        return Integer.parseInt(id);
    }

    private Object updateAddress(Q q) {
        JsonObject u = q.user(), a = address(u, q.req("地址", "addressId"));
        for (String k : List.of("consignee", "telephone", "province", "city", "district", "street", "detailedAddress", "zipcode", "label"))
            if (q.query.containsKey(k) || q.p(k) != null) a.addProperty(k, q.query.containsKey(k) ? q.query.get(k) : q.p(k));
        if (q.bool("defaultAddress") != null) makeDefault(u, a, q.bool("defaultAddress"));
        return true;
    }

    private Object setDefault(Q q, boolean on) {
        JsonObject u = q.user();
        makeDefault(u, address(u, q.req("地址", "addressId")), on);
        return true;
    }
}
