/*
 * Stand-in for the backend's personal-centre area (part of the backend stand-in, see BackendServer):
 * profile changes (modify-info), image upload (stored in memory and served back), Alipay
 * authorisation, the points ledger with its history, cash out and the cash-out record. Points are
 * whole yuan; a withdrawal costs a fixed fee and has a minimum.
 */
package standin.backend;

import java.awt.Color;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Page;
import standin.backend.BackendServer.Req;
import standin.backend.BackendServer.User;

import static standin.backend.BackendServer.BUSINESS;

/**
 * Keeps every record in memory for one server instance. addPoints is the only method that adds to
 * the private ledger, and it moves the user's balance by the same score. withdraw first has
 * withdrawalAmount check the query against the minimum and the balance, then calls addPoints with
 * the negated amount and also writes the separate withdrawal list. gradeRecord and withdrawRecord
 * read their lists from the end, so they come out newest first; they keep only the caller's
 * entries, optionally of one type and month, and pass the rows with pageNum and pageSize to the
 * server's Page. The RSA signing key is made anew for each instance, and only its private half is
 * kept.
 */
final class PersonalApi {

    /** Ledger entry types, as the points screen's type filter numbers them (0 is all). */
    static final int INVITE = 1, VIP_CASHBACK = 2, VIP_STOCK = 3, VIP_TRANSFER = 4, WITHDRAWAL = 5;
    private static final String[] TYPE_NAMES = {"全部", "邀请好友", "会员返现", "囤会员", "会员转让", "提现"};
    private static final int[] TYPE_COLOURS = {0, 0x3498DB, 0xE84C3D, 0xF39C12, 0x9B59B6, 0x27AE60};
    static final int INVITE_REWARD = 20, WITHDRAW_FEE = 1, WITHDRAW_MIN = 10;
    private static final String NEW_PHONE_STYPE = "1";
    private static final String ALIPAY_PID = "2088000000000001", ALIPAY_APP_ID = "2021000000000001";
    private static final DateTimeFormatter SHOW_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-M");

    private static final class Entry {
        final String userId, sourceDesc;
        final int type, score;
        final LocalDateTime time = LocalDateTime.now();
        Entry(String userId, int type, int score, String sourceDesc) {
            this.userId = userId; this.type = type; this.score = score; this.sourceDesc = sourceDesc;
        }
    }

    private final BackendServer server;
    private final List<Entry> ledger = new ArrayList<>();          // oldest first
    private final List<Entry> withdrawals = new ArrayList<>();     // type = transferType
    private final PrivateKey alipayPrivateKey;

    PersonalApi(BackendServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            alipayPrivateKey = generator.generateKeyPair().getPrivate();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (int type = INVITE; type <= WITHDRAWAL; type++)
            server.images.put(icon(type), BackendServer.png(new Color(TYPE_COLOURS[type])));
        server.route("/user-service/user/modify-info", this::modifyInfo);
        server.route("/category-service/upload/oss/image", this::upload);
        server.route("/order-service/zfbAuth/authConfig", req -> authConfig());
        server.route("/order-service/zfbAuth/authZfb", this::authZfb);
        server.route("/user-service/grade/record", this::gradeRecord);
        server.route("/order-service/zfbAuth/withdrawShow", this::withdrawShow);
        server.route("/order-service/zfbAuth/withdrawWindow", this::withdrawWindow);
        server.route("/order-service/zfbAuth/withdraw", this::withdraw);
        server.route("/order-service/zfbAuth/withdraw/record", this::withdrawRecord);
    }

    /** Adds score points (negative: takes them) to the user's balance and writes the ledger entry. */
    void addPoints(User u, int type, int score, String sourceDesc) {
        u.grade += score;
        ledger.add(new Entry(u.userId, type, score, sourceDesc));
    }

    private static String icon(int type) { return "/static/grade" + type + ".png"; }

    /** status: 1 nickname, 2 head icon, 3 phone (with the new number's SMS code), 4/5 bind/unbind WeChat, 6 unbind Alipay. */
    private Object modifyInfo(Req req) throws Fail {
        User u = server.requireUser(req);
        switch (req.b("status")) {
            case "1":
                u.nickName = required(req, "nickName", "请输入昵称");
                break;
            case "2":
                u.headIcon = required(req, "headIcon", "头像地址缺失");
                break;
            case "3":
                String phone = BackendServer.checkPhone(req.b("newPhone"));
                if (server.usersByPhone.containsKey(phone)) throw new Fail(BUSINESS, "该手机号已被使用");
                server.verifyCode(phone, NEW_PHONE_STYPE, req.b("sms"));
                server.codes.remove(phone + "|" + NEW_PHONE_STYPE);
                server.usersByPhone.remove(u.phone);
                server.usersByPhone.put(phone, u);
                u.phone = phone;
                break;
            case "4":
                String unionId = required(req, "unionId", "微信授权信息缺失");
                for (User o : server.usersByPhone.values())
                    if (o != u && unionId.equals(o.unionId)) throw new Fail(BUSINESS, "该微信已绑定其他账号");
                u.unionId = unionId;
                u.openId = req.b("openId");
                u.wxName = req.b("wxName");
                u.isWxBinding = 1;
                break;
            case "5":
                u.unionId = u.openId = u.wxName = "";
                u.isWxBinding = 0;
                break;
            case "6":
                u.aliPayAccount = "";
                u.isAliPay = 0;
                break;
            default:
                throw new Fail(BUSINESS, "参数错误: status");
        }
        return null;
    }

    private static String required(Req req, String name, String message) throws Fail {
        String v = req.b(name);
        if (v.isEmpty()) throw new Fail(BUSINESS, message);
        return v;
    }

