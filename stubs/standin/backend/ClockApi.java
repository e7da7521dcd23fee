/*
 * Stand-in for the backend's clock-in service (part of the backend stand-in, see BackendServer):
 * one clock-in a day after watching the day's video, counted per user; seeded tiers turn a count
 * into a claimable VIP level (card/do/sign answers the tier in totalPage, which the app branches
 * on), and mixPay/vipPay with a "vipConfigId" (VipApi's vipPay passes it here) claims it.
 */
package standin.backend;

import java.awt.Color;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Page;
import standin.backend.BackendServer.Req;
import standin.backend.BackendServer.User;

import static standin.backend.BackendServer.BUSINESS;

public final class ClockApi {

    /** totalPage of a clock-in answer that reaches no tier, and of a refused one. */
    static final int SIGNED = 0, REFUSED = -1;

    /** Clock-ins needed, totalPage (the VIP's price), vipConfigId (VipApi's level id and grade), popDesc. */
    private static final String[][] TIERS = {
            {"30", "99", "1", "累计打卡30次，可免费领取99元专享会员"},
            {"60", "199", "2", "累计打卡60次，可免费领取199元超值会员"},
            {"90", "399", "3", "累计打卡90次，可免费领取399元至尊会员"},
    };
    private static final String RULE = "1、每日观看完整视频即完成当日打卡，每天限打卡一次；\\n"
            + "2、累计打卡30次可领取99元会员，60次可领取199元会员，90次可领取399元会员；\\n"
            + "3、每个等级的会员仅可领取一次；\\n"
            + "4、每个用户仅限使用1个账号参与打卡。";
    private static final String VIDEO_URL = "http://video.example/clock/daily.mp4";

    private static final class Card {
        int count;
        LocalDate last;
        final Set<String> claimed = new HashSet<>();
    }

    private final BackendServer server;
    private final Map<String, Card> cards = new HashMap<>();   // userId -> clock-in card

    ClockApi(BackendServer server) {
        this.server = server;
        server.images.put("/static/clock_banner.png", BackendServer.png(new Color(0xF3, 0x9C, 0x12)));
        server.route("/user-service/card/sign/gift", this::page);
        server.route("/user-service/card/do/sign", this::sign);
        server.vip.vipPayCases.put("vipConfigId", this::claim);
    }

    /** Test hook: the user clocked in on that many earlier days. */
    public void signedBefore(String userId, int days) {
        synchronized (server) {
            cards.computeIfAbsent(userId, k -> new Card()).count += days;
        }
    }

    private Card card(User u) {
        return cards.computeIfAbsent(u.userId, k -> new Card());
    }

    /** The clock-in page: clock-ins still needed for the next tier, today's state, the video. */
    private Object page(Req req) throws Fail {
        Card c = card(server.requireUser(req));
        int needed = 0;
        for (String[] t : TIERS) {
            if (c.count < Integer.parseInt(t[0])) {
                needed = Integer.parseInt(t[0]) - c.count;
                break;
            }
        }
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("videoUrl", VIDEO_URL);
        video.put("videoDesc", "看完视频即完成今日打卡");
        video.put("videoTitleName", "开通会员 享全额返还");
        video.put("videoTime", 15);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("activeRule", RULE);
        d.put("time", needed);
        d.put("isTodayPunch", LocalDate.now().equals(c.last) ? 1 : 0);
        d.put("banner1", "");
        d.put("banner2", server.baseUrl() + "/static/clock_banner.png");
        d.put("video", video);
        return d;
    }

    /** Today's clock-in; the answer's totalPage is the tier the count reaches (99/199/399) or 0. */
    private Object sign(Req req) throws Fail {
        User u;
        try {
            u = server.requireUser(req);
        } catch (Fail f) {
            throw new Fail(f.code, f.getMessage(), REFUSED);
        }
        Card c = card(u);
        if (LocalDate.now().equals(c.last)) throw new Fail(BUSINESS, "您今日已打卡，明天再来吧", REFUSED);
        c.count++;
        c.last = LocalDate.now();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("times", c.count);
        for (String[] t : TIERS) {
            if (c.count == Integer.parseInt(t[0])) {
                d.put("vipConfigId", Integer.parseInt(t[2]));
                d.put("popDesc", t[3]);
                return new Page(d, Integer.parseInt(t[1]));
            }
        }
        return new Page(d, SIGNED);
    }

    /** Claims the VIP level of a tier the user's count has reached, once. */
    private Object claim(Req req) throws Fail {
        User u = server.requireUser(req);
        Card c = card(u);
        for (String[] t : TIERS) {
            if (!t[2].equals(req.b("vipConfigId"))) continue;
            if (c.count < Integer.parseInt(t[0])) throw new Fail(BUSINESS, "打卡次数不足，继续加油");
            if (!c.claimed.add(t[2])) throw new Fail(BUSINESS, "该会员已领取");
            server.vip.grant(u, Integer.parseInt(t[2]));
            return null;
        }
        throw new Fail(BUSINESS, "该会员不存在");
    }
}
