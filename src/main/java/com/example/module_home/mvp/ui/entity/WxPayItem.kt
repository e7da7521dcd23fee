/*
 * Groups six nullable string fields in a data class with no behavior.
 */
package com.example.module_home.mvp.ui.entity

data class WxPayItem(
    var appId: String?,
    var sign: String?,
    var partnerId: String?,
    var prepayId: String?,
    var timeStamp: String?,
    var nonceStr: String?
)
