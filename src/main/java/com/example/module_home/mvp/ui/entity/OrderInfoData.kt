/*
 * Holds only a nullable order id, the payload of OrderInfoBean.
 */
package com.example.module_home.mvp.ui.entity

data class OrderInfoData (var omsOrderId:String?)
