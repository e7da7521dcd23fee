/*
 * Gathers page URLs and H5 domain roots as interface constants, which are implicitly public static
 * final, so callers read them without an instance.
 */
package me.jessyan.armscomponent.commonsdk.http;

public interface ApiConstant {

    /*
    协议.
     */

    // 注册协议
    String REGISTER_PROTOCOL= "http://static.cdn.example/pl/reg.html?v=1576637013977";
    // 缴费协议
    String PAY_PROTOCOL_URL = "http://static.cdn.example/pl/pay.html?v=1576637142664";
    /*
    VIP权益.
     */
    // VIP卡说明
    String VIPEQUITPAGE_URL = "http://h5.prod.example/member/explain.html";
    // VIP卡使用说明
    String VIPEQUITUSE_URL  = "http://h5.prod.example/member/equity.html";
    // VIP核心优势
    String VIP_URL          = "http://h5.prod.example/member/core.html";
    // 产品详情
    String PRODUCT_DETAIL   = "http://h5.prod.example/product/details.html";

    /*
    新手上路
     */
    String STRATEGY_URL = "http://h5.prod.example/other/strategy.html";

    /*
    域名
     */
    String H5_DOMAIN_CHEN_ZHONG = "http://192.168.190.254:2100";
    String H5_DOMAIN_TEST = "http://h5.test.example";
    String H5_DOMAIN_ONLINE = "http://h5.prod.example";
    /**
     * Binds the current domain to the online root; reassigning it here is how another root would
     * be chosen.
     */
    String H5_CUR_DOMAIN    = H5_DOMAIN_ONLINE;

}
