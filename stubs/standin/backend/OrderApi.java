/*
 * Stand-in for the backend's orders (part of the backend stand-in, see BackendServer): order
 * submit, pay parameters, the order lists by status, the price and points summary and using a
 * bought benefit, each answer computed from the orders kept in memory. No payment reaches it: an
 * order stays unpaid (status 0) until a test calls markPaid, as a payment notice would.
 */
package standin.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Page;
import standin.backend.BackendServer.Req;
import standin.backend.BackendServer.User;
import standin.backend.CatalogueApi.Product;

import static standin.backend.BackendServer.BUSINESS;

public final class OrderApi {
    static final int UNPAID = 0, COMPLETED = 3, TO_USE = 6;
    private static final String APP_ID = "wx0000000000000000";
    private static final String AGREEMENT = "《会员权益使用协议》";
    private static final String AGREEMENT_URL = "http://static.example/pl/use.html";

    static final class Order {
        String omsOrderId, orderSn, userId, productAttr;
        Product product;
        BigDecimal unitPrice, payAmount;
        int status, allAmount, productQuantity, useAmount;
    }

    private final BackendServer server;
    private final List<Order> orders = new ArrayList<>();
    private long nextOrderId = 5001;

    OrderApi(BackendServer server) {
        this.server = server;
        server.route("/order-service/orderBuy/orderSubmit", this::submit);
        server.route("/order-service/orderBuy/pay", this::pay);
        server.route("/order-service/orderBuy/list", this::list);
        server.route("/order-service/orderBuy/price_points", this::pricePoints);
        server.route("/order-service/orderBuy/use_immediately", this::use);
    }

    /** Test hook, standing for the payment notice: the unpaid order becomes paid (to use). */
    public void markPaid(String omsOrderId) {
        synchronized (server) {
            for (Order o : orders)
                if (o.omsOrderId.equals(omsOrderId) && o.status == UNPAID) o.status = TO_USE;
        }
    }

    private static BigDecimal amount(String v) throws Fail {
        try {
            return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(BUSINESS, "金额错误");
        }
    }

    private static int count(String v) throws Fail {
        try {
            int n = Integer.parseInt(v);
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(BUSINESS, "数量错误");
    }

    /** A new unpaid order; the amounts are the server's own (VIP or market price) and must match. */
    private Object submit(Req req) throws Fail {
        User u = server.requireUser(req);
        Product p = server.catalogue.product(req.b("productId"));
        int nums = count(req.b("nums"));
        payType(req);
        BigDecimal unit = amount(u.isVip > 0 ? p.promotionPrice : p.originalPrice);
        BigDecimal total = unit.multiply(BigDecimal.valueOf(nums));
        int useGrade = req.b("useGrade").isEmpty() ? 0 : Integer.parseInt(req.b("useGrade"));
        if (useGrade < 0 || useGrade > u.grade) throw new Fail(BUSINESS, "积分不足");
        BigDecimal pay = total.subtract(BigDecimal.valueOf(useGrade));
        if (total.compareTo(amount(req.b("totalAmount"))) != 0 || pay.compareTo(amount(req.b("payAmount"))) != 0)
            throw new Fail(BUSINESS, "订单金额有误，请刷新后重试");
        Order o = new Order();
        o.omsOrderId = String.valueOf(nextOrderId++);
        o.orderSn = "PL" + (20000000L + Long.parseLong(o.omsOrderId));
        o.userId = u.userId;
        o.product = p;
        o.productAttr = req.b("productAttr");
        o.unitPrice = unit;
        o.payAmount = pay;
        o.allAmount = o.productQuantity = nums;
        o.status = UNPAID;
        orders.add(0, o);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("omsOrderId", o.omsOrderId);
        return d;
    }

    private static int payType(Req req) throws Fail {
        String t = req.b("payType");
        if (!t.equals("1") && !t.equals("2")) throw new Fail(BUSINESS, "请选择支付方式");
        return Integer.parseInt(t);
    }

    private Order order(User u, String omsOrderId) throws Fail {
        for (Order o : orders)
            if (o.omsOrderId.equals(omsOrderId) && o.userId.equals(u.userId)) return o;
        throw new Fail(BUSINESS, "订单不存在");
    }

    /** Pay parameters for an unpaid order: Alipay's order string (1) or WeChat Pay's request (2). */
    private Object pay(Req req) throws Fail {
        Order o = order(server.requireUser(req), req.b("omsOrderId"));
        if (o.status != UNPAID) throw new Fail(BUSINESS, "订单已支付或已取消");
        Map<String, Object> d = new LinkedHashMap<>();
        if (payType(req) == 1) {
            // Unlike a real Alipay order string, this one carries no sign, charset, timestamp or
            // biz_content field, so it cannot open an actual Alipay payment; the app only gets
            // something to pass on.
            d.put("alipayStr", "app_id=" + APP_ID + "&method=alipay.trade.app.pay&out_trade_no=" + o.orderSn
                    + "&subject=" + o.product.name + "&total_amount=" + o.payAmount.toPlainString());
            d.put("nonceStr", null);
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appId", APP_ID);
            wx.put("partnerId", "1900000109");
            wx.put("prepayId", "wx" + o.orderSn);
            wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("package", "Sign=WXPay");
            // The sign here is a Java hashCode of the map's text, not the MD5 or HMAC-SHA256
            // signature WeChat Pay checks, so a real WeChat client would refuse this request.
            wx.put("sign", Integer.toHexString(wx.toString().hashCode()).toUpperCase());
            d.put("alipayStr", null);
            d.put("nonceStr", wx);
        }
        return d;
    }

    /** The user's orders of one status, newest first, paged; t1–t3 are left to the app's labels. */
    private Object list(Req req) throws Fail {
        User u = server.requireUser(req);
        int status = req.qInt("status", UNPAID);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : orders)
            if (o.userId.equals(u.userId) && o.status == status) all.add(row(o));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("t1", null);
        d.put("t2", null);
        d.put("t3", null);
        d.put("list", new Page(all, req.qInt("pageNum", 1), req.qInt("pageSize", 5)).data);
        return d;
    }

