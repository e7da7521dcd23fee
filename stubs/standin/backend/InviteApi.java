/*
 * Stand-in for the backend's invite service (part of the backend stand-in, see BackendServer):
 * a user's invitees are the users who signed up with the user's invitation code (their
 * recommendCode); invite/gift sums them up with the share cards, invite/page lists them. The
 * points each sign-up brought are PersonalApi's invite reward.
 */
package standin.backend;

import java.awt.Color;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Page;
import standin.backend.BackendServer.Req;
import standin.backend.BackendServer.User;

import static standin.backend.BackendServer.BUSINESS;

public final class InviteApi {

    private static final String RULE = "1、好友通过您的邀请码或分享的二维码注册，即为您邀请的好友；\\n"
            + "2、每邀请一位好友注册，您可获得" + PersonalApi.INVITE_REWARD + "返佣积分；\\n"
            + "3、返佣积分可在个人中心提现。";
    private static final String SHARE_URL = "http://vip.example/invite/register.html";

    private final BackendServer server;

    InviteApi(BackendServer server) {
        this.server = server;
        server.images.put("/static/share1.png", BackendServer.png(new Color(0xFF, 0xF4, 0xE5)));
        server.images.put("/static/share2.png", BackendServer.png(new Color(0x2C, 0x3E, 0x50)));
        server.route("/category-service/invite/gift", this::gift);
        server.route("/category-service/invite/page", this::page);
    }

    /** The user's invitees, newest first. */
    private List<User> invitees(User u) {
        return server.users().stream()
                .filter(o -> u.invitationCode.equalsIgnoreCase(o.recommendCode))
                .sorted(Comparator.comparingLong((User o) -> o.createdAt).thenComparing(o -> o.userId).reversed())
                .collect(Collectors.toList());
    }

    private static String points(int invitees) {
        return BigDecimal.valueOf((long) invitees * PersonalApi.INVITE_REWARD).setScale(2).toPlainString();
    }

    private Object gift(Req req) throws Fail {
        User u = server.requireUser(req);
        List<User> invitees = invitees(u);
        List<User> vips = invitees.stream().filter(o -> o.isVip == 1).collect(Collectors.toList());
        String link = SHARE_URL + "?invitationCode=" + u.invitationCode;
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("shareUrl1", link + "&type=0");
        share.put("shareUrl2", link + "&type=399");
        share.put("shareUrl1Img", server.baseUrl() + "/static/share1.png");
        share.put("shareUrl2Img", server.baseUrl() + "/static/share2.png");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nickName", u.nickName);
        d.put("desc", "邀请好友注册，每位得" + PersonalApi.INVITE_REWARD + "返佣积分");
        d.put("rebateGrade", points(invitees.size()));
        d.put("rebateGradeName", "返佣积分");
        d.put("vipNum", vips.size());
        d.put("vipNumName", "会员人数");
        d.put("inviteNum", invitees.size());
        d.put("inviteNumName", "邀请记录");
        d.put("headIcon", u.headIcon);
        d.put("activityName", "邀请有礼");
        d.put("activity", RULE);
        d.put("shareList", share);
        return d;
    }

    /** A page of invitees: type 1 the VIPs among them (with the points each brought), 0 all of them. */
    private Object page(Req req) throws Fail {
        User u = server.requireUser(req);
        String type = req.b("type");
        if (!type.equals("0") && !type.equals("1")) throw new Fail(BUSINESS, "参数错误: type");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Map<String, Object>> rows = invitees(u).stream()
                .filter(o -> type.equals("0") || o.isVip == 1)
                .map(o -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("nickName", o.nickName);
                    m.put("headIcon", o.headIcon);
                    m.put("regTime", format.format(new Date(o.createdAt)));
                    if (type.equals("1")) {
                        m.put("vipContent", "已开通会员");
                        m.put("giveGrade", points(1) + "积分");
                    } else {
                        m.put("showContent", o.isVip == 1 ? "已开通会员" : "已注册");
                    }
                    return m;
                })
                .collect(Collectors.toList());
        return new Page(rows, req.bInt("pageNum", 0), req.bInt("pageSize", 0));
    }
}
