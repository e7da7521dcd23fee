package com.example.module_home.mvp.ui.entity

//支付参数: 支付宝的订单串, 或微信支付的参数
data class PayInfoItem(var alipayStr: String?, var nonceStr: WxPayItem?)
