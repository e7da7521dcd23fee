/*
 * Wraps a response whose data key holds a single non-null UserInfoItem.
 */
package com.example.module_login.mvp.model.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse
import me.jessyan.armscomponent.commonsdk.response.login.UserInfoItem

data class UserInfoBean(
    var `data`: UserInfoItem
) : BaseResponse()