    /** Multipart upload: stores the first file part and answers the URL it is served at. */
    private Object upload(Req req) throws Fail {
        server.requireUser(req);
        String type = req.contentType == null ? "" : req.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail(BUSINESS, "请上传图片");
        byte[] delimiter = ("\r\n--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(req.raw, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("filename=");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf(new String(delimiter, StandardCharsets.ISO_8859_1), start);
        if (end < 0 || end == start + 4) throw new Fail(BUSINESS, "请上传图片");
        byte[] file = new byte[end - start - 4];
        System.arraycopy(req.raw, start + 4, file, 0, file.length);
        String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        server.images.put(path, file);
        return server.baseUrl() + path;
    }

    /**
     * The Alipay authorisation string (auth_code request): the parameters sorted by key with
     * URL-encoded values, then "&sign=" and their RSA2 signature with the merchant key, which
     * never leaves the server.
     */
    private Object authConfig() {
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", ALIPAY_APP_ID);
        params.put("pid", ALIPAY_PID);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", String.valueOf(System.currentTimeMillis()));
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", "RSA2");
        StringBuilder content = new StringBuilder(), info = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            String separator = content.length() > 0 ? "&" : "";
            content.append(separator).append(p.getKey()).append('=').append(p.getValue());
            info.append(separator).append(p.getKey()).append('=').append(URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayPrivateKey);
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            info.append("&sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(signature.sign()), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("authInfo", info.toString());
        return d;
    }

    private Object authZfb(Req req) throws Fail {
        User u = server.requireUser(req);
        required(req, "authCode", "支付宝授权码缺失");
        u.isAliPay = 1;
        return null;
    }

    /** The user's ledger, newest first, by type (0: all) and month ("yyyy-M", empty: all). */
    private Object gradeRecord(Req req) throws Fail {
        User u = server.requireUser(req);
        int type = req.bInt("type", 0);
        YearMonth month = month(req.b("month"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Entry e = ledger.get(i);
            if (!e.userId.equals(u.userId) || (type != 0 && e.type != type)
                    || (month != null && !YearMonth.from(e.time).equals(month))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", e.type);
            m.put("typeName", TYPE_NAMES[e.type]);
            m.put("score", (e.score > 0 ? "+" : "") + e.score);
            m.put("sourceDesc", e.sourceDesc);
            m.put("showTime", SHOW_TIME.format(e.time));
            m.put("imgUrl", server.baseUrl() + icon(e.type));
            rows.add(m);
        }
        return new Page(rows, req.bInt("pageNum", 1), req.bInt("pageSize", 10));
    }

    private Object withdrawShow(Req req) throws Fail {
        User u = server.requireUser(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fee", String.valueOf(WITHDRAW_FEE));
        d.put("mostLowFee", String.valueOf(WITHDRAW_MIN));
        d.put("totalGrade", String.valueOf(u.grade));
        return d;
    }

    private Object withdrawWindow(Req req) throws Fail {
        User u = server.requireUser(req);
        int amount = withdrawalAmount(req, u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("phone", u.phone);
        d.put("withdrawalAmount", amount + ".00");
        d.put("ActuallyWithdrawalAmount", (amount - WITHDRAW_FEE) + ".00");
        return d;
    }

    /** transferType 1: Alipay, 2: WeChat; takes the points and writes the record. */
    private Object withdraw(Req req) throws Fail {
        User u = server.requireUser(req);
        int amount = withdrawalAmount(req, u);
        String transferType = req.q("transferType");
        if (!transferType.equals("1") && !transferType.equals("2")) throw new Fail(BUSINESS, "请选择提现方式");
        String to = transferType.equals("1") ? "提现到支付宝" : "提现到微信";
        addPoints(u, WITHDRAWAL, -amount, to);
        withdrawals.add(new Entry(u.userId, Integer.parseInt(transferType), amount, to));
        return null;
    }

    /** The query's withdrawalAmount: whole yuan, at least the minimum, at most the balance. */
    private static int withdrawalAmount(Req req, User u) throws Fail {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.q("withdrawalAmount")).stripTrailingZeros();
        } catch (NumberFormatException e) {
            throw new Fail(BUSINESS, "请输入提现金额");
        }
        if (amount.scale() > 0) throw new Fail(BUSINESS, "提现金额须为整数");
        if (amount.compareTo(BigDecimal.valueOf(WITHDRAW_MIN)) < 0) throw new Fail(BUSINESS, "不能小于最低提现金额");
        if (amount.compareTo(BigDecimal.valueOf(u.grade)) > 0) throw new Fail(BUSINESS, "积分不足");
        return amount.intValueExact();
    }

    private Object withdrawRecord(Req req) throws Fail {
        User u = server.requireUser(req);
        YearMonth month = month(req.b("month"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Entry e = withdrawals.get(i);
            if (!e.userId.equals(u.userId) || (month != null && !YearMonth.from(e.time).equals(month))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", String.valueOf(e.score));
            m.put("showName", SHOW_TIME.format(e.time));
            m.put("sourceDesc", e.sourceDesc);
            m.put("type", e.type);
            m.put("status", 1);
            m.put("statusName", "已到账");
            rows.add(m);
        }
        return new Page(rows, req.bInt("pageNum", 1), req.bInt("pageSize", 10));
    }

    private static YearMonth month(String value) throws Fail {
        if (value.isEmpty()) return null;
        try {
            return YearMonth.parse(value, MONTH);
        } catch (DateTimeParseException e) {
            throw new Fail(BUSINESS, "参数错误: month");
        }
    }
}
