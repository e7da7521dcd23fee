package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

//商品列表(推荐、搜索)
data class SubjectBean(var data: List<SubjectItem>) : BaseResponse()
