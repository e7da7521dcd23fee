/*
 * Stand-in for the backend's VIP service (part of the backend stand-in, see BackendServer): the
 * seeded VIP levels and their benefits, each user's VIP list (vip/cate), VIP orders
 * (mixPay/vipPay answers pay parameters; there is no real payment, so a level is granted only when
 * a test reports the order paid through paid()), and the use count of each bought benefit
 * (vip/check/times).
 */
package standin.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Handler;
import standin.backend.BackendServer.Req;
import standin.backend.BackendServer.User;

import static standin.backend.BackendServer.BUSINESS;

public final class VipApi {

    /** id (the app's vipId), grade, name, money, content, sub-line. */
    private static final String[][] LEVELS = {
            {"1", "1", "黄金VIP", "99.00", "视频会员每月领", "有效期一年"},
            {"2", "2", "铂金VIP", "199.00", "视频、音乐会员每月领", "有效期一年"},
            {"3", "3", "钻石VIP", "399.00", "全部特权，次数翻倍", "有效期一年"},
    };

    /** grade, name, price, otherPlatformsId, isDreDge (0: used through vip/check/times), uses allowed. */
    private static final String[][] BENEFITS = {
            {"1", "小程序首页", "999.00", "1", "0", "1"},
            {"1", "公司详情页", "599.00", "2", "1", "0"},
            {"2", "小程序首页", "999.00", "1", "0", "2"},
            {"2", "公司详情页", "599.00", "2", "1", "0"},
            {"2", "小程序代理服务", "1999.00", "3", "0", "1"},
            {"3", "小程序首页", "999.00", "1", "0", "4"},
            {"3", "公司详情页", "599.00", "2", "1", "0"},
            {"3", "小程序代理服务", "1999.00", "3", "0", "2"},
            {"3", "小程序电销名片", "299.00", "4", "0", "2"},
    };

    private static final class Order {
        final User user;
        final String[] level;
        Order(User user, String[] level) { this.user = user; this.level = level; }
    }

    private final BackendServer server;
    private final Map<String, Map<Integer, LocalDate>> bought = new HashMap<>();  // userId -> grade -> valid until
    private final Map<String, Integer> uses = new HashMap<>();                   // userId|grade|otherPlatformsId -> uses
    private final Map<String, Order> orders = new LinkedHashMap<>();            // out_trade_no -> unpaid order
    private int nextOrder = 1;

    /** Other kinds of vipPay (e.g. a claim by "vipConfigId"), chosen by a body key the request holds. */
    final Map<String, Handler> vipPayCases = new HashMap<>();

    VipApi(BackendServer server) {
        this.server = server;
        server.route("/user-service/vip/cate", this::cate);
        server.route("/order-service/mixPay/vipPay", this::vipPay);
        server.route("/user-service/vip/check/times", this::checkTimes);
    }

    /** Test hook: the payment of the user's open order for that VIP level has arrived. */
    public void paid(String userId, int vipId) {
        synchronized (server) {
            String key = orders.entrySet().stream()
                    .filter(e -> e.getValue().user.userId.equals(userId) && e.getValue().level[0].equals(String.valueOf(vipId)))
                    .map(Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> new IllegalStateException("no open VIP order " + vipId + " of user " + userId));
            Order order = orders.remove(key);
            grant(order.user, Integer.parseInt(order.level[1]));
        }
    }

    /** Makes the user a VIP of that grade for a year from today. */
    void grant(User u, int grade) {
        bought.computeIfAbsent(u.userId, k -> new HashMap<>()).put(grade, LocalDate.now().plusYears(1));
        u.isVip = 1;
    }

    private LocalDate validUntil(User u, int grade) {
        LocalDate until = u == null ? null : bought.getOrDefault(u.userId, Map.of()).get(grade);
        return until == null || until.isBefore(LocalDate.now()) ? null : until;
    }

    /** Every level with its benefits, and whether the user (of the token, if any) holds it. */
    private Object cate(Req req) {
        User u;
        try {
            u = server.requireUser(req);
        } catch (Fail guest) {
            u = null;
        }
        List<Object> data = new ArrayList<>();
        for (String[] l : LEVELS) {
            int grade = Integer.parseInt(l[1]);
            LocalDate until = validUntil(u, grade);
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("id", Integer.parseInt(l[0]));
            vip.put("vipGrade", grade);
            vip.put("vipName", l[2]);
            vip.put("vipMoney", l[3]);
            vip.put("vipContent", l[4]);
            vip.put("vipContentSub", l[5]);
            List<Object> interests = new ArrayList<>();
            for (String[] b : BENEFITS) {
                if (!b[0].equals(l[1])) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("NAME", b[1]);
                m.put("pic", "");
                m.put("price", b[2]);
                m.put("otherPlatformsId", Integer.parseInt(b[3]));
                m.put("isDreDge", Integer.parseInt(b[4]));
                interests.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isBuy", until == null ? 0 : 1);
            d.put("vipName", l[2]);
            d.put("nickName", u == null ? "" : u.nickName);
            d.put("vipExpirationTime", until == null ? "" : until.toString());
            d.put("headIcon", u == null ? "" : u.headIcon);
            d.put("vipList", vip);
            d.put("interestList", interests);
            data.add(d);
        }
        return data;
    }

    private Object vipPay(Req req) throws Fail {
        for (Map.Entry<String, Handler> c : vipPayCases.entrySet())
            if (!req.b(c.getKey()).isEmpty()) return c.getValue().handle(req);
        User u = server.requireUser(req);
        String payType = req.b("payType");
        if (!payType.equals("1") && !payType.equals("2")) throw new Fail(BUSINESS, "请选择支付方式");
        String[] level = null;
        for (String[] l : LEVELS) if (l[0].equals(req.b("vipId"))) level = l;
        if (level == null) throw new Fail(BUSINESS, "该VIP不存在");
        String tradeNo = "VIP" + (nextOrder++);
        orders.put(tradeNo, new Order(u, level));
        Map<String, Object> d = new LinkedHashMap<>();
        if (payType.equals("1")) {
            // Unlike a real Alipay order string, this has no app_id, biz_content or sign, so the
            // Alipay SDK cannot pay it.
            d.put("alipayStr", "method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + level[3] + "&subject=" + level[2]);
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appId", "YOUR_WECHAT_APP_ID");
            wx.put("partnerId", "standin");
            wx.put("prepayId", tradeNo);
            wx.put("nonceStr", Long.toHexString(System.nanoTime()));
            wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "standin");
            wx.put("package", "Sign=WXPay");
            d.put("nonceStr", wx);
        }
        return d;
    }

    /** One use of a bought benefit; refused once its uses are spent. */
    private Object checkTimes(Req req) throws Fail {
        User u = server.requireUser(req);
        String grade = req.b("vipGrade"), platform = req.b("otherPlatformsId");
        if (grade.isEmpty() || validUntil(u, Integer.parseInt(grade)) == null) throw new Fail(BUSINESS, "请先开通该VIP");
        String[] benefit = null;
        for (String[] b : BENEFITS) if (b[0].equals(grade) && b[3].equals(platform)) benefit = b;
        if (benefit == null) throw new Fail(BUSINESS, "该特权不存在");
        String key = u.userId + "|" + grade + "|" + platform;
        int used = uses.getOrDefault(key, 0);
        if (used >= Integer.parseInt(benefit[5])) throw new Fail(BUSINESS, "该特权的使用次数已用完");
        uses.put(key, used + 1);
        return null;
    }
}
