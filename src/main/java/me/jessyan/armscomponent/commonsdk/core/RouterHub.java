/*
 * Lists ARouter path strings so that modules can open each other's screens and services without
 * direct class references. A screen is registered and opened under the same constant. Each path is
 * a group prefix plus a page name. ARouter treats the first segment as the group, so routes that
 * share a prefix are loaded together.
 */
package me.jessyan.armscomponent.commonsdk.core;

/**
 * <pre>
 *    desc   : 路由组件的服务协议
 * </pre>
 */
public interface RouterHub {
    //登录 login
    String LOGIN = "/login";
    /**
     * Both login paths share the /login group, so they must live in the same module.
     */
    String LOGIN_LOGINACTIVITY = LOGIN + "/LoginActivity";
    String LOGIN_LOGINACTIVITY2 = LOGIN + "/LoginActivity2";


    //订单详情
    String OrderDetails = "/OrderDetails";
    /**
     * This resolves to /OrderDetails/OrderDetailsActivity.
     */
    String ORDERDETAILSACTIVITY = OrderDetails + "/OrderDetailsActivity";

    //商品详情
    String CommodityDetails="/CommodityDetails";//商品详情






    /**
     * Group prefix for the five personal-center routes below.
     */
    String PersionalCenter = "/PersionalCenter";
   //个人中心
    String PERSIONALCENTERACTIVITY = PersionalCenter + "/PersionalCenterActivity";
    //我的美拍平台
    String PLATEFORMACTIVITY = PersionalCenter + "/PlateFormActivity";
    //我的积分
    String INTEGRALACTIVITY = PersionalCenter + "/IntegralActivity";
    //美拍关于我们
    String ABOUTACTIVITY = PersionalCenter + "/AboutCenterActivity";
    //提现明细和跳转到转账页面
    String WITH_DRAW_RECORD_ACTIVITY = PersionalCenter + "/withDrawActivity";

    //app模块
    String APP = "/app";
    //app 模块MainActivity
    String APP_MAINACTIVITY = APP + "/MainActivity";
    //app 模块SplashActivity
    String APP_SPLASHACTIVITY = APP + "/SplashActivity";
    //服务
    String SERVICE = "/service";


    /**
     * Group prefix used only by HelpAndFeedback_ACTIVITY.
     */
    String RequestAndFeedback = "/RequestAndFeedback";
    //帮助与反馈
    String HelpAndFeedback_ACTIVITY = RequestAndFeedback + "/HelpAndFeedback_ACTIVITY";

    //公共网页
    String PUBLIC_WEBVIEW_ACTIVITY = "/public/webview";


    //主页
    String HOME = "/home";
    //商品详情
    String GOODS_DETAIL = HOME + "/GoodsDetailActivity";
    //首页 Fragment
    String FRAGMENT_HOME = HOME + "/HomeFragmentxxxx";
    //发起支付
    String PAY_ACTIVITY = HOME + "/PayActivity";
    //支付结果
    String PAY_RESULT_ACTIVITY = HOME + "/PayResultActivity";
    //app内搜索
    String SEARCH_ACTIVITY = HOME + "/SearchActivity";

    //选品策略
    String STRATEGY_ACTIVITY = HOME + "/StrategyActivity";
    //打卡
    String CLOCK_ACTIVITY = HOME + "/ClockActivity";
    /**
     * Video playback page, grouped under /home together with CLOCK_ACTIVITY.
     */
    String CLOCK_VIDEO_ACTIVITY = HOME + "/PlayVideoActivity";

    //app邀请好友
    String INVITE_FRIEND_ACTIVITY = HOME + "/INVITE_FRIEND_ACTIVITY";

    //app我的邀请记录
    String INVITE_RECORD_ACTIVITY = HOME + "/INVITE_RECORD_ACTIVITY";


    /**
     * This prefix makes VIPEQUITY_ACTIVITY resolve to /VipEquity/VIPEQUITY_ACTIVITY.
     */
    String VipEquity = "/VipEquity";
    //vip权益
    String VIPEQUITY_ACTIVITY = VipEquity+ "/VIPEQUITY_ACTIVITY";



    //知乎
    String ZHIHU = "/zhihu";
    //知乎--主页
    String ZHIHU_HOMEACTIVITY = ZHIHU + "/HomeActivity";
    //知乎--详情
    String ZHIHU_DETAILACTIVITY = ZHIHU + "/DetailActivity";
    //知乎--服务——服务注入
    String ZHIHU_SERVICE_ZHIHUINFOSERVICE = ZHIHU + "/service/ZhihuInfoService";

    //测试--服务——服务注入
    String TEST_SERVICE = HOME + "/service/TestService";

    //掘金
    String GOLD = "/gold";
    //掘金--主页
    String GOLD_HOMEACTIVITY = GOLD + "/HomeActivity";
    //掘金--详情
    String GOLD_DETAILACTIVITY = GOLD + "/DetailActivity";
    //掘金--服务——服务注入
    String GOLD_SERVICE_GOLDINFOSERVICE = GOLD + "/service/GoldInfoService";



    //GANK
    String GANK = "/gank";
    //GANK--主页
    String GANK_HOMEACTIVITY = GANK + "/HomeActivity";
    //GANK--服务——服务注入
    String GANK_SERVICE_GANKINFOSERVICE = GANK + "/service/GankInfoService";



}