    /** The subTitle picks the app's use dialog: 0 phone, 1 QQ, 2 client (Android/iOS), 3 Weibo. */
    private static String useKind(Product p) {
        switch (p.category.id) {
            case 1: return "2";
            case 2: return p.name.startsWith("QQ") ? "1" : "0";
            default: return "0";
        }
    }

    private Map<String, Object> row(Order o) {
        Map<String, Object> m = server.catalogue.item(o.product);
        m.put("productId", o.product.id);
        m.put("omsOrderId", o.omsOrderId);
        m.put("orderSn", o.orderSn);
        m.put("productPrice", o.unitPrice.toPlainString());
        m.put("productQuantity", o.status == COMPLETED ? o.allAmount : o.productQuantity);   // completed: what was bought
        m.put("allAmount", o.allAmount);
        m.put("useAmount", o.useAmount);
        m.put("productAttr", o.productAttr);
        m.put("subTitle", useKind(o.product));
        m.put("platformTitle", o.product.name);
        m.put("otherTlatformsId", o.product.id);
        m.put("serviceAgreement", AGREEMENT);
        m.put("serviceAgreementUrl", AGREEMENT_URL);
        return m;
    }

    /** What the user paid for (orders to use and completed) and the points it earns, 1 a yuan. */
    private Object pricePoints(Req req) throws Fail {
        User u = server.requireUser(req);
        BigDecimal paid = BigDecimal.ZERO.setScale(2);
        for (Order o : orders)
            if (o.userId.equals(u.userId) && (o.status == TO_USE || o.status == COMPLETED)) paid = paid.add(o.payAmount);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("buyTotalPrice", paid.toPlainString());
        d.put("buyTotalPriceTitle", "累计购买(元)");
        d.put("grade", String.valueOf(paid.intValue()));
        d.put("gradeTotal", "预计积分 (当前积分" + u.grade + ")");
        return d;
    }

    /** Uses part of a paid order; none left makes it completed. */
    private Object use(Req req) throws Fail {
        Order o = order(server.requireUser(req), req.b("omsOrderId"));
        if (o.status != TO_USE) throw new Fail(BUSINESS, "订单不可使用");
        int n = count(req.b("useAmount"));
        if (n > o.productQuantity) throw new Fail(BUSINESS, "超过可使用数量");
        o.productQuantity -= n;
        o.useAmount += n;
        if (o.productQuantity == 0) o.status = COMPLETED;
        return null;
    }
}
