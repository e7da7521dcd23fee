package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

//邀请记录列表
data class InviteRecordBean (var data:List<InviteRecordItem>?):BaseResponse()
