/*
 * Stand-in for the app's backend, which is not available. A small plain-JDK HTTP server on
 * 127.0.0.1 that serves the endpoints the app calls, computing every answer from its own
 * in-memory state. Every answer is HTTP 200 with {"code","message","totalPage","data"}; code 0 is
 * success, 501 means the session (token header) is unknown, 404 an unknown path, 400 a business
 * error whose message the app shows. A paged list (pageNum from 1) carries its page count in
 * totalPage. There is no real SMS: codes are printed on System.out.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

    static final int OK = 0, BUSINESS = 400, NOT_FOUND = 404, SESSION_EXPIRED = 501, WX_UNBOUND = 505;
    private static final long CODE_VALID_MS = 5 * 60 * 1000L;
    private static final String LOGIN_STYPE = "1";

    /** A failed call: answered with this code and message, data null and totalPage as given (else 0). */
    static final class Fail extends Exception {
        final int code, totalPage;
        Fail(int code, String message) { this(code, message, 0); }
        Fail(int code, String message, int totalPage) { super(message); this.code = code; this.totalPage = totalPage; }
    }

    /** One request: query parameters, JSON body (empty for GET), token header, the body as sent. */
    static final class Req {
        final Map<String, String> query;
        final Map<String, Object> body;
        final String token, contentType;
        final byte[] raw;
        Req(Map<String, String> query, Map<String, Object> body, String token, String contentType, byte[] raw) {
            this.query = query; this.body = body; this.token = token; this.contentType = contentType; this.raw = raw;
        }
        String q(String name) { String v = query.get(name); return v == null ? "" : v.trim(); }
        /** A whole-number query value; def when absent, a 400 failure when not a number. */
        int qInt(String name, int def) throws Fail { return toInt(name, q(name), def); }
        String b(String name) { return str(body.get(name)); }
        /** A whole-number body value, read as qInt reads a query value. */
        int bInt(String name, int def) throws Fail { return toInt(name, b(name), def); }
        private static int toInt(String name, String v, int def) throws Fail {
            if (v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(BUSINESS, "参数错误: " + name);
            }
        }
    }

    interface Handler { Object handle(Req req) throws Fail; }

    /** One page of a list: answered as data, with its page count in the envelope's totalPage. */
    static final class Page {
        final Object data;
        final int totalPage;
        /** An answer whose totalPage is a status the app branches on rather than a page count. */
        Page(Object data, int totalPage) { this.data = data; this.totalPage = totalPage; }
        /** Page pageNum (from 1) of size pageSize; a page past the end is empty. */
        Page(List<?> all, int pageNum, int pageSize) throws Fail {
            if (pageNum < 1 || pageSize < 1) throw new Fail(BUSINESS, "分页参数错误");
            int from = (int) Math.min(all.size(), (long) (pageNum - 1) * pageSize);
            data = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
            totalPage = (all.size() + pageSize - 1) / pageSize;
        }
    }

    static final class User {
        String userId, phone, nickName, invitationCode, recommendCode;
        final long createdAt = System.currentTimeMillis();
        String headIcon = "", unionId = "", openId = "", wxName = "", aliPayAccount = "";
        int grade, isVip, isWxBinding, isAliPay;
    }

    private static final class SmsCode {
        final String code; final long expiresAt;
        SmsCode(String code, long expiresAt) { this.code = code; this.expiresAt = expiresAt; }
    }

    // ---- state (guarded by this) ----
    final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();      // token -> userId
    final Map<String, SmsCode> codes = new HashMap<>();      // phone|stype -> code
    private long nextUserId = 100001;

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer server;
    final CatalogueApi catalogue;
    public final ClockApi clock;
    final PersonalApi personal;
    public final FeedbackApi feedback;
    public final OrderApi orders;
    public final VipApi vip;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/api-gateway/sms/send", this::smsSend);
        route("/api-gateway/sms/check", this::smsCheck);
        route("/user-service/user/login", this::login);
        route("/user-service/user/wx-bind", this::wxBind);
        route("/user-service/user/wx-login", this::wxLogin);
        route("/user-service/user/info", this::userInfo);
        route("/order-service/home/banner", this::banner);
        images.put("/static/rights.png", png(new Color(0xE8, 0x4C, 0x3D)));
        images.put("/static/invite.png", png(new Color(0x34, 0x98, 0xDB)));
        catalogue = new CatalogueApi(this);
        personal = new PersonalApi(this);
        feedback = new FeedbackApi(this);
        orders = new OrderApi(this);
        vip = new VipApi(this);
        clock = new ClockApi(this);
        new InviteApi(this);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** The current valid SMS code for (phone, stype), or null; for tests. */
    public synchronized String smsCode(String phone, String stype) {
        SmsCode c = codes.get(phone + "|" + stype);
        return c == null || c.expiresAt < System.currentTimeMillis() ? null : c.code;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    /** Paths are normalised before lookup, so register them in the plain form "/a/b". */
    void route(String path, Handler handler) { routes.put(path, handler); }

    // ---- HTTP plumbing ----

    /** "/v1.0.0//user-service/user/info%20" -> "/user-service/user/info". */
    static String normalise(String rawPath) {
        String p = decode(rawPath == null ? "" : rawPath).trim().replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.equals("/v1.0.0") || p.startsWith("/v1.0.0/")) p = p.substring("/v1.0.0".length());
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1).trim();
        return p.isEmpty() ? "/" : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalise(ex.getRequestURI().getRawPath());
            byte[] image = images.get(path);
            if (image != null) {
                send(ex, "image/png", image);
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            Object data = null;
            int code = OK, totalPage = 0;
            String message = "success";
            Handler h = routes.get(path);
            try {
                if (h == null) throw new Fail(NOT_FOUND, "接口不存在: " + path);
                byte[] raw;
                try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
                Req req = new Req(parseQuery(ex.getRequestURI().getRawQuery()), parseBody(raw),
                        ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("Content-Type"), raw);
                synchronized (this) { data = h.handle(req); }
                if (data instanceof Page) {
                    totalPage = ((Page) data).totalPage;
                    data = ((Page) data).data;
                }
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
                totalPage = f.totalPage;
            } catch (RuntimeException e) {
                code = 500;
                message = "服务器错误: " + e;
            }
            answer.put("code", code);
            answer.put("message", message);
            answer.put("totalPage", totalPage);
            answer.put("data", data);
            send(ex, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            // OkHttp sends a space as %20 and a literal '+' unescaped, so '+' is kept as is
            m.put(decode(k.replace("+", "%2B")).trim(), eq < 0 ? "" : decode(pair.substring(eq + 1).replace("+", "%2B")));
        }
        return m;
    }

    private Map<String, Object> parseBody(byte[] bytes) {
        String s = new String(bytes, StandardCharsets.UTF_8).trim();
        if (!s.startsWith("{")) return new HashMap<>();
        try {
            Map<String, Object> m = gson.fromJson(s, new TypeToken<Map<String, Object>>() { }.getType());
            return m == null ? new HashMap<>() : m;
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** A body value as text; Gson reads JSON numbers as Double, so 1.0 becomes "1". */
    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v).trim();
    }

    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- shared rules (called under the lock) ----

    /** The user of the request's token header, or a 501 failure. */
    User requireUser(Req req) throws Fail {
        String userId = req.token == null ? null : tokens.get(req.token.trim());
        User u = userId == null ? null : usersById.get(userId);
        if (u == null) throw new Fail(SESSION_EXPIRED, "登录已过期，请重新登录");
        return u;
    }

    /** Every registered user. */
    Collection<User> users() { return usersById.values(); }

    static String checkPhone(String phone) throws Fail {
        if (!phone.matches("1\\d{10}")) throw new Fail(BUSINESS, "手机号格式不正确");
        return phone;
    }

    /** Checks the code for (phone, stype); an expired code is dropped. */
    void verifyCode(String phone, String stype, String sms) throws Fail {
        String key = phone + "|" + stype;
        SmsCode c = codes.get(key);
        if (c == null || sms.isEmpty() || !c.code.equals(sms)) throw new Fail(BUSINESS, "验证码错误");
        if (c.expiresAt < System.currentTimeMillis()) {
            codes.remove(key);
            throw new Fail(BUSINESS, "验证码已过期，请重新获取");
        }
    }

    /** Checks phone, SMS code (stype 1) and recommendCode; finds or creates the user; consumes the code. */
    private User signIn(Req req) throws Fail {
        String phone = checkPhone(req.b("phone"));
        verifyCode(phone, LOGIN_STYPE, req.b("sms")); // consumed below, once all checks pass
        User u = usersByPhone.get(phone);
        if (u == null) {
            String recommend = req.b("recommendCode");
            if (!recommend.isEmpty() && usersByPhone.values().stream().noneMatch(o -> recommend.equalsIgnoreCase(o.invitationCode)))
                throw new Fail(BUSINESS, "邀请码不存在");
            u = new User();
            u.userId = String.valueOf(nextUserId++);
            u.phone = phone;
            u.nickName = "用户" + phone.substring(phone.length() - 4);
            u.invitationCode = newInvitationCode();
            u.recommendCode = recommend;
            usersByPhone.put(phone, u);
            usersById.put(u.userId, u);
            for (User inviter : usersByPhone.values())
                if (!recommend.isEmpty() && recommend.equalsIgnoreCase(inviter.invitationCode))
                    personal.addPoints(inviter, PersonalApi.INVITE, PersonalApi.INVITE_REWARD,
                            "邀请好友 " + phone.substring(0, 3) + "****" + phone.substring(7) + " 注册");
        }
        codes.remove(phone + "|" + LOGIN_STYPE);
        return u;
    }

    private String newInvitationCode() {
        while (true) {   // digits only: the sign-up's invitation field takes numbers
            String code = String.valueOf(100000 + random.nextInt(900000));
            if (usersByPhone.values().stream().noneMatch(o -> code.equals(o.invitationCode))) return code;
        }
    }

    private Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", token);
        d.put("userId", u.userId);
        d.put("isBinding", u.isWxBinding);
        return d;
    }

    // ---- endpoints ----

    private Object smsSend(Req req) throws Fail {
        String phone = checkPhone(req.q("phone"));
        String stype = req.q("stype");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + stype, new SmsCode(code, System.currentTimeMillis() + CODE_VALID_MS));
        System.out.println("[sms] " + phone + " type " + stype + ": " + code);
        return null;
    }

    private Object smsCheck(Req req) throws Fail {
        verifyCode(checkPhone(req.q("phone")), req.q("stype"), req.q("sms"));
        return null;
    }

    private Object login(Req req) throws Fail {
        return session(signIn(req));
    }

    private Object wxBind(Req req) throws Fail {
        String unionId = req.q("unionId");
        for (User u : usersByPhone.values())
            if (!unionId.isEmpty() && unionId.equals(u.unionId) && u.isWxBinding == 1) return session(u);
        throw new Fail(WX_UNBOUND, "未绑定微信");
    }

    private Object wxLogin(Req req) throws Fail {
        String unionId = req.b("unionId");
        if (unionId.isEmpty()) throw new Fail(BUSINESS, "微信授权信息缺失");
        String phone = req.b("phone");
        for (User o : usersByPhone.values())
            if (unionId.equals(o.unionId) && !o.phone.equals(phone)) throw new Fail(BUSINESS, "该微信已绑定其他手机号");
        User u = signIn(req);
        u.unionId = unionId;
        u.openId = req.b("openId");
        u.wxName = req.b("wxName");
        u.isWxBinding = 1;
        return session(u);
    }

    private Object userInfo(Req req) throws Fail {
        User u = requireUser(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("phone", u.phone);
        d.put("invitationCode", u.invitationCode);
        d.put("isWxBinding", u.isWxBinding);
        d.put("isVip", u.isVip);
        d.put("headIcon", u.headIcon);
        d.put("nickName", u.nickName);
        d.put("unionId", u.unionId);
        d.put("wxName", u.wxName);
        d.put("grade", u.grade);
        d.put("isAliPay", u.isAliPay);
        d.put("aliPayAccount", u.aliPayAccount);
        return d;
    }

    private Object banner(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("rightsImg", baseUrl() + "/static/rights.png");
        d.put("inviteImg", baseUrl() + "/static/invite.png");
        return d;
    }
}
