/*
 * Stand-in for the backend's product catalogue (part of the backend stand-in, see BackendServer):
 * a seeded set of categories and products with their spec groups, and the home, recommend,
 * search, spec and category endpoints the app calls, each answer computed from that state.
 * Pictures are solid-colour placeholder PNGs served by the stand-in itself.
 */
package standin.backend;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Page;
import standin.backend.BackendServer.Req;

import static standin.backend.BackendServer.BUSINESS;

final class CatalogueApi {

    static final class Category {
        final int id;
        final String name;
        final List<Map<String, Object>> specs = new ArrayList<>();   // {titleName, values}
        Category(int id, String name) { this.id = id; this.name = name; }
    }

    static final class Product {
        final String id, name, originalPrice, promotionPrice, unit;
        final Category category;
        int sale;
        Product(String id, Category category, String name, String originalPrice, String promotionPrice, String unit, int sale) {
            this.id = id; this.category = category; this.name = name; this.originalPrice = originalPrice;
            this.promotionPrice = promotionPrice; this.unit = unit; this.sale = sale;
        }
    }

    /** id, name, placeholder colour, "类型" values, "时长" values. */
    private static final String[][] CATEGORIES = {
            {"1", "视频会员", "E84C3D", "标准版,电视版", "1个月,3个月,12个月"},
            {"2", "音乐阅读", "9B59B6", "标准版,豪华版", "1个月,3个月,12个月"},
            {"3", "美食外卖", "F39C12", "单张,套餐", "7天,30天"},
            {"4", "出行旅游", "27AE60", "单次,组合", "7天,30天"},
    };

    /** category id, name, original price, promotion price, unit, sale; ids are 1001, 1002, … in order. */
    private static final String[][] PRODUCTS = {
            {"1", "腾讯视频VIP会员", "30.00", "19.80", "月卡", "3260"},
            {"1", "爱奇艺黄金会员", "30.00", "19.50", "月卡", "2980"},
            {"1", "优酷VIP会员", "30.00", "18.00", "月卡", "2150"},
            {"1", "芒果TV会员", "25.00", "15.00", "月卡", "1640"},
            {"1", "哔哩哔哩大会员", "25.00", "16.80", "月卡", "1890"},
            {"1", "搜狐视频会员", "20.00", "12.00", "月卡", "530"},
            {"1", "PPTV聚力会员", "20.00", "11.50", "月卡", "410"},
            {"1", "咪咕视频会员", "20.00", "12.80", "月卡", "620"},
            {"1", "西瓜视频会员", "15.00", "9.90", "月卡", "380"},
            {"1", "腾讯视频超级影视会员", "50.00", "35.00", "月卡", "870"},
            {"1", "爱奇艺星钻会员", "60.00", "42.00", "月卡", "650"},
            {"1", "优酷酷喵会员", "50.00", "33.00", "月卡", "460"},
            {"2", "QQ音乐绿钻", "15.00", "9.80", "月卡", "2410"},
            {"2", "网易云音乐黑胶VIP", "15.00", "10.50", "月卡", "2030"},
            {"2", "酷狗音乐豪华VIP", "15.00", "9.50", "月卡", "1270"},
            {"2", "喜马拉雅VIP会员", "25.00", "16.00", "月卡", "990"},
            {"2", "微信读书无限卡", "19.00", "12.00", "月卡", "720"},
            {"3", "饿了么超级会员", "15.00", "8.80", "张", "3120"},
            {"3", "美团外卖红包", "10.00", "6.50", "张", "2760"},
            {"3", "肯德基早餐券", "20.00", "13.90", "张", "1540"},
            {"3", "星巴克咖啡券", "35.00", "26.00", "张", "1180"},
            {"4", "滴滴快车券", "20.00", "15.00", "张", "1350"},
            {"4", "携程酒店券", "100.00", "79.00", "张", "310"},
            {"4", "高德打车券", "15.00", "10.80", "张", "860"},
    };

    /** Home banners: name, placeholder colour; served at /static/ad{n}.png. */
    private static final String[][] ADVERTS = {
            {"会员日特惠", "C0392B"}, {"新人专享", "2980B9"}, {"邀请有礼", "16A085"},
    };
    private static final String STRATEGY_URL = "http://vip.example/member/strategy.html";
    private static final String SPECIAL_URL = "http://vip.example/member/special.html";
    private static final int WORDS = 5;

