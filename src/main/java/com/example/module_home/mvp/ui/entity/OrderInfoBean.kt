package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

//订单信息
data class OrderInfoBean (var data: OrderInfoData?):BaseResponse()
