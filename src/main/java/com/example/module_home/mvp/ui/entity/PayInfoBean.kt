package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

//支付回执
data class PayInfoBean(var data: PayInfoItem): BaseResponse()