    private final BackendServer server;
    final List<Category> categories = new ArrayList<>();
    final List<Product> products = new ArrayList<>();

    CatalogueApi(BackendServer server) {
        this.server = server;
        for (String[] c : CATEGORIES) {
            Category cat = new Category(Integer.parseInt(c[0]), c[1]);
            cat.specs.add(spec("类型", c[3]));
            cat.specs.add(spec("时长", c[4]));
            categories.add(cat);
            server.images.put(catPic(cat), BackendServer.png(new Color(Integer.parseInt(c[2], 16))));
        }
        for (String[] p : PRODUCTS)
            products.add(new Product(String.valueOf(1001 + products.size()), categories.get(Integer.parseInt(p[0]) - 1),
                    p[1], p[2], p[3], p[4], Integer.parseInt(p[5])));
        for (int i = 0; i < ADVERTS.length; i++)
            server.images.put("/static/ad" + (i + 1) + ".png", BackendServer.png(new Color(Integer.parseInt(ADVERTS[i][1], 16))));
        server.route("/order-service/home/content", this::content);
        server.route("/order-service/home/recommendProductList", req -> page(products, req));
        server.route("/order-service/home/searchList", this::search);
        server.route("/order-service/home/detail-pop", this::detailPop);
        server.route("/order-service/home/productCateList/0", this::cateList);
        server.route("/order-service/home/subjectList", this::subjectList);
    }

    private static Map<String, Object> spec(String title, String values) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("titleName", title);
        m.put("values", Arrays.asList(values.split(",")));
        return m;
    }

    private static String catPic(Category c) { return "/static/cate" + c.id + ".png"; }

    /** A product as the app's list items read it (SubjectItem, ClassificationChildBean.DataBean). */
    Map<String, Object> item(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("pic", server.baseUrl() + catPic(p.category));
        m.put("name", p.name);
        m.put("originalPrice", p.originalPrice);
        m.put("promotionPrice", p.promotionPrice);
        m.put("productSn", "PL" + p.id);
        m.put("unit", p.unit);
        m.put("sale", p.sale);
        return m;
    }

    private Page page(List<Product> list, Req req) throws Fail {
        return new Page(list.stream().map(this::item).collect(Collectors.toList()),
                req.qInt("pageNum", 1), req.qInt("pageSize", 10));
    }

    /** Home: carousel words (the best sellers), banners, strategy and VIP-special page urls. */
    private Object content(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("words", products.stream().sorted(Comparator.comparingInt((Product p) -> p.sale).reversed()).limit(WORDS)
                .map(p -> p.name + " 已售" + p.sale + "份").collect(Collectors.toList()));
        List<Map<String, Object>> ads = new ArrayList<>();
        for (int i = 0; i < ADVERTS.length; i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", String.valueOf(i + 1));
            a.put("name", ADVERTS[i][0]);
            a.put("pic", server.baseUrl() + "/static/ad" + (i + 1) + ".png");
            a.put("note", ADVERTS[i][0]);
            a.put("type", 0);
            ads.add(a);
        }
        d.put("advertiseList", ads);
        d.put("strategy", STRATEGY_URL);
        d.put("special", SPECIAL_URL);
        return d;
    }

    private Object search(Req req) throws Fail {
        String term = req.q("productName").toLowerCase();
        return page(products.stream().filter(p -> p.name.toLowerCase().contains(term)).collect(Collectors.toList()), req);
    }

    Product product(String id) throws Fail {
        for (Product p : products) if (p.id.equals(id)) return p;
        throw new Fail(BUSINESS, "商品不存在");
    }

    private Object detailPop(Req req) throws Fail {
        return product(req.q("productId")).category.specs;
    }

    private Object cateList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("name", c.name);
            list.add(m);
        }
        return list;
    }

    /** Products of cateId (all products when cateId is absent), paged. */
    private Object subjectList(Req req) throws Fail {
        int cateId = req.qInt("cateId", -1);
        return page(products.stream().filter(p -> cateId < 0 || p.category.id == cateId).collect(Collectors.toList()), req);
    }
}
